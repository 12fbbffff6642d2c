/*
 * Binds a ConstructFragment's layout. It fills the fragment's text, layout, grid and divider
 * fields from views found by id in a source view. Taps on the error text go to errorReload, and
 * taps on the boss_info view go to onClick. Each lookup throws if its id is missing, so the
 * constructor needs the fragment's inflated root before any field is used. unbind clears every
 * field, removes the two click listeners kept in private fields and nulls target, so a repeated
 * call throws.
 */
package com.alteza.pm.biz.project.construct;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alteza.common.biz.widget.UnScrollableGridView;
import com.alteza.pm.R;

public class ConstructFragment_ViewBinding<T extends ConstructFragment> implements Unbinder {
    /**
     * The bound fragment. unbind nulls it and checks it first to reject a second call.
     */
    protected T target;
    /**
     * Kept only so unbind can remove the listeners set on these views.
     */
    private View viewErrorReload;
    private View viewBossInfo;

    @UiThread
    public ConstructFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mCurrentTaskListLayout = Utils.findRequiredViewAsType(source, R.id.task_list_ll,
                "field 'mCurrentTaskListLayout'", LinearLayout.class);
        target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_ll,
                "field 'mContentLayout'", LinearLayout.class);
        target.mProgressDate = Utils.findRequiredViewAsType(source, R.id.item_date_tv,
                "field 'mProgressDate'", TextView.class);
        target.mPredictPostPoneDate = Utils.findRequiredViewAsType(source, R.id.item_date_tv2,
                "field 'mPredictPostPoneDate'", TextView.class);
        target.mProjectTopTitleTv = Utils.findRequiredViewAsType(source, R.id.project_top_title_tv,
                "field 'mProjectTopTitleTv'", TextView.class);
        target.mProjectInfoDy = Utils.findRequiredViewAsType(source, R.id.project_info_dy,
                "field 'mProjectInfoDy'", TextView.class);

        target.mLayoutTV = Utils.findRequiredViewAsType(source, R.id.layout_tv, "field 'mLayoutTV'",
                TextView.class);
        target.mStyleTV = Utils.findRequiredViewAsType(source, R.id.effect_style, "field 'mStyleTV'",
                TextView.class);
        target.mHouseSpaceTV = Utils.findRequiredViewAsType(source, R.id.house_space_tv,
                "field 'mHouseSpaceTV'", TextView.class);
        target.mOwnerNameTV = Utils.findRequiredViewAsType(source, R.id.owner_name_tv,
                "field 'mOwnerNameTV'", TextView.class);
        target.mOwnerPhoneTV = Utils.findRequiredViewAsType(source, R.id.owner_phone_tv,
                "field 'mOwnerPhoneTV'", TextView.class);

        target.stuffPai = Utils.findRequiredViewAsType(source, R.id.stuff_pai, "field 'stuffPai'",
                TextView.class);
        // titleLine is looked up without a type, so any View class works for this id.
        target.titleLine = Utils.findRequiredView(source, R.id.title_line, "field 'titleLine'");

        // The view must be an UnScrollableGridView; a plain GridView under this id fails the class
        // check.
        target.featuresGrid = Utils.findRequiredViewAsType(source, R.id.features_grid, "field 'featuresGrid'",
                UnScrollableGridView.class);

        // The description names both the field and errorReload, because one view serves both and a
        // missing id breaks both.
        view = Utils.findRequiredView(source, R.id.error_tv, "field 'mErrorTextView' and method 'errorReload'");

        target.mErrorTextView = Utils.castView(view,
                R.id.error_tv, "field 'mErrorTextView'", TextView.class);
        viewErrorReload = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.errorReload();
            }
        });

        // boss_info is not stored in a fragment field. Only its listener is bound, and it calls
        // the parameterless onClick.
        view = Utils.findRequiredView(source, R.id.boss_info, "method 'onClick'");
        viewBossInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran. Throwing here keeps the code from dereferencing
        // the listener views below, which were already nulled.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.mCurrentTaskListLayout = null;
        target.mContentLayout = null;
        target.mProgressDate = null;
        target.mPredictPostPoneDate = null;
        target.mProjectTopTitleTv = null;
        target.mProjectInfoDy = null;

        target.mLayoutTV = null;
        target.mStyleTV = null;
        target.mHouseSpaceTV = null;
        target.mOwnerNameTV = null;
        target.mOwnerPhoneTV = null;

        target.stuffPai = null;
        target.titleLine = null;
        target.featuresGrid = null;

        target.mErrorTextView = null;

        // Removing the listeners drops their captured reference to the fragment.
        viewErrorReload.setOnClickListener(null);
        viewErrorReload = null;

        viewBossInfo.setOnClickListener(null);
        viewBossInfo = null;

        this.target = null;
    }
}
