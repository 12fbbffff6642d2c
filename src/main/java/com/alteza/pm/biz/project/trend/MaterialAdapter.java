/*
 * Displays a node's trend photos in an adapter-backed grid or list, with one extra edit button
 * cell after the last photo. Photo cells load their image by URL, show a colored worksite or
 * standard label based on the photo's type, and open a full-screen viewer positioned on the tapped
 * photo. The button cell reads the construct node from the shared TrendNodeHolder and opens that
 * node's detail screen with the holder's project id. The items list is kept by reference, so the
 * caller must call notifyDataSetChanged after changing it.
 */
package com.alteza.pm.biz.project.trend;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alteza.common.biz.widget.SquareCenterImageView;
import com.alteza.common.bean.AlbumPhotoItem;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.image.ImageLoaderFactory;
import com.alteza.gjjmiddleware.biz.photo.BigPhotoViewFactory;
import com.alteza.pm.R;
import com.alteza.pm.biz.albums.AlbumPhotoGridAdapter;
import com.alteza.workplan.WorkPlanRouter;
import com.alteza.workplan.plan.model.PhotoInfo;
import com.alteza.workplan.plan.model.WorkPlanNodeData;

import gjj.pm_app.pm_app_api.PmAppConstructNode;

import java.util.ArrayList;
import java.util.List;

