/*
 * Expandable list adapter over workers: each group is one BaseData wrapping a WorkerInfo, and its
 * children are that worker's rpt_msg_worker_cate entries. Group rows show the worker name, the
 * number of categories and an arrow for the expanded state; child rows show a category name with
 * its worker count and the admission date. Both row kinds reuse convertView and keep their holder
 * in the view tag, so a recycled view must come back to the same row kind. items and inflater come
 * from BasePaperStyleExpandAdapter.
 */
package com.alteza.pm.biz.project.construct.more;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.pm.R;
import com.alteza.pm.biz.base.BaseData;
import com.alteza.pm.biz.base.BasePaperStyleExpandAdapter;

import gjj.construct.construct_api.WorkerCate;
import gjj.construct.construct_api.WorkerInfo;

import java.util.List;

@Deprecated
public class MoreWorkerExpandAdapter extends BasePaperStyleExpandAdapter<BaseData<WorkerInfo>> {

    private Context context;

    /**
     * TYPE_GROUP is 0, the single group type counted by getGroupTypeCount; getGroupView fills a
     * row only when getGroupType returns it.
     */
    public static final int TYPE_GROUP = 0;

    public MoreWorkerExpandAdapter( Context context,  List<BaseData<WorkerInfo>> dataList) {
        super(context, dataList);
        this.context = context;
    }

    @Override
    public View getChildView(int groupPosition,  int childPosition,  boolean isLastChild,  View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            // Inflated with a null parent; the holder binds its views once and is reused
            // afterwards through the tag.
            convertView = inflater.inflate(R.layout.worker_more_list_child_item, null);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // When the category list is null both texts are cleared so a reused view shows nothing
        // stale.
        List<WorkerCate> childList = items.get(groupPosition).data.rpt_msg_worker_cate;
        if (childList != null) {
            WorkerCate cate = childList.get(childPosition);
            // The worker count is formatted into worker_plan_project_person and appended to the
            // category name; ui_admission_time is narrowed with intValue before
            // CommonUtils.formatDate.
            holder.mConstructNameTV.setText(cate.str_category_name + context.getString(R.string.worker_plan_project_person, cate.ui_worker_num));
            holder.mStartTimeTV.setText(context.getString(R.string.worker_plan_project_date, CommonUtils.formatDate(cate.ui_admission_time.intValue())));
        } else {
            holder.mConstructNameTV.setText("");
            holder.mStartTimeTV.setText("");
        }
        return convertView;
    }

    @Override
    public View getGroupView( int groupPosition,  boolean isGroupExpanded, View convertView, ViewGroup parent) {

        if (getGroupType(groupPosition) == TYPE_GROUP) {
            GroupViewHolder holder;

            if (convertView == null) {
                convertView = inflater.inflate(R.layout.worker_more_list_group_item, null);
                Logger.debug("getGroupView inflate worker_list_group_item %s", convertView);
                holder = new GroupViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (GroupViewHolder) convertView.getTag();
            }

            WorkerInfo info = items.get(groupPosition).data;
            holder.mNameTV.setText(info.str_worker_name);

            // A null category list counts as 0; a worker with three categories shows 3 in
            // worker_plan_project_num.
            int count = info.rpt_msg_worker_cate != null ? info.rpt_msg_worker_cate.size() : 0;
            holder.mConstructCountTV.setText(context.getString(R.string.worker_plan_project_num, count));

            // The first group hides its top divider with INVISIBLE, which keeps its space, and
            // later groups show it; both branches are needed because views are reused.
            if (groupPosition == 0) {
                holder.mTopLine.setVisibility(View.INVISIBLE);
            } else {
                holder.mTopLine.setVisibility(View.VISIBLE);
            }

            // The arrow shows list_icon_fold while expanded and list_icon_unfold while collapsed.
            if (isGroupExpanded) {
                holder.mRawIV.setImageResource(R.drawable.list_icon_fold);
            } else {
                holder.mRawIV.setImageResource(R.drawable.list_icon_unfold);
            }
        }
        return convertView;
    }

    @Override
    public int getChildrenCount( int groupPosition) {
        // The child count is the category list size, or 0 when the list is null.
        List<WorkerCate> childList = items.get(groupPosition).data.rpt_msg_worker_cate;
        return childList == null ? 0 : childList.size();
    }

    @Override
    public Object getChild( int groupPosition,  int childPosition) {
        List<WorkerCate> childList = items.get(groupPosition).data.rpt_msg_worker_cate;
        return childList == null ? null : childList.get(childPosition);
    }

    /**
     * This adapter only have one group view type
     *
     * @see #TYPE_GROUP
     */
    @Override
    public int getGroupTypeCount() {
        return 1;
    }

    public class GroupViewHolder {

        @BindView(R.id.worker_name_tv)
        TextView mNameTV;

        @BindView(R.id.worker_content_tv)
        TextView mConstructCountTV;

        @BindView(R.id.raw_iv)
        ImageView mRawIV;

        @BindView(R.id.list_item_top_line)
        View mTopLine;

        public GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public class ChildViewHolder {

        @BindView(R.id.worker_construct_time)
        TextView mStartTimeTV;

        @BindView(R.id.worker_construct_name)
        TextView mConstructNameTV;

        @BindView(R.id.list_item_top_line)
        View mTopLine;

        public ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
