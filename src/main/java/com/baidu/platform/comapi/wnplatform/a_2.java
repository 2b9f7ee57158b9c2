package com.baidu.platform.comapi.wnplatform;

/**
 * The navigation's state, set by the host app; a single shared instance is used.
 */
public class a_2 {

    private static final a_2 a = new a_2();

    // Whether the floor panel may be hidden
    private boolean b;

    // The route mode; 2 numbers the waypoint markers
    private int d;

    public static a_2 a() {
        return a;
    }

    public void a(boolean hidePermitted) {
        this.b = hidePermitted;
    }

    public void a(int routeMode) {
        this.d = routeMode;
    }

    public boolean c() {
        return b;
    }

    public int h() {
        return d;
    }
}
