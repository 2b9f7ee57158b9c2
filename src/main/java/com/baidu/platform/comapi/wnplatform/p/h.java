package com.baidu.platform.comapi.wnplatform.p;

import android.content.Context;

/**
 * Screen unit conversion.
 */
public class h {

    // dp to pixels, rounded
    public static int a(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
