/*
 * Connects UserProfileFragment's annotated fields and click methods to the views under a given
 * root. The constructor looks up each required view by id and stores it in the target's fields. It
 * then attaches debouncing click listeners that call feedBack, callClick and sendMssageClick. The
 * three clickable views are kept in fields so that unbind can detach their listeners. unbind nulls
 * every field and listener and may run only once per binding.
 */
package com.netease.nim.uikit.business.session.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class UserProfileFragment_ViewBinding<T extends UserProfileFragment> implements Unbinder {
    /**
     * Fragment being bound; null after unbind, which is how a second unbind is detected.
     */
    protected T target;
    /**
     * The three clickable views are held only so unbind can remove their listeners.
     */
    private View view2131493259;
    private View view2131493026;
    private View view2131493857;

    @UiThread
    public UserProfileFragment_ViewBinding(final T target, View source) {
        this.target = target;
        // A missing view or a wrong type here fails binding at once and names the field in the
        // error message.
        target.mUserHeadAvatar = Utils.findRequiredViewAsType(source, R.id.user_head_avatar, "field 'mUserHeadAvatar'", ImageView.class);
        target.mUserUsername = Utils.findRequiredViewAsType(source, R.id.user_username, "field 'mUserUsername'", TextView.class);
        target.mCompanyTvHint = Utils.findRequiredViewAsType(source, R.id.company_tv_hint, "field 'mCompanyTvHint'", TextView.class);
        target.mCompanyTv = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'mCompanyTv'", TextView.class);
        target.mCompanyLayout = Utils.findRequiredViewAsType(source, R.id.company_layout, "field 'mCompanyLayout'", RelativeLayout.class);
        target.mDepartmentTvHint = Utils.findRequiredViewAsType(source, R.id.department_tv_hint, "field 'mDepartmentTvHint'", TextView.class);
        target.mDepartmentTv = Utils.findRequiredViewAsType(source, R.id.department_tv, "field 'mDepartmentTv'", TextView.class);
        target.mDepartmentLayout = Utils.findRequiredViewAsType(source, R.id.department_layout, "field 'mDepartmentLayout'", RelativeLayout.class);
        target.mHouseNumberTvHint = Utils.findRequiredViewAsType(source, R.id.houseNumber_tv_hint, "field 'mHouseNumberTvHint'", TextView.class);
        target.mHouseNumberTv = Utils.findRequiredViewAsType(source, R.id.houseNumber_tv, "field 'mHouseNumberTv'", TextView.class);
        target.mHouseNumberLayout = Utils.findRequiredViewAsType(source, R.id.houseNumber_layout, "field 'mHouseNumberLayout'", RelativeLayout.class);
        // The divider line is looked up as a plain View, since only its visibility is changed.
        target.mHouseNumberLine = Utils.findRequiredView(source, R.id.houseNumber_line, "field 'mHouseNumberLine'");
        View view;
        view = Utils.findRequiredView(source, R.id.feedback_layout, "method 'feedBack'");
        view2131493259 = view;
        // A debouncing listener ignores clicks that arrive before the current click has been
        // handled, which prevents, for example, a double tap launching the feedback page twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.feedBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.call_tv, "method 'callClick'");
        view2131493026 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.callClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.send_message_tv, "method 'sendMssageClick'");
        view2131493857 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sendMssageClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mUserHeadAvatar = null;
        target.mUserUsername = null;
        target.mCompanyTvHint = null;
        target.mCompanyTv = null;
        target.mCompanyLayout = null;
        target.mDepartmentTvHint = null;
        target.mDepartmentTv = null;
        target.mDepartmentLayout = null;
        target.mHouseNumberTvHint = null;
        target.mHouseNumberTv = null;
        target.mHouseNumberLayout = null;
        target.mHouseNumberLine = null;

        // Detaching each listener drops the listener's reference to the fragment, so the views no
        // longer keep it reachable.
        view2131493259.setOnClickListener(null);
        view2131493259 = null;
        view2131493026.setOnClickListener(null);
        view2131493026 = null;
        view2131493857.setOnClickListener(null);
        view2131493857 = null;

        this.target = null;
    }
}
