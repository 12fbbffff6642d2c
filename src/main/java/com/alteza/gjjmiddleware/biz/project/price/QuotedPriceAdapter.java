/*
 * Feeds an ExpandableListView with a quoted-price list, where each PriceCategory is a group and
 * each of its PriceItem entries is a child. Group rows use one of three layouts, chosen by the
 * category's type field. Child rows use one of two layouts, chosen by the item's quantity field.
 * Each layout is recycled through a holder stored as the row's tag. Tapping a text group posts a
 * FragmentLaunchInfo that opens QuotedPriceChildFragment with the category under "quoted_data".
 * Tapping a detail child's header toggles its expanded state, which is kept on the PriceItem so
 * recycled rows redraw it the same way.
 */
package com.alteza.gjjmiddleware.biz.project.price;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alteza.common.biz.widget.UnScrollableListView;
import com.alteza.common.biz.widget.gjjbutton.GjjButton;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.parcel.FragmentLaunchInfo;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.biz.project.cabinet.CabinetListAdapter;

import java.util.ArrayList;

/**
 * 报价清单的一级条目适配器
 */
public class QuotedPriceAdapter extends BaseExpandableListAdapter implements View.OnClickListener {
    /**
     * These values match the category's type field. getGroupType returns 0 for a position outside
     * the list, which is why getGroupTypeCount reports four types.
     */
    public static final int TYPE_GROUP_TEXT = 1;
    public static final int TYPE_GROUP_ARROW = 2;
    public static final int TYPE_GROUP_EMPTY = 3;

    /* 数据源 */
    private ArrayList<PriceCategory> groupList;
    /* 布局加载器 */
    private LayoutInflater inflater;
    /* 上下文 */
    private Context context;
    /* 显示栏位 */
    private QuotedPriceFragment fragment;
    /* 资源 */
    private Resources resources;
    /* 屏幕高度 */
    private int screenHeight;

