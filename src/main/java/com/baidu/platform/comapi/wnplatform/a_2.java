package com.baidu.platform.comapi.wnplatform;

/**
 * The navigation's state, set by the host app; a single shared instance is used.
 */
public class a_2 {

    private static final a_2 INSTANCE = new a_2();

    // Whether the floor panel may be hidden
    private boolean hidePermitted;

    // The route mode; 2 numbers the waypoint markers
    private int routeMode;

    public static a_2 a() {
        return INSTANCE;
    }

    public void a(boolean hidePermitted) {
        this.hidePermitted = hidePermitted;
    }

    public void a(int routeMode) {
        this.routeMode = routeMode;
    }

    public boolean c() {
        return hidePermitted;
    }

    public int h() {
        return routeMode;
    }
}
