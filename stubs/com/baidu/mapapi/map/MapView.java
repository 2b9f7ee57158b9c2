// Stand-in for the map library, which is a renderer and is not rebuilt here: only the members
// that this project calls.
package com.baidu.mapapi.map;

public class MapView {

    private String[] indoorFloor;

    public void setIndoorFloor(String buildingId, String floor) {
        indoorFloor = new String[]{buildingId, floor};
    }

    // {building, floor} last asked for, or null
    public String[] getIndoorFloor() {
        return indoorFloor;
    }
}
