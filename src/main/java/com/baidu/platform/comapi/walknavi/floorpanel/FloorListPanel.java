/*
 * Manages the floor picker inside a given root view: initViews builds the list area, then
 * showFloors or selectFloor fill and scroll it. showFloors makes a new FloorAdapter for each
 * indoor map info and sizes the list from the floor count. It shows the tip and footer only for
 * more than three floors, marks the current floor and scrolls so the selection has rows around it.
 * selectFloor reuses the adapter already set to move the selection. initViews must run first:
 * hide, showFloors and selectFloor use listContainer or listView without null checks, unlike
 * hideIfPermitted.
 */
package com.baidu.platform.comapi.walknavi.floorpanel;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.baidu.mapapi.map.MapBaseIndoorMapInfo;
import com.baidu.platform.comapi.walknavi.floor.FloorAdapter;
import com.baidu.platform.comapi.wnplatform.a_2;
import com.baidu.platform.comapi.wnplatform.p.a.a;
import com.baidu.platform.comapi.wnplatform.p.h;
import com.jpush.hisenseengineerapp.crm.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 室内图层
 */
public class FloorListPanel {

    private Activity activity;
    private ViewGroup rootView;
    private LinearLayout listContainer;
    private View headerView;
    private View footerView;
    private View tipView;
    private ListView listView;

    public FloorListPanel(ViewGroup rootView, Activity activity) {
        this.rootView = rootView;
        this.activity = activity;
    }

    public void initViews() {
        listContainer = (LinearLayout) rootView.findViewById(R.string.plugin_baidu_map_suggest_city_list);
        if (headerView == null) {
            headerView = a.a(activity, android.support.v7.appcompat.R.layout.abc_alert_dialog_button_bar_material, null);
        }
        // tipView, footerView and listView are all looked up inside headerView, not in rootView.
        tipView = headerView.findViewById(R.string.platform_myspace_tap_to_refresh);
        footerView = headerView.findViewById(R.string.platform_only_test);
        listContainer.addView(headerView);

        listView = (ListView) headerView.findViewById(R.string.platform_no_configuration_decryption_permissions);
    }

    public void hideIfPermitted() {
        // Hides the panel only when a_2.a().c() is true, and does nothing before initViews.
        if (listContainer != null && a_2.a().c()) {
            listContainer.setVisibility(View.GONE);
        }
    }

    public void hide() {
        listContainer.setVisibility(View.GONE);
    }

    public void showFloors(MapBaseIndoorMapInfo info) {

        // A null info leaves the panel as it is.
        if (info == null) {
            return;
        }
        String buildingId = info.getID();
        String curfloor = info.getCurFloor();
        // The container is shown before the floor list is checked, so a null or empty list leaves
        // it visible with the old adapter.
        listContainer.setVisibility(View.VISIBLE);
        List<String> contentList = info.getFloors();
        if (contentList != null && contentList.size() != 0) {
            ViewGroup.LayoutParams contentLp = listView.getLayoutParams();
            contentLp = adjustListHeight(contentList, listView, contentLp);
            listView.setLayoutParams(contentLp);
            // The cast needs the floor list to be an ArrayList; any other List type throws
            // ClassCastException.
            FloorAdapter floorAdapter = new FloorAdapter((ArrayList<String>) contentList);

            // For example, 4 floors turn on the up/down backgrounds and show the tip and footer; 3
            // or fewer floors hide both.
            if (contentList.size() > 3) {
                floorAdapter.setUpDownEnabled(true);
                if (tipView != null) {
                    tipView.setVisibility(View.VISIBLE);
                }
                if (footerView != null) {
                    footerView.setVisibility(View.VISIBLE);
                }

            } else {
                floorAdapter.setUpDownEnabled(false);
                if (tipView != null) {
                    tipView.setVisibility(View.GONE);
                }
                if (footerView != null) {
                    footerView.setVisibility(View.GONE);
                }
            }

            // Always set here, so applyTextSize never applies 9dip for this panel, and the
            // selected end rows use the scrollable backgrounds.
            floorAdapter.setScrollable(true);
            floorAdapter.setFloorId(buildingId);
            // Must come before findCurrentPosition so the scan matches against this map's current
            // floor.
            floorAdapter.setCurrentFloor(curfloor);
            listView.setAdapter(floorAdapter);

            int selectPosition = floorAdapter.findCurrentPosition();

            // At or past the last visible row, the target moves two rows further, capped at the
            // last index; at or before the first visible row, it moves two rows back, floored at
            // 0. For example, with 10 floors, floor 8 selected and row 4 the last visible, 8+2 ≥ 9
            // gives a target of 9.
            if (selectPosition >= listView.getLastVisiblePosition()) {

                if ((selectPosition + 2) >= (floorAdapter.getCount() - 1)) {
                    selectPosition = floorAdapter.getCount() - 1;
                } else {
                    selectPosition = selectPosition + 2;
                }
            } else if (selectPosition <= listView.getFirstVisiblePosition()) {
                if ((selectPosition - 2) <= 0) {
                    selectPosition = 0;
                } else {
                    selectPosition = selectPosition - 2;
                }
            }

            // The redraw lets applyFloorStyle pick up the new selectedPosition.
            floorAdapter.notifyDataSetChanged();
            listView.setSelection(selectPosition);
        }

    }

    public void selectFloor(String floor) {
        listContainer.setVisibility(View.VISIBLE);

        // An adapter is present only after showFloors; without one, only the container is shown.
        final FloorAdapter adapter = (FloorAdapter) listView.getAdapter();
        if (adapter != null) {
            adapter.setCurrentFloor(floor);
            int selectPosition = adapter.findCurrentPosition();

            // Same two-row padding as in showFloors.
            if (selectPosition >= listView.getLastVisiblePosition()) {

                if ((selectPosition + 2) >= (adapter.getCount() - 1)) {
                    selectPosition = adapter.getCount() - 1;
                } else {
                    selectPosition = selectPosition + 2;
                }
            } else if (selectPosition <= listView.getFirstVisiblePosition()) {
                if ((selectPosition - 2) <= 0) {
                    selectPosition = 0;
                } else {
                    selectPosition = selectPosition - 2;
                }
            }

            adapter.notifyDataSetChanged();
            listView.setSelection(selectPosition);
        }
    }

    /**
     * Returns the same LayoutParams object, changed in place. More than 5 floors passes a fixed
     * 185 to h.a; otherwise it passes size*37-2, e.g. 3 floors give 109 and 5 floors give 183.
     */
    private ViewGroup.LayoutParams adjustListHeight(List<String> data, View listView, ViewGroup.LayoutParams lp) {

        if (data == null) {
            return lp;
        }

        if (data.size() > 5) {
            lp.height = h.a(activity, 185);
        } else {
            lp.height = h.a(activity, data.size() * 37 - 2);
        }

        return lp;
    }

}
