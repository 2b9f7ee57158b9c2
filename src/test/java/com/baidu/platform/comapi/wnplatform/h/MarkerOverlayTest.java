/*
 * Robolectric tests for the turn markers built by a.b() and the waypoint markers built by c.b().
 * They check marker positions and the pixels of the built icons. Native graphics mode is on so
 * that Bitmap.getPixel and sameAs read really drawn pixels. Each test first registers a fresh
 * activity and MapView with b_2.
 */
package com.baidu.platform.comapi.wnplatform.h;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.platform.comapi.walknavi.b_2;
import com.baidu.platform.comapi.wnplatform.a_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MarkerOverlayTest {

    private Activity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        b_2.a().a(activity, new MapView());
    }

    private static void assertAt(MarkerOptions marker, double lat, double lng) {
        assertEquals(lat, marker.getPosition().latitude, 0);
        assertEquals(lng, marker.getPosition().longitude, 0);
    }

    private static Bitmap icon(List<MarkerOptions> markers, int i) {
        return markers.get(i).getIcon().getBitmap();
    }

    @Test
    public void turnMarkersShowEachPointsTurnAndSkipUnknownKinds() {
        // Each call takes longitudes, latitudes, then kind numbers; kind 9 has no RouteGuideKind,
        // so that point gets no marker.
        a.b().a(activity, new int[]{9}, new int[]{9}, new int[]{1});
        a.b().a(activity, new int[]{1, 2, 3}, new int[]{4, 5, 6}, new int[]{0, 9, 3});

        List<MarkerOptions> markers = a.b().getAllItem();
        // Two markers: no kind-9 point, from either call, is present.
        assertEquals(2, markers.size());
        assertAt(markers.get(0), 4, 1);
        assertAt(markers.get(1), 6, 3);
        // Upper image: the turn's own colour (straight, then turn back); lower: the shared base
        Bitmap straight = icon(markers, 0);
        // Pixel (1,1) samples the upper image; a pixel two rows above the bottom samples the lower
        // one.
        assertEquals(0xFF43A047, straight.getPixel(1, 1));
        assertEquals(0xFF616161, straight.getPixel(1, straight.getHeight() - 2));
        assertEquals(0xFFE53935, icon(markers, 1).getPixel(1, 1));
    }

    @Test
    public void aContextThatIsNotAnActivityGivesNoMarker() {
        // An application context is not an Activity, so no marker may be added.
        a.b().a(activity.getApplicationContext(), new int[]{1}, new int[]{4}, new int[]{0});
        assertEquals(0, a.b().getAllItem().size());
    }

    @Test
    public void waypointMarkersAreNumberedOnlyInRouteModeTwo() {
        // Cleared so that the log entry at index 1 is the second waypoint's addItem message.
        ShadowLog.clear();
        // a_2 is shared state; route mode 2 is set here and reset to 0 below.
        a_2.a().a(2);
        c.b().a(activity, new int[]{1, 2}, new int[]{4, 5}, new int[]{1, 2});
        List<MarkerOptions> markers = c.b().getAllItem();
        assertEquals(2, markers.size());
        assertAt(markers.get(1), 5, 2);
        // In mode 2 the two icons differ; after the switch to mode 0 below, they hold the same
        // pixels.
        assertFalse(icon(markers, 0).sameAs(icon(markers, 1)));
        assertEquals("addItem:lng:2.0lat:5.0index:2", ShadowLog.getLogsForTag("tag").get(1).msg);

        a_2.a().a(0);
        c.b().a(activity, new int[]{1, 2}, new int[]{4, 5}, new int[]{1, 2});
        assertEquals(2, markers.size());
        assertTrue(icon(markers, 0).sameAs(icon(markers, 1)));
    }
}
