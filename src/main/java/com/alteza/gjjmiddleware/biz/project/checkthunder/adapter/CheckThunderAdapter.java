/*
 * Drives a recycler view whose rows each come from one CheckProject, with the project's progress
 * value choosing the row kind. Progress 1 gives a detail card of text fields, three image slots
 * and three tappable icons; progress 2 gives a titled expandable list built from the project's
 * groups; progress 3 inflates a text row. getItemViewType and onBindViewHolder both switch on the
 * same progress value, so each cast during binding matches the holder created for that type. Click
 * handling lives in small listener classes that keep a reference to this adapter and read its
 * context, items and projectId fields.
 */
package com.alteza.gjjmiddleware.biz.project.checkthunder.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alteza.common.biz.widget.CustomExpandableListView;
import com.alteza.common.biz.widget.GjjTitleView;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.image.ImageLoaderFactory;
import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.biz.util.AppChecker;
import com.alteza.gjjmiddleware.biz.project.checkthunder.model.CheckGroup;
import com.alteza.gjjmiddleware.biz.project.checkthunder.model.CheckProject;

import java.util.List;

public class CheckThunderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared with GroupUpdateListener, which writes new groups back into an entry and then
     * refreshes that row.
     */
    List<CheckProject> items;
    /**
     * Read by the three action listeners when they call CommonUtils.callPhone, and passed on to
     * each nested ExpandableItemAdapter.
     */
    Context context;
    /**
     * Handed to every nested ExpandableItemAdapter; ChildClickListener reads it from there when it
     * launches the submit screen.
     */
    String projectId;
    private LayoutInflater inflater;

    public CheckThunderAdapter(List<CheckProject> items, String projectId, Context context) {
        this.items = items;
        this.context = context;
        this.projectId = projectId;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View itemView;
        // viewType is the progress value returned by getItemViewType: 1, 2 and 3 each pick a
        // layout and holder, and any other value leaves the holder null.
        switch (viewType) {
            case 1:
                itemView = inflater.inflate(R.layout.item_check_thunder_info, parent, false);
                viewHolder = new ItemViewHolder(itemView);
                break;
            case 2:
                itemView = inflater.inflate(R.layout.item_check_thunder_group_list, parent, false);
                viewHolder = new ExpandableGroupHolder(itemView);
                break;
            case 3:
                itemView = inflater.inflate(R.layout.item_check_thunder_text, parent, false);
                viewHolder = new TextViewHolder2(itemView);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CheckProject item = items.get(position);
        // Switching on the same progress value used for the view type keeps the casts below
        // matched to the holder built in onCreateViewHolder; progress 3 has no case, so its row is
        // left as inflated.
        switch (item.getProgress()) {
            case 1:
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                itemViewHolder.titleView.setSubTitle(item.getDetail().getContactName());
                itemViewHolder.actionTitleView.setSubTitle(item.getDetail().getContactPhone());
                // The remark container appears only in the PM app; the ERP and user apps hide it.
                // If none of the three checks holds, visibility is left unchanged, which on a
                // recycled row means whatever the last bind set.
                if (AppChecker.isPmApp()) {
                    itemViewHolder.container.setVisibility(View.VISIBLE);
                    itemViewHolder.remarkText.setText(item.getDetail().getCompanyName());
                } else if (AppChecker.isErpApp()) {
                    itemViewHolder.container.setVisibility(View.GONE);
                } else if (AppChecker.isUserApp()) {
                    itemViewHolder.container.setVisibility(View.GONE);
                }
                itemViewHolder.nameText.setText(item.getDetail().getCompanyAddress());
                itemViewHolder.codeText.setText(item.getDetail().getBankName());
                itemViewHolder.statusText.setText(item.getDetail().getRegisterAddress());

                // All three image frames are shown on every bind; inside each frame, either the
                // image or its placeholder text is visible.
                itemViewHolder.firstContainer.setVisibility(View.VISIBLE);
                itemViewHolder.secondContainer.setVisibility(View.VISIBLE);
                itemViewHolder.thirdContainer.setVisibility(View.VISIBLE);
                // A null or empty string shows the placeholder and hides the image; any other
                // string is handed to the image loader as the source. Both views are set in each
                // branch, so a recycled row cannot keep the previous project's state.
                if (!TextUtils.isEmpty(item.getDetail().getBankAccount())) {
                    itemViewHolder.photoPlaceholder.setVisibility(View.GONE);
                    itemViewHolder.firstImage.setVisibility(View.VISIBLE);
                    ImageLoaderFactory.createDefault().loadImage(context, itemViewHolder.firstImage, item.getDetail().getBankAccount());
                } else {
                    itemViewHolder.photoPlaceholder.setVisibility(View.VISIBLE);
                    itemViewHolder.firstImage.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(item.getDetail().getLegalPerson())) {
                    itemViewHolder.docPlaceholder.setVisibility(View.GONE);
                    itemViewHolder.secondImage.setVisibility(View.VISIBLE);
                    ImageLoaderFactory.createDefault().loadImage(context, itemViewHolder.secondImage, item.getDetail().getLegalPerson());
                } else {
                    itemViewHolder.docPlaceholder.setVisibility(View.VISIBLE);
                    itemViewHolder.secondImage.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(item.getDetail().getEmail())) {
                    itemViewHolder.otherPlaceholder.setVisibility(View.GONE);
                    itemViewHolder.thirdImage.setVisibility(View.VISIBLE);
                    ImageLoaderFactory.createDefault().loadImage(context, itemViewHolder.thirdImage, item.getDetail().getEmail());
                } else {
                    itemViewHolder.otherPlaceholder.setVisibility(View.VISIBLE);
                    itemViewHolder.thirdImage.setVisibility(View.GONE);
                }

                // New listeners are built on every bind, so each one captures the project
                // currently shown in this row.
                itemViewHolder.firstActionIcon.setOnClickListener(FirstActionListener.create(this, item));
                itemViewHolder.secondActionIcon.setOnClickListener(SecondActionListener.create(this, item));
                itemViewHolder.thirdActionIcon.setOnClickListener(ThirdActionListener.create(this, item));

                break;
            case 2:
                ExpandableGroupHolder expandableGroupHolder = (ExpandableGroupHolder) holder;
                expandableGroupHolder.titleView.setTitle(item.getStartDate());
                // A fresh nested adapter is built on every bind, so the list widget does not keep
                // expansion state between binds; each group's enabled flag carries it instead.
                ExpandableItemAdapter adapter = new ExpandableItemAdapter(items.get(position).getGroups(), projectId, context);

                // The position is captured now; GroupUpdateListener later uses it to replace this
                // entry's groups and refresh the row.
                adapter.setOnGroupsChangedListener(GroupUpdateListener.create(this, position));

                expandableGroupHolder.expandableList.setAdapter(adapter);

                List<CheckGroup> groups = items.get(position).getGroups();
                // ExpandableItemAdapter.getGroupView writes each group's expanded state into its
                // enabled flag, so expanding the enabled groups here restores what was open. For
                // example, with groups A, B and C where only B was open, only index 1 is expanded
                // again.
                if (!CommonUtils.isEmpty(groups)) {
                    for (int i = 0; i < groups.size(); i++) {
                        if (groups.get(i).isEnabled()) {
                            expandableGroupHolder.expandableList.expandGroup(i);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the raw progress value, which onCreateViewHolder maps to a layout; with no list
        // it returns 0, which matches none of the cases there.
        return items != null ? items.get(position).getProgress() : 0;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Holder for progress 3 rows; it only wraps the inflated view.
     */
    public class TextViewHolder2 extends RecyclerView.ViewHolder {
        private TextView textView;

        public TextViewHolder2(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for progress 2 rows: a title and the expandable list that receives a new
     * ExpandableItemAdapter on each bind.
     */
    public class ExpandableGroupHolder extends RecyclerView.ViewHolder {
        private GjjTitleView titleView;
        private CustomExpandableListView expandableList;

        public ExpandableGroupHolder(View itemView) {
            super(itemView);
            titleView = (GjjTitleView) itemView.findViewById(R.id.group_title_view);
            expandableList = (CustomExpandableListView) itemView.findViewById(R.id.expandable_list);
        }
    }

    /**
     * Holds every view of the progress 1 detail card, looked up once at creation. It is static, so
     * it keeps no reference to an adapter instance.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private GjjTitleView titleView;
        private TextView nameText;
        private TextView codeText;
        private TextView statusText;
        private TextView photoPlaceholder;
        private TextView docPlaceholder;
        private TextView otherPlaceholder;
        LinearLayout container;
        private TextView remarkText;
        private ImageView firstActionIcon;
        private ImageView secondActionIcon;
        private ImageView thirdActionIcon;
        private ImageView firstImage;
        private ImageView secondImage;
        private ImageView thirdImage;
        private FrameLayout firstContainer;
        private FrameLayout secondContainer;
        private FrameLayout thirdContainer;
        private GjjTitleView actionTitleView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            titleView = (GjjTitleView) itemView.findViewById(R.id.info_title_view);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            codeText = (TextView) itemView.findViewById(R.id.tv_code);
            statusText = (TextView) itemView.findViewById(R.id.tv_status);
            photoPlaceholder = (TextView) itemView.findViewById(R.id.tv_photo_placeholder);
            docPlaceholder = (TextView) itemView.findViewById(R.id.tv_doc_placeholder);
            otherPlaceholder = (TextView) itemView.findViewById(R.id.tv_other_placeholder);
            firstActionIcon = (ImageView) itemView.findViewById(R.id.iv_first_action);
            secondActionIcon = (ImageView) itemView.findViewById(R.id.iv_second_action);
            thirdActionIcon = (ImageView) itemView.findViewById(R.id.iv_third_action);
            firstImage = (ImageView) itemView.findViewById(R.id.iv_first_image);
            secondImage = (ImageView) itemView.findViewById(R.id.iv_second_image);
            thirdImage = (ImageView) itemView.findViewById(R.id.iv_third_image);
            firstContainer = (FrameLayout) itemView.findViewById(R.id.fl_first_container);
            secondContainer = (FrameLayout) itemView.findViewById(R.id.fl_second_container);
            thirdContainer = (FrameLayout) itemView.findViewById(R.id.fl_third_container);
            actionTitleView = (GjjTitleView) itemView.findViewById(R.id.action_title_view);
            container = (LinearLayout) itemView.findViewById(R.id.ll_remark_container);
            remarkText = (TextView) itemView.findViewById(R.id.tv_remark);
            // Every holder routes taps on the action title through the one shared listener
            // instance, which calls consumeClick below.
            actionTitleView.setOnClickListener(ConsumingClickListener.getInstance());
        }

        // Swallows clicks on the action title without doing anything.
        static void consumeClick(View view) {

        }

    }
}
