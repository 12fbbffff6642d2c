/*
 * Fills the thirteen view fields of CheckThunderSubmitFragment.ViewHold from a root view and
 * clears them again. ViewHold's constructor passes itself and the fragment root to
 * ButterKnife.bind, which creates this binding. The fragment's updateView then writes project and
 * owner details into these fields. No click listeners are attached here, so unbind only nulls the
 * fields and the target.
 */
package com.alteza.pm.biz.albums;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class CheckThunderSubmitFragment$ViewHold_ViewBinding<T extends CheckThunderSubmitFragment.ViewHold> implements Unbinder {
    protected T target;

    /**
     * Runs on the UI thread. Every id must exist in source with the stated type, or the lookup
     * throws with the quoted field description. The fragment's own binding is built separately
     * from the same root, so these ids live in fragment_check_thunder_submit alongside
     * scrollView1, albums_grid and upload_sure_btn.
     */
    @UiThread
    public CheckThunderSubmitFragment$ViewHold_ViewBinding(T target, View source) {
        this.target = target;

        target.iv_project_avatar = Utils.findRequiredViewAsType(source, R.id.iv_project_avatar, "field 'iv_project_avatar'", ImageView.class);
        target.tv_project_title = Utils.findRequiredViewAsType(source, R.id.tv_project_title, "field 'tv_project_title'", TextView.class);
        target.tv_project_phase = Utils.findRequiredViewAsType(source, R.id.tv_project_phase, "field 'tv_project_phase'", TextView.class);
        target.tv_project_location = Utils.findRequiredViewAsType(source, R.id.tv_project_location, "field 'tv_project_location'", TextView.class);
        target.tv_project_taocan = Utils.findRequiredViewAsType(source, R.id.tv_project_taocan, "field 'tv_project_taocan'", TextView.class);
        target.tv_thunder_time = Utils.findRequiredViewAsType(source, R.id.tv_thunder_time, "field 'tv_thunder_time'", TextView.class);
        target.tv_time_four_day_tip = Utils.findRequiredViewAsType(source, R.id.tv_time_four_day_tip, "field 'tv_time_four_day_tip'", TextView.class);
        target.tv_owner_name = Utils.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'tv_owner_name'", TextView.class);
        target.tv_owner_phone = Utils.findRequiredViewAsType(source, R.id.tv_owner_phone, "field 'tv_owner_phone'", TextView.class);
        target.tv_owner_community = Utils.findRequiredViewAsType(source, R.id.tv_owner_community, "field 'tv_owner_community'", TextView.class);
        target.tv_owner_address = Utils.findRequiredViewAsType(source, R.id.tv_owner_address, "field 'tv_owner_address'", TextView.class);
        target.tv_owner_area = Utils.findRequiredViewAsType(source, R.id.tv_owner_area, "field 'tv_owner_area'", TextView.class);
        target.tv_owner_huxing = Utils.findRequiredViewAsType(source, R.id.tv_owner_huxing, "field 'tv_owner_huxing'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds target null and throws IllegalStateException rather than silently
        // nulling fields of a released holder.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.iv_project_avatar = null;
        target.tv_project_title = null;
        target.tv_project_phase = null;
        target.tv_project_location = null;
        target.tv_project_taocan = null;
        target.tv_thunder_time = null;
        target.tv_time_four_day_tip = null;
        target.tv_owner_name = null;
        target.tv_owner_phone = null;
        target.tv_owner_community = null;
        target.tv_owner_address = null;
        target.tv_owner_area = null;
        target.tv_owner_huxing = null;

        // Dropping target last both releases the ViewHold and arms the check above for any later
        // call.
        this.target = null;
    }
}
