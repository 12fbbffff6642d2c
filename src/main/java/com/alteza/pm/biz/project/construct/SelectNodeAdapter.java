/*
 * Lists the current category's nodes in the picker's node column. The selected node is marked in
 * orange with a check icon, and nodes in the prepare status are greyed. setNodes swaps the whole
 * list when another category is chosen, and setSelectedPosition moves the mark (-1 marks none).
 * Taps reach one shared handler through the position stored in each row container's tag. For
 * non-prepare nodes, a tap moves the mark and reports the node to the SelectionListener.
 */
package com.alteza.pm.biz.project.construct;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.pm.R;

import gjj.gplatform.construct_v2.construct_v2_api.ConstructStatus;

import java.util.ArrayList;

public class SelectNodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Resources resources;
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<ConstructNodeItem> nodes;
    private SelectNodePopWindow.SelectionListener listener;
    private int selectedPosition;

    public SelectNodeAdapter(Context context, ArrayList<ConstructNodeItem> nodes) {
        this.context = context;
        this.nodes = nodes;
        this.inflater = LayoutInflater.from(context);
        this.resources = context.getResources();
    }

    public void setListener(SelectNodePopWindow.SelectionListener listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public void setNodes(ArrayList<ConstructNodeItem> nodes) {
        this.nodes = nodes;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.select_node_child_item, parent, false);
        SelectViewHolder holder = new SelectViewHolder(view);
        holder.selectNoteNameLayout.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectViewHolder h = (SelectViewHolder) holder;
        ConstructNodeItem nodeItem = nodes.get(position);
        if (nodeItem != null) {
            TextView tv = h.selectNodeNameTv;
            tv.setText(nodeItem.name);
            if (nodeItem.status == ConstructStatus.CONSTRUCT_STATUS_PREPARE.getValue()) {
                tv.setTextColor(resources.getColor(R.color.disable_gray));
                // Clearing the drawables here and in the last branch removes a check icon that a
                // recycled row may still carry from the selected state.
                tv.setCompoundDrawables(null, null, null, null);
            } else if (position == selectedPosition) {
                tv.setTextColor(resources.getColor(R.color.orange));
                tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.progress_img_choose, 0);
                // The gap between the text and the check icon is 3 dp converted to pixels for this
                // screen.
                tv.setCompoundDrawablePadding(CommonUtils.dpToPx(context, 3.0F));
            } else {
                // Unselected rows use a color state list, so their text color follows the row's
                // pressed or focused state.
                tv.setTextColor(resources.getColorStateList(R.color.item_selector_color));
                tv.setCompoundDrawables(null, null, null, null);
            }
            // Only the first row gets a 28 dp top padding, which opens a gap at the top of the
            // column. Every other row sets its top padding back to 0, or a recycled first-row view
            // would keep the gap.
            if (position == 0) {
                tv.setPadding(tv.getPaddingLeft(), CommonUtils.dpToPx(context, 28.0F), tv.getPaddingRight(), tv.getPaddingBottom());
            } else
                tv.setPadding(tv.getPaddingLeft(), 0, tv.getPaddingRight(), tv.getPaddingBottom());
            h.selectNoteNameLayout.setTag(position);
        }
    }

    @Override
    public int getItemCount() {
        return nodes != null ? nodes.size() : 0;
    }

    class SelectViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.select_node_name_tv)
        TextView selectNodeNameTv;
        @BindView(R.id.select_note_name_layout)
        LinearLayout selectNoteNameLayout;

        SelectViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        ConstructNodeItem node = nodes.get(position);
        // The listener must be set before the first tap, since it is called without a null check.
        if (node != null && node.status != ConstructStatus.CONSTRUCT_STATUS_PREPARE.getValue()) {
            setSelectedPosition(position);
            listener.onNodeSelected(nodes.get(position), position);
        }
    }
}
