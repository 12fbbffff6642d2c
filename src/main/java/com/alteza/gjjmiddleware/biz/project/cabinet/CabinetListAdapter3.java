/*
 * Shows ErpAppCabinet entries as rows with a type label (first or second measurement scheme) and a
 * status label, and opens a detail page when a row is tapped. onCreateViewHolder inflates one
 * layout, and CabinetListViewHolder caches its views and registers itself as the row's click
 * listener. onClick looks up the cabinet at the holder's current position in the adapter's list
 * and passes it to openCabinetDetail. That method launches CabinetFragment through PageLauncher
 * unless the cabinet is discounted.
 */
package com.alteza.gjjmiddleware.biz.project.cabinet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alteza.common.page.PageLauncher;
import com.alteza.gjjmiddleware.MiddlewareR;

import gjj.erp_app.erp_app_api.CabinetStatus;
import gjj.erp_app.erp_app_api.ErpAppCabinet;
import gjj.quoter.quoter_cabinet.CabinetType;

import java.util.List;

public class CabinetListAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;

    Activity activity;

    private List<ErpAppCabinet> cabinets;
    private LayoutInflater inflater;

    /**
     * The application context is used for inflation and string lookup. The list is kept by
     * reference and read at bind and click time.
     */
    public CabinetListAdapter3(Activity activity, List<ErpAppCabinet> cabinets) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.cabinets = cabinets;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(MiddlewareR.LayoutRes.cabinetListItem, parent, false);
        return new CabinetListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ErpAppCabinet cabinet = cabinets.get(position);
        CabinetListViewHolder viewHolder = (CabinetListViewHolder) holder;

        // ui_cabinet_type must be non-null and is compared with the CabinetType values. Any other
        // number, for example 0 if it matches neither, shows the unknown label.
        if (cabinet.ui_cabinet_type.intValue() == CabinetType.CABINET_TYPE_FIRST.getValue()) {
            viewHolder.typeText.setText("橱柜初尺方案");
        } else if (cabinet.ui_cabinet_type.intValue() == CabinetType.CABINET_TYPE_SECOND.getValue()) {
            viewHolder.typeText.setText("橱柜复尺方案");
        } else {
            viewHolder.typeText.setText("未知");
        }

        // The stamp is made visible before the status chain so that a recycled holder hidden by a
        // discounted cabinet shows it again. Only DISCOUNTED hides it, and INVISIBLE keeps its
        // layout space.
        viewHolder.stampView.setVisibility(View.VISIBLE);
        String status;
        if (cabinet.e_status == CabinetStatus.CABINET_STATUS_FOR_SIGNING) {
            status = "待分派橱柜设计师";
        } else if (cabinet.e_status == CabinetStatus.CABINET_STATUS_EDITING) {
            status = "待提交";
        }else if (cabinet.e_status == CabinetStatus.CABINET_STATUS_MANAGER_CONFIRMING) {
            status = "审核中";
        } else if (cabinet.e_status == CabinetStatus.CABINET_STATUS_USER_CONFIRMING) {
            status = "待用户确认";
        } else if (cabinet.e_status == CabinetStatus.CABINET_STATUS_REJECTED) {
            status = "审核不通过";
        } else if (cabinet.e_status == CabinetStatus.CABINET_STATUS_ACCEPTED) {
            status = "审核通过";
        } else if (cabinet.e_status == CabinetStatus.CABINET_STATUS_DISCOUNTED) {
            status = "橱柜整体折现";
            viewHolder.stampView.setVisibility(View.INVISIBLE);
        } else {
            status = "未知";
        }
        ((CabinetListViewHolder) holder).statusText.setText(status);
    }

    @Override
    public int getItemCount() {
        return cabinets != null ? cabinets.size() : 0;
    }

    /**
     * Discounted cabinets open nothing. Any other status launches CabinetFragment with an empty
     * back title, the back icon, the detail title from resources and the cabinet id.
     */
    private void openCabinetDetail(ErpAppCabinet cabinet) {
        if (cabinet.e_status != CabinetStatus.CABINET_STATUS_DISCOUNTED) {
            Bundle bundle = new Bundle();
            bundle.putString("back_title", "");
            bundle.putInt("back_res", MiddlewareR.DrawableRes.backIcon);
            bundle.putString("top_title", context.getString(MiddlewareR.StringRes.cabinetDetailTitle));
            bundle.putInt("cabinet_id", cabinet.ui_cabinet_id);
            PageLauncher.launch(CabinetFragment.class, bundle);
        }
    }

    public class CabinetListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView typeText;
        private TextView statusText;
        private ImageView stampView;

        public CabinetListViewHolder(View itemView) {
            super(itemView);

            typeText = (TextView) itemView.findViewById(MiddlewareR.IdRes.cabinetTypeText);
            statusText = (TextView) itemView.findViewById(MiddlewareR.IdRes.cabinetStatusText);
            stampView = (ImageView) itemView.findViewById(MiddlewareR.IdRes.cabinetStampImage);
            // The listener is set once per holder, so a click reads the position at click time
            // instead of capturing the cabinet bound earlier.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getPosition() gives the holder's position when the click happens. That position
            // indexes the same list the rows were bound from.
            openCabinetDetail(cabinets.get(getPosition()));
        }

    }

}
