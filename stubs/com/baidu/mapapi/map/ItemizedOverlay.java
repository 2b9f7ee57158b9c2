// Stand-in for the map library, which is a renderer and is not rebuilt here: only the members
// that this project calls.
package com.baidu.mapapi.map;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public class ItemizedOverlay {

    private final List<MarkerOptions> items = new ArrayList<>();

    public ItemizedOverlay(Drawable defaultMarker, MapView mapView) {
    }

    public void addItem(MarkerOptions item) {
        items.add(item);
    }

    public void removeAll() {
        items.clear();
    }

    public List<MarkerOptions> getAllItem() {
        return items;
    }
}
