/*
 * Binds six view fields of GroupDetailsFragment to views found under source, by layout id and
 * expected type, and clears them again in unbind; it attaches no listeners.
 */
package com.netease.nim.uikit.business.session.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.common.biz.widget.HorseRaceLampTextView;
import com.alteza.common.biz.widget.UnScrollableGridView;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.widget.SwitchButton;

public class GroupDetailsFragment_ViewBinding<T extends GroupDetailsFragment> implements Unbinder {
    protected T target;

    @UiThread
    public GroupDetailsFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given class, and the
        // description string names the field in that error.
        target.group_name = Utils.findRequiredViewAsType(source, R.id.nim_group_name, "field 'group_name'", HorseRaceLampTextView.class);
        target.group_num = Utils.findRequiredViewAsType(source, R.id.nim_group_num, "field 'group_num'", TextView.class);
        target.userGridView = Utils.findRequiredViewAsType(source, R.id.nim_gridview, "field 'userGridView'", UnScrollableGridView.class);
        target.switchButton = Utils.findRequiredViewAsType(source, R.id.nim_switch_btn, "field 'switchButton'", SwitchButton.class);
        target.nimRlSwitchBlockGroupmsg = Utils.findRequiredViewAsType(source, R.id.nim_rl_switch_block_groupmsg, "field 'nimRlSwitchBlockGroupmsg'", RelativeLayout.class);
        target.complainRlt = Utils.findRequiredViewAsType(source, R.id.complain_rlt, "field 'complainRlt'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Nulling target at the end makes a second unbind throw here instead of clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Only the fragment's field references are dropped; the views themselves are left as they
        // are.
        target.group_name = null;
        target.group_num = null;
        target.userGridView = null;
        target.switchButton = null;
        target.nimRlSwitchBlockGroupmsg = null;
        target.complainRlt = null;

        this.target = null;
    }
}
