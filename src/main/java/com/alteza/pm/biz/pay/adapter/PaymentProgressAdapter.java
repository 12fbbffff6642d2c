/*
 * Lists payment steps in a RecyclerView, one row per ApprovalProgress, each with a title, a state
 * label and a done or not-done icon. Row 0 uses acceptance wording and every later row uses
 * payment ratio wording, so the order of the list decides which label each step gets.
 * setProgressList replaces the list and redraws all rows. A null list yields zero rows.
 */
package com.alteza.pm.biz.pay.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.pm.R;

import gjj.erp.construction.construction_erp.ApprovalProgress;

import java.util.List;

public class PaymentProgressAdapter extends RecyclerView.Adapter {

  Context context;

  List<ApprovalProgress> progresses;

  public PaymentProgressAdapter(Context context, List<ApprovalProgress> progresses) {
    this.context = context;
    this.progresses = progresses;
  }

  public void setProgressList(List<ApprovalProgress> progresses) {
    // A new list empties the old one before the swap. Passing the same list only redraws.
    if (progresses != this.progresses) {
      if (this.progresses != null) {
        this.progresses.clear();
      }

      this.progresses = progresses;
    }

    notifyDataSetChanged();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The inflater is obtained from context on every call. attachToRoot is false so the
    // RecyclerView adds the row itself.
    View v = LayoutInflater.from(context).inflate(R.layout.item_payment_progress, parent, false);
    return new ViewHolder(v);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ViewHolder viewHolder = (ViewHolder) holder;
    ApprovalProgress progress = progresses.get(position);
    if (progress != null) {
      viewHolder.tvTitle.setText(progress.str_content);

      // the first entry is the acceptance step, the rest are payment ratio steps
      switch (progress.ui_state) {
        // State 1 means finished and shows the approved icon, and 0 means not finished and shows
        // the not-approved icon. Any other value sets neither label nor icon. In both cases
        // position 0 picks the acceptance string and later positions pick the ratio string.
        case 1:
          if (position == 0) {
            viewHolder.tvState.setText(R.string.payment_progress_acceptance_state_finished);
          }else {
            viewHolder.tvState.setText(R.string.payment_progress_ratio_state_finished);
          }

          viewHolder.imProgress.setImageResource(R.drawable.project_fund_approval_yes);
          break;
        case 0:
          if (position == 0) {
            viewHolder.tvState.setText(R.string.payment_progress_acceptance_state_not_finish);
          }else {
            viewHolder.tvState.setText(R.string.payment_progress_ratio_state_not_finish);
          }

          viewHolder.imProgress.setImageResource(R.drawable.project_fund_approval_no);
          break;
      }
    }
  }

  @Override
  public int getItemCount() {
    // A null list is tolerated here and counts as zero rows.
    return progresses != null ? progresses.size() : 0;
  }

  /**
   * Holder for the three row views, which ButterKnife fills from the inflated row in the
   * constructor.
   */
  public class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.im_progress)
    ImageView imProgress;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_state)
    TextView tvState;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
