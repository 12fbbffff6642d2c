/*
 * Renders a list of StopApplyAuditFlowInfo records as RecyclerView rows, one row per audit step.
 * onCreateViewHolder inflates the row layout, and AuditViewHolder looks up its child views once.
 * onBindViewHolder then fills those views from the record at that position. Each bind sets or
 * hides the signature image and the remark, so a recycled row does not show another record's
 * content. The audit time chooses between the waiting state and a labelled, timestamped state
 * whose icon depends on the node type.
 */
package com.alteza.gjjmiddleware.biz.project.stopconstruction.data;

import android.content.Context;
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

import gjj.pm_app.pm_app_comm.StopApplyAuditFlowInfo;
import gjj.pm_app.pm_app_comm.StopApplyNodeStatusType;

import java.util.List;

public class StopApplyAuditAdapter extends RecyclerView.Adapter {

    Context context;
    /**
     * May be null; the adapter then reports zero rows, so getItem and onBindViewHolder are not
     * reached with a null list.
     */
    List<StopApplyAuditFlowInfo> auditFlows;
    LayoutInflater inflater;

    public StopApplyAuditAdapter(Context context, List<StopApplyAuditFlowInfo> auditFlows) {
        this.context = context;
        this.auditFlows = auditFlows;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return auditFlows != null ? auditFlows.size() : 0;
    }

    public StopApplyAuditFlowInfo getItem(int position) {
        return auditFlows != null ? auditFlows.get(position) : null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent so it gets the parent's layout params, but not attached,
        // because the RecyclerView attaches rows itself.
        View view = inflater.inflate(MiddlewareR.LayoutRes.stop_apply_audit_item, parent, false);
        return new AuditViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AuditViewHolder viewHolder = (AuditViewHolder) holder;
        StopApplyAuditFlowInfo info = getItem(position);
        // An empty or null URL hides the image and clears its drawable, so a recycled row cannot
        // keep a signature from an earlier record.
        if (!TextUtils.isEmpty(info.str_user_signature_url)) {
            viewHolder.signatureView.setVisibility(View.VISIBLE);
            ImageLoaderFactory.createDefault()
                .loadImage(context, viewHolder.signatureView, info.str_user_signature_url);
        } else {
            viewHolder.signatureView.setImageDrawable(null);
            viewHolder.signatureView.setVisibility(View.GONE);
        }

        viewHolder.auditNameView.setText(info.str_audit_name);
        if (!TextUtils.isEmpty(info.str_remarks)) {
            viewHolder.remarkView.setText("备注：" + info.str_remarks);
            viewHolder.remarkView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.remarkView.setVisibility(View.GONE);
        }
        // A zero audit time is treated as a step that has not been audited yet: the time text is
        // cleared and the waiting icon is shown.
        if (info.ui_audit_time != 0) {
            String timeText;
            if (null != info.e_node_type) {
                // The label is the audit_node_types array entry at the node type's numeric value,
                // followed by the formatted time. For a type whose value is 2 the third entry is
                // used, so the array needs an entry for every value the type can take.
                timeText = context.getResources().getStringArray(MiddlewareR.ArrayRes.audit_node_types)[info.e_node_type.getValue()] + CommonUtils.formatTime(info.ui_audit_time);
                // The overrule type gets the overrule icon; every other non-null type gets the
                // passed icon.
                if (info.e_node_type == StopApplyNodeStatusType.STOP_APPLY_NODE_STATUS_OVERFULE) {
                    viewHolder.statusIconView.setImageResource(MiddlewareR.DrawableRes.audit_node_overrule);
                    viewHolder.backgroundView
                        .setBackgroundColor(context.getResources().getColor(MiddlewareR.MiddlewareColor.audit_node_color));
                } else {
                    viewHolder.backgroundView
                        .setBackgroundColor(context.getResources().getColor(MiddlewareR.MiddlewareColor.audit_node_color));
                    viewHolder.statusIconView.setImageResource(MiddlewareR.DrawableRes.audit_node_passed);
                }
            } else {
                // Without a node type only the formatted time is shown, and the icon and
                // background are not changed here.
                timeText = CommonUtils.formatTime(info.ui_audit_time);
            }
            viewHolder.timeView.setText(timeText);
        } else {
            viewHolder.timeView.setText("");
            viewHolder.statusIconView.setImageResource(MiddlewareR.DrawableRes.audit_node_waiting);
            viewHolder.backgroundView
                .setBackgroundColor(context.getResources().getColor(MiddlewareR.MiddlewareColor.audit_node_color));
        }

    }

    public class AuditViewHolder extends RecyclerView.ViewHolder {

        TextView auditNameView;
        ImageView statusIconView;
        TextView timeView;
        TextView remarkView;
        ImageView signatureView;
        View backgroundView;

        public AuditViewHolder(View view) {
            super(view);
            auditNameView = (TextView) view.findViewById(MiddlewareR.IdRes.audit_name);
            statusIconView = (ImageView) view.findViewById(MiddlewareR.IdRes.audit_status_icon);
            timeView = (TextView) view.findViewById(MiddlewareR.IdRes.audit_time);
            remarkView = (TextView) view.findViewById(MiddlewareR.IdRes.audit_remark);
            signatureView = (ImageView) view.findViewById(MiddlewareR.IdRes.audit_signature);
            backgroundView = view.findViewById(MiddlewareR.IdRes.audit_background);
        }
    }
}
