/*
 * Holds a row's root layout and two text views, each looked up once in the constructor. The parent
 * must contain the root view, since both text views are searched inside that root; reset, a and b
 * have empty bodies.
 */
package com.baidu.platform.comapi.walknavi.flooritem;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jpush.hisenseengineerapp.crm.R;

public class FloorItemHolder extends b {

    private RelativeLayout root;
    private TextView title = null;
    private TextView action = null;

    /**
     * 构造函数
     *
     * @param act    上下文
     * @param parent 父视图
     */
    public FloorItemHolder(Context act, View parent) {
        this.root = (RelativeLayout) parent.findViewById(R.string.error_parameter);
        this.title = (TextView) root.findViewById(R.string.error_sdcard_is_not_available);
        this.action = (TextView) root.findViewById(R.string.exit);
    }

    public void reset() {

    }

    @Override
    protected void a() {

    }

    @Override
    protected void b() {

    }
}
