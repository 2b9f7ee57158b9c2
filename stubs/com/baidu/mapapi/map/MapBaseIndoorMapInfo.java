// Stand-in for the map library, which is a renderer and is not rebuilt here: only the members
// that this project calls.
package com.baidu.mapapi.map;

import java.util.ArrayList;

public class MapBaseIndoorMapInfo {

    private final String id;
    private final String curFloor;
    private final ArrayList<String> floors;

    public MapBaseIndoorMapInfo(String id, String curFloor, ArrayList<String> floors) {
        this.id = id;
        this.curFloor = curFloor;
        this.floors = floors;
    }

    public String getID() {
        return id;
    }

    public String getCurFloor() {
        return curFloor;
    }

    public ArrayList<String> getFloors() {
        return floors;
    }
}
