/*
 * Builds each floor row, tracks one selected position and reacts to taps. getView reuses or
 * creates a row view, sets the base background, a click listener bound to the row's position and
 * the label, then restyles the selected row with its own background and white text. A tap records
 * the floor name and position, empties currentFloor, passes the name and floorId to e.a and
 * redraws the list. findCurrentPosition maps currentFloor, given through setCurrentFloor, back to
 * selectedPosition.
 */
package com.baidu.platform.comapi.walknavi.floor;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.platform.comapi.wnplatform.p.a.a;
import com.baidu.platform.comapi.wnplatform.p.e;
import com.jpush.hisenseengineerapp.crm.R;

import java.util.ArrayList;

import static android.os.Build.VERSION_CODES.JELLY_BEAN;

/**
 * 室内图查看器Adapter
 */
public class FloorAdapter extends BaseFloorAdapter {
    /**
     * -1 means no row is selected; a tap or findCurrentPosition changes it, and applyFloorStyle
     * compares it with each row's position.
     */
    public int selectedPosition  = -1;
    public String selectedFloorName;
    /**
     * Name matched in findCurrentPosition; it is set only by setCurrentFloor and emptied on a tap.
     */
    private String currentFloor;

    public FloorAdapter(ArrayList<String> items) {
        super(items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String item = getItemAt(position);
        // A null list or an out-of-range position makes getItemAt return null, and then no row is
        // returned.
        if (item == null) {
            return null;
        }

        ViewHolder holder;
        // A new row is built only when there is no view to reuse; a reused view already carries
        // its ViewHolder as its tag.
        if (convertView == null) {
            convertView = a.a(activity, R.layout.abc_action_bar_title_item, null);

            // Taps are handled by the listener set on holder.container below, not by the row view.
            convertView.setClickable(false);
            holder = new ViewHolder();
            holder.label = (TextView) convertView.findViewById(android.support.v7.appcompat.R.string.abc_action_menu_overflow_description);
            holder.container = convertView.findViewById(R.string.abc_action_bar_up_description);
            holder.icon = (ImageView) convertView.findViewById(android.support.v7.appcompat.R.string.abc_action_mode_done);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        setItemBackground(position, convertView, holder);
        // Cleared on every bind because a reused view still holds the values of the row it showed
        // before.
        holder.name = null;
        holder.subtitle = null;
        // onClick reads the holder back from this tag and returns early without it.
        holder.container.setTag(holder);
        // A new listener on each bind captures the current position, not the position the reused
        // view had before.
        holder.container.setOnClickListener(new ItemClickListener(position));
        holder.label.setText(item);

        // Runs after setItemBackground, so for the selected row applyFloorStyle replaces the
        // background set just above.
        bindView(item, holder, position);

        return convertView;
    }

    public class ItemClickListener implements View.OnClickListener {

        private int position;

        public ItemClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (v == null) {
                return;
            }

            Object obj = v.getTag();
            if (obj == null || !(obj instanceof ViewHolder)) {
                return;
            }

            ViewHolder vh = (ViewHolder) obj;
            if (vh == null) {
                return;
            }

            // Falls back to an empty name when the captured position is no longer in the list,
            // e.g. after the list shrinks.
            String floorName = "";
            if (getItemAt(position) != null) {
                floorName = getItemAt(position);
            }

            selectedFloorName = floorName;

            // 首先对CurFloor进行清空
            currentFloor = "";
            // With currentFloor emptied, a later findCurrentPosition keeps this position unless
            // some floor name is itself empty.
            selectedPosition = position;

            // floorId stays null unless setFloorId was called before the tap.
            e.a(floorName, floorId, true);
            // The redraw restyles every row, so the previously selected row returns to dark text
            // and the tapped row turns white.
            FloorAdapter.this.notifyDataSetChanged();
        }

    }

    private void bindView(final String item, ViewHolder holder, int position) {
        applyTextSize(holder);
        applyFloorStyle(item, holder, position);
    }

    public void applyTextSize(ViewHolder holder) {
        // Only lists that are not scrollable get the fixed 9dip size; FloorListPanel always sets
        // scrollable to true.
        if (!scrollable) {
            holder.label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9);
        }
    }

    public void setCurrentFloor(String curfloor) {
        currentFloor = curfloor;
    }

    /**
     * For the selected row, picks a background by the same only/first/last/middle split as
     * setItemBackground but tests scrollable alone. For example, with 4 rows, scrollable set and
     * row 3 selected, row 3 gets the same background as a middle row. Each bind of the selected
     * row also rewrites selectedFloorName from selectedPosition.
     */
    @TargetApi(JELLY_BEAN) private void applyFloorStyle(final String item, ViewHolder holder, int position) {
        // 选择的menu字体颜色
        if (selectedPosition == position) {

            if (getCount() == 1) {
                // 唯一的元素
                holder.container.setBackground(a.a(activity, R.drawable.plugin_video_control_bg));
            } else if (position == 0) {
                // 第一个元素
                if (scrollable) {
                    holder.container.setBackground(a.a(activity, R.drawable.plugin_video_next_normal));
                } else {
                    holder.container.setBackground(a.a(activity, R.drawable.plugin_video_next_selector));
                }
            } else if (position == (getCount() - 1)) {
                if (scrollable) {
                    holder.container.setBackground(a.a(activity, R.drawable.plugin_video_next_normal));
                } else {
                    holder.container.setBackground(a.a(activity, R.drawable.plugin_video_flash_open));
                }
            } else {
                holder.container.setBackground(a.a(activity, R.drawable.plugin_video_next_normal));
            }

            holder.label.setTextColor(Color.WHITE);
            selectedFloorName = getItemAt(selectedPosition);

        } else {
            // Every other row gets the dark color, which also resets a reused view that was
            // showing white text.
            holder.label.setTextColor(0xFF32302F);
        }
    }

    /**
     * Scans every row and keeps the last index whose name equals currentFloor (TextUtils.equals
     * counts two nulls as equal). With no match, selectedPosition keeps its old value, e.g. -1 on
     * a new adapter, and that value is returned.
     */
    public int findCurrentPosition() {
        for (int position = 0; position < getCount(); position++) {
            String floorName = getItemAt(position);
            // 判断是不是当前楼层
            if (TextUtils.equals(currentFloor, floorName)) {
                selectedPosition = position;
            }
        }
        return selectedPosition;
    }

}
