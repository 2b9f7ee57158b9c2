package com.baidu.platform.comapi.walknavi.g.b;

import com.baidu.mapapi.walknavi.model.RouteGuideKind;
import com.jpush.hisenseengineerapp.crm.R;

/**
 * Turn marker images.
 */
public class c {

    // The upper image of each kind, in RouteGuideKind order
    private static final int[] UPPER_IMAGES = {R.drawable.turn_straight, R.drawable.turn_left, R.drawable.turn_right,
            R.drawable.turn_back};

    // {upper, lower} drawable ids of the kind's marker; the lower image is shared
    public static int[] a(RouteGuideKind kind) {
        return new int[]{UPPER_IMAGES[kind.ordinal()], R.drawable.turn_base};
    }
}
