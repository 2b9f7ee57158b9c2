// Stand-in for the map library, which is a renderer and is not rebuilt here: only the members
// that this project calls.
package com.baidu.mapapi.model.inner;

public class GeoPoint {

    public GeoPoint(double latitude, double longitude) {
    }
}
