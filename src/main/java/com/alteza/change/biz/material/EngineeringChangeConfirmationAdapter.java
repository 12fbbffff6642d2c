/*
 * Shows a list of engineering change confirmations, one row per entry. onCreateViewHolder inflates
 * the row layout, and ConfirmationViewHolder looks up the row's six views once. onBindViewHolder
 * then fills them from the entry at that position. Each row shows the auditor name, an optional
 * signature image and optional remarks. Its status icon, status bar colour and time text are
 * chosen from the entry's create time and node status.
 */
package com.alteza.change.biz.material;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alteza.change.ChangeR;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.image.ImageLoaderFactory;

import gjj.user_app.user_app_comm.EngineeringChangeConfirmation;
import gjj.user_app.user_app_comm.EngineeringChangeNodeStatusType;

import java.util.List;

public class EngineeringChangeConfirmationAdapter extends BaseRecyclerAdapter<List<EngineeringChangeConfirmation>> {

    public EngineeringChangeConfirmationAdapter(Context context, List<EngineeringChangeConfirmation> data) {
        super(context, data);
    }


    /**
     * Zero when no list has been set, so a null list draws an empty RecyclerView instead of
     * failing.
     */
    @Override
    public int getItemCount() {
        return this.data != null ? this.data.size() : 0;
    }

    /**
     * Returns null only when the whole list is null; a position out of range throws from List.get.
     */
    public EngineeringChangeConfirmation getItem(int position) {
        return data != null ? this.data.get(position) : null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(ChangeR.layout.item_change_confirmation, parent, false);
        return new ConfirmationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ConfirmationViewHolder viewHolder = (ConfirmationViewHolder) holder;
        EngineeringChangeConfirmation engineeringChangeConfirmation = getItem(position);

        // The signature view is set to GONE when the URL is empty, so a recycled row does not keep
        // showing the image of the entry bound to it before.
        if(!TextUtils.isEmpty(engineeringChangeConfirmation.str_user_signature_url)) {
            viewHolder.signatureView.setVisibility(View.VISIBLE);
            ImageLoaderFactory.createDefault().loadImage(context, viewHolder.signatureView, engineeringChangeConfirmation.str_user_signature_url);
        } else {
            viewHolder.signatureView.setVisibility(View.GONE);
        }

        viewHolder.auditNameView.setText(engineeringChangeConfirmation.str_audit_name);

        // Non-empty remarks get a fixed label in front. Otherwise the text is cleared, because a
        // recycled holder would still show the earlier entry's remarks.
        if(!TextUtils.isEmpty(engineeringChangeConfirmation.str_remarks)) {
            viewHolder.remarksView.setText("备注：" + engineeringChangeConfirmation.str_remarks);
        } else {
            viewHolder.remarksView.setText("");
        }

        // For a non-zero create time, the label is the status name from the change_node_status
        // array, indexed by the status's numeric value, followed by the formatted time. For
        // example, a status with value 2 gives array[2] followed by the time text. With no status,
        // only the time is shown.
        String timeStr = "";
        if(!engineeringChangeConfirmation.ui_create_time.equals(0)) {
            if(engineeringChangeConfirmation.e_node_status != null) {
                String[] array = context.getResources().getStringArray(ChangeR.array.change_node_status);
                timeStr = array[engineeringChangeConfirmation.e_node_status.getValue()] + CommonUtils.formatTime(engineeringChangeConfirmation.ui_create_time.intValue());
                // An overruled node gets the overrule icon and every other status gets the passed
                // icon; the bar gets the same node_line colour in both branches.
                if(engineeringChangeConfirmation.e_node_status == EngineeringChangeNodeStatusType.ENGINEERING_PRODUCT_NODE_STATUS_OVERFULE) {
                    viewHolder.statusIconView.setImageResource(ChangeR.drawable.ic_node_overrule);
                    viewHolder.statusBarView.setBackgroundColor(context.getResources().getColor(ChangeR.color.node_line));
                }else {
                    viewHolder.statusBarView.setBackgroundColor(context.getResources().getColor(ChangeR.color.node_line));
                    viewHolder.statusIconView.setImageResource(ChangeR.drawable.ic_node_passed);
                }
            }else {
                timeStr = CommonUtils.formatTime(engineeringChangeConfirmation.ui_create_time.intValue());
            }

            viewHolder.timeView.setText(timeStr);

        }else {
            viewHolder.timeView.setText("");
            viewHolder.statusIconView.setImageResource(ChangeR.drawable.ic_node_waiting);
            viewHolder.statusBarView.setBackgroundColor(context.getResources().getColor(ChangeR.color.node_line));
        }

    }


    /**
     * Keeps the row's view references, found once per inflated row, so that binding does not
     * search the layout again.
     */
    public class ConfirmationViewHolder extends RecyclerView.ViewHolder {
        TextView auditNameView;
        ImageView statusIconView;
        TextView timeView;
        TextView remarksView;
        ImageView signatureView;
        View statusBarView;

        public ConfirmationViewHolder(View itemView) {
            super(itemView);

            this.auditNameView = (TextView) itemView.findViewById(ChangeR.id.audit_name);
            this.statusIconView = (ImageView) itemView.findViewById(ChangeR.id.status_icon);
            this.timeView = (TextView) itemView.findViewById(ChangeR.id.audit_time);
            this.remarksView = (TextView) itemView.findViewById(ChangeR.id.remarks);
            this.signatureView = (ImageView) itemView.findViewById(ChangeR.id.signature);
            this.statusBarView = itemView.findViewById(ChangeR.id.status_line);
        }
    }

}
