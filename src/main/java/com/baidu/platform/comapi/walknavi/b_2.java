package com.baidu.platform.comapi.walknavi;

import android.app.Activity;
import android.content.Context;

import com.baidu.mapapi.map.MapView;

/**
 * The walking navigation core; a single shared instance is used. The host app hands over its
 * Activity and MapView through a(Activity, MapView) before it builds a panel or an overlay.
 */
public class b_2 {

    private static final b_2 INSTANCE = new b_2();

    private Activity activity;

    private final MapHolder mapHolder = new MapHolder();

    // Holds the map that the host app handed over
    public static class MapHolder {

        private MapView mapView;

        public MapView a() {
            return mapView;
        }
    }

    public static b_2 a() {
        return INSTANCE;
    }

    public void a(Activity activity, MapView mapView) {
        this.activity = activity;
        this.mapHolder.mapView = mapView;
    }

    public Context g() {
        return activity;
    }

    public MapHolder I() {
        return mapHolder;
    }
}
