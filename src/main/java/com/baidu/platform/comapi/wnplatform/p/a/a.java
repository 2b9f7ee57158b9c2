/*
 * Both helpers resolve resources through the caller's context, so that context's theme and
 * configuration apply.
 */
package com.baidu.platform.comapi.wnplatform.p.a;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Loads drawables and inflates layouts by resource id.
 */
public class a {

    public static Drawable a(Context context, int id) {
        return context.getDrawable(id);
    }

    public static View a(Context context, int id, ViewGroup root) {
        // With a non-null root the inflated view is attached to it, and the root, not the new
        // view, is returned.
        return LayoutInflater.from(context).inflate(id, root);
    }
}
