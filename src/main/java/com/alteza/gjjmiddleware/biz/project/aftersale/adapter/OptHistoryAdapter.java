/*
 * Shows a read-only list of handling records, with no click handling on the rows. Each bind styles
 * the row from the record's result, builds a header from the handler name plus an action label
 * chosen by the handle type and, for three types, also by the result, then shows the formatted
 * creation time. The comment, photo grid and signature image are each shown only when the record
 * has data for them. Holders are recycled, so every optional part is set both visible and hidden
 * across its branches, and no value from an earlier row can remain.
 */
package com.alteza.gjjmiddleware.biz.project.aftersale.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.image.ImageLoaderFactory;
import com.alteza.gjjmiddleware.R;
import com.alteza.picker.bean.ImageItem;
import com.alteza.workplan.node.NodePhotoAdapter;

import gjj.gplatform.after_sale.after_sale_api.FileInfo;
import gjj.gplatform.after_sale.after_sale_api.HandleRecord;
import gjj.gplatform.after_sale.after_sale_api.HandleResult;
import gjj.gplatform.after_sale.after_sale_api.HandleType;

import java.util.ArrayList;
import java.util.List;

public class OptHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A null list shows zero rows.
     */
    private List<HandleRecord> records;
    private LayoutInflater inflater;

    Activity activity;
    Context context;

    public OptHistoryAdapter(Activity activity, List<HandleRecord> records) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.records = records;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_handle_record, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        HandleRecord record = records.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // background
        if (record.e_handle_result == HandleResult.HANDLE_RESULT_REJECTED) {
            viewHolder.statusIcon.setImageResource(R.drawable.ic_record_rejected);
            viewHolder.background.setBackgroundColor(context.getResources().getColor(R.color.record_rejected));
        } else {
            viewHolder.statusIcon.setImageResource(R.drawable.ic_record_normal);
            viewHolder.background.setBackgroundColor(context.getResources().getColor(R.color.record_normal));
        }
        // action
        String action = "";
        // A null e_handle_type makes this switch throw NullPointerException, so every record needs
        // a type.
        switch (record.e_handle_type) {
            case HANDLE_TYPE_UNKNOWN:
                action = "";
                break;
            case HANDLE_TYPE_CLERK_ADD:
                action = "提交售后";
                break;
            case HANDLE_TYPE_ENGINEERING_DIRECTOR:
                action = "已完成分派人员";
                break;
            case HANDLE_TYPE_ENGINEERING_SUPERVISOR:
                action = "已定责";
                break;
            case HANDLE_TYPE_COST_KEEPER:
                action = "已处理";
                break;
            case HANDLE_TYPE_ACCOUNTANT_COLLECT:
                action = "已收款";
                break;
            case HANDLE_TYPE_PROJECT_MANAGER:
                action = "完成维修";
                break;
            case HANDLE_TYPE_MATERICAL_ADVISER:
                action = "完成配送";
                break;
            // For acceptance, customer sign and return visit the label depends on the result, not
            // only on the type.
            case HANDLE_TYPE_SUPERVISOR_ACCEPTANCE:
                if (record.e_handle_result == HandleResult.HANDLE_RESULT_PASS) {
                    action = "验收通过";
                } else if (record.e_handle_result == HandleResult.HANDLE_RESULT_REJECTED) {
                    action = "验收不通过";
                }
                break;
            case HANDLE_TYPE_CUSTOMER_SIGN:
                if (record.e_handle_result == HandleResult.HANDLE_RESULT_PASS) {
                    action = "通过";
                } else if (record.e_handle_result == HandleResult.HANDLE_RESULT_REJECTED) {
                    action = "不通过";
                }
                break;
            case HANDLE_TYPE_RETURN_VISIT:
                if (record.e_handle_result == HandleResult.HANDLE_RESULT_PASS) {
                    action = "回访通过";
                } else if (record.e_handle_result == HandleResult.HANDLE_RESULT_REJECTED) {
                    action = "回访不通过";
                }
                break;
            case HANDLE_TYPE_CUSTOMER_SELF:
                action = "提交业主自行处理";
                break;
            case HANDLE_TYPE_CONSTRUCTING_SOLVE:
                action = "提交施工中客诉解决";
                break;
            case HANDLE_TYPE_FOLLOW_REMARKS:
                action = "售后跟进";
                break;
            case HANDLE_TYPE_FOLLOW_REMIND:
                action = "到期提醒";
                break;
        }
        // The header is the handler name, a middle dot and the action label, for example "Wang·"
        // followed by the label of the clerk-add type.
        viewHolder.handlerName.setText(record.str_handler_name + "·" + action);
        if (record.e_handle_type == HandleType.HANDLE_TYPE_CLERK_ADD) {
            viewHolder.time.setText(CommonUtils.formatTime((long) record.ui_create_time.intValue()));
        } else {
            viewHolder.time.setText(CommonUtils.formatTime((long) record.ui_create_time.intValue()));
        }
        // TextUtils.isEmpty treats both null and "" as having no comment.
        if (!TextUtils.isEmpty(record.str_handle_comment)) {
            viewHolder.comment.setVisibility(View.VISIBLE);
            viewHolder.comment.setText("处理意见：" + record.str_handle_comment);
        } else {
            viewHolder.comment.setVisibility(View.GONE);
            // The text is cleared as well as hidden so a recycled row does not keep an earlier
            // record's comment.
            viewHolder.comment.setText("");
        }
        // A null or empty file list hides the grid; otherwise a new photo adapter is built on each
        // bind from this record's files only.
        if (record.rpt_msg_files != null && record.rpt_msg_files.size() > 0) {
            ArrayList<ImageItem> images = new ArrayList<>();
            // Only each file's path is copied into an ImageItem; no other FileInfo field reaches
            // the grid.
            for (FileInfo fileInfo : record.rpt_msg_files) {
                ImageItem item = new ImageItem();
                item.path = fileInfo.str_path;
                images.add(item);
            }
            NodePhotoAdapter photoAdapter = new NodePhotoAdapter(activity, images, 0);
            viewHolder.gridView.setAdapter(photoAdapter);
            viewHolder.gridView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.gridView.setVisibility(View.GONE);
        }
        // The signature view is shown and loaded only when a signature URL is present, and hidden
        // otherwise.
        if (!TextUtils.isEmpty(record.str_sign_url)) {
            viewHolder.signImage.setVisibility(View.VISIBLE);
            ImageLoaderFactory.createDefault().loadImage(context, viewHolder.signImage, record.str_sign_url);
        } else {
            viewHolder.signImage.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return records != null ? records.size() : 0;
    }

    /**
     * Finds every view of the row once at creation; background is held as a plain View because
     * only its color is set.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private View background;
        private ImageView statusIcon;
        private TextView handlerName;
        private TextView time;
        private TextView comment;
        private GridView gridView;
        private ImageView signImage;

        public ViewHolder(View itemView) {
            super(itemView);
            background = itemView.findViewById(R.id.record_status_bg);
            statusIcon = (ImageView) itemView.findViewById(R.id.record_status_icon);
            handlerName = (TextView) itemView.findViewById(R.id.record_handler);
            time = (TextView) itemView.findViewById(R.id.record_time);
            comment = (TextView) itemView.findViewById(R.id.record_comment);
            gridView = (GridView) itemView.findViewById(R.id.record_photos);
            signImage = (ImageView) itemView.findViewById(R.id.record_sign);
        }
    }
}
