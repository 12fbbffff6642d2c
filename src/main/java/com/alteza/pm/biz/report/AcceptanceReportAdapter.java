/*
 * Renders an acceptance report as a flat RecyclerView list in which each item's viewType field
 * picks the row layout: 1 paper top, 2 paper bottom, 3 header, 4 section title, 5 product and 6
 * separator line. getItemViewType reads that field, onCreateViewHolder inflates the matching
 * layout and holder, and onBindViewHolder fills text only for types 3, 4 and 5, since the other
 * rows are static. Product rows report taps through the listener set by setItemClickListener.
 */
package com.alteza.pm.biz.report;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.pm.R;
import com.alteza.pm.biz.base.BaseRecyclerViewAdapter;
import com.alteza.pm.biz.widget.OnItemClickListener;

import java.util.List;

@Deprecated
public class AcceptanceReportAdapter extends BaseRecyclerViewAdapter<AcceptanceReportItem> {

    /**
     * Null until setItemClickListener is called; taps on product rows are dropped while it is
     * null.
     */
    private OnItemClickListener itemClickListener;

    public AcceptanceReportAdapter(Context context, List<AcceptanceReportItem> items) {
        super(context, items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View vItem;
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case 1: // paper top
                // Each case inflates with attachToRoot false, leaving RecyclerView to attach the
                // row itself.
                vItem = inflater.inflate(R.layout.acceptance_report_item_paper_top, parent, false);
                viewHolder = new PaperTopViewHolder(vItem);
                break;
            case 2: // paper bottom
                vItem = inflater.inflate(R.layout.acceptance_report_item_paper_bottom, parent, false);
                viewHolder = new PaperBottomViewHolder(vItem);
                break;
            case 3: // header
                vItem = inflater.inflate(R.layout.acceptance_report_item_header, parent, false);
                viewHolder = new ViewHolderHeader(vItem);
                break;
            case 4: // sku title
                vItem = inflater.inflate(R.layout.acceptance_report_item_sku_title, parent, false);
                viewHolder = new ViewHolderSkuTitle(vItem);
                break;
            case 5: // product item
                vItem = inflater.inflate(R.layout.acceptance_report_item_sku, parent, false);
                viewHolder = new ViewHolderProduct(vItem);
                break;
            case 6: // separator line
                vItem = inflater.inflate(R.layout.acceptance_report_item_line, parent, false);
                viewHolder = new LineViewHolder(vItem);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        AcceptanceReportItem item = items.get(position);

        // Only the three text-bearing types are filled here; types 1, 2 and 6 have nothing to
        // bind, so their holders stay as inflated.
        switch (getItemViewType(position)) {

            case 3:
                ViewHolderHeader viewHolderHeader = (ViewHolderHeader) holder;
                viewHolderHeader.mTitleTV.setText(item.title);
                viewHolderHeader.mSummaryTV.setText(item.description);
                break;
            case 4:
                ViewHolderSkuTitle viewHolderSkuTitle = (ViewHolderSkuTitle) holder;
                viewHolderSkuTitle.mTitleTV.setText(item.title);
                break;
            case 5:
                ViewHolderProduct viewHolderItem = (ViewHolderProduct) holder;
                viewHolderItem.mTitleTV.setText(item.title);
                viewHolderItem.mDescrTV.setText(item.description);
                // For type 5 items the quantities are already formatted strings with the unit
                // appended, so they are shown as they are.
                viewHolderItem.mQuoteQuantityTV.setText(item.quoteQuantity);
                viewHolderItem.mActualQuantityTV.setText(item.actualQuantity);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {

        // The item's own viewType field is the view type, so the order of the list alone decides
        // which kind of row appears where.
        return items.get(position).viewType;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {

        this.itemClickListener = itemClickListener;
    }

    public class PaperTopViewHolder extends RecyclerView.ViewHolder {

        public PaperTopViewHolder(View itemView) {

            super(itemView);
        }
    }

    public class PaperBottomViewHolder extends RecyclerView.ViewHolder {

        public PaperBottomViewHolder(View itemView) {

            super(itemView);
        }
    }

    /**
     * The title and summary views are filled by ButterKnife.bind against the row view when the
     * holder is constructed.
     */
    public class ViewHolderHeader extends RecyclerView.ViewHolder {

        @BindView(R.id.header_title)
        TextView mTitleTV;

        @BindView(R.id.header_summary)
        TextView mSummaryTV;

        public ViewHolderHeader(View itemView) {

            super(itemView);

            ButterKnife.bind(this, itemView);

        }
    }

    public class ViewHolderSkuTitle extends RecyclerView.ViewHolder {

        @BindView(R.id.title_tv)
        TextView mTitleTV;

        public ViewHolderSkuTitle(View itemView) {

            super(itemView);

            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Only product rows are clickable: the whole row view registers this holder as its click
     * listener.
     */
    public class ViewHolderProduct extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.title_tv)
        TextView mTitleTV;

        @BindView(R.id.descr_tv)
        TextView mDescrTV;

        @BindView(R.id.actual_quantity_tv)
        TextView mActualQuantityTV;

        @BindView(R.id.quote_quantity_tv)
        TextView mQuoteQuantityTV;

        public ViewHolderProduct(View itemView) {

            super(itemView);

            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            if (itemClickListener != null) {
                // getPosition gives the holder's position in the adapter, which the listener uses
                // to look up the item and its product.
                itemClickListener.onItemClick(v, this.getPosition());
            }
        }
    }

    public class LineViewHolder extends RecyclerView.ViewHolder {

        public LineViewHolder(View itemView) {

            super(itemView);
        }
    }
}
