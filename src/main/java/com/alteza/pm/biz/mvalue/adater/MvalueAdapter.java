/*
 * Maps a list of MvalueReview records onto an ExpandableListView: each record becomes one group,
 * and its rpt_msg_review_project list supplies that group's children. Group rows show a cycle
 * title, the record's i_m_value and up to five star counts taken from the first five projects.
 * Child rows show one project's name, time, evaluator and star rating. getGroup and getChild
 * return null for positions past the end or missing data, and both row builders cope with that
 * null. Each row view stores its holder in its tag, so a recycled view skips the id lookups.
 */
package com.alteza.pm.biz.mvalue.adater;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.common.biz.widget.HorseRaceLampTextView;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.gjjmiddleware.biz.widget.StarBar;
import com.alteza.pm.R;

import gjj.pm_app.pm_app_comm.MvalueReview;

import java.util.List;

public class MvalueAdapter extends BaseExpandableListAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * The caller's list is stored by reference, not copied.
     */
    List<MvalueReview> reviews;

    public MvalueAdapter(Context context, List<MvalueReview> reviews) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.reviews = reviews;
    }

    @Override
    public int getGroupCount() {
        // A null list yields zero groups, so the list view asks for no rows at all.
        return reviews == null ? 0 : reviews.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Calls getGroup so that a position past the end, or a record without a project list,
        // reports 0 children instead of throwing.
        final MvalueReview m = (MvalueReview) getGroup(groupPosition);
        return m == null ? 0 : (m.rpt_msg_review_project == null ?  0 : m.rpt_msg_review_project.size());
    }

    @Override
    public Object getGroup(int groupPosition) {
        // A position at or past the end returns null rather than an exception.
        return null == reviews || groupPosition >= reviews.size() ? null : reviews.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        final MvalueReview info = (MvalueReview) getGroup(groupPosition);
        // Returns null when the group is missing, its project list is null, or childPosition is
        // past the end of that list.
        return null != info && null != info.rpt_msg_review_project && childPosition < info.rpt_msg_review_project.size() ? info.rpt_msg_review_project.get(childPosition) : null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds returns false, so the list view does not try to
        // match rows by id after the data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder = null;
        // A new row is inflated only when there is no view to recycle. Otherwise the holder comes
        // from the tag, which this method alone sets on group rows.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.mvalue_list_group_item, parent, false);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        // The cursor is set on every call because a recycled view still shows the drawable from
        // its previous group.
        if (isExpanded) {
            holder.im_cursor.setBackgroundResource(R.drawable.cursor_up);
        } else {
            holder.im_cursor.setBackgroundResource(R.drawable.cursor_down);
        }

        // Group 0 hides its divider and passes the fixed text "本" into the title format. Other
        // groups count down: with 4 reviews, group 1 gets "3", group 2 gets "2" and group 3 gets
        // "1".
        if(groupPosition == 0){
            holder.group_line.setVisibility(View.GONE);
            holder.tv_current_title.setText(context.getString(R.string.m_value_zhouqi_m_value, "本"));
        }else{
            holder.group_line.setVisibility(View.VISIBLE);
            holder.tv_current_title.setText(context.getString(R.string.m_value_zhouqi_m_value, String.valueOf(reviews.size() - groupPosition)));
        }
        
        final MvalueReview mvalueReview = (MvalueReview) getGroup(groupPosition);
        Logger.debug("getGroupView#mvalueReview = " + mvalueReview);
        if(mvalueReview != null){
            // Concatenating with an empty string turns the value into text, so setText gets a
            // string rather than an int resource id.
            holder.tv_current_m_value.setText(""+mvalueReview.i_m_value);
            
            List<MvalueReview.ReviewProject> reviewProjectList = mvalueReview.rpt_msg_review_project;
            // Each slot n shows the star count of project n-1 if that project exists, and the
            // null-star text otherwise. For example, with 3 projects, slots 1–3 show stars and
            // slots 4–5 show the placeholder. Projects after the fifth are not shown in the group
            // row.
            if(!CommonUtils.isEmpty(reviewProjectList)){
                if(reviewProjectList.size() > 0)
                  holder.tv_start1.setText(context.getString(R.string.m_value_star_number, "" + reviewProjectList.get(0).ui_star));
                else
                  holder.tv_start1.setText(context.getString(R.string.m_value_null_star));
                if(reviewProjectList.size() > 1)
                  holder.tv_start2.setText(context.getString(R.string.m_value_star_number, ""+reviewProjectList.get(1).ui_star));
                else
                    holder.tv_start2.setText(context.getString(R.string.m_value_null_star));
                if(reviewProjectList.size() > 2)
                  holder.tv_start3.setText(context.getString(R.string.m_value_star_number, ""+reviewProjectList.get(2).ui_star));
                else
                    holder.tv_start3.setText(context.getString(R.string.m_value_null_star));
                if(reviewProjectList.size() > 3)
                  holder.tv_start4.setText(context.getString(R.string.m_value_star_number, ""+reviewProjectList.get(3).ui_star));
                else
                    holder.tv_start4.setText(context.getString(R.string.m_value_null_star));
                if(reviewProjectList.size() > 4)
                  holder.tv_start5.setText(context.getString(R.string.m_value_star_number, ""+reviewProjectList.get(4).ui_star));
                else
                    holder.tv_start5.setText(context.getString(R.string.m_value_null_star));
            }else{
                holder.tv_start1.setText(context.getString(R.string.m_value_null_star));
                holder.tv_start2.setText(context.getString(R.string.m_value_null_star));
                holder.tv_start3.setText(context.getString(R.string.m_value_null_star));
                holder.tv_start4.setText(context.getString(R.string.m_value_null_star));
                holder.tv_start5.setText(context.getString(R.string.m_value_null_star));
            }
        }else{
            // Every branch writes the value text and all five slots, so a recycled row never keeps
            // text from the group it showed before.
            holder.tv_current_m_value.setText(context.getString(R.string.m_value_null_star));
            holder.tv_start1.setText(context.getString(R.string.m_value_null_star));
            holder.tv_start2.setText(context.getString(R.string.m_value_null_star));
            holder.tv_start3.setText(context.getString(R.string.m_value_null_star));
            holder.tv_start4.setText(context.getString(R.string.m_value_null_star));
            holder.tv_start5.setText(context.getString(R.string.m_value_null_star));
        }
        return convertView;
    }

    @SuppressLint("ViewTag")
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildContentViewHolder holder = null;
        // Same recycling scheme as group rows; the tag on child rows is always a
        // ChildContentViewHolder.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.mvalue_list_child_item, parent, false);
            holder = new ChildContentViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildContentViewHolder) convertView.getTag();
        }

        // A null result, from a position past the end or a missing list, skips the filling step
        // below.
        final MvalueReview.ReviewProject reviewProject = (MvalueReview.ReviewProject) getChild(groupPosition, childPosition);
        Logger.debug("getChildView#reviewProject = " + reviewProject);
        if (null != reviewProject) {
           holder.tv_project_name.setText(reviewProject.str_project_name);
           // The creation time is narrowed with intValue() and then widened to long, so only
           // values that fit in an int reach formatTime unchanged.
           holder.tv_time.setText(CommonUtils.formatTime((long) reviewProject.ui_review_create_time.intValue()));
           holder.tv_evaluator.setText(context.getString(R.string.m_value_evaluator, reviewProject.str_review_creater));
           holder.starBar_designer.setEnabled(false);
           // The rating is passed as the integer part of ui_star.
           holder.starBar_designer.setRating(reviewProject.ui_star.intValue());
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning false means taps on child rows are not reported as child clicks.
        return false;
    }

    /**
     * Holder for a group row. ButterKnife.bind fills its fields through
     * MvalueAdapter$GroupViewHolder_ViewBinding, which throws if any id is missing from the row
     * layout.
     */
    class GroupViewHolder {
        @BindView(R.id.group_line)
        View group_line;
        
        @BindView(R.id.tv_current_title)
        TextView tv_current_title;
        
        @BindView(R.id.tv_current_m_value)
        TextView tv_current_m_value;
        
        @BindView(R.id.tv_start1)
        TextView tv_start1;
        
        @BindView(R.id.tv_start2)
        TextView tv_start2;
        
        @BindView(R.id.tv_start3)
        TextView tv_start3;
        
        @BindView(R.id.tv_start4)
        TextView tv_start4;
        
        @BindView(R.id.tv_start5)
        TextView tv_start5;
        
        @BindView(R.id.im_cursor)
        ImageView im_cursor;
        
        public GroupViewHolder(View groupView) {
            ButterKnife.bind(this, groupView);
        }
    }

    /**
     * Holder for a child row. Its fields are filled the same way, through
     * MvalueAdapter$ChildContentViewHolder_ViewBinding.
     */
    class ChildContentViewHolder {
        @BindView(R.id.tv_project_name)
        HorseRaceLampTextView tv_project_name;
        
        @BindView(R.id.tv_time)
        TextView tv_time;
        
        @BindView(R.id.tv_evaluator)
        TextView tv_evaluator;

        @BindView(R.id.starBar_designer)
        StarBar starBar_designer;
        
        public ChildContentViewHolder(View groupView) {
            ButterKnife.bind(this, groupView);
        }
    }
}