public class MaterialAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private Context mContext;

    /**
     * Photos shown at positions 0 to size-1; a null list is allowed and gives an adapter holding
     * only the button.
     */
    private List<TrendPhoto> mItems;

    private static final int TYPE_BUTTON = 0;
    private static final int TYPE_PHOTO = 1;

    private static final int GRID_COLUMNS = 12;

    /**
     * Supplies the construct node and project id for the edit button; it is read at click time, so
     * later changes to the holder are seen.
     */
    private TrendNodeHolder mNodeHolder;

    public MaterialAdapter(Context context, List<TrendPhoto> items, TrendNodeHolder nodeHolder) {
        mItems = items;
        mInflater = LayoutInflater.from(context);
        mContext = context;
        mNodeHolder = nodeHolder;
    }

    @Override
    public int getCount() {
        // One extra slot for the trailing edit button: 3 photos give a count of 4, and a null list
        // still gives 1.
        return mItems == null ? 1 : mItems.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // The button position (equal to size) and a null list both return null, since the button
        // has no backing item.
        return mItems != null && position < mItems.size() ? mItems.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Two view types make the list recycle a view only into a cell of the same kind, so button
        // and photo layouts are never mixed.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The button is always the last position: with 3 photos it is position 3, and with a null
        // list it is position 0.
        if (position == (mItems != null ? mItems.size() : 0)) {
            return TYPE_BUTTON;
        }
        return TYPE_PHOTO;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = null;

        int type = getItemViewType(position);
        if (type == TYPE_BUTTON) {
            view = convertView;
            // Text and click listener are set only when the view is inflated; a recycled button
            // view keeps them.
            if (view == null) {
                view = mInflater.inflate(R.layout.work_plan_albums_photo_main_btn, null);

                TextView editView = (TextView) view.findViewById(R.id.action_title);
                editView.setText(mContext.getString(R.string.trend_upload_photo_edit));
                view.setOnClickListener(mEditClickListener);
            }

        } else {
            // Photo positions are always below size here, so the index is in range.
            TrendPhoto item = mItems.get(position);

            String imgUrl = item.url;

            ViewHolder holder = null;
            if (convertView == null || !(convertView.getTag()instanceof AlbumPhotoGridAdapter.ViewHolder)) {
                view = mInflater.inflate(R.layout.trend_photo_item, null);
                holder = new ViewHolder();
                holder.image = (SquareCenterImageView) view.findViewById(R.id.child_image);

                holder.label = (TextView) view.findViewById(R.id.lable_tv);

                view.setTag(holder);

            } else {
                view = convertView;
                holder = (ViewHolder) view.getTag();
            }

            // Each branch sets visibility explicitly because a recycled cell may still show the
            // previous photo's label.
            if (item.type == 2){ //现场图标签
                holder.label.setVisibility(View.VISIBLE);
                holder.label.setText(R.string.workplan_worksite_photo);
                holder.label.setBackgroundResource(R.color.color_ccff791f);
            }else if(item.type == 1){ //标准图标签
                holder.label.setVisibility(View.VISIBLE);
                holder.label.setText(R.string.workplan_standard_photo);
                holder.label.setBackgroundResource(R.color.color_cc35c868);
            } else {
                holder.label.setVisibility(View.GONE);
            }

            // The position is captured on each bind, so a recycled view gets the listener for the
            // photo it now shows.
            view.setOnClickListener(v -> openPhotoPreview(position));

            ImageLoaderFactory.createDefault().loadImage(mContext, holder.image, imgUrl);

            // Stored under a resource-id key so it sits beside the ViewHolder tag rather than
            // replacing it.
            view.setTag(R.layout.albums_select_child_item, imgUrl);
        }

        return view;
    }

    /**
     * Converts every photo, not just the tapped one, so the viewer can page through all of them;
     * because the button comes after the photos, position is also the index into this list.
     */
    private void openPhotoPreview(int position) {

        ArrayList<AlbumPhotoItem> photoList = new ArrayList<AlbumPhotoItem>(mItems.size());
        for (TrendPhoto item : mItems) {
            AlbumPhotoItem albumPhotoItem = new AlbumPhotoItem();

            albumPhotoItem.photoUrl = CommonUtils.toPhotoUrl(item.url);
            albumPhotoItem.thumbUrl = CommonUtils.toThumbUrl(item.url);

            photoList.add(albumPhotoItem);
        }

        // The viewer activity class comes from the factory's instance; the list and the start
        // index go in as extras under photoDataList and index.
        Intent intent = new Intent(mContext, BigPhotoViewFactory.create(0).getClass());
        intent.putParcelableArrayListExtra("photoDataList", photoList);
        intent.putExtra("index", position);
        mContext.startActivity(intent);
    }

    /**
     * Copies the held construct node into a WorkPlanNodeData, including its standard photos, then
     * opens the node detail screen with the holder's project id and the node id and name taken
     * from that copy.
     */
    private View.OnClickListener mEditClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {

            WorkPlanNodeData workPlanNodeData = new WorkPlanNodeData();
            PmAppConstructNode constructNode = mNodeHolder.constructNode;

            workPlanNodeData.phaseId = constructNode.ui_phase_id;
            workPlanNodeData.nodeId = constructNode.ui_node_id;
            workPlanNodeData.seq = constructNode.ui_seq;
            workPlanNodeData.nodeName = constructNode.str_node_name;
            workPlanNodeData.startTime = constructNode.ui_start_time;
            workPlanNodeData.endTime = constructNode.ui_end_time;
            workPlanNodeData.status = constructNode.ui_status;
            workPlanNodeData.theDays = constructNode.ui_the_days;
            workPlanNodeData.overdueDay = constructNode.ui_overdue_day;
            workPlanNodeData.delayDay = constructNode.ui_delay_day;
            workPlanNodeData.actualStartTime = constructNode.ui_actual_start_time;
            workPlanNodeData.actualEndTime = constructNode.ui_actual_end_time;
            workPlanNodeData.actualTheDays = constructNode.ui_actual_the_days;
            workPlanNodeData.mainPhotoRequired = constructNode.ui_main_photo_required_number;
            workPlanNodeData.otherPhotoRequired = constructNode.ui_other_photo_required_number;
            workPlanNodeData.remarkId = constructNode.ui_upload_other_photo_count;
            workPlanNodeData.remarkCount = constructNode.ui_upload_main_photo_count;

            List<PmAppConstructNode.StdPhotoInfo> rpt_msg_std_photo_info = constructNode.rpt_msg_std_photo_info;

            //标准图用得到
            ArrayList<PhotoInfo> stdPhotoInfoList = new ArrayList<>();
            PhotoInfo stdPhotoInfo = null;
            // Requires rpt_msg_std_photo_info to be non-null; an empty list gives an empty
            // stdPhotoInfos.
            for (PmAppConstructNode.StdPhotoInfo photoinfo : rpt_msg_std_photo_info) {
                stdPhotoInfo = new PhotoInfo();
                stdPhotoInfo.photoUrl = photoinfo.str_photo_url;
                stdPhotoInfo.photoDesc = photoinfo.str_photo_description;

                stdPhotoInfoList.add(stdPhotoInfo);
            }
            workPlanNodeData.stdPhotoInfos = stdPhotoInfoList;

            workPlanNodeData.takePhotoPoint = constructNode.str_take_photo_point;

            WorkPlanRouter.openNodeDetail(mContext, mNodeHolder.projectId, workPlanNodeData.nodeId, workPlanNodeData.nodeName, false, workPlanNodeData.uploadFlagKey);
        }
    };

    /**
     * Cached child views for a photo cell, stored as the view's tag so findViewById is skipped on
     * reuse.
     */
    public static class ViewHolder {
        public SquareCenterImageView image;
        public TextView label;
    }
}
