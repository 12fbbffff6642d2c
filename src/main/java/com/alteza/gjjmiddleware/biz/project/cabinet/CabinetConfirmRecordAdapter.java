/*
 * Binds a list of cabinet confirmation records to RecyclerView rows. Each row shows an optional
 * signature image, an action and a role label, the auditer's name, optional remarks, a status icon
 * with a background colour, and a time label. The labels come from the record's confirm type, and
 * for manager and user records also from its status. The auditer's name is looked up in a separate
 * staff list. onCreateViewHolder always inflates one layout, so every holder passed to
 * onBindViewHolder can be cast to ConfirmRecordViewHolder, whose cached child views are then
 * filled from the record at that position.
 */
package com.alteza.gjjmiddleware.biz.project.cabinet;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.image.ImageLoaderFactory;
import com.alteza.gjjmiddleware.MiddlewareR;

import gjj.erp_app.erp_app_api.RecordStaffInfo;
import gjj.quoter.quoter_cabinet.CabinetConfirmRecord;
import gjj.quoter.quoter_cabinet.CabinetConfirmRecordType;
import gjj.quoter.quoter_cabinet.CabinetRecordStatus;

import java.util.List;

public class CabinetConfirmRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;

    Activity activity;

    private List<CabinetConfirmRecord> records;
    private List<RecordStaffInfo> staffInfos;
    private LayoutInflater inflater;

    /**
     * The application context, not the activity, is used for inflation, image loading and colour
     * lookups. Both lists are stored by reference, so the adapter reads whatever they hold at bind
     * time.
     */
    public CabinetConfirmRecordAdapter(Activity activity, List<CabinetConfirmRecord> records, List<RecordStaffInfo> staffInfos) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.records = records;
        this.staffInfos = staffInfos;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(MiddlewareR.LayoutRes.cabinetConfirmRecordItem, parent, false);
        return new ConfirmRecordViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CabinetConfirmRecord record = records.get(position);
        ConfirmRecordViewHolder viewHolder = (ConfirmRecordViewHolder) holder;

        // Visibility is set in both branches on every bind because recycled holders keep the
        // previous row's state. A null or empty URL hides the image.
        if (!TextUtils.isEmpty(record.str_signature_url)) {
            viewHolder.signatureView.setVisibility(View.VISIBLE);
            ImageLoaderFactory.createDefault().loadImage(context, viewHolder.signatureView, record.str_signature_url);
        } else {
            viewHolder.signatureView.setVisibility(View.GONE);
        }

        // Both labels start empty, so the DEFAULT type and any unlisted type show nothing.
        // e_confirm_type must be non-null, since switching on a null enum throws
        // NullPointerException.
        String action = "";
        String role = "";
        switch (record.e_confirm_type) {
            case CABINET_CONFIRM_RECORD_TYPE_DEFAULT:
                action = "";
                role = "";
                break;
            case CABINET_CONFIRM_RECORD_TYPE_PROJECT_MANAGER:
                action = "发起申请";
                role = "项目经理";
                break;
            case CABINET_CONFIRM_RECORD_TYPE_SUPPLY_MANAGER:
                action = "分派橱柜设计师";
                role = "供应链经理";
                break;
            case CABINET_CONFIRM_RECORD_TYPE_DESIGNER:
                action = "提交橱柜方案";
                role = "橱柜设计师";
                break;
            case CABINET_CONFIRM_RECORD_TYPE_MANAGER:
                // For manager and user records the action depends on e_status. REJECTED gives the
                // rejection label and ACCEPTED the approval label. Any other status leaves the
                // action empty, while the role is still set.
                if (record.e_status == CabinetRecordStatus.CABINET_RECORD_STATUS_REJECTED) {/*审批不通过*/
                    action = "审批不通过";
                } else if (record.e_status == CabinetRecordStatus.CABINET_RECORD_STATUS_ACCEPTED) {
                    action = "审批通过";
                }
                role = "橱柜经理";
                break;
            case CABINET_CONFIRM_RECORD_TYPE_USER:
                if (record.e_status == CabinetRecordStatus.CABINET_RECORD_STATUS_REJECTED) {
                    action = "审批不通过";
                } else if (record.e_status == CabinetRecordStatus.CABINET_RECORD_STATUS_ACCEPTED) {
                    action = "审批通过";
                }
                role = "业主";
                break;
            case CABINET_CONFIRM_RECORD_TYPE_DESIGNER_DISCOUNT:
                action = "橱柜整体折现";
                role = "橱柜设计师";
                break;
            default:
                break;
        }

        viewHolder.actionText.setText(action);

        // The name comes from the first staff entry whose uid matches str_auditer_uid, ignoring
        // case. staffInfos and str_auditer_uid must be non-null. If nothing matches, the name view
        // is left empty.
        viewHolder.auditerNameText.setText("");
        for (RecordStaffInfo staffInfo : staffInfos) {
            if (record.str_auditer_uid.equalsIgnoreCase(staffInfo.str_uid)) {
                viewHolder.auditerNameText.setText(staffInfo.str_name);
                break;
            }
        }

        viewHolder.roleText.setText(role);

        // Remarks are shown with a fixed prefix only when non-empty. Otherwise the view is hidden,
        // and this is reset on each bind like the signature.
        if (!TextUtils.isEmpty(record.str_remarks)) {
            viewHolder.remarksText.setVisibility(View.VISIBLE);
            viewHolder.remarksText.setText("处理意见：" + record.str_remarks);
        } else {
            viewHolder.remarksText.setVisibility(View.GONE);
        }


        // Only REJECTED gets the rejected icon and background. Every other status, including
        // pending ones, gets the accepted icon and the default background.
        if (record.e_status == CabinetRecordStatus.CABINET_RECORD_STATUS_REJECTED) {
            viewHolder.statusIcon.setImageResource(MiddlewareR.DrawableRes.recordRejectedIcon);
            viewHolder.rootView.setBackgroundColor(context.getResources().getColor(MiddlewareR.MiddlewareColor.recordRejectedBackground));
        } else {
            viewHolder.statusIcon.setImageResource(MiddlewareR.DrawableRes.recordAcceptedIcon);
            viewHolder.rootView.setBackgroundColor(context.getResources().getColor(MiddlewareR.MiddlewareColor.recordDefaultBackground));
        }

        // ui_create_time must be non-null. Its intValue() is widened to long before being passed
        // to CommonUtils.formatDateTime.
        String time = CommonUtils.formatDateTime((long) record.ui_create_time.intValue());
        // The prefix is chosen by confirm type: PROJECT_MANAGER gets the application-time label,
        // DESIGNER the submission-time label, and all other types the processing-time label.
        if (record.e_confirm_type == CabinetConfirmRecordType.CABINET_CONFIRM_RECORD_TYPE_PROJECT_MANAGER) {
            viewHolder.timeText.setText("申请时间：" + time);
        } else if (record.e_confirm_type == CabinetConfirmRecordType.CABINET_CONFIRM_RECORD_TYPE_DESIGNER) {
            viewHolder.timeText.setText("提交时间：" + time);
        } else {
            viewHolder.timeText.setText("处理时间：" + time);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked for a position.
        return records != null ? records.size() : 0;
    }

    public class ConfirmRecordViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private ImageView statusIcon;
        private TextView auditerNameText;
        private TextView roleText;
        private TextView actionText;
        private TextView timeText;
        private TextView remarksText;
        private ImageView signatureView;

        /**
         * Each child view is looked up once here, so binding does no findViewById calls.
         */
        public ConfirmRecordViewHolder(View itemView) {
            super(itemView);

            rootView = itemView.findViewById(MiddlewareR.IdRes.recordRootView);
            statusIcon = (ImageView) itemView.findViewById(MiddlewareR.IdRes.recordStatusIcon);
            auditerNameText = (TextView) itemView.findViewById(MiddlewareR.IdRes.recordAuditerName);
            roleText = (TextView) itemView.findViewById(MiddlewareR.IdRes.recordRole);
            actionText = (TextView) itemView.findViewById(MiddlewareR.IdRes.recordAction);
            timeText = (TextView) itemView.findViewById(MiddlewareR.IdRes.recordTime);
            remarksText = (TextView) itemView.findViewById(MiddlewareR.IdRes.recordRemarks);
            signatureView = (ImageView) itemView.findViewById(MiddlewareR.IdRes.recordSignature);
        }

    }

}
