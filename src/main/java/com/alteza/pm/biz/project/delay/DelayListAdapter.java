/*
 * A RecyclerView adapter that lists past delay requests. Rows of VIEW_TYPE_DELAY bind a Postpone
 * to a ViewHolderDelay, and every other type goes to the base adapter. Each delay row shows the
 * node name and apply date, the days and target date with sized spans, and the reason label from
 * its 1-based code. It also shows the description and the approval state, with comments shown only
 * on rejection. The built span text is cached per position and reused only while it still matches.
 */
package com.alteza.pm.biz.project.delay;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.pm.R;
import com.alteza.pm.biz.base.BaseData;
import com.alteza.pm.biz.base.BaseRecyclerViewAdapter;

import gjj.construct.construct_api.ApprovalState;
import gjj.construct.construct_api.Postpone;

import java.util.List;

@Deprecated
public class DelayListAdapter extends BaseRecyclerViewAdapter<BaseData<Postpone>> {
    /**
     * Keyed by adapter position. An entry is reused only while its text still matches the item
     * bound at that position.
     */
    private SparseArray<SpannableString> spanCache = new SparseArray<SpannableString>();
    /**
     * onCreateViewHolder and onBindViewHolder compare only against VIEW_TYPE_DELAY; every other
     * type goes to the base adapter.
     */
    public static final int VIEW_TYPE_DELAY = 0;
    public static final int VIEW_TYPE_OTHER = 1;
    public static final int VIEW_TYPE_DEFAULT = 0;

    private String[] delayReasons;
    private Drawable redDotDrawable;
    private Resources resources;

    /**
     * Resources, the red-dot drawable and the reason labels are loaded once here, not on each
     * bind.
     */
    public DelayListAdapter(Context context, List<BaseData<Postpone>> data) {
        super(context, data);
        this.showTopLine = true;
        resources = context.getResources();
        redDotDrawable = resources.getDrawable(R.drawable.all_img_reddot);
        delayReasons = resources.getStringArray(R.array.delay_reason);

    }

    /**
     * Binds delay rows field by field. Every field is set on each bind, so a recycled holder shows
     * none of the previous row's text or state.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        if (getItemViewType(i) == VIEW_TYPE_DELAY) {

            ViewHolderDelay holder = (ViewHolderDelay) viewHolder;
            Postpone postpone = getItemAt(i).data;

            // Times are stored in seconds. Casting to long before multiplying by 1000 keeps large
            // timestamps from overflowing int.
            String applyTime = CommonUtils.formatDate((long) postpone.ui_apply_time * 1000);
            holder.mTitleTV.setText(postpone.str_node_name + "-" + applyTime + "申请");
            String dayStr = resources.getString(R.string.delay_dates, postpone.ui_postpone_days);
            String timeStr = resources.getString(R.string.delay_to_time,
                    CommonUtils.formatDate((long) postpone.ui_postpone_finish_time * 1000));
            // The cache is keyed by position but checked against the full text. If a different
            // item now sits at that position, its text differs and the span is rebuilt.
            SpannableString delayTo = spanCache.get(i);
            if (delayTo == null || !delayTo.toString().equals(dayStr + timeStr)) {
                delayTo = new SpannableString(dayStr + timeStr);
                // The first span enlarges dayStr from its second character, index 1, to its end.
                // The second span covers exactly timeStr, the last timeStr.length() characters.
                // For example, with a 5-character dayStr and a 12-character timeStr, the spans
                // cover 1 to 5 at 16dip and 5 to 17 at 14dip.
                delayTo.setSpan(new AbsoluteSizeSpan(16, true), 1, dayStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                delayTo.setSpan(new AbsoluteSizeSpan(14, true), delayTo.length() - timeStr.length(), delayTo.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanCache.put(i, delayTo);
            }
            holder.mDelayToTV.setText(delayTo);
            holder.mReasonTitle.setText(R.string.delay_detail_reason);
            // Reason codes are 1-based, matching the + 1 in AskForDelayFragment.submit. A code of
            // 1 shows the first label; 0 or any value past the array shows the unknown text.
            int index = postpone.ui_postpone_reason - 1;
            if (index >= 0 && index < delayReasons.length) {
                holder.mReasonContent.setText(delayReasons[index]);
            } else {
                holder.mReasonContent.setText(R.string.unknown);
            }

            if (!TextUtils.isEmpty(postpone.str_description)) {
                holder.mDescriptionTV.setText(postpone.str_description);
            } else {
                holder.mDescriptionTV.setText("");
            }

            // Only a rejected request shows reviewer comments. Pending and passed requests get
            // their own icon, text and colour. Any other state clears the icon and title text.
            if (postpone.ui_state == ApprovalState.APPROVAL_STATE_REJECT.getValue()) {
                holder.mStateIV.setBackgroundResource(R.drawable.all_icon_wrong);
                holder.mStateTitleTV.setTextColor(resources.getColor(R.color.orange));
                holder.mStateTitleTV.setText(R.string.approval_state_reject_tip);
                holder.mCommentsTV.setText(postpone.str_comments);
                holder.mCommentsTV.setVisibility(View.VISIBLE);
            } else {
                if (postpone.ui_state == ApprovalState.APPROVAL_STATE_PENDING.getValue()) {
                    holder.mStateIV.setBackgroundResource(R.drawable.all_icon_waiting_red);
                    holder.mStateTitleTV.setText(R.string.approval_state_pending_tip);
                    holder.mStateTitleTV.setTextColor(resources.getColor(R.color.orange));
                } else if (postpone.ui_state == ApprovalState.APPROVAL_STATE_PASS.getValue()) {
                    holder.mStateIV.setBackgroundResource(R.drawable.all_icon_tick_green);
                    holder.mStateTitleTV.setText(R.string.approval_state_pass_tip);
                    holder.mStateTitleTV.setTextColor(resources.getColor(R.color.green));
                } else {
                    holder.mStateIV.setBackgroundResource(0);
                    holder.mStateTitleTV.setText("");
                }

                holder.mCommentsTV.setVisibility(View.GONE);
            }
        } else {
            super.onBindViewHolder(viewHolder, i);
        }
    }

    /**
     * Inflates delay_list_item for delay rows and lets the base adapter create every other type.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;
        if (viewType == VIEW_TYPE_DELAY) {
            View view = inflater.inflate(R.layout.delay_list_item, parent, false);
            holder = new ViewHolderDelay(view);
        } else {
            holder = super.onCreateViewHolder(parent, viewType);
        }
        return holder;
    }

    /**
     * Row holder whose fields ButterKnife.bind fills from the item view in the constructor.
     */
    public class ViewHolderDelay extends RecyclerView.ViewHolder {

        @BindView(R.id.delay_title)
        TextView mTitleTV;

        @BindView(R.id.delay_to_tv)
        TextView mDelayToTV;

        @BindView(R.id.result_comments)
        TextView mCommentsTV;

        @BindView(R.id.result_description)
        TextView mDescriptionTV;

        @BindView(R.id.delay_reason_title)
        TextView mReasonTitle;

        @BindView(R.id.delay_reason_content)
        TextView mReasonContent;

        @BindView(R.id.icon_result)
        ImageView mStateIV;

        @BindView(R.id.result_title)
        TextView mStateTitleTV;

        public ViewHolderDelay(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
