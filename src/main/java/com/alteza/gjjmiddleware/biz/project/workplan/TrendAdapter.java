/*
 * Builds the rows of the trend list: an optional progress header grid at position 0, followed by
 * one card per TrendItem. setData swaps both the item list and the ProgressData header and redraws
 * everything; getItemViewType and getItemCount derive the layout from whether the header is null,
 * and onBindViewHolder shifts item positions by one when it is present. Each card fills time
 * range, attachment count, description, banner and photo grid, with visibility and click targets
 * chosen from the item's data and the role checks in CommonUtils. Node-opening clicks go through
 * openDetail, and the plan button forwards to a ShareListener set by the owner.
 */
package com.alteza.gjjmiddleware.biz.project.workplan;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.alteza.common.toast.AppHelper;
import com.alteza.common.biz.widget.HorseRaceLampTextView;
import com.alteza.common.biz.widget.UnScrollableGridView;
import com.alteza.common.biz.widget.gjjbutton.GjjButton;
import com.alteza.common.biz.widget.a.ProgressAdapter;
import com.alteza.common.biz.widget.a.ProgressData;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.biz.project.workplan.model.TrendItem;
import com.alteza.gjjwebview.WebViewRouteTab;
import com.alteza.picker.bean.ImageItem;
import com.alteza.workplan.WorkPlanRouter;
import com.alteza.workplan.node.NodePhotoAdapter;
import com.alteza.workplan.plan.model.PlanAttachment;
import com.alteza.workplan.plan.model.WorkPlanNodeData;

import gjj.gplatform.construct_v2.construct_v2_api.ConstructNodeStatus;

import java.util.ArrayList;

