/*
 * Robolectric tests for the floor list panel, driving it through showFloors, selectFloor, row taps
 * and the hide calls, then reading back the list, its rows and the map. Each test first registers
 * a fresh activity and MapView with the shared b_2 instance, so a tapped floor lands on that
 * test's own MapView. The panel's views live in a container that starts hidden. Tests call
 * initViews before anything that needs the list, then idle the main looper so posted layout and
 * selection work has run before they assert. The a_2 state is a static shared instance that lasts
 * across tests, so tests that depend on it set it first.
 */
package com.baidu.platform.comapi.walknavi.floorpanel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapBaseIndoorMapInfo;
import com.baidu.mapapi.map.MapView;
import com.baidu.platform.comapi.walknavi.b_2;
import com.baidu.platform.comapi.walknavi.floor.FloorAdapter;
import com.baidu.platform.comapi.wnplatform.a_2;
import com.jpush.hisenseengineerapp.crm.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FloorListPanelTest {

    /**
     * Text colour of rows that are not the current floor; the current row's text colour is -1.
     */
    private static final int DARK_TEXT = 0xFF32302F;

    private Activity activity;
    private MapView mapView;
    private FrameLayout root;
    private LinearLayout container;
    private FloorListPanel panel;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        mapView = new MapView();
        // Registers this mapView so that the floor switch checked in the tap test reaches it.
        b_2.a().a(activity, mapView);
        root = new FrameLayout(activity);
        container = new LinearLayout(activity);
        container.setId(R.string.plugin_baidu_map_suggest_city_list);
        // Starts GONE so that tests can see the panel make it visible.
        container.setVisibility(View.GONE);
        root.addView(container);
        activity.setContentView(root);
        panel = new FloorListPanel(root, activity);
    }

    /**
     * Builds the names F1 up to F<count>; a count of 0 gives an empty list.
     */
    private static ArrayList<String> floors(int count) {
        ArrayList<String> floors = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            floors.add("F" + i);
        }
        return floors;
    }

    private ListView show(String current, int count) {
        panel.showFloors(new MapBaseIndoorMapInfo("b1", current, floors(count)));
        // Runs the work the list posts to the main looper, such as layout and selection, before
        // any row is read.
        shadowOf(Looper.getMainLooper()).idle();
        return list();
    }

    private ListView list() {
        return container.findViewById(R.string.platform_no_configuration_decryption_permissions);
    }

    private View row(int position) {
        // ListView children are only the rows on screen, so the adapter position is offset by the
        // first visible one; a position off screen gives null.
        return list().getChildAt(position - list().getFirstVisiblePosition());
    }

    private TextView label(int position) {
        return row(position).findViewById(R.string.abc_action_menu_overflow_description);
    }

    private int background(int position) {
        // Robolectric records which resource id a drawable was loaded from, which tells which
        // background the adapter chose for the row.
        return shadowOf(row(position).getBackground()).getCreatedFromResId();
    }

    private int visibility(int id) {
        return container.findViewById(id).getVisibility();
    }

    @Test
    public void showFloorsListsTheBuildingsFloorsWithTheCurrentOneHighlighted() {
        panel.initViews();
        ListView list = show("F2", 5);

        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(View.VISIBLE, visibility(R.string.platform_myspace_tap_to_refresh));
        assertEquals(View.VISIBLE, visibility(R.string.platform_only_test));
        assertEquals(183, list.getLayoutParams().height);
        assertEquals(5, list.getChildCount());
        for (int i = 0; i < 5; i++) {
            assertEquals("F" + (i + 1), label(i).getText().toString());
            // Only position 1, the current floor F2, gets text colour -1.
            assertEquals(i == 1 ? -1 : DARK_TEXT, label(i).getCurrentTextColor());
        }
        assertEquals(R.drawable.plugin_video_next_normal, background(1));
        assertEquals(3, list.getSelectedItemPosition());

        Object adapter = list.getAdapter();
        // A null info must leave the adapter already on the list in place.
        panel.showFloors(null);
        assertEquals(adapter, list.getAdapter());
    }

    @Test
    public void selectFloorMovesTheHighlight() {
        panel.initViews();
        // Selecting before any floors are shown still makes the container visible, but the list
        // gets no adapter.
        panel.selectFloor("F1");
        assertEquals(View.VISIBLE, container.getVisibility());
        assertNull(list().getAdapter());

        show("F2", 5);
        panel.selectFloor("F4");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DARK_TEXT, label(1).getCurrentTextColor());
        assertEquals(-1, label(3).getCurrentTextColor());
    }

    @Test
    public void hideIfPermittedHidesOnlyWhenTheNavigationStateAllows() {
        a_2.a().a(true);
        // Before initViews there are no views to hide, so this call must simply return.
        panel.hideIfPermitted();

        panel.initViews();
        show("F1", 2);
        a_2.a().a(false);
        // While a_2 does not permit hiding, the panel stays visible.
        panel.hideIfPermitted();
        assertEquals(View.VISIBLE, container.getVisibility());
        a_2.a().a(true);
        panel.hideIfPermitted();
        assertEquals(View.GONE, container.getVisibility());

        show("F1", 2);
        panel.hide();
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void tappingAFloorHighlightsItAndSwitchesTheMap() {
        panel.initViews();
        ListView list = show("F1", 3);

        // The tap must move the highlight to F3 and ask the map for floor F3 of building b1.
        row(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("F3", ((FloorAdapter) list.getAdapter()).selectedFloorName);
        assertEquals(-1, label(2).getCurrentTextColor());
        assertEquals(DARK_TEXT, label(0).getCurrentTextColor());
        assertArrayEquals(new String[]{"b1", "F3"}, mapView.getIndoorFloor());
    }

    @Test
    public void backgroundsFollowTheRowsPlace() {
        panel.initViews();
        // No floor is named none, so no row is highlighted, both views are GONE, and the first,
        // middle and last rows each get their own background.
        show("none", 3);
        assertEquals(View.GONE, visibility(R.string.platform_myspace_tap_to_refresh));
        assertEquals(View.GONE, visibility(R.string.platform_only_test));
        assertEquals(R.drawable.plugin_video_back_selector, background(0));
        assertEquals(R.drawable.plugin_video_back_selected, background(1));
        assertEquals(R.drawable.plugin_video_back_normal, background(2));

        // Up/down, over 3 floors: the edge rows take the middle rows' background
        show("none", 4);
        assertEquals(R.drawable.plugin_video_back_selected, background(0));
        assertEquals(R.drawable.plugin_video_back_selected, background(3));

        // A single row gets one background when it is not the current floor and another when it
        // is.
        show("none", 1);
        assertEquals(R.drawable.plugin_video_arrow_right, background(0));
        show("F1", 1);
        assertEquals(R.drawable.plugin_video_control_bg, background(0));
    }

    @Test
    public void scrollingFollowsTheSelectionAndStopsAtBothEnds() {
        panel.initViews();
        ListView list = show("F7", 8);
        assertEquals(7, list.getSelectedItemPosition());

        // {position of the floor, selection}: inside the visible rows it stays; at or past an end
        // it moves 2 further, capped at the list's ends
        int[][] steps = {{4, 4}, {3, 1}, {5, 7}, {1, 0}, {4, 6}};
        // For example, from selection 7, selecting position 3 moves two further up to 1. Position
        // 1 would go to -1 and is capped at 0. Position 4 from selection 0 goes two further down
        // to 6.
        for (int[] step : steps) {
            panel.selectFloor("F" + (step[0] + 1));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(step[1], list.getSelectedItemPosition());
        }
    }

    @Test
    public void findCurrentPositionKeepsTheLastMatchWhenNoFloorMatches() {
        FloorAdapter adapter = new FloorAdapter(new ArrayList<>(Arrays.asList("B1", "F1")));
        // The result is -1 before any floor has matched. After F1 matches at position 1, an
        // unknown name keeps 1 rather than resetting it.
        adapter.setCurrentFloor("F9");
        assertEquals(-1, adapter.findCurrentPosition());
        adapter.setCurrentFloor("F1");
        assertEquals(1, adapter.findCurrentPosition());
        adapter.setCurrentFloor("F9");
        assertEquals(1, adapter.findCurrentPosition());
    }
}
