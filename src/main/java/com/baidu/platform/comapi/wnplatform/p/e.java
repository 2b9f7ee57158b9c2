package com.baidu.platform.comapi.wnplatform.p;

import com.baidu.platform.comapi.walknavi.b_2;

/**
 * Indoor map requests.
 */
public class e {

    // Asks the map that the host app handed over to show that floor of that building
    public static void a(String floor, String buildingId, boolean z) {
        b_2.a().I().a().setIndoorFloor(buildingId, floor);
    }
}
