/*
 * Shows gold-coin history records in a RecyclerView, one row per record with a signed rounded
 * amount, a node label, a title, a formatted time and an item type. Each holder is created from
 * one layout and gets its fields bound through annotations. setRecords swaps the shared list's
 * contents and redraws every row.
 */
package com.alteza.pm.biz.goldcoin;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.toast.AppHelper;
import com.alteza.pm.R;

import gjj.gplatform.finance.finance_api.NiubiRecordType;
import gjj.pm_app.pm_app_api.NiubiRecord;

import java.util.ArrayList;
import java.util.List;

public class GoldCoinHistoryAdapter extends RecyclerView.Adapter {
    /**
     * Same list object the constructor received; setRecords mutates it in place.
     */
    private List<NiubiRecord> records;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHistoryViewHolder((HistoryViewholder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHistoryViewHolder(parent, viewType);
    }

    public GoldCoinHistoryAdapter(ArrayList<NiubiRecord> records) {
        this.records = records;
    }

    class HistoryViewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.coin_history_item_tv_type)
        TextView mCoinHistoryItemTvType;
        @BindView(R.id.coin_history_item_tv_time)
        TextView mCoinHistoryItemTvTime;
        @BindView(R.id.coin_history_item_tv_title)
        TextView mCoinHistoryItemTvTitle;
        @BindView(R.id.coin_history_item_tv_node)
        TextView mCoinHistoryItemTvNode;
        @BindView(R.id.coin_history_item_tv_count)
        TextView mCoinHistoryItemTvCount;

        public HistoryViewholder(View view) {
            super(view);
            // Fills the annotated fields from view by their resource ids.
            ButterKnife.bind(this, view);
        }
    }

    public HistoryViewholder createHistoryViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(AppHelper.getContext(), R.layout.coin_history_rlv_item, null);
        return new HistoryViewholder(view);
    }

    public void bindHistoryViewHolder(HistoryViewholder holder, int position) {
        NiubiRecord record = records.get(position);
        // A null record skips every setText call, leaving whatever the holder showed before.
        if (record != null) {
            // Income records get "+" and every other type gets "-"; an income of 7.5 shows "+8",
            // since Math.round rounds halves up.
            StringBuilder sign = new StringBuilder(record.ui_type == NiubiRecordType.NIUBI_RECORD_TYPE_INCOME.getValue() ? "+" : "-");
            // The node text is the localized prefix string followed directly by the node name,
            // with no separator added.
            StringBuilder node = new StringBuilder(AppHelper.getContext().getString(R.string.gold_coin_node_name)).append(record.str_node_name);
            holder.mCoinHistoryItemTvNode.setText(node);
            holder.mCoinHistoryItemTvCount.setText(sign + "" + Math.round(record.d_amount));
            holder.mCoinHistoryItemTvTitle.setText(record.str_name);
            holder.mCoinHistoryItemTvTime.setText(CommonUtils.formatTime(record.ui_create_time));
            holder.mCoinHistoryItemTvType.setText(record.str_item_name);
        }
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    /**
     * Replaces the contents of the constructor's list and rebinds every row; the argument's
     * records are copied in by addAll.
     */
    public void setRecords(List<NiubiRecord> records) {
        this.records.clear();
        this.records.addAll(records);
        notifyDataSetChanged();
    }
}
