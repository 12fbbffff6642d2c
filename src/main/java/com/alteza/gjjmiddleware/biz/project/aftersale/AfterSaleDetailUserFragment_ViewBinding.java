/*
 * Connects the eleven view fields of AfterSaleDetailUserFragment to views in an inflated layout
 * and clears them again through the ButterKnife Unbinder interface.
 */
package com.alteza.gjjmiddleware.biz.project.aftersale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.alteza.common.biz.widget.GjjTitleView;
import com.alteza.common.biz.widget.UnScrollableGridView;
import com.alteza.gjjmiddleware.R;

import butterknife.internal.Utils;

public class AfterSaleDetailUserFragment_ViewBinding<T extends AfterSaleDetailUserFragment> implements Unbinder {
    /**
     * The fragment being bound; it is set to null by unbind, which is how a second unbind call is
     * detected.
     */
    protected T target;

    @UiThread
    public AfterSaleDetailUserFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup is required and typed. Utils.findRequiredViewAsType fails with an exception
        // naming the quoted field if the id is missing from source or the view has another type,
        // so layout ids and field types must stay in step.
        target.afterSaleDetailLilyt = Utils.findRequiredViewAsType(source, R.id.after_sale_detail_lilyt, "field 'afterSaleDetailLilyt'", LinearLayout.class);
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
        target.houseTv = Utils.findRequiredViewAsType(source, R.id.house_tv, "field 'houseTv'", GjjTitleView.class);
        target.detailAlbumsGrid = Utils.findRequiredViewAsType(source, R.id.detail_albums_grid, "field 'detailAlbumsGrid'", UnScrollableGridView.class);
        target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", GjjTitleView.class);
        target.afterSaleFeeLilyt = Utils.findRequiredViewAsType(source, R.id.after_sale_fee_lilyt, "field 'afterSaleFeeLilyt'", LinearLayout.class);
        target.feeTv = Utils.findRequiredViewAsType(source, R.id.fee_tv, "field 'feeTv'", GjjTitleView.class);
        target.afterSaleYanshouPicLilyt = Utils.findRequiredViewAsType(source, R.id.after_sale_yanshou_pic_lilyt, "field 'afterSaleYanshouPicLilyt'", LinearLayout.class);
        target.yanShouAlbumsGrid = Utils.findRequiredViewAsType(source, R.id.yan_shou_albums_grid, "field 'yanShouAlbumsGrid'", UnScrollableGridView.class);
        target.afterSAleYanshouRemarkLilyt = Utils.findRequiredViewAsType(source, R.id.after_sale_yanshou_remark_lilyt, "field 'afterSAleYanshouRemarkLilyt'", LinearLayout.class);
        target.yanShouRemarkTv = Utils.findRequiredViewAsType(source, R.id.yan_shou_remark_tv, "field 'yanShouRemarkTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clears every bound field so the fragment holds no views after its layout is released;
        // calling unbind twice throws IllegalStateException.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.afterSaleDetailLilyt = null;
        target.contentTv = null;
        target.houseTv = null;
        target.detailAlbumsGrid = null;
        target.statusTv = null;
        target.afterSaleFeeLilyt = null;
        target.feeTv = null;
        target.afterSaleYanshouPicLilyt = null;
        target.yanShouAlbumsGrid = null;
        target.afterSAleYanshouRemarkLilyt = null;
        target.yanShouRemarkTv = null;

        this.target = null;
    }
}
