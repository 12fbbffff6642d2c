/*
 * Connects the personal-center fragment's view fields to the views of an inflated layout, and
 * later disconnects them. The constructor finds each required view by id in the source view, casts
 * it to the field's declared type and assigns it. unbind sets each of those fields and the stored
 * target to null. The binding is annotated to be built on the UI thread, and it can be unbound
 * only once.
 */
package com.alteza.pm.biz.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.common.biz.widget.AutoHeightViewPager;
import com.alteza.common.biz.widget.UnScrollableGridView;
import com.alteza.pm.R;

public class PersonalCenterFragment_ViewBinding<T extends PersonalCenterFragment> implements Unbinder {
  /**
   * Fragment whose fields are filled. It is non-null from construction until unbind, and null
   * afterwards marks the binding as already unbound.
   */
  protected T target;

  @UiThread
  public PersonalCenterFragment_ViewBinding(T target, View source)
  {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the requested
    // class. The quoted text names the field in that error.
    target.mNameTV = Utils.findRequiredViewAsType(source, R.id.fg_personal_tv_user, "field 'mNameTV'", TextView.class);
    target.mPhoneTV = Utils.findRequiredViewAsType(source, R.id.fg_personal_tv_phone, "field 'mPhoneTV'", TextView.class);
    target.mPortraitImg = Utils.findRequiredViewAsType(source, R.id.fg_personal_iv_avatar, "field 'mPortraitImg'", ImageView.class);
    target.mFeaturesGrid = Utils.findRequiredViewAsType(source, R.id.features_grid, "field 'mFeaturesGrid'", UnScrollableGridView.class);
    target.mNumTV = Utils.findRequiredViewAsType(source, R.id.fg_personal_tv_count, "field 'mNumTV'", TextView.class);
    target.mFgPersonalIvCoin = Utils.findRequiredViewAsType(source, R.id.fg_personal_iv_coin, "field 'mFgPersonalIvCoin'", ImageView.class);
    target.layout_coin = Utils.findRequiredViewAsType(source, R.id.layout_coin, "field 'layout_coin'", LinearLayout.class);
    target.tv_last_m_value = Utils.findRequiredViewAsType(source, R.id.tv_last_m_value, "field 'tv_last_m_value'", TextView.class);
    target.tv_last_m_value_title = Utils.findRequiredViewAsType(source, R.id.tv_last_m_value_title, "field 'tv_last_m_value_title'", TextView.class);
    target.mPageVp = Utils.findRequiredViewAsType(source, R.id.page_vp, "field 'mPageVp'", AutoHeightViewPager.class);
    target.pageNumberLayout = Utils.findRequiredViewAsType(source, R.id.page_num_lty, "field 'pageNumberLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    T target = this.target;
    // A second unbind on the same binding fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNameTV = null;
    target.mPhoneTV = null;
    target.mPortraitImg = null;
    target.mFeaturesGrid = null;
    target.mNumTV = null;
    target.mFgPersonalIvCoin = null;
    target.layout_coin = null;
    target.tv_last_m_value = null;
    target.tv_last_m_value_title = null;
    target.mPageVp = null;
    target.pageNumberLayout = null;

    this.target = null;
  }
}
