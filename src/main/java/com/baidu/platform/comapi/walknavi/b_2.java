package com.baidu.platform.comapi.walknavi;

import android.app.Activity;
import android.content.Context;

import com.baidu.mapapi.map.MapView;

/**
 * The walking navigation core; a single shared instance is used. The host app hands over its
 * Activity and MapView through a(Activity, MapView) before it builds a panel or an overlay.
 */
public class b_2 {

    private static final b_2 a = new b_2();

    private Activity b;

    private final c c_3 = new c();

    // Holds the map that the host app handed over
    public static class c {

        private MapView a;

        public MapView a() {
            return a;
        }
    }

    public static b_2 a() {
        return a;
    }

    public void a(Activity activity, MapView mapView) {
        this.b = activity;
        this.c_3.a = mapView;
    }

    public Context g() {
        return b;
    }

    public c I() {
        return c_3;
    }
}
