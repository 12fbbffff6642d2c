/*
 * Shows one accepted product in detail. onCreateView reads the product passed in the arguments
 * under "AcceptanceProduct" once. It formats the product's name, SKU, description, unit price,
 * actual and quoted quantity, and actual and quoted cost into the bound text views. The unit label
 * is the R.array.unit entry selected by the product's ui_price_unit.
 */
package com.alteza.pm.biz.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.page.BaseFragment;
import com.alteza.pm.R;

import gjj.construct.patrol_api.AcceptanceProduct;

@Deprecated
public class AcceptanceReportDetailFragment extends BaseFragment {


    @BindView(R.id.title_tv)
    TextView mTitleTV;

    @BindView(R.id.desc_tv)
    TextView mDescTV;

    @BindView(R.id.unit_price_tv)
    TextView mUnitPriceTV;

    @BindView(R.id.actual_quantity_tv)
    TextView mCountTV;

    @BindView(R.id.quote_quantity_tv)
    TextView mPlanCountTV;

    @BindView(R.id.money_tv)
    TextView mMoneyTV;

    @BindView(R.id.plan_money_tv)
    TextView mPlanMoneyTV;

    @BindView(R.id.overstep_reason_tv)
    TextView mOverstepReasonTV;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mRootView = inflater.inflate(R.layout.fragment_acceptance_report_detail, null);

        ButterKnife.bind(this, mRootView);

        // The arguments must hold a serializable AcceptanceProduct under this key; the list
        // fragment's onItemClick puts it there.
        AcceptanceProduct product = (AcceptanceProduct) getArguments().getSerializable("AcceptanceProduct");

        String unit = CommonUtils.getArrayItem(R.array.unit, product.ui_price_unit);

        StringBuilder builder = CommonUtils.newStringBuilder();
        // The title reads as the product name, a space, then the SKU name in square brackets, e.g.
        // "Tile [White 600]".
        builder.append(product.str_product_name).append(" ").append('[').append(product.str_sku_name).append(']');
        mTitleTV.setText(builder.toString());
        mDescTV.setText(product.str_description);

        mUnitPriceTV.setText(getString(R.string.yuan_unit, CommonUtils.formatNumber(product.d_quote_price), unit));

        // The builder is emptied and reused for the actual quantity, which is the formatted number
        // followed directly by the unit, e.g. "12" + "m²".
        builder.delete(0, builder.length());
        builder.append(CommonUtils.formatNumber(product.d_actual_quantity)).append(unit);
        mCountTV.setText(builder.toString());
        mPlanCountTV.setText(getString(R.string.plan_unit, CommonUtils.formatNumber(product.d_quote_quantity), unit));
        mMoneyTV.setText(getString(R.string.yuan, CommonUtils.formatNumber(product.d_actual_cost)));
        // The quoted cost is wrapped twice: first in the yuan format, then in the plan format.
        mPlanMoneyTV.setText(getString(R.string.plan, getString(R.string.yuan, CommonUtils.formatNumber(product.d_quote_cost))));

        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
