/*
 * Binds PriceCategory groups and their PriceItem children to an ExpandableListView. A group row
 * takes one of three layouts chosen by category.type: a title row whose tap posts a launch of
 * QuotedPriceChildFragment on the EventManager bus, an arrow row that mirrors the list's expanded
 * state, or a blank spacer. A child row uses the text layout or the expandable card layout, chosen
 * by the item's quantity field. Each card's open or closed state lives in PriceItem.expanded.
 * onClick toggles it using the holder and positions that getChildView stores as view tags, so
 * recycled views redraw from the model.
 */
package com.alteza.gjjmiddleware.biz.project.cabinet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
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
import com.alteza.common.parcel.FragmentLaunchInfo;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjmiddleware.MiddlewareR;
import com.alteza.gjjmiddleware.biz.project.price.PriceCategory;
import com.alteza.gjjmiddleware.biz.project.price.PriceItem;
import com.alteza.gjjmiddleware.biz.project.price.QuotedPriceChildFragment;

import java.util.ArrayList;

public class CabinetListAdapter2 extends BaseExpandableListAdapter implements View.OnClickListener {

    /**
     * Compared with PriceCategory.type in getGroupView. Any other value, such as the 0 that
     * getGroupType returns for an out-of-range position, falls to default and inflates nothing.
     */
    public static final int TYPE_TITLE = 1;

    public static final int TYPE_EXPANDABLE = 2;

    public static final int TYPE_SPACER = 3;

    private LayoutInflater inflater;

    private Context context;

    private ArrayList<PriceCategory> groups;

    private CabinetFragment fragment;

    private Resources resources;

    /**
     * Read once at construction; onClick compares it with the bottom edge an expanded card would
     * reach.
     */
    private int screenHeight;

    public CabinetListAdapter2(Context context, ArrayList<PriceCategory> groups, CabinetFragment fragment) {
        super();
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.groups = groups;
        this.fragment = fragment;
        resources = context.getResources();
        screenHeight = resources.getDisplayMetrics().heightPixels;
    }

