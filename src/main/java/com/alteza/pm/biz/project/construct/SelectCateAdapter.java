/*
 * Lists categories in the picker's category column and tracks one highlighted row. Each bound
 * row's container carries its position as a tag, so one shared click handler can find the
 * category. A tap on a selectable row moves the highlight and reports the category to the
 * SelectionListener, which SelectNodePopWindow uses to refill the node column. Rows in the prepare
 * status are greyed and ignore taps.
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

import com.alteza.pm.R;

import gjj.gplatform.construct_v2.construct_v2_api.ConstructStatus;

import java.util.ArrayList;

public class SelectCateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Resources resources;
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<CateItem> cates;
    private SelectNodePopWindow.SelectionListener listener;
    /**
     * Index of the highlighted row. It starts at 0, and a value outside the list, such as -1,
     * highlights nothing.
     */
    private int selectedPosition;

    public SelectCateAdapter(Context context, ArrayList<CateItem> cates) {
        this.context = context;
        this.cates = cates;
        this.inflater = LayoutInflater.from(context);
        this.resources = context.getResources();
    }

    public void setListener(SelectNodePopWindow.SelectionListener listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // The whole list is redrawn because both the old and the new highlighted rows change.
        notifyDataSetChanged();
    }

    public void setCates(ArrayList<CateItem> cates) {
        this.cates = cates;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.select_cate_child_item, parent, false);
        SelectViewHolder holder = new SelectViewHolder(view);
        holder.selectCateNamelayout.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectViewHolder h = (SelectViewHolder) holder;
        CateItem cateItem = cates.get(position);
        if (cateItem != null) {
            TextView tv = h.selectNodeNameTv;
            tv.setText(cateItem.name);
            // Prepare status wins over selection: a prepare row stays grey even when its index
            // equals selectedPosition.
            if (cateItem.status == ConstructStatus.CONSTRUCT_STATUS_PREPARE.getValue()) {
                tv.setTextColor(resources.getColor(R.color.disable_gray));
                tv.setBackgroundResource(R.drawable.upload_img_textbg_un);
            } else if (position == selectedPosition) {
                tv.setTextColor(resources.getColor(R.color.white));
                tv.setBackgroundResource(R.drawable.upload_img_textbg);
            } else {
                tv.setTextColor(resources.getColor(R.color.black));
                tv.setBackgroundResource(R.drawable.upload_img_textbg_un);
            }
            // The tag is reset on every bind because RecyclerView reuses holders for other
            // positions.
            h.selectCateNamelayout.setTag(position);
        }
    }

    @Override
    public int getItemCount() {
        return cates != null ? cates.size() : 0;
    }

    class SelectViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.select_cate_name_tv)
        TextView selectNodeNameTv;
        @BindView(R.id.select_cate_name_layout)
        LinearLayout selectCateNamelayout;

        SelectViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onClick(View v) {
        // The tag is the boxed Integer stored during bind, unboxed here.
        int position = (int) v.getTag();
        CateItem cate = cates.get(position);
        if (cate != null && cate.status != ConstructStatus.CONSTRUCT_STATUS_PREPARE.getValue()) {
            // Example: tapping row 2 of an active category sets selectedPosition to 2 and redraws,
            // then passes cates.get(2) and 2 to the listener. The listener must already be set,
            // since it is called without a null check.
            setSelectedPosition(position);
            listener.onCateSelected(cates.get(position), position);
        }
    }
}