public class TrendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemViewType only ever returns the first two of these types: 0 for the header grid and 1
     * for trend cards.
     */
    private static final int VIEW_TYPE_GRID = 0;
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_UNUSED = 2;

    private ArrayList<TrendItem> items;
    private final LayoutInflater inflater;
    Context context;
    /**
     * Progress data for the header row; while null there is no header row and items start at
     * position 0.
     */
    private ProgressData header;
    /**
     * Receives plan-button taps; when null, those taps do nothing.
     */
    ShareListener listener;

    public TrendAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        switch (getItemViewType(viewType)) {
            case VIEW_TYPE_GRID:
                View gridView = inflater.inflate(R.layout.mid_layout_trend_grid, parent, false);
                holder = new GridViewHolder(gridView);
                break;
            case VIEW_TYPE_ITEM:
                View view = inflater.inflate(R.layout.mid_trend_item, parent, false);
                holder = new ItemViewHolder(view);
                break;
            case VIEW_TYPE_UNUSED: {
                break;
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        switch (type) {
            case VIEW_TYPE_GRID:
                GridViewHolder mHolder = (GridViewHolder) holder;
                GridView gridView = mHolder.gridView;
                ListAdapter adapter = gridView.getAdapter();
                // A recycled header keeps its ProgressAdapter and just gets the new data; a fresh
                // grid gets a new adapter.
                if (adapter != null) {
                    ((ProgressAdapter) adapter).setData(header);
                } else {
                    gridView.setAdapter(new ProgressAdapter(context, header));
                }
                break;
            case VIEW_TYPE_ITEM:
                ItemViewHolder itemHolder = (ItemViewHolder) holder;
                TrendItem item;

                // The item index follows the header: for example with a header and three items the
                // count is 4 and position 2 binds items.get(1), while without a header position 2
                // binds items.get(2).
                if (getItemViewType(0) == VIEW_TYPE_GRID) {
                    item = items.get(position - 1);
                } else {
                    item = items.get(position);
                }

                //显示时间
                if (item.status >= ConstructNodeStatus.CONSTRUCT_NODE_STATUS_FINISHED.getValue()) {
                    itemHolder.rangeView.setText(item.startTime + " - " + item.endTime);
                } else {
                    itemHolder.rangeView.setText(item.startTime + " - 至今");
                }
                itemHolder.actionButton.setText(item.actionText);

                String attachmentTitle = "";
                // A positive attachment count shows the count text; zero or a negative count shows
                // trend_no_attachment.
                if (item.attachmentCount > 0) {
                    attachmentTitle = context.getString(R.string.trend_attachment_count, item.attachmentCount);
                } else {
                    attachmentTitle = context.getString(R.string.trend_no_attachment);
                }
                itemHolder.titleView.setText(attachmentTitle);

                // The description block shows when there is photo text, or with empty text when
                // there are photos and the user is a manager; otherwise it is hidden.
                if (!TextUtils.isEmpty(item.photoDesc)) {
                    itemHolder.container.setVisibility(View.VISIBLE);
                    itemHolder.descView.setText(item.photoDesc);
                } else {
                    if (!CommonUtils.isEmpty(item.photos) && CommonUtils.isManager()) {
                        itemHolder.container.setVisibility(View.VISIBLE);
                        itemHolder.descView.setText("");
                    } else {
                        itemHolder.container.setVisibility(View.GONE);
                    }
                }

                //设置横幅内容
                if ((!TextUtils.isEmpty(item.linkUrl)) && (!TextUtils.isEmpty(item.marqueeText))) {
                    itemHolder.marqueeView.setText(item.marqueeText);
                    itemHolder.actionRow.setVisibility(View.VISIBLE);
                    itemHolder.marqueeView.setOnClickListener(v -> WebViewRouteTab.go(context, item.linkUrl));
                } else {
                    itemHolder.actionRow.setVisibility(View.GONE);
                }

                // The photo area has three outcomes: items with photos show the grid; without
                // photos engineers get an empty grid with an add click, and other roles get a hint
                // showing the contact plus a call arrow when both name and number exist, or a
                // hidden frame otherwise.
                final boolean hasPhoto = !CommonUtils.isEmpty(item.photos);
                final boolean hasContact = !TextUtils.isEmpty(item.contactName) && !TextUtils.isEmpty(item.contactNumber);
                final boolean isEngineer = CommonUtils.isEngineer();

                if (hasPhoto) {
                    itemHolder.nodeFrame.setVisibility(View.VISIBLE);
                    itemHolder.nodeGrid.setVisibility(View.VISIBLE);
                    itemHolder.emptyHint.setVisibility(View.GONE);
                    // The hint text is cleared because the row view is recycled and may still
                    // carry a contact line from an earlier item.
                    itemHolder.emptyHint.setText("");
                    itemHolder.arrowView.setVisibility(View.GONE);
                    // Only managers see the plan button on photo rows, and it hands the item's
                    // project, node, description and share title to the share listener.
                    if (CommonUtils.isManager()) {
                        itemHolder.planButton.setVisibility(View.VISIBLE);
                        itemHolder.planButton.setOnClickListener(v -> {
                            if (listener != null) {
                                listener.onShare(item.projectId, item.nodeId, item.photoDesc, item.shareTitle);
                            }
                        });
                    } else {
                        itemHolder.planButton.setVisibility(View.GONE);
                    }

                    ArrayList<ImageItem> photos = new ArrayList<>();
                    for (PlanAttachment attachment : item.photos) {
                        ImageItem photo = new ImageItem();
                        // Attachments with sortOrder 3 are marked and tagged ic_plan_photo,
                        // sortOrder 1 is tagged ic_plan_plan, and other values get no tag; only
                        // the title is copied as the name.
                        if (attachment.sortOrder == 3) {
                            photo.marked = true;
                            photo.tag = AppHelper.getString(R.string.ic_plan_photo);
                        } else if (attachment.sortOrder == 1){
                            photo.tag = AppHelper.getString(R.string.ic_plan_plan);
                        }
                        photo.name = attachment.title;
                        photos.add(photo);
                    }

                    NodePhotoAdapter photoAdapter;
                    // Engineers get the three-argument NodePhotoAdapter with 1, other roles the
                    // two-argument form; context is cast to Activity here, so the adapter must be
                    // built with an Activity context.
                    if (CommonUtils.isEngineer()) {
                        photoAdapter = new NodePhotoAdapter((Activity) context, photos, 1);
                    } else {
                        photoAdapter = new NodePhotoAdapter((Activity) context, photos);
                    }

                    photoAdapter.setAddClickListener(v -> openDetail(item));
                    itemHolder.nodeGrid.setAdapter(photoAdapter);
                } else {
                    if (isEngineer) {
                        itemHolder.nodeFrame.setVisibility(View.VISIBLE);
                        itemHolder.nodeGrid.setVisibility(View.VISIBLE);
                        itemHolder.emptyHint.setVisibility(View.GONE);
                        itemHolder.arrowView.setVisibility(View.GONE);
                        ArrayList<ImageItem> photos = new ArrayList<>();

                        NodePhotoAdapter photoAdapter = new NodePhotoAdapter((Activity) context, photos, 1);
                        photoAdapter.setAddClickListener(v -> openDetail(item));
                        itemHolder.nodeGrid.setAdapter(photoAdapter);
                    } else {
                        itemHolder.nodeGrid.setVisibility(View.GONE);
                        itemHolder.emptyHint.setVisibility(View.VISIBLE);
                        if (hasContact) {
                            itemHolder.nodeFrame.setVisibility(View.VISIBLE);
                            // Name and number are joined with no separator before being formatted
                            // into trend_contact_info.
                            String phone = item.contactName + item.contactNumber;
                            itemHolder.emptyHint.setText(context.getString(R.string.trend_contact_info, phone));
                            itemHolder.arrowView.setVisibility(View.VISIBLE);
                            itemHolder.arrowView.setOnClickListener(v -> CommonUtils.callPhone(context, item.contactName, item.contactNumber));
                        } else {
                            itemHolder.nodeFrame.setVisibility(View.GONE);
                        }
                    }

                    // Without photos the plan button is hidden for every role, so a recycled
                    // manager row does not keep it.
                    itemHolder.planButton.setVisibility(View.GONE);
                }

                // The whole card opens the node only when CommonUtils.canViewNodeDetail allows it
                // and the item is editable; openDetail then still does nothing for managers.
                itemHolder.root.setOnClickListener(v -> {
                    if (CommonUtils.canViewNodeDetail() && item.editable) {
                        openDetail(item);
                    }
                });
                break;
        }
    }

    /**
     * Managers never navigate from here; for other roles the node's id, name and upload flag key
     * come from item.nodeData, which must be non-null.
     */
    private void openDetail(TrendItem item) {
        if (!CommonUtils.isManager()) {
            WorkPlanNodeData nodeData = item.nodeData;
            WorkPlanRouter.openNodeDetail(context, item.projectId, nodeData.nodeId, nodeData.nodeName, item.editable, nodeData.uploadFlagKey);
        }
    }

    private class GridViewHolder extends RecyclerView.ViewHolder {

        public GridView gridView;

        GridViewHolder(View itemView) {
            super(itemView);
            this.gridView = (GridView) itemView.findViewById(R.id.lv_progress);
        }
    }

    /**
     * Looks up each card view once so onBindViewHolder can reuse them across recycled rows.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        GjjButton actionButton;
        TextView rangeView;
        TextView descView;
        ImageView arrowView;
        GjjButton planButton;
        UnScrollableGridView nodeGrid;
        TextView emptyHint;
        HorseRaceLampTextView marqueeView;
        LinearLayout actionRow;
        FrameLayout nodeFrame;
        LinearLayout container;
        View divider;
        View root;

        public ItemViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            actionButton = itemView.findViewById(R.id.btn_share);
            rangeView = itemView.findViewById(R.id.tv_range);
            descView = itemView.findViewById(R.id.tv_desc);
            arrowView = itemView.findViewById(R.id.arrow);
            planButton = itemView.findViewById(R.id.btn_plan);
            nodeGrid = itemView.findViewById(R.id.node_grid);
            emptyHint = itemView.findViewById(R.id.empty_hint);
            marqueeView = itemView.findViewById(R.id.marquee);
            actionRow = itemView.findViewById(R.id.marquee_action);
            nodeFrame = itemView.findViewById(R.id.node_frame);
            container = itemView.findViewById(R.id.container);
            divider = itemView.findViewById(R.id.divider);
            root = itemView;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The header occupies position 0 only while header is non-null; every other position is a
        // card.
        if (header != null && position == 0) {
            return VIEW_TYPE_GRID;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    @Override
    public int getItemCount() {
        // The count is one for a non-null header plus the item count: a header and 3 items gives
        // 4, while no header with null or empty items gives 0.
        int size = 0;
        if (header != null) {
            size = 1;
        }

        if (!CommonUtils.isEmpty(items)) {
            return size + items.size();
        } else {
            return size;
        }
    }

    public void setData(ArrayList<TrendItem> items, ProgressData header) {
        this.items = items;
        this.header = header;
        // A full change notification; the fragment's data observer relies on it to swap the list
        // background.
        notifyDataSetChanged();
    }

    public void setShareListener(ShareListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the owner to receive the project id, node id, description and share title
     * from a plan-button tap.
     */
    public interface ShareListener {
        void onShare(String projectId, int nodeId, String desc, String shareTitle);
    }

    /**
     * Row click (BindClickListener): opens the node when it can be viewed and edited.
     */
    static void onBindClick(TrendAdapter adapter, TrendItem item, View v) {
        // Same gate as the row click bound in onBindViewHolder; managers still get no navigation
        // from openDetail.
        if (CommonUtils.canViewNodeDetail() && item.editable) {
            adapter.openDetail(item);
        }
    }

    /**
     * Banner click (CommentClickListener): opens the banner's link.
     */
    static void onCommentClick(TrendAdapter adapter, TrendItem item, View v) {
        WebViewRouteTab.go(adapter.context, item.linkUrl);
    }

    /**
     * Add-photo click in an empty grid (DeleteClickListener): opens the node.
     */
    static void onDeleteClick(TrendAdapter adapter, TrendItem item, View v) {
        adapter.openDetail(item);
    }

    /**
     * Add-photo click (EditClickListener): opens the node.
     */
    static void onEditClick(TrendAdapter adapter, TrendItem item, View v) {
        adapter.openDetail(item);
    }

    /**
     * Plan button (ShareClickListener): hands the node to the share listener.
     */
    static void onShareClick(TrendAdapter adapter, TrendItem item, View v) {
        // A null listener means the tap is ignored.
        if (adapter.listener != null) {
            adapter.listener.onShare(item.projectId, item.nodeId, item.photoDesc, item.shareTitle);
        }
    }

    /**
     * Contact arrow (StatusClickListener): calls the node's contact.
     */
    static void onStatusClick(TrendAdapter adapter, TrendItem item, View v) {
        CommonUtils.callPhone(adapter.context, item.contactName, item.contactNumber);
    }
}