    /**
     * Passing the current list does nothing. Otherwise the old list object is cleared before the
     * reference is swapped, so a caller still holding it sees it empty.
     */
    public void setGroups(ArrayList<PriceCategory> groups) {
        if (groups != this.groups) {
            this.groups.clear();
            this.groups = groups;
            notifyDataSetChanged();
        }
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        PriceCategory category = groups.get(groupPosition);
        // A category without an item list yields null here; getChildrenCount reports 0 for it, so
        // normally no child is requested.
        return category.items != null ? category.items.get(childPosition) : null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public int getChildTypeCount() {
        // getChildType must return 0 or 1, since the list uses the type as an index into this many
        // recycle bins.
        return 0x02; // Text row, or expandable item.
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        PriceCategory category = groups.get(groupPosition);
        // the item's own type, or 1 if the group has no item list
        return category.items != null ? category.items.get(childPosition).quantity : 1;
    }

    @SuppressLint("ViewTag")
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        // 0 selects the text row and 1 the expandable card. Any other value leaves convertView as
        // passed in.
        int type = getChildType(groupPosition, childPosition);
        PriceItem child = (PriceItem) getChild(groupPosition, childPosition);
        ChildRowViewHolder childRowHolder;
        ChildViewHolder holder;
        switch (type) {
            case 0: // text row
                if (convertView == null) {
                    // Inflating against the parent without attaching gives the row its layout
                    // params from the list.
                    convertView = inflater.inflate(MiddlewareR.layout.item_cabinet_text_row, parent, false);
                    childRowHolder = new ChildRowViewHolder(convertView);
                    convertView.setTag(childRowHolder);
                } else {
                    childRowHolder = (ChildRowViewHolder) convertView.getTag();
                }

                if (child != null && !TextUtils.isEmpty(child.unit)) {
                    childRowHolder.text.setText(child.unit);
                } else {
                    childRowHolder.text.setText("");
                }

                break;
            case 1: // expandable item
                if (convertView == null) {
                    convertView = inflater.inflate(MiddlewareR.layout.item_cabinet_child, parent, false);
                    holder = new ChildViewHolder(convertView);
                    // The click listener is attached once per inflated card; the tags set below on
                    // every bind tell it which item it now represents.
                    holder.headerRow.setOnClickListener(this);
                    convertView.setTag(holder);
                } else {
                    holder = (ChildViewHolder) convertView.getTag();
                }

                RelativeLayout headerRow = holder.headerRow;
                // onClick reads these three tags, so they must be refreshed before the row can be
                // tapped.
                headerRow.setTag(MiddlewareR.id.tag_holder, holder);
                headerRow.setTag(MiddlewareR.id.tag_group_position, groupPosition);
                headerRow.setTag(MiddlewareR.id.tag_child_position, childPosition);

                holder.extraInfoLayout.setVisibility(View.GONE);
                // The last child of a group shows the bottom connector and the child gap. The
                // group gap is also shown unless this is the last group: for child 4 of 5 in group
                // 1 of 3, both gaps show. Other children keep the group gap's space but hide it,
                // and drop the child gap entirely.
                if (childPosition == getChildrenCount(groupPosition) - 1) {
                    holder.connectorTop.setVisibility(View.INVISIBLE);
                    holder.connectorBottom.setVisibility(View.VISIBLE);

                    if (groupPosition == getGroupCount() - 1) {
                        holder.groupGap.setVisibility(View.GONE);
                    } else {
                        holder.groupGap.setVisibility(View.VISIBLE);
                    }

                    holder.childGap.setVisibility(View.VISIBLE);
                } else {
                    holder.connectorTop.setVisibility(View.VISIBLE);
                    holder.connectorBottom.setVisibility(View.INVISIBLE);
                    holder.groupGap.setVisibility(View.INVISIBLE);
                    holder.childGap.setVisibility(View.GONE);
                }

                if (child != null) {
                    holder.nameText.setText(child.title);
                    holder.valueText.setText(child.subtitle);

                    // 加载图片列表
                    CabinetListAdapter adapter = null;
                    // A non-empty remark lists the item's labels; otherwise the list holds the
                    // single price string. A new nested adapter is built on every bind.
                    if (!TextUtils.isEmpty(child.remark)) {
                        adapter = new CabinetListAdapter(context, child.labels);
                        holder.imageList.setAdapter(adapter);
                    } else {
                        ArrayList<String> images = new ArrayList<String>();
                        images.add(child.price);
                        adapter = new CabinetListAdapter(context, images);
                        holder.imageList.setAdapter(adapter);
                    }

                    // 展开按钮是否显示
                    if (child.selected) {
                        holder.actionButton.setVisibility(View.VISIBLE);
                    } else {
                        holder.actionButton.setVisibility(View.GONE);
                    }

                    // 展开，收起
                    if (child.expanded == 1) {
                        holder.detailsLayout.setVisibility(View.VISIBLE);
                        holder.arrowIcon.setImageResource(MiddlewareR.drawable.ic_arrow_up);
                    } else if (child.expanded == 0) {
                        holder.detailsLayout.setVisibility(View.GONE);
                        holder.arrowIcon.setImageResource(MiddlewareR.drawable.ic_arrow_down);
                    } else {
                        holder.detailsLayout.setVisibility(View.GONE);
                        holder.arrowIcon.setImageResource(0);
                    }
                } else {
                    // For a null child, the action button and arrow keep whatever state the
                    // recycled view last had.
                    holder.nameText.setText("");
                    holder.unusedLabel.setText("");
                    holder.valueText.setText("");
                    holder.detailsLayout.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }

        return convertView;
    }

    /**
     * Unboxes the positions from the tags set in getChildView and flips both the views and
     * PriceItem.expanded, so a later rebind shows the same state.
     */
    @Override
    public void onClick(View v) {
        // 展开或收起
        final ChildViewHolder centerHolder = (ChildViewHolder) v.getTag(MiddlewareR.id.tag_holder);
        Integer groupPosition = (Integer) v.getTag(MiddlewareR.id.tag_group_position);
        Integer childPosition = (Integer) v.getTag(MiddlewareR.id.tag_child_position);

        PriceItem selectedItem = (PriceItem) getChild(groupPosition, childPosition);
        // Measuring with UNSPECIFIED gives each view's full natural height even while details are
        // GONE. With details 600 px, header top at y 1500 and header 120 px, total is 2220, which
        // is then compared with screenHeight.
        int unSpecMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        if (selectedItem.expanded == 0) {
            centerHolder.detailsLayout.measure(unSpecMeasureSpec, unSpecMeasureSpec);
            centerHolder.headerRow.measure(unSpecMeasureSpec, unSpecMeasureSpec);
            int measuredHeight = centerHolder.detailsLayout.getMeasuredHeight();
            int height = centerHolder.headerRow.getMeasuredHeight();
            int[] location = new int[0x02];
            centerHolder.headerRow.getLocationOnScreen(location);
            int total = measuredHeight + location[0x01] + height;
            centerHolder.detailsLayout.setVisibility(View.VISIBLE);
            centerHolder.arrowIcon.setImageResource(MiddlewareR.drawable.ic_arrow_up);
            selectedItem.expanded = 1;
            if (total > screenHeight) {
            }

        } else if (selectedItem.expanded == 1) {
            centerHolder.detailsLayout.setVisibility(View.GONE);
            centerHolder.arrowIcon.setImageResource(MiddlewareR.drawable.ic_arrow_down);
            selectedItem.expanded = 0;
        }
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        PriceCategory category = groups.get(groupPosition);
        // A null item list counts as no children, which keeps getChild and getChildType from being
        // called for that group.
        return category.items != null ? category.items.size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        PriceCategory category = (PriceCategory) getGroup(groupPosition);
        GroupHeaderViewHolder holder;
        ArrowGroupViewHolder subHolder;

        switch (getGroupType(groupPosition)) {
            case TYPE_TITLE:
                if (convertView == null) {
                    convertView = inflater.inflate(MiddlewareR.layout.item_cabinet_group_title, parent, false);
                    holder = new GroupHeaderViewHolder(convertView);
                    // Attached once per inflated title row; the group position is re-stored on the
                    // container at each bind for QuotedPriceClickListener to read.
                    holder.container.setOnClickListener(new QuotedPriceClickListener());
                    convertView.setTag(holder);
                } else {
                    holder = (GroupHeaderViewHolder) convertView.getTag();
                }

                holder.container.setTag(groupPosition);

                holder.title.setText(category.name);
                // Unlike the arrow row, this formats cost without an empty check.
                String content = resources.getString(MiddlewareR.string.group_summary_format, category.cost);
                holder.subtitle.setText(highlightText(content));
                break;
            case TYPE_EXPANDABLE:
                if (convertView == null) {
                    convertView = inflater.inflate(MiddlewareR.layout.item_cabinet_group_expandable, parent, false);
                    subHolder = new ArrowGroupViewHolder(convertView);
                    convertView.setTag(subHolder);
                } else {
                    subHolder = (ArrowGroupViewHolder) convertView.getTag();
                }

                // isExpanded comes from the ExpandableListView's own state, not from the model.
                if (isExpanded) {
                    subHolder.arrow.setImageResource(MiddlewareR.drawable.ic_group_expanded);
                } else {
                    subHolder.arrow.setImageResource(MiddlewareR.drawable.ic_group_collapsed);
                }

                subHolder.title.setText(category.name);

                if (!TextUtils.isEmpty(category.cost)) {
                    String content2 = resources.getString(MiddlewareR.string.group_summary_format, category.cost);
                    subHolder.subtitle.setText(highlightText(content2));
                } else {
                    subHolder.subtitle.setText("");
                }
                break;
            case TYPE_SPACER:
                // The spacer has no holder and nothing to bind.
                if (convertView == null) {
                    convertView = inflater.inflate(MiddlewareR.layout.item_cabinet_group_spacer, parent, false);
                }
                break;
            default:
                break;
        }

        return convertView;
    }

    @android.support.annotation.NonNull
    private Spannable highlightText(String text) {
        Spannable strBuilder = new SpannableString(text);

        strBuilder.setSpan(
                new ForegroundColorSpan(AppHelper.getResources().getColor(MiddlewareR.MiddlewareColor.highlight)), 0,
                0x02, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return strBuilder;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable by the list itself; card taps reach onClick through the
        // header row's listener instead.
        return false;
    }

    @Override
    public int getGroupType(int groupPosition) {
        // A null list or an out-of-range position gives 0, which matches no TYPE_ constant.
        return (groups != null && groups.size() > groupPosition) ? groups.get(groupPosition).type : 0;
    }

    @Override
    public int getGroupTypeCount() {
        // There are four group view types
        return 4;
    }

    class GroupHeaderViewHolder {
        RelativeLayout container;

        TextView title;

        TextView subtitle;

        GroupHeaderViewHolder(View view) {
            title = (TextView) view.findViewById(MiddlewareR.id.group_title);
            subtitle = (TextView) view.findViewById(MiddlewareR.id.group_subtitle);
            container = (RelativeLayout) view.findViewById(MiddlewareR.id.group_container);
        }
    }

    class ArrowGroupViewHolder {

        ImageView arrow;

        TextView title;

        TextView subtitle;

        public ArrowGroupViewHolder(View itemView) {
            arrow = (ImageView) itemView.findViewById(MiddlewareR.id.group_arrow);
            title = (TextView) itemView.findViewById(MiddlewareR.id.group_expand_title);
            subtitle = (TextView) itemView.findViewById(MiddlewareR.id.group_expand_subtitle);
        }
    }

    /**
     * Holds every view of item_cabinet_child, looked up once when a card is inflated.
     */
    class ChildViewHolder {
        View childGap;

        View groupGap;

        LinearLayout extraInfoLayout;

        View connectorBottom;

        View connectorTop;

        RelativeLayout headerRow;

        LinearLayout detailsLayout;

        TextView valueText;

        UnScrollableListView imageList;

        TextView unusedLabel;

        TextView nameText;

        GjjButton actionButton;

        ImageView arrowIcon;

        public ChildViewHolder(View view) {
            childGap = view.findViewById(MiddlewareR.id.child_gap);
            groupGap = view.findViewById(MiddlewareR.id.group_gap);
            extraInfoLayout = (LinearLayout) view.findViewById(MiddlewareR.id.extra_info_layout);
            connectorBottom = view.findViewById(MiddlewareR.id.connector_bottom);
            connectorTop = view.findViewById(MiddlewareR.id.connector_top);
            headerRow = (RelativeLayout) view.findViewById(MiddlewareR.id.header_row);
            detailsLayout = (LinearLayout) view.findViewById(MiddlewareR.id.details_layout);
            valueText = (TextView) view.findViewById(MiddlewareR.id.value_text);
            imageList = (UnScrollableListView) view.findViewById(MiddlewareR.id.image_list);
            unusedLabel = (TextView) view.findViewById(MiddlewareR.id.label_text);
            nameText = (TextView) view.findViewById(MiddlewareR.id.name_text);
            actionButton = (GjjButton) view.findViewById(MiddlewareR.id.action_button);
            arrowIcon = (ImageView) view.findViewById(MiddlewareR.id.arrow_icon);
        }
    }

    class ChildRowViewHolder {
        RelativeLayout container;

        TextView text;

        TextView extraText;

        public ChildRowViewHolder(View view) {
            container = (RelativeLayout) view.findViewById(MiddlewareR.id.text_row_container);
            text = (TextView) view.findViewById(MiddlewareR.id.text_row_text);
            extraText = (TextView) view.findViewById(MiddlewareR.id.text_row_extra_text);
        }
    }

    /**
     * Reads the group position from the container tag and posts a FragmentLaunchInfo naming
     * QuotedPriceChildFragment. Its arguments carry the whole category under "quoted_data", a
     * fixed back title, and the category name as the top title.
     */
    class QuotedPriceClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int groupPosition = (Integer) v.getTag();
            PriceCategory category = groups.get(groupPosition);
            if (category != null) {
                // 启动做法详情
                Bundle args = new Bundle();
                // 传递每一行的数据
                args.putParcelable("quoted_data", category);
                // back title
                args.putString("back_title", context.getResources().getString(MiddlewareR.string.quoted_price_back_title));
                // top title, the top title is the quoted item name.
                args.putString("top_title", category.name);
                FragmentLaunchInfo fragmentLaunchInfo = new FragmentLaunchInfo(args, QuotedPriceChildFragment.class
                        .getName());
                EventManager.getInstance().post(fragmentLaunchInfo);
            }
        }

    }
}
