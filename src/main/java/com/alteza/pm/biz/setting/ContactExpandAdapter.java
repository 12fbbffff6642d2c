/*
 * Supplies an expandable list with contact groups as headers and their contacts as children; each
 * group is wrapped in a BaseData whose data field holds it. For a null list or an index past the
 * end, the lookup methods return null or zero instead of throwing. Both view methods show a blank
 * row when a lookup yields null. Headers swap between two drawables for expanded and collapsed
 * state. Child rows join a contact's project names into one multi-line string and cache it by the
 * contact's hash code, so rebinding a row skips the join.
 */
package com.alteza.pm.biz.setting;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.image.ImageLoaderFactory;
import com.alteza.pm.R;
import com.alteza.pm.biz.base.BaseData;
import com.alteza.pm.biz.base.BasePaperStyleExpandAdapter;

import gjj.pm_app.pm_app_api.PmAppContactInfo;
import gjj.pm_app.pm_app_api.PmAppContactInfoGroup;

import java.util.List;

public class ContactExpandAdapter extends BasePaperStyleExpandAdapter<BaseData<PmAppContactInfoGroup>> {
    /**
     * Loaded once in the constructor and reused for every header.
     */
    private Drawable expandIcon;
    private Drawable collapseIcon;
    private Context context;
    /**
     * Keyed by PmAppContactInfo.hashCode(), not by position. Nothing in this class removes
     * entries, so cached text outlives setItems.
     */
    private SparseArray<String> projectNameCache = new SparseArray<>();

    public ContactExpandAdapter(Context context, List<BaseData<PmAppContactInfoGroup>> queryRepliesList) {
        super(context, queryRepliesList);
        this.context = context;
        this.expandIcon = context.getResources().getDrawable(R.drawable.contact_icon_unfold);
        this.collapseIcon = context.getResources().getDrawable(R.drawable.contact_icon_fold);
    }

    @Override
    public void setItems(List<BaseData<PmAppContactInfoGroup>> items) {
        // Only delegates to the base; the project-name cache is left as it is.
        super.setItems(items);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        int count = 0;
        // A null item list, a group index at or past the end, or a group whose contact list is
        // null each yield zero children.
        if (items != null && groupPosition < items.size()) {
            BaseData<PmAppContactInfoGroup> groupBaseData = items.get(groupPosition);
            if (groupBaseData.data.rpt_contact_info != null) {
                count = groupBaseData.data.rpt_contact_info.size();
            }
        }
        return count;
    }

    public PmAppContactInfoGroup getGroupInfo(int groupPosition) {
        PmAppContactInfoGroup group = null;
        if (items != null && groupPosition < items.size()) {
            group = items.get(groupPosition).data;
        }
        return group;
    }

    public PmAppContactInfo getChildInfo(int groupPosition, int childPosition) {
        PmAppContactInfo contactInfo = null;
        if (items != null && groupPosition < items.size()) {
            PmAppContactInfoGroup group = items.get(groupPosition).data;
            // A null contact list or a child index at or past its end returns null, and the view
            // and click code treat null as a blank row.
            if (group.rpt_contact_info != null && childPosition < group.rpt_contact_info.size()) {
                contactInfo = group.rpt_contact_info.get(childPosition);
            }
        }
        return contactInfo;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupInfo(groupPosition);
    }


    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildInfo(groupPosition, childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // IDs are positions and change when the list changes, which matches hasStableIds returning
        // false.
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
        GroupViewHolder groupViewHolder;
        if (convertView == null) {
            // Inflated with a null parent, so layout parameters declared on the layout's root are
            // not applied.
            convertView = inflater.inflate(R.layout.contact_list_item_group, null);
            groupViewHolder = new GroupViewHolder(convertView);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        // Set on every bind because a recycled header may still carry the other state's icon.
        if (isExpanded) {
            groupViewHolder.mTitleTV.setCompoundDrawablesWithIntrinsicBounds(expandIcon, null, null, null);
        } else {
            groupViewHolder.mTitleTV.setCompoundDrawablesWithIntrinsicBounds(collapseIcon, null, null, null);
        }
        PmAppContactInfoGroup groupInfo = getGroupInfo(groupPosition);
        if (groupInfo != null) {
            groupViewHolder.mTitleTV.setText(groupInfo.str_title);
        } else {
            groupViewHolder.mTitleTV.setText("");
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.contact_list_item_child, null);
            childViewHolder = new ChildViewHolder(convertView);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        PmAppContactInfo contactInfo = getChildInfo(groupPosition, childPosition);
        if (contactInfo != null && contactInfo.msg_contact != null) {
            childViewHolder.mContactNameTV.setText(contactInfo.msg_contact.str_name);
            // Contacts with equal hash codes share one cache entry and show the same project text.
            int hashCode = contactInfo.hashCode();
            String cache = projectNameCache.get(hashCode);
            if (cache == null) {
                List<String> projectNameList = contactInfo.rpt_str_project_name;
                StringBuilder nameBuilder = CommonUtils.getStringBuilder();
                if (projectNameList != null) {
                    int size = projectNameList.size();
                    for (int i = 0; i < size; i++) {
                        nameBuilder.append(projectNameList.get(i));
                        // Newlines go only between names: [A, B, C] becomes "A\nB\nC" with no
                        // trailing break, and a null or empty list caches an empty string.
                        if (i < size - 1) {
                            nameBuilder.append("\n");
                        }
                    }
                }
                cache = nameBuilder.toString();
                projectNameCache.put(hashCode, cache);
            }
            childViewHolder.mProjectNameTV.setText(cache);
            // Visibility is restored here because the blank-row branch below sets GONE on rows
            // that may be recycled.
            childViewHolder.mProjectNameTV.setVisibility(View.VISIBLE);
            ImageLoaderFactory.createDefault().loadCircleImage(context, childViewHolder.mPortraitIV, contactInfo.msg_contact.str_avatar_url, R.drawable.personal_img_head_default);
            // The icon only shows whether a mobile number exists; ContactFragment.onChildClick
            // uses the same test to decide whether a tap dials.
            if (!TextUtils.isEmpty(contactInfo.msg_contact.str_mobile)) {
                childViewHolder.mCallIV.setBackgroundResource(R.drawable.feedback_img_call);
            } else {
                childViewHolder.mCallIV.setBackgroundResource(R.drawable.feedback_img_call_unable);
            }
        } else {
            childViewHolder.mContactNameTV.setText("");
            childViewHolder.mProjectNameTV.setVisibility(View.GONE);
            ImageLoaderFactory.createDefault().loadCircleImage(context, childViewHolder.mPortraitIV, "", R.drawable.personal_img_head_default);
            childViewHolder.mCallIV.setBackgroundResource(R.drawable.feedback_img_call_unable);
        }
        return convertView;
    }

    public class GroupViewHolder {
        @BindView(R.id.title_tv)
        TextView mTitleTV;

        public GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public class ChildViewHolder {
        @BindView(R.id.portrait_img)
        ImageView mPortraitIV;
        @BindView(R.id.contacts_name)
        TextView mContactNameTV;
        @BindView(R.id.project_name)
        TextView mProjectNameTV;
        @BindView(R.id.call_img)
        ImageView mCallIV;

        public ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
