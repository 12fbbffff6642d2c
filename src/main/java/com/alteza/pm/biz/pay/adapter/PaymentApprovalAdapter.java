/*
 * Shows a list of approval steps in a RecyclerView, one row per ApprovalProgress. The constructor
 * resolves the colours once. onCreateViewHolder inflates a row whose views ButterKnife binds into
 * ViewHolderItem, and onBindViewHolder fills that row from the step at the same position. Each row
 * gets a title, an optional time and description, and a state label, colour and icon chosen by
 * ui_state. setProgressList swaps the backing list and rebinds every row, while getItemCount and
 * onBindViewHolder read the held list directly.
 */
package com.alteza.pm.biz.pay.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.pm.R;

import gjj.erp.construction.construction_erp.ApprovalProgress;

import java.util.List;

public class PaymentApprovalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<ApprovalProgress> progresses;
    protected int colorHighlight;
    protected int colorDark;
    protected int colorGray;

    private Resources resources;

    public PaymentApprovalAdapter(Context context, List<ApprovalProgress> progresses) {
        this.context = context;
        this.progresses = progresses;
        inflater = LayoutInflater.from(context);
        resources = context.getResources();

        // Colours are resolved once here so each bind only passes ints: the highlight colour marks
        // a step under approval, and the dark colour marks finished and waiting steps.
        colorHighlight = resources.getColor(R.color.color_ff6600);
        colorDark = resources.getColor(R.color.color_222222);
        colorGray = resources.getColor(R.color.color_999999);
    }

    public void setProgressList(List<ApprovalProgress> progresses) {
        // When a different list is passed, the old list is emptied before the reference is
        // replaced. Passing the same list skips both steps and only triggers the full redraw.
        if (progresses != this.progresses) {
            if (this.progresses != null) {
                this.progresses.clear();
            }

            this.progresses = progresses;
        }

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ApprovalProgress progress = progresses.get(position);

        ViewHolderItem item = (ViewHolderItem) holder;
        // A null step blanks every text and the icon, so a recycled row shows nothing from the
        // step it displayed before.
        if (progress == null) {
            item.tv_title.setText("");
            item.tv_time.setText("");
            item.tv_description.setText("");
            item.tv_state.setText("");
            item.im_progress.setImageDrawable(null);
        } else {
            item.tv_title.setText(progress.str_content);

            // ui_time counts as set only when positive. Zero or below hides the time view instead
            // of leaving an empty line. The value is widened to long for formatTime.
            if (progress.ui_time > 0) {
                item.tv_time.setVisibility(View.VISIBLE);
                item.tv_time.setText(CommonUtils.formatTime((long) progress.ui_time));
            } else {
                item.tv_time.setVisibility(View.GONE);
            }

            // Null and empty descriptions both hide the view with GONE, so it takes no space in
            // the row.
            if (!TextUtils.isEmpty(progress.str_description)) {
                item.tv_description.setVisibility(View.VISIBLE);
                item.tv_description.setText(progress.str_description);
            } else {
                item.tv_description.setVisibility(View.GONE);
            }

            // State 0 gets the highlight colour and the not-approved icon, 1 the dark colour and
            // the approved icon, and 2 the dark colour and the not-approved icon. Any other value
            // leaves label, colour and icon unchanged.
            switch (progress.ui_state) {
                case 0:
                    item.tv_state.setText(R.string.payment_approval_progress_state_approvaling);
                    item.tv_state.setTextColor(colorHighlight);
                    item.im_progress.setImageResource(R.drawable.project_fund_approval_no);
                    break;
                case 1:
                    item.tv_state.setText(R.string.payment_approval_progress_state_finished);
                    item.tv_state.setTextColor(colorDark);
                    item.im_progress.setImageResource(R.drawable.project_fund_approval_yes);
                    break;
                case 2:
                    item.tv_state.setText(R.string.payment_approval_progress_state_wait);
                    item.tv_state.setTextColor(colorDark);
                    item.im_progress.setImageResource(R.drawable.project_fund_approval_no);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // progresses is read without a null check, so the constructor or setProgressList must
        // supply a non-null list.
        return progresses.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself. parent is still
        // passed so the layout's params are applied.
        View view = inflater.inflate(R.layout.pay_approval_progress_item_layout, parent, false);
        return new ViewHolderItem(view);
    }

    public class ViewHolderItem extends RecyclerView.ViewHolder {

        @BindView(R.id.im_progress)
        ImageView im_progress;

        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.tv_time)
        TextView tv_time;

        @BindView(R.id.tv_description)
        TextView tv_description;

        @BindView(R.id.tv_state)
        TextView tv_state;

        public ViewHolderItem(View view) {
            super(view);
            // Fills the five @BindView fields from the inflated row. A missing id makes this
            // throw.
            ButterKnife.bind(this, view);
        }
    }
}
