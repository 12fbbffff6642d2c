/*
 * Renders a project's trend as a flat list of typed rows. Each TrendNodeHolder carries its own
 * viewType. getItemViewType returns that value, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder casts the holder and copies the item's fields into it. setData swaps in a
 * whole new list and redraws everything. The list may be null, in which case the adapter reports
 * no rows.
 */
package com.alteza.pm.biz.project.trend;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.common.biz.widget.UnScrollableGridView;
import com.alteza.common.module.log.Logger;
import com.alteza.common.toast.AppHelper;
import com.alteza.pm.R;

import java.util.ArrayList;

public class TrendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Row kinds stored in TrendNodeHolder.viewType. TrendFragment builds lists from TITLE, DUTY,
     * DESCRIPTION and PHOTO, and only those four have cases in onCreateViewHolder.
     */
    public static final int VIEW_TYPE_TITLE = 1;
    public static final int VIEW_TYPE_DUTY = 2;
    public static final int VIEW_TYPE_DESCRIPTION = 3;
    public static final int VIEW_TYPE_PHOTO = 4;
    public static final int VIEW_TYPE_TIME = 5;
    public static final int VIEW_TYPE_EXTRA = 6;

    private Context context;
    private ArrayList<TrendNodeHolder> items;
    private LayoutInflater inflater;

    public TrendAdapter(Context context, ArrayList<TrendNodeHolder> items) {
        this.context = context;
        this.items = items;
        // The inflater is created once from the context and reused by onCreateViewHolder for every
        // row.
        inflater = LayoutInflater.from(context);

    }

    /**
     * Replaces the list reference with the given one and calls notifyDataSetChanged, so every
     * visible row is rebound. Passing null makes getItemCount report zero rows.
     */
    public void setData(ArrayList<TrendNodeHolder> trendData){
        if(items != null){
            if(items == trendData){
                items.clear();
            }
        }
        items =  trendData;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View child = null;
        RecyclerView.ViewHolder holder = null;
        // The viewType comes from the item through getItemViewType. Layouts are inflated with
        // attachToRoot false because RecyclerView attaches item views itself.
        switch (viewType){
            case VIEW_TYPE_TITLE:
                child = inflater.inflate(R.layout.project_info_item_title, parent, false);
                holder = new TitleViewHolder(child);
                break;
            case VIEW_TYPE_DUTY:
                child = inflater.inflate(R.layout.project_info_item_duty,parent,false);
                holder = new DutyViewHolder(child);
                break;
            case VIEW_TYPE_DESCRIPTION:
                child = inflater.inflate(R.layout.project_info_item_description,parent,false);
                holder = new DescriptionViewHolder(child);
                break;
            case VIEW_TYPE_PHOTO:
                child = inflater.inflate(R.layout.project_info_item_photo,parent,false);
                holder = new PhotoViewHolder(child);
                break;
        }

        return holder;
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null entry keeps its slot but returns early, so the holder keeps whatever it showed
        // before.
        TrendNodeHolder trendData = items.get(position);
        if(trendData == null){
            return;
        }
        switch (getItemViewType(position)){
            case VIEW_TYPE_TITLE:
                TitleViewHolder titleHolder = (TitleViewHolder) holder;
                // A seq above zero is formatted into the node heading; for example, seq 3 passes 3
                // into project_item_node_node. Zero or a negative seq shows the work-start title
                // instead.
                if(trendData.seq > 0 ){
                    String timeTitle = AppHelper.getFormattedString(R.string.project_item_node_node,trendData.seq);
                    titleHolder.timeTitle.setText(timeTitle);
                }else {
                    titleHolder.timeTitle.setText(R.string.project_item_title_work_start);
                }
                titleHolder.titleNodeName.setText(trendData.nodeName);
                titleHolder.nodeTimeTv.setText(trendData.startTime);
                break;
            case VIEW_TYPE_DUTY:
                DutyViewHolder dutyHolder = (DutyViewHolder) holder;
                dutyHolder.projectInfoFirstContent.setText(trendData.duty);
                break;
            case VIEW_TYPE_DESCRIPTION:
                DescriptionViewHolder descriptionViewHolder = (DescriptionViewHolder) holder;
                descriptionViewHolder.projectInfoDescriptionContent.setText(trendData.description);
                break;
            case VIEW_TYPE_PHOTO:
                PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
                Logger.d(getClass().getSimpleName()+"trendData.photoUrlList"+trendData.photoList);
                // A new MaterialAdapter is created at every bind from this item's photo list and
                // the item itself. It replaces whatever adapter the recycled grid had.
                MaterialAdapter adapter = new MaterialAdapter(context,trendData.photoList,trendData);
                photoViewHolder.photoGrid.setAdapter(adapter);
                break;
        }
    }

    static class TitleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.time_title)
        TextView timeTitle;
        @BindView(R.id.title_node_name)
        TextView titleNodeName;
        @BindView(R.id.node_time_tv)
        TextView nodeTimeTv;

        TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class DutyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.project_info_first_content)
        TextView projectInfoFirstContent;
        DutyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class DescriptionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.project_info_description_des)
        TextView projectInfoDescriptionDes;
        @BindView(R.id.project_info_description_content)
        TextView projectInfoDescriptionContent;
        DescriptionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class PhotoViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.project_info_item_photo_grid)
        UnScrollableGridView photoGrid;
        PhotoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class TimeViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.project_info_time_tv)
        TextView projectInfoTimeTv;
        @BindView(R.id.project_trend_bottom)
        View projectTrendBottom;
        TimeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    
    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView never asks for positions in it.
        return items != null ? items.size():0;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the type stored on the item itself. The fallback to RecyclerView's default is
        // taken only if this is called while the list is null.
        return items != null ? (items.get(position).viewType):super.getItemViewType(position);
    }
}
