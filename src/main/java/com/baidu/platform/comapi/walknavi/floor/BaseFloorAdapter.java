/*
 * Base list adapter over a list of floor-name strings. It reports the count and the items by index
 * with bounds checks, and picks a container background for a row by whether it is the only, first,
 * last or a middle row, and by whether scrollable and upDownEnabled are both set. getView returns
 * null here, so subclasses build the rows and call setItemBackground with a holder whose container
 * is already set.
 */
package com.baidu.platform.comapi.walknavi.floor;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.platform.comapi.walknavi.b_2;
import com.baidu.platform.comapi.wnplatform.p.a.a;
import com.jpush.hisenseengineerapp.crm.R;

import java.util.ArrayList;

import static android.os.Build.VERSION_CODES.JELLY_BEAN;

public class BaseFloorAdapter extends BaseAdapter {

    /**
     * Field initializers run before the constructor body, so the inflater check below already sees
     * this value; if it is null, inflater stays null.
     */
    protected Activity activity = (Activity) b_2.a().g();
    public LayoutInflater inflater;
    public ArrayList<String> items;
    public boolean scrollable;
    public String floorId;
    /**
     * Read only by setItemBackground, and only together with scrollable.
     */
    private boolean upDownEnabled;

    /**
     * Per-row view cache kept as a row's tag; container must be non-null before setItemBackground
     * is called.
     */
    public static class ViewHolder {
        public ImageView icon;
        public TextView label;
        public String name;
        public String subtitle;
        public View container;
    }

    public BaseFloorAdapter(ArrayList<String> items) {

        if (activity != null) {
            inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        // Only the reference is stored, so later changes to the caller's list show up in getCount
        // and getItemAt.
        this.items = items;
    }

    @Override
    public int getCount() {
        return (items == null) ? 0 : items.size();
    }

    @Override
    public Object getItem(int i) {
        return getItemAt(i);
    }

    public String getItemAt(int i) {
        // Returns null instead of throwing for a null list or an index outside 0..size-1, e.g. i =
        // 3 on a 3-item list gives null.
        return (items != null && items.size() > i && i >= 0) ? items.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids follow positions and not floor names.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        return null;
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    public void setUpDownEnabled(boolean enabled) {
        this.upDownEnabled = enabled;
    }

    /**
     * The single-row test comes first, so one row never takes the first or last case. With 5 rows
     * and both flags true, rows 0 and 4 get the same background as rows 1 to 3. If either flag is
     * false, row 0 and row 4 each get their own background.
     */
    @TargetApi(JELLY_BEAN) public void setItemBackground(int position, View convertView, ViewHolder holder) {
        if (getCount() == 1) {
            // 唯一的元素
            holder.container.setBackground(a.a(activity, R.drawable.plugin_video_arrow_right));
        } else if (position == 0) {
            // 第一个元素
            if (scrollable && upDownEnabled) {
                holder.container.setBackground(a.a(activity, R.drawable.plugin_video_back_selected));
            } else {
                holder.container.setBackground(a.a(activity, R.drawable.plugin_video_back_selector));
            }
        } else if (position == (getCount() - 1)) {
            // 最后一个元素
            if (scrollable && upDownEnabled) {
                holder.container.setBackground(a.a(activity, R.drawable.plugin_video_back_selected));
            } else {
                holder.container.setBackground(a.a(activity, R.drawable.plugin_video_back_normal));
            }
        } else {
            // 中间的元素
            holder.container.setBackground(a.a(activity, R.drawable.plugin_video_back_selected));
        }
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }

}
