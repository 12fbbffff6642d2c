/*
 * Binds an acceptance report's check items to an expandable list, with one group per category and
 * one child per check item in it. A group whose first category string contains the photo-category
 * text shows a child count and then one of two things: an amount control, when editable, that
 * writes into the shared amount field, or a read-only rectified-days summary. Its children use the
 * image layout; other groups hide that content and use text children that show a colored status.
 * The editable, amount and rectifiedDays fields are adapter-wide and read at bind time.
 * setEditable does not redraw, so a new value only reaches views bound after it.
 */
package com.alteza.workplan.acceptance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alteza.base.util.Checks;
import com.alteza.common.biz.widget.UnScrollableGridView;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.toast.AppHelper;
import com.alteza.picker.bean.ImageItem;
import com.alteza.workplan.PhotoGridAdapter;
import com.alteza.workplan.R;
import com.alteza.workplan.record.WorkPlanRecordActivity;
import com.alteza.workplan.view.AmountView;
import com.alteza.workplan.view.ImageTextView;

import gjj.erp_app.erp_app_comm.AcceptanceCheckItem;
import gjj.erp_app.erp_app_comm.AcceptanceCheckItemStatus;
import gjj.erp_app.erp_app_comm.AcceptanceCheckItemType;
import gjj.erp_app.erp_app_comm.AcceptanceReport;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AcceptanceCheckAdapter extends BaseExpandableListAdapter {

    /**
     * The two values getChildType returns. They must stay within 0..getChildTypeCount()-1 so the
     * list recycles each child layout only for its own type.
     */
    public static final int TYPE_TEXT = 0;

    public static final int TYPE_IMAGE = 1;

    private Context context;

    private LayoutInflater inflater;

    /**
     * Starts at 3 and is overwritten by the amount control's listener. The control is re-seeded
     * from this value on every group bind, so the chosen value survives scrolling; callers read it
     * through getAmount.
     */
    private int amount = 3;

    /**
     * Zero means no value has been set; the group summary only writes a value above zero.
     */
    private int rectifiedDays = 0;

    /**
     * Kept as the caller's own list reference. When null the list shows no groups, but
     * getGroupItem must then not be called.
     */
    private ArrayList<AcceptanceReport.CheckItemInfo> checkItems;

    private OnItemClickListener listener;

    private boolean editable = true;

    public AcceptanceCheckAdapter(Context c, ArrayList<AcceptanceReport.CheckItemInfo> items) {
        context = c;
        inflater = LayoutInflater.from(c);
        checkItems = items;
    }

    /**
     * Swaps in the caller's list and redraws every row.
     */
    public void setCheckItems(ArrayList<AcceptanceReport.CheckItemInfo> items) {
        this.checkItems = items;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return checkItems == null ? 0 : checkItems.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null child list counts as zero children. getChildItem and the last-child divider check
        // read the list directly, so they are only reached for groups that have children.
        return getGroupItem(groupPosition).rpt_msg_check_item_info == null ? 0 :
                getGroupItem(groupPosition).rpt_msg_check_item_info.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupItem(groupPosition);
    }

    /**
     * groupPosition must be in 0..getGroupCount()-1.
     */
    public AcceptanceReport.CheckItemInfo getGroupItem(int groupPosition) {
        return checkItems.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildItem(groupPosition, childPosition);
    }

    public AcceptanceCheckItem getChildItem(int groupPosition, int childPosition) {
        return getGroupItem(groupPosition).rpt_msg_check_item_info.get(childPosition);
    }

    interface OnItemClickListener {
        void onClick(int group, int child);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Ids are plain positions, and child ids repeat across groups, which is why hasStableIds
     * reports false.
     */
    @Override
    public long getGroupId(int groupPosition) {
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

    /**
     * Zero is ignored, so it neither clears a value set earlier nor triggers a redraw. Any other
     * value, negative included, is stored and redrawn, but only a positive one is shown.
     */
    public void setRectifiedDays(int day) {
        if (day != 0) {
            this.rectifiedDays = day;
            notifyDataSetChanged();
        }
    }

    public int getAmount() {
        return amount;
    }

    /**
     * Does not call notifyDataSetChanged; the caller must refresh the list itself for visible rows
     * to change.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        GroupHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.fw_work_plan_check_list_group, parent, false);
            holder = new GroupHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        // The title is the first category string, so every group needs a non-empty category list.
        String categoryString = Checks.requireNonNull(getGroupItem(groupPosition))
                .rpt_str_item_category.get(0);
        holder.title.setText(categoryString);
        // Photo groups are recognised by a substring match on a localized string. getChildType
        // uses the same test, so a group and its children always agree on being photo-type.
        if (categoryString.contains(AppHelper.getString2(R.string.check_category_photo))) {
            holder.countText.setVisibility(View.VISIBLE);
            holder.countText.setText(context.getString(R.string.check_item_count,
                    getChildrenCount(groupPosition)));
            holder.contentLayout.setVisibility(View.VISIBLE);
            if (editable) {
                // The amount control is capped at 30 and shows the current shared amount.
                holder.amountView.setMaxCount(30);
                holder.amountView.setDays(amount);
                holder.amountView.setVisibility(View.VISIBLE);
                holder.summary.setVisibility(View.GONE);
            } else {
                holder.amountView.setVisibility(View.GONE);
                holder.summary.setVisibility(View.VISIBLE);
                if (rectifiedDays > 0) {
                    holder.summary.setText(CommonUtils.formatDays(rectifiedDays));
                }
            }
        } else {
            holder.contentLayout.setVisibility(View.GONE);
            holder.countText.setVisibility(View.GONE);
        }
        // The listener is replaced on each bind and writes into the one adapter-wide field. If
        // several photo groups exist, they all share and overwrite a single amount.
        holder.amountView.setListener(new AmountView.ValueChangedListener() {
            @Override
            public void onValueChanged(View v, int value) {
                amount = value;
            }
        });
        return convertView;
    }

    @Override
    public int getChildTypeCount() {
        return 2;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        // 0: 文字检查项；1: 图片检查项
        String category = Checks.requireNonNull(getGroupItem(groupPosition)).rpt_str_item_category.get(0);
        // Returns the literal values of TYPE_IMAGE and TYPE_TEXT, which getChildView compares
        // against.
        return category.contains(AppHelper.getString2(R.string.check_category_photo)) ? 1 : 0;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        // The type picks the layout. Because recycled views arrive per type, the tag cast in each
        // branch matches its holder.
        int type = getChildType(groupPosition, childPosition);
        final AcceptanceCheckItem item = getChildItem(groupPosition, childPosition);
        if (type == TYPE_TEXT) {
            TextCheckItemHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.fw_work_plan_check_list_child_text,
                        parent, false);
                holder = new TextCheckItemHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (TextCheckItemHolder) convertView.getTag();
            }
            holder.description.setText(item.str_description);
            String[] status = context.getResources().getStringArray(R.array.check_status_names);
            // The status name is indexed by the enum's numeric value, so check_status_names needs
            // an entry for every value that can occur.
            holder.status.setText(status[item.e_status.getValue()]);
            if (item.e_status == AcceptanceCheckItemStatus.ACCEPTANCE_CHECK_ITEM_STATUS_DISAPPROVED
                    || item.e_status == AcceptanceCheckItemStatus.ACCEPTANCE_CHECK_ITEM_STATUS_RECTIFYING) {
                holder.status.setTextColor(context.getResources().getColor(R.color.check_disapproved));
            } else if (item.e_status == AcceptanceCheckItemStatus.ACCEPTANCE_CHECK_ITEM_STATUS_APPROVED) {
                holder.status.setTextColor(context.getResources().getColor(R.color.check_approved));
                // An approved upload-image item shows the uploaded text in place of the array
                // name, keeping the approved color.
                if (item.e_item_type == AcceptanceCheckItemType.ACCEPTANCE_CHECK_ITEM_TYPE_UPLOAD_IMAGE) {
                    holder.status.setText(R.string.check_uploaded);
                }
            } else if (item.e_status == AcceptanceCheckItemStatus.ACCEPTANCE_CHECK_ITEM_STATUS_PENDING) {
                holder.status.setTextColor(context.getResources().getColor(R.color.check_pending));
            } else {
                holder.status.setTextColor(context.getResources().getColor(R.color.check_default));
            }
            // Dividers are set on every bind because views are recycled. In a group of 3, child 0
            // hides the top divider and only child 2 shows the bottom one.
            if (childPosition == 0) {
                holder.topDivider.setVisibility(View.GONE);
            } else {
                holder.topDivider.setVisibility(View.VISIBLE);
            }
            if (childPosition == getGroupItem(groupPosition).rpt_msg_check_item_info.size() - 1) {
                holder.bottomDivider.setVisibility(View.VISIBLE);
            } else {
                holder.bottomDivider.setVisibility(View.GONE);
            }
            // Captures the bound positions. listener must be set before the user taps a text
            // child.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Checks.requireNonNull(listener).onClick(groupPosition, childPosition);
                }
            });
        } else if (type == TYPE_IMAGE) {
            final ImageCheckItemHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.fw_work_plan_check_list_child_image,
                        parent, false);
                holder = new ImageCheckItemHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ImageCheckItemHolder) convertView.getTag();
            }
            // Uses the first check URL, so every image item needs at least one.
            holder.photo.setImage(Checks.requireNonNull(item.rpt_str_check_url).get(0));
            holder.photo.setIconVisible(false);
            holder.photo.setLabel("", android.R.color.transparent);
            holder.checkComment.setText(Checks.requireNonNull(item.str_check_comment));
            holder.description.setText(Checks.requireNonNull(item.str_description));
            // In edit mode the history block is hidden; read-only mode shows it with its button,
            // count, status and image grid.
            if (editable) {
                holder.historyLayout.setVisibility(View.GONE); // 历史记录
                holder.divider.setVisibility(View.GONE);
            } else {
                holder.historyLayout.setVisibility(View.VISIBLE); // 历史记录
                holder.divider.setVisibility(View.VISIBLE);
                holder.historyButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the whole history list under the key acceptanceCheckItemList. The
                        // context must be an Activity for the cast to work.
                        Intent intent = new Intent(context, WorkPlanRecordActivity.class);
                        intent.putExtra("acceptanceCheckItemList",
                                (Serializable) item.rpt_msg_check_history);
                        ((Activity) context).startActivity(intent);
                    }
                });
                int total = countPendingItems(item.rpt_msg_check_history);
                holder.historyCount.setText(context.getString(R.string.check_record_count, total));
                if(CommonUtils.isCheckStatusVisible()){
                    holder.statusText.setVisibility(View.VISIBLE);
                    // A status not matched below leaves the label empty.
                    String i ="";
                    if(item.e_status==AcceptanceCheckItemStatus.ACCEPTANCE_CHECK_ITEM_STATUS_UNKNOWN){
                        i = "(未知)";
                    }
                    else if(item.e_status==AcceptanceCheckItemStatus.ACCEPTANCE_CHECK_ITEM_STATUS_PENDING){
                        i = "(待验收)";
                    }
                    else if(item.e_status==AcceptanceCheckItemStatus.ACCEPTANCE_CHECK_ITEM_STATUS_APPROVED){
                        i = "(合格)";
                    }
                    else if(item.e_status==AcceptanceCheckItemStatus.ACCEPTANCE_CHECK_ITEM_STATUS_DISAPPROVED){
                        i = "(不合格)";
                    }
                    else if(item.e_status==AcceptanceCheckItemStatus.ACCEPTANCE_CHECK_ITEM_STATUS_RECTIFYING){
                        i = "(待整改)";
                    }
                    else if(item.e_status==AcceptanceCheckItemStatus.ACCEPTANCE_CHECK_ITEM_STATUS_NO_PASSED){
                        i = "(业主不通过)";
                    }
                    holder.statusText.setText(i);
                }
                // The grid holds an optional standard image first and then always one rectify
                // entry. For example, a standard URL with no rectify URL gives 2 entries: the
                // standard image, then the placeholder with an empty label.
                ArrayList<ImageItem> images = new ArrayList<ImageItem>();
                if (!CommonUtils.isEmpty(item.rpt_str_standard_image_url)) {
                    ImageItem i = new ImageItem();
                    i.url = item.rpt_str_standard_image_url.get(0);
                    i.label = context.getString(R.string.standard_image);
                    i.isStandard = true;
                    images.add(i);
                }
                ImageItem image = new ImageItem();
                image.isStandard = false;
                // A first rectify URL that is empty counts as absent, so the placeholder is used.
                if (!CommonUtils.isEmpty(item.rpt_str_rectify_url)
                        && !TextUtils.isEmpty(item.rpt_str_rectify_url.get(0))) {
                    image.url = item.rpt_str_rectify_url.get(0);
                    image.label = context.getString(R.string.rectify_image);
                } else {
                    image.url = context.getString(R.string.rectify_image_placeholder);
                    image.label = "";
                }
                images.add(image);
                // A new grid adapter is built on every bind and takes the current editable flag.
                holder.imageGrid.setAdapter(new PhotoGridAdapter(context, images, editable));
            }
        }
        return convertView;
    }

    /**
     * Counts history entries that have no check URL and whose status is not NO_PASSED, then adds
     * 1; an empty history yields 1. For example, with 3 entries where one has URLs and two have
     * none, one of those two being NO_PASSED, the result is 1 + 1 = 2. The list must not be null.
     */
    private int countPendingItems(List<AcceptanceCheckItem> historyItems2) {
        int total = 0;
        for (int i = 0; i < historyItems2.size(); i++) {
            AcceptanceCheckItem item2 = historyItems2.get(i);
            if ((item2.rpt_str_check_url == null || item2.rpt_str_check_url.size() <= 0)
                    && item2.e_status != AcceptanceCheckItemStatus.ACCEPTANCE_CHECK_ITEM_STATUS_NO_PASSED) {
                total++;
            }
        }
        return total + 1;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Caches the group row's view lookups and is stored as the row's tag, so a recycled row skips
     * findViewById.
     */
    class GroupHolder {
        TextView title;

        TextView countText;

        TextView summary;

        AmountView amountView;

        RelativeLayout contentLayout;

        GroupHolder(View v) {
            title = (TextView) v.findViewById(R.id.group_title);
            countText = (TextView) v.findViewById(R.id.check_count);
            summary = (TextView) v.findViewById(R.id.group_summary);
            amountView = (AmountView) v.findViewById(R.id.group_amount);
            contentLayout = (RelativeLayout) v.findViewById(R.id.group_content);
        }
    }

    /**
     * Lookups for the image child layout, held as that row's tag.
     */
    static class ImageCheckItemHolder {
        ImageTextView photo;
        TextView description;
        TextView checkComment; // 核对备注
        TextView divider;
        LinearLayout historyButton; // 查看提交记录
        LinearLayout historyLayout; // 查看提交记录的总View的显示隐藏
        UnScrollableGridView imageGrid; // 图片
        TextView historyCount; // 提交总记录
        TextView statusText;

        ImageCheckItemHolder(View v) {
            photo = (ImageTextView) v.findViewById(R.id.check_photo);
            description = (TextView) v.findViewById(R.id.photo_description);
            checkComment = (TextView) v.findViewById(R.id.photo_comment);
            divider = (TextView) v.findViewById(R.id.photo_divider);
            historyButton = (LinearLayout) v.findViewById(R.id.history_button);
            historyLayout = (LinearLayout) v.findViewById(R.id.history_layout);
            imageGrid = (UnScrollableGridView) v.findViewById(R.id.image_grid);
            historyCount = (TextView) v.findViewById(R.id.history_count);
            statusText = (TextView) v.findViewById(R.id.history_status);
        }
    }

    /**
     * Lookups for the text child layout, held as that row's tag.
     */
    class TextCheckItemHolder {
        TextView title;

        TextView description;

        TextView status;

        View topDivider;

        View bottomDivider;

        TextCheckItemHolder(View v) {
            title = (TextView) v.findViewById(R.id.check_count);
            description = (TextView) v.findViewById(R.id.check_description);
            status = (TextView) v.findViewById(R.id.check_status);
            topDivider = v.findViewById(R.id.top_divider);
            bottomDivider = v.findViewById(R.id.bottom_divider);
        }
    }
}
