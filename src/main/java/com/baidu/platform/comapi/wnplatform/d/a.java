/*
 * Sends one debug message to the Android log under the caller's tag.
 */
package com.baidu.platform.comapi.wnplatform.d;

import android.util.Log;

/**
 * Logging.
 */
public class a {

    public static void a(String tag, String msg) {
        Log.d(tag, msg);
    }
}