    /**
     * Caches the display height in pixels once. The list passed in is stored as the adapter's data
     * source, not copied.
     */
    public QuotedPriceAdapter(Context context, ArrayList<PriceCategory> listPriceBox, QuotedPriceFragment fragment) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.groupList = listPriceBox;
        this.fragment = fragment;
        this.resources = context.getResources();
        this.screenHeight = resources.getDisplayMetrics().heightPixels;
    }

    /**
     * Swaps the data source only when a different list instance is given, clearing the previously
     * held list first and then redrawing. Passing the current list again does nothing, so in-place
     * edits need a separate notifyDataSetChanged call.
     */
    public void setGroupList(ArrayList<PriceCategory> groupList) {
        if (groupList != this.groupList) {
            this.groupList.clear();
            this.groupList = groupList;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getGroupTypeCount() {
        return 4;
    }

    @Override
    public int getGroupType(int groupPosition) {
        // A null list or an out-of-range position falls back to type 0.
        if (groupList != null && groupList.size() > groupPosition) {
            return groupList.get(groupPosition).type;
        }
        return 0;
    }

    @Override
    public int getChildTypeCount() {
        return 2;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        // The child layout follows the item's quantity field, which must be 0 or 1 to fit the two
        // child types and the switch in getChildView. A category with no item list reports type 1,
        // the same value as TYPE_GROUP_TEXT.
        PriceCategory group = groupList.get(groupPosition);
        if (group.items != null) {
            return group.items.get(childPosition).quantity;
        }

        return TYPE_GROUP_TEXT;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns null when the category has no item list; getChildView handles that null for both
        // layouts.
        PriceCategory group = groupList.get(groupPosition);
        PriceItem item = null;
        if (group.items != null) {
            item = group.items.get(childPosition);
        }
        return item;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which fits hasStableIds returning false.
        return childPosition;
    }

    @SuppressLint("ViewTag")
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        // Type and item are both looked up from the same groupList position, so the chosen layout
        // and the bound data always agree.
        int type = getChildType(groupPosition, childPosition);
        PriceItem item = (PriceItem) getChild(groupPosition, childPosition);

        ChildViewHolder holder;
        ChildTextHolder textHolder;
        switch (type) {
            // 0：纯文本子项
            case 0:
                // Rows are recycled per child type, so a recycled view in this branch carries a
                // ChildTextHolder tag.
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.quoted_price_child_text_item, parent, false);
                    textHolder = new ChildTextHolder(convertView);
                    convertView.setTag(textHolder);
                } else {
                    textHolder = (ChildTextHolder) convertView.getTag();
                }
                // Plain-text rows show only the item's unit. An empty or missing unit clears the
                // label so a recycled row keeps no stale text.
                if (item != null && !TextUtils.isEmpty(item.unit)) {
                    textHolder.nameTv.setText(item.unit);
                } else {
                    textHolder.nameTv.setText("");
                }
                break;
            // 1：可展开的明细子项
            case 1:
                if (convertView == null) {                    // new layout
                    convertView = inflater.inflate(R.layout.quoted_price_child_item, parent, false);

                    holder = new ChildViewHolder(convertView);
                    // The adapter itself handles header taps. The listener is attached once at
                    // inflation, and the tags set on every bind below tell onClick which holder
                    // and item were tapped.
                    holder.headerLayout.setOnClickListener(this);
                    convertView.setTag(holder);
                } else {
                    holder = (ChildViewHolder) convertView.getTag();
                }
                // Refreshed on every bind because a recycled header may now stand for a different
                // group and child.
                holder.headerLayout.setTag(R.id.tag_child_holder, holder);
                holder.headerLayout.setTag(R.id.tag_group_position, groupPosition);
                holder.headerLayout.setTag(R.id.tag_child_position, childPosition);
                holder.detailLayout.setVisibility(View.GONE);
                // Only the last child of a group shows the bottom space and the dividers. For
                // example, in a group of 3 children the child at position 2 gets them, and its top
                // divider is hidden as well when its group is the last one in the list.
                if (childPosition == getChildrenCount(groupPosition) - 1) {
                    holder.topSpace.setVisibility(View.INVISIBLE);
                    holder.bottomSpace.setVisibility(View.VISIBLE);
                    if (groupPosition == getGroupCount() - 1) {
                        holder.topDivider.setVisibility(View.GONE);
                    } else {
                        holder.topDivider.setVisibility(View.VISIBLE);
                    }

                    holder.bottomDivider.setVisibility(View.VISIBLE);

                } else {
                    holder.topSpace.setVisibility(View.VISIBLE);
                    holder.bottomSpace.setVisibility(View.INVISIBLE);
                    holder.topDivider.setVisibility(View.INVISIBLE);
                    holder.bottomDivider.setVisibility(View.GONE);

                }
                if (item != null) {
                    holder.nameTv.setText(item.title);
                    holder.priceTv.setText(item.subtitle);

                    // A sequence of 1 hides the line that shows the subtitle.
                    if (item.sequence == 1) {
                        holder.priceTv.setVisibility(View.GONE);
                    } else {
                        holder.priceTv.setVisibility(View.VISIBLE);
                    }

                    // With a remark, the inner list shows the item's labels; without one it shows
                    // a single row holding the price string. A new CabinetListAdapter is built on
                    // every bind.
                    if (!TextUtils.isEmpty(item.remark)) {
                        CabinetListAdapter adapter = new CabinetListAdapter(context, item.labels);
                        holder.itemList.setAdapter(adapter);
                    } else {
                        ArrayList<String> list = new ArrayList<>();
                        list.add(item.price);
                        CabinetListAdapter adapter = new CabinetListAdapter(context, list);
                        holder.itemList.setAdapter(adapter);
                    }
                    // The action button appears only for items whose selected flag is set.
                    boolean haveDetail = item.selected;
                    if (haveDetail) {
                        holder.actionButton.setVisibility(View.VISIBLE);
                    } else {
                        holder.actionButton.setVisibility(View.GONE);
                    }

                    // 1：已展开，0：已收起
                    if (item.expanded == 1) {
                        holder.expandLayout.setVisibility(View.VISIBLE);
                        holder.arrowIv.setImageResource(R.drawable.arrow_expanded);
                    } else if (item.expanded == 0) {
                        holder.expandLayout.setVisibility(View.GONE);
                        holder.arrowIv.setImageResource(R.drawable.arrow_collapsed);
                    } else {
                        // Any expanded value other than 0 or 1 hides the detail block and clears
                        // the arrow image, and onClick leaves such items untouched.
                        holder.expandLayout.setVisibility(View.GONE);
                        holder.arrowIv.setImageResource(0);
                    }
                } else {
                    // A null item clears the texts and hides the detail block.
                    holder.nameTv.setText("");
                    holder.unitTv.setText("");
                    holder.priceTv.setText("");
                    holder.expandLayout.setVisibility(View.GONE);
                }
                break;
        }
        return convertView;
    }

    @Override
    public void onClick(View v) {
        // Depends on the three tags set in getChildView. The item's state is changed in place and
        // the row's views are updated directly, without notifyDataSetChanged.
        ChildViewHolder holder = (ChildViewHolder) v.getTag(R.id.tag_child_holder);
        PriceItem item = (PriceItem) this.getChild((Integer) v.getTag(R.id.tag_group_position),
                (Integer) v.getTag(R.id.tag_child_position));
        // whether expanded or not
        if (item.expanded == 0) {
            int tempSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            holder.expandLayout.measure(tempSpec, tempSpec);
            holder.headerLayout.measure(tempSpec, tempSpec);

            int expandetheight = holder.expandLayout.getMeasuredHeight();
            int Headerheight = holder.headerLayout.getMeasuredHeight();
            int[] location = new int[2];
            holder.headerLayout.getLocationOnScreen(location);
            int y = expandetheight + location[1] + Headerheight;
            holder.expandLayout.setVisibility(View.VISIBLE);
            holder.arrowIv.setImageResource(R.drawable.arrow_expanded);
            // Storing the state on the item lets getChildView restore it when this row is recycled
            // and bound again.
            item.expanded = 1;
            if (y > screenHeight) {
            }
        } else if (item.expanded == 1) {
            holder.expandLayout.setVisibility(View.GONE);
            holder.arrowIv.setImageResource(R.drawable.arrow_collapsed);
            item.expanded = 0;
        }
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A category without an item list has no children, so expanding it shows nothing.
        PriceCategory group = groupList.get(groupPosition);
        if (group.items != null) {
            return group.items.size();
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Each group type has its own recycled layout. For type 0 or any value outside 1 to 3, no
        // case matches and convertView is returned unchanged.
        PriceCategory group = (PriceCategory) getGroup(groupPosition);
        int type = getGroupType(groupPosition);
        switch (type) {
            case TYPE_GROUP_TEXT:
                GroupTextHolder holder;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.quoted_price_group_text_item, parent, false);
                    holder = new GroupTextHolder(convertView);
                    // One OpenDetailListener is created per inflated row. It reads the position
                    // that is re-tagged on the container at every bind.
                    holder.container.setOnClickListener(new OpenDetailListener());
                    convertView.setTag(holder);
                } else {
                    holder = (GroupTextHolder) convertView.getTag();
                }
                holder.container.setTag(groupPosition);
                holder.titleView.setText(group.name);
                // The formatted cost summary has its first two characters colored by
                // buildHighlightText.
                String summary = resources.getString(R.string.quoted_price_count_format, group.cost);
                holder.countView.setText(buildHighlightText(summary));
                break;
            case TYPE_GROUP_ARROW:
                GroupArrowHolder arrowHolder;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.quoted_price_group_arrow_item, parent, false);
                    arrowHolder = new GroupArrowHolder(convertView);
                    convertView.setTag(arrowHolder);
                } else {
                    arrowHolder = (GroupArrowHolder) convertView.getTag();
                }

                // Arrow groups pick their arrow image from the expanded state the list passes in.
                // This layout gets no click listener of its own.
                if (isExpanded) {
                    arrowHolder.arrowIv.setImageResource(R.drawable.group_arrow_expanded);
                } else {
                    arrowHolder.arrowIv.setImageResource(R.drawable.group_arrow_collapsed);
                }
                arrowHolder.titleTv.setText(group.name);
                String arrowSummary = resources.getString(R.string.quoted_price_count_format, group.cost);
                arrowHolder.summaryTv.setText(buildHighlightText(arrowSummary));
                break;
            case TYPE_GROUP_EMPTY:
                if (convertView == null) {
                    // Empty groups are a bare layout with nothing bound.
                    convertView = inflater.inflate(R.layout.quoted_price_group_empty_item, parent, false);
                }
                break;
        }

        return convertView;
    }

    @NonNull
    private Spannable buildHighlightText(String summary) {
        // Colors characters 0 and 1 with the highlight color, so the summary must be at least two
        // characters long; setSpan throws for a shorter string.
        Spannable spannable = new SpannableString(summary);
        ForegroundColorSpan span = new ForegroundColorSpan(AppHelper.getResources().getColor(R.color.highlight));
        spannable.setSpan(span, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are never selectable, so taps on detail rows are handled only through the
        // header click listener.
        return false;
    }

    /**
     * Views of a detail child row. headerLayout is the tappable title bar, expandLayout is the
     * block opened and closed by onClick, and itemList lists either the labels or the price.
     */
    class ChildViewHolder {

        // 分隔线
        View bottomDivider;
        View topDivider;

        LinearLayout detailLayout;

        // 空白区域
        View bottomSpace;
        View topSpace;

        // 标题栏
        RelativeLayout headerLayout;

        ImageView arrowIv;
        TextView nameTv;
        TextView unitTv;
        // 扩展开的布局
        LinearLayout expandLayout;
        TextView priceTv;

        GjjButton actionButton;

        // list
        UnScrollableListView itemList;

        public ChildViewHolder(View convertView) {
            bottomDivider = convertView.findViewById(R.id.bottom_divider);
            topDivider = convertView.findViewById(R.id.top_divider);
            detailLayout = (LinearLayout) convertView.findViewById(R.id.detail_layout);
            bottomSpace = convertView.findViewById(R.id.bottom_space);
            topSpace = convertView.findViewById(R.id.top_space);
            headerLayout = (RelativeLayout) convertView.findViewById(R.id.header_layout);

            expandLayout = (LinearLayout) convertView.findViewById(R.id.expand_layout);
            priceTv = (TextView) convertView.findViewById(R.id.price_text);
            itemList = (UnScrollableListView) convertView.findViewById(R.id.item_list);

            unitTv = (TextView) convertView.findViewById(R.id.unit_text);
            nameTv = (TextView) convertView.findViewById(R.id.name_text);
            actionButton = (GjjButton) convertView.findViewById(R.id.action_button);
            arrowIv = (ImageView) convertView.findViewById(R.id.arrow_icon);
        }
    }

    class GroupTextHolder {
        TextView titleView;
        TextView countView;
        RelativeLayout container;

        GroupTextHolder(View convertView) {
            titleView = (TextView) convertView.findViewById(R.id.group_title);
            countView = (TextView) convertView.findViewById(R.id.group_count);
            container = (RelativeLayout) convertView.findViewById(R.id.group_container);
        }
    }

    class GroupArrowHolder {
        ImageView arrowIv;
        TextView titleTv;
        TextView summaryTv;

        public GroupArrowHolder(View convertView) {
            arrowIv = (ImageView) convertView.findViewById(R.id.group_arrow);
            titleTv = (TextView) convertView.findViewById(R.id.group_arrow_title);
            summaryTv = (TextView) convertView.findViewById(R.id.group_arrow_summary);
        }
    }

    /**
     * Opens the detail page for a text group by posting a FragmentLaunchInfo for
     * QuotedPriceChildFragment on the EventManager bus. The "quoted_data" key must match the one
     * that fragment reads, and the group name becomes its top title.
     */
    class OpenDetailListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The tag is the Integer position set in getGroupView at the last bind.
            int position = (int) v.getTag();
            PriceCategory group = groupList.get(position);

            // Skips a null entry in the list; the list lookup itself still requires a valid index.
            if (group == null) {
                return;
            }

            Bundle bundle = new Bundle();
            bundle.putParcelable("quoted_data", group);
            bundle.putString("back_title", QuotedPriceAdapter.this.context.getResources().getString(R.string.quoted_price_back_title));
            bundle.putString("top_title", group.name);

            FragmentLaunchInfo launchInfo = new FragmentLaunchInfo(bundle, QuotedPriceChildFragment.class.getName());
            EventManager.getInstance().post(launchInfo);
        }
    }

    /**
     * Holder for the plain-text child layout; getChildView writes only nameTv.
     */
    class ChildTextHolder {
        RelativeLayout rootLayout;
        TextView nameTv;
        TextView valueTv;

        public ChildTextHolder(View convertView) {
            rootLayout = (RelativeLayout) convertView.findViewById(R.id.child_text_root);
            nameTv = (TextView) convertView.findViewById(R.id.child_text_name);
            valueTv = (TextView) convertView.findViewById(R.id.child_text_value);
        }
    }
}
