/*
 * Wires an AssignProjHomeFragment's view fields to views found by id in a source view, and routes
 * taps on three of those views to the fragment's confirmAssign, errorReload and closePop methods.
 * The constructor must run before the fragment touches any of these fields. Each lookup throws if
 * its id is missing or, for typed lookups, if the view has another class. unbind reverses the
 * work: it nulls every assigned field, removes the three click listeners held in the private view
 * fields and drops the target, so a second call throws.
 */
package com.alteza.pm.biz.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class AssignProjHomeFragment_ViewBinding<T extends AssignProjHomeFragment> implements
        Unbinder {
    /**
     * The fragment whose fields are filled. It is null after unbind, which is how a repeated
     * unbind is detected.
     */
    protected T target;
    /**
     * Views that were given click listeners, kept so unbind can remove those listeners even after
     * the fragment's own fields are cleared.
     */
    private View viewErrorReload;
    private View viewPopLayout;
    private View viewConfirmAssign;

    @UiThread
    public AssignProjHomeFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused for each view that both fills a field and gets a listener, so the same instance
        // is cast into the field and stored for unbind.
        View view;
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview,
                "field 'mScrollView'", ScrollView.class);
        target.mSlidePager = Utils.findRequiredViewAsType(source, R.id.proj_slide_viewpager,
                "field 'mSlidePager'", ViewPager.class);
        target.mProjectStyleLayoutTV1 = Utils.findRequiredViewAsType(source,
                R.id.proj_style_layout_tv1, "field 'mProjectStyleLayoutTV1'", TextView.class);
        target.mProjectStyleLayoutTV2 = Utils.findRequiredViewAsType(source,
                R.id.proj_style_layout_tv2, "field 'mProjectStyleLayoutTV2'", TextView.class);
        target.mPicIndexTV = Utils.findRequiredViewAsType(source, R.id.proj_pic_index_tv,
                "field 'mPicIndexTV'", TextView.class);// 第几张照片
        // 项目地址信息
        target.mProjectAddressTV = Utils.findRequiredViewAsType(source, R.id.proj_address_tv,
                "field 'mProjectAddressTV'", TextView.class);
        // 派单时间
        target.mAssignProjectTimeTV = Utils.findRequiredViewAsType(source,
                R.id.assign_proj_time_tv, "field 'mAssignProjectTimeTV'", TextView.class);
        // 确认派单按钮
        view = Utils.findRequiredView(source, R.id.confirm_assign_btn, "field 'mCheckupBtn' and method 'confirmAssign'");
        // The button is fetched untyped first and then cast to Button. The description string
        // names both the field and confirmAssign, so a missing id reports both uses.
        target.mCheckupBtn = Utils.castView(view,
                R.id.confirm_assign_btn, "field 'mCheckupBtn'", Button.class);
        viewConfirmAssign = view;
        // DebouncingOnClickListener guards against rapid repeated taps, so a quick double tap does
        // not run confirmAssign twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.confirmAssign();
            }
        });
        target.mContractAmountTV = Utils.findRequiredViewAsType(source, R.id.contract_amount_tv,
                "field 'mContractAmountTV'", TextView.class);
        target.mProjectTypeTV = Utils.findRequiredViewAsType(source, R.id.project_type_tv,
                "field 'mProjectTypeTV'", TextView.class);
        target.mConstructStyleTV = Utils.findRequiredViewAsType(source, R.id.construct_style_tv,
                "field 'mConstructStyleTV'", TextView.class);

        // The error text is both a field and a tap target. Tapping it runs the fragment's
        // errorReload.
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
        // The popup layout is stored as a plain View with no type check, and any tap on it calls
        // closePop.
        view = Utils.findRequiredView(source, R.id.pop_layout, "field 'mPopLayout' and method 'closePop'");
        target.mPopLayout = view;
        viewPopLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.closePop();
            }
        });
        target.mPopTextView = Utils.findRequiredViewAsType(source, R.id.pop_text,
                "field 'mPopTextView'", TextView.class);
        target.mConfirmAssignTipTV = Utils.findRequiredViewAsType(source, R.id.confirm_assign_tip_tv,
                "field 'mConfirmAssignTipTV'", TextView.class);

        target.mProjectNameTV = Utils.findRequiredViewAsType(source, R.id.proj_name_tv,
                "field 'mProjectNameTV'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is set to null at the end of this method, so a repeated call stops here instead
        // of dereferencing the already nulled listener views below.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.mScrollView = null;

        target.mSlidePager = null;

        target.mProjectStyleLayoutTV1 = null;
        target.mProjectStyleLayoutTV2 = null;
        target.mPicIndexTV = null;
        target.mProjectAddressTV = null;

        target.mAssignProjectTimeTV = null;
        target.mCheckupBtn = null;

        target.mContractAmountTV = null;
        target.mProjectTypeTV = null;
        target.mConstructStyleTV = null;

        target.mErrorTextView = null;
        target.mPopLayout = null;
        target.mPopTextView = null;

        target.mConfirmAssignTipTV = null;
        target.mProjectNameTV = null;

        // The listeners capture target. Removing them after the fields are cleared drops the
        // views' last reference to the fragment.
        viewConfirmAssign.setOnClickListener(null);
        viewConfirmAssign = null;
        viewErrorReload.setOnClickListener(null);
        viewErrorReload = null;
        viewPopLayout.setOnClickListener(null);
        viewPopLayout = null;


        this.target = null;
    }
}
