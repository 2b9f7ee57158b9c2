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

/**
 * Overlay of labelled markers, one per point; a single shared instance is used.
 */
public class c extends ItemizedOverlay {

    private Context e;

    private View b;

    private TextView c_3;

    private ImageView d;

    // Lazily created singleton holder
    private static class a {

        static final c a = new c();
    }

    public static c b() {
        return c.a.a;
    }

    private c() {
        super(null, b_2.a().I().a());
    }

    /**
     * Clears all markers, then adds one per point. lat and serilize must be at least as long as
     * lng, or indexing throws.
     */
    public void a(Context context, int[] lng, int[] lat, int[] serilize) {
        this.e = context;
        Bundle data = new Bundle();
        removeAll();
        for (int i = 0; i < lng.length; i++) {
            data.putDouble("x", lng[i]);
            data.putDouble("y", lat[i]);
            data.putInt("index", serilize[i]);
            a(context, data);
        }
        // The shared overlay keeps neither the Activity nor the last marker view
        this.e = null;
        this.b = null;
        this.c_3 = null;
        this.d = null;
    }

    private void a(Context context, Bundle data) {
        double lngGeo = data.getDouble("x");
        double latGeo = data.getDouble("y");
        int index = data.getInt("index");
        com.baidu.platform.comapi.wnplatform.d.a.a("tag", "addItem:lng:" + lngGeo + "lat:" + latGeo + "index:" + index);
        new GeoPoint(latGeo, lngGeo);
        LatLng latLng = new LatLng(latGeo, lngGeo);
        MarkerOptions markerOptions = new MarkerOptions();
        BitmapDescriptor descriptor = a(context, index);
        // A null descriptor means rendering failed, and the point gets no marker.
        if (descriptor != null) {
            markerOptions.icon(descriptor);
            markerOptions.position(latLng);
            addItem(markerOptions);
        }
    }

    // Renders the marker layout into a bitmap via the drawing cache
    private BitmapDescriptor a(Context context, int index) {
        BitmapDescriptor bitmapDescriptor = null;
        try {
            // context must be an Activity; a failed cast is caught and gives null.
            this.b = ((Activity) context).getLayoutInflater().inflate(R.layout.abc_list_menu_item_icon, null);
            this.c_3 = (TextView) this.b.findViewById(R.string.plugin_uex_image_system_error);
            this.d = (ImageView) this.b.findViewById(R.string.plugin_uex_image_src_cannot_null);
            // When h() returns 2, the label shows the point's index; otherwise every marker shows
            // the same fixed text.
            if (a_2.a().h() == 2) {
                this.c_3.setText("" + index);
            } else {
                this.c_3.setText("\u9014");
            }
            this.b.setDrawingCacheEnabled(true);
            // Unspecified measure specs give the view its natural size before it is cached.
            this.b.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
            this.b.layout(0, 0, this.b.getMeasuredWidth(), this.b.getMeasuredHeight());
            this.b.buildDrawingCache();
            Bitmap bmp = this.b.getDrawingCache();
            return BitmapDescriptorFactory.fromBitmap(bmp);
        } catch (Exception ex) {
            return bitmapDescriptor;
        }
    }
}
