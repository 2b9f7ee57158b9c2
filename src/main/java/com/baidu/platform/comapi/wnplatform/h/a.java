/*
 * Keeps one shared map overlay of turn markers. The bulk method clears the overlay, then packs
 * each point's longitude, latitude and two image resource ids into a reused Bundle and passes it
 * to the single-point method. That method renders a marker bitmap and adds it at the point.
 * Rendering writes the inflated view into instance fields, which act as scratch state and are
 * cleared once the loop ends.
 */
package com.baidu.platform.comapi.wnplatform.h;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.inner.GeoPoint;
import com.baidu.mapapi.walknavi.model.RouteGuideKind;
import com.baidu.platform.comapi.walknavi.b_2;
import com.jpush.hisenseengineerapp.crm.R;

public class a extends ItemizedOverlay {

    private Context context;

    private View markerView;

    private ImageView upImage;

    private ImageView downImage;

    // Lazily created singleton holder
    private static class Holder {

        static final a INSTANCE = new a();
    }

    /**
     * The holder class is loaded on the first call, so the JVM's class-initialisation rules create
     * the instance once, lazily and thread-safely.
     */
    public static a b() {
        return Holder.INSTANCE;
    }

    private a() {
        // No default marker is given; the second argument is read from the b_2 singleton chain
        // once, when the instance is first created.
        super(null, b_2.a().I().a());
    }

    /**
     * Requires lat and turnIds to be at least as long as lng. The int coordinates are widened to
     * double unchanged.
     */
    public void a(Context context, int[] lng, int[] lat, int[] turnIds) {
        this.context = context;
        // One Bundle is reused for every point; all four keys are overwritten before each call, so
        // no earlier point's values are read.
        Bundle data = new Bundle();
        // Clearing first means repeated calls replace the markers rather than accumulate them.
        removeAll();
        for (int i = 0; i < lng.length; i++) {
            data.putDouble("x", lng[i]);
            data.putDouble("y", lat[i]);
            // Turn ids at or beyond the enum's size are skipped; for example, with 10 kinds, id 10
            // adds no marker.
            if (turnIds[i] < RouteGuideKind.values().length) {
                // Index 0 holds the upper image resource and index 1 the lower.
                int resId[] = com.baidu.platform.comapi.walknavi.g.b.c.a(RouteGuideKind.values()[turnIds[i]]);
                data.putInt("upResId", resId[0]);
                data.putInt("downResId", resId[1]);
                a(context, data);
            }
        }
        // The shared overlay keeps neither the Activity nor the last marker view
        this.context = null;
        this.markerView = null;
        this.upImage = null;
        this.downImage = null;
    }

    /**
     * Absent keys read as 0.0 or 0 from the Bundle. LatLng takes latitude first, so "y" goes
     * before "x".
     */
    public void a(Context context, Bundle data) {
        double lngGeo = data.getDouble("x");
        double latGeo = data.getDouble("y");
        int upResId = data.getInt("upResId");
        int downResId = data.getInt("downResId");
        new GeoPoint(latGeo, lngGeo);
        LatLng latLng = new LatLng(latGeo, lngGeo);
        MarkerOptions markerOptions = new MarkerOptions();
        BitmapDescriptor descriptor = renderMarker(context, upResId, downResId);
        // A null descriptor means rendering failed, and the point is dropped without error.
        if (descriptor != null) {
            markerOptions.icon(descriptor);
            markerOptions.position(latLng);
            addItem(markerOptions);
        }
    }

    // Renders the marker layout into a bitmap via the drawing cache
    private BitmapDescriptor renderMarker(Context context, int resUpId, int resDownId) {
        try {
            // The context must be an Activity; any other type throws here, and the catch turns
            // that into null.
            this.markerView = ((Activity) context).getLayoutInflater().inflate(R.layout.abc_list_menu_item_layout, null);
            this.upImage = (ImageView) this.markerView.findViewById(R.string.prompt);
            this.upImage.setImageResource(resUpId);
            this.downImage = (ImageView) this.markerView.findViewById(R.string.refresh_failed);
            this.downImage.setImageResource(resDownId);
            this.markerView.setDrawingCacheEnabled(true);
            // UNSPECIFIED lets the view take its natural size; layout then applies it so
            // the drawing cache is not empty.
            this.markerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            this.markerView.layout(0, 0, this.markerView.getMeasuredWidth(), this.markerView.getMeasuredHeight());
            this.markerView.buildDrawingCache();
            // The bitmap lives in the view's drawing cache and is handed straight to the
            // descriptor factory.
            Bitmap bitmap = this.markerView.getDrawingCache();
            return BitmapDescriptorFactory.fromBitmap(bitmap);
        } catch (Exception ex) {
            // Any failure, such as a bad cast, a missing child view or an invalid resource, yields
            // null instead of propagating.
            return null;
        }
    }
}
