/*
 * Keeps one shared map overlay of numbered point markers. The public method clears the overlay,
 * then, for each index, packs longitude, latitude and a serial into a reused Bundle for the
 * private adder. The adder logs the point, renders a labelled marker bitmap and adds it at the
 * point. The inflated view and its children sit in instance fields only while markers are being
 * built, and are nulled after the loop.
 */
package com.baidu.platform.comapi.wnplatform.h;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.inner.GeoPoint;
import com.baidu.platform.comapi.walknavi.b_2;
import com.baidu.platform.comapi.wnplatform.a_2;
import com.jpush.hisenseengineerapp.crm.R;

public class c extends ItemizedOverlay {

    private Context context;

    private View markerView;

    private TextView label;

    private ImageView pin;

    // Lazily created singleton holder
    private static class Holder {

        static final c INSTANCE = new c();
    }

    /**
     * The holder idiom defers creating the instance to the first call and relies on class
     * initialisation for thread safety.
     */
    public static c b() {
        return Holder.INSTANCE;
    }

    private c() {
        // The overlay has no default marker; the second argument is taken from the b_2 singleton
        // chain when the instance is first built.
        super(null, b_2.a().I().a());
    }

    /**
     * Clears all markers, then adds one per point. lat and serials must be at least as long as
     * lng, or indexing throws.
     */
    public void a(Context context, int[] lng, int[] lat, int[] serials) {
        this.context = context;
        // The Bundle is reused; each pass rewrites "x", "y" and "index" before use, so no earlier
        // point's values are read.
        Bundle data = new Bundle();
        // Removing every item first makes each call a full replacement of the marker set.
        removeAll();
        for (int i = 0; i < lng.length; i++) {
            data.putDouble("x", lng[i]);
            data.putDouble("y", lat[i]);
            // A serial of 3, for example, becomes the text "3" on the marker when the numbered
            // mode below applies.
            data.putInt("index", serials[i]);
            addMarker(context, data);
        }
        // The shared overlay keeps neither the Activity nor the last marker view
        this.context = null;
        this.markerView = null;
        this.label = null;
        this.pin = null;
    }

    private void addMarker(Context context, Bundle data) {
        double lngGeo = data.getDouble("x");
        double latGeo = data.getDouble("y");
        // Missing keys would read as 0 or 0.0 here.
        int index = data.getInt("index");
        com.baidu.platform.comapi.wnplatform.d.a.a("tag", "addItem:lng:" + lngGeo + "lat:" + latGeo + "index:" + index);
        new GeoPoint(latGeo, lngGeo);
        LatLng latLng = new LatLng(latGeo, lngGeo);
        MarkerOptions markerOptions = new MarkerOptions();
        BitmapDescriptor descriptor = renderMarker(context, index);
        // Null means rendering failed, and the point is left out silently.
        if (descriptor != null) {
            markerOptions.icon(descriptor);
            markerOptions.position(latLng);
            addItem(markerOptions);
        }
    }

    // Renders the marker layout into a bitmap via the drawing cache
    private BitmapDescriptor renderMarker(Context context, int index) {
        try {
            // Casting to Activity is required for the inflater; a non-Activity context throws and
            // is caught below.
            this.markerView = ((Activity) context).getLayoutInflater().inflate(R.layout.abc_list_menu_item_icon, null);
            this.label = (TextView) this.markerView.findViewById(R.string.plugin_uex_image_system_error);
            this.pin = (ImageView) this.markerView.findViewById(R.string.plugin_uex_image_src_cannot_null);
            // Only when this mode value equals 2 does the label show the serial; every other value
            // shows one fixed character.
            if (a_2.a().h() == 2) {
                this.label.setText("" + index);
            } else {
                this.label.setText("\u9014");
            }
            this.markerView.setDrawingCacheEnabled(true);
            // An UNSPECIFIED spec in both directions gives the layout its natural size, and the
            // following layout call applies it so the cache has content.
            this.markerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            this.markerView.layout(0, 0, this.markerView.getMeasuredWidth(), this.markerView.getMeasuredHeight());
            this.markerView.buildDrawingCache();
            Bitmap bmp = this.markerView.getDrawingCache();
            return BitmapDescriptorFactory.fromBitmap(bmp);
        } catch (Exception ex) {
            // Any exception during inflation, lookup or capture yields null, so the caller skips
            // that point.
            return null;
        }
    }
}
