/*
 * Shows an approval's details in a RecyclerView with three layouts, chosen by each ApprovalDraft's
 * getPriority() value: 1 is a header with avatar and badge, 2 is a project entry with an optional
 * two-colour remark and an attached file, and 3 is a price breakdown in an ExpandableListView with
 * every group opened. getItemViewType returns getPriority(), which keeps the holder built in
 * onCreateViewHolder in step with the cast in onBindViewHolder. Tapping an attached file sends
 * paths containing ".dwg" to FileUtils.openCadFile and all other paths to FileOpener.openFile.
 */
package com.alteza.change.biz.approval.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alteza.change.R;
import com.alteza.change.biz.approval.model.ApprovalDraft;
import com.alteza.common.lib.util.FileUtils;
import com.alteza.common.module.image.ImageLoaderFactory;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjmiddleware.biz.project.price.PriceCategory;
import com.alteza.gjjmiddleware.biz.project.price.QuotedPriceAdapter;
import com.alteza.workplan.FileOpener;

import java.util.ArrayList;
import java.util.List;

public class ApprovalDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<ApprovalDraft> items;
    private LayoutInflater inflater;

    public ApprovalDetailAdapter(Context context,List<ApprovalDraft> items){
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Null for any viewType outside 1 to 3. Case 3 has no break, but it falls only into
        // default, which just breaks.
        RecyclerView.ViewHolder viewHolder = null;
        View view;

        switch (viewType){
            case 1:
                view = inflater.inflate(R.layout.approval_header_item, parent, false);
                viewHolder = new ImageDetailHolder(view);
                break;
            case 2:
                view = inflater.inflate(R.layout.approval_detail_file_item, parent, false);
                viewHolder = new FileDetailHolder(view);
                break;
            case 3:
                view = inflater.inflate(R.layout.approval_detail_price_item, parent, false);
                viewHolder = new ExpandableListHolder(view);
            default:
                break;
        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ApprovalDraft item = items.get(position);
        // Switches on the same getPriority() that getItemViewType returned for this position, so
        // each branch receives the holder type it casts to.
        switch (item.getPriority()){
            case 1:
                ImageDetailHolder imageHolder = (ImageDetailHolder) holder;
                // The department's fields fill the header: code, phone and manager as text,
                // getLevel() as a drawable resource id for the badge, and getName() as the avatar
                // image source, with default_avatar as the placeholder.
                imageHolder.title.setText(item.getDepartment().getCode());
                imageHolder.subtitle.setText(item.getDepartment().getPhone());
                imageHolder.detail.setText(item.getDepartment().getManager());
                imageHolder.badge.setImageResource(item.getDepartment().getLevel());
                ImageLoaderFactory.createDefault().loadImageWithPlaceholder(context, imageHolder.avatar,
                        item.getDepartment().getName(), R.drawable.default_avatar);
                break;
            case 2:
                FileDetailHolder fileHolder = (FileDetailHolder) holder;
                fileHolder.name.setText(item.getProject().getProjectName());
                // The type and date rows use format strings that take the owner and the status
                // name as their argument; the size row shows the address unformatted.
                fileHolder.type.setText(context.getString(R.string.approval_detail_type, item.getProject().getOwner()));
                fileHolder.size.setText(item.getProject().getAddress());
                fileHolder.date.setText(context.getString(R.string.approval_detail_date, item.getProject().getStatusName()));

                // The remark is shown only when it is non-empty; otherwise it is hidden, so a
                // recycled holder doesn't keep an earlier row's remark visible.
                if (!TextUtils.isEmpty(item.getProject().getRemark())){
                    final ForegroundColorSpan boldSpan = new ForegroundColorSpan(context.getResources()
                            .getColor(R.color.approval_remark_highlight));
                    final ForegroundColorSpan normalSpan = new ForegroundColorSpan(context.getResources()
                            .getColor(R.color.approval_remark_normal));
                    final String text = item.getProject().getRemark();
                    final SpannableString formattedText = new SpannableString(
                            AppHelper.getFormattedString(R.string.approval_detail_remark, new Object[] { text }));
                    // The formatted remark is coloured in two parts: every character but the last
                    // gets approval_remark_normal, and the last one gets
                    // approval_remark_highlight. For a formatted length of 8, indices 0 to 6 are
                    // normal and index 7 is highlighted.
                    final int len = formattedText.length();
                    formattedText.setSpan(normalSpan, 0, len - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    formattedText.setSpan(boldSpan, len - 1, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    fileHolder.remark.setText(formattedText);
                    fileHolder.remark.setVisibility(View.VISIBLE);
                }else {
                    fileHolder.remark.setVisibility(View.GONE);
                }

                // getNotes() holds the file path; when it is empty the whole file row is hidden.
                if (!TextUtils.isEmpty(item.getProject().getNotes())) {
                    String fullName = item.getProject().getNotes();
                    fileHolder.fileContainer.setVisibility(View.VISIBLE);
                    // getArea() is the display name when present. Otherwise the name is the text
                    // after the last "/": "docs/plan.pdf" gives "plan.pdf", and a path with no "/"
                    // is used whole because lastIndexOf returns -1.
                    if (!TextUtils.isEmpty(item.getProject().getArea())) {
                        fileHolder.fileName.setText(item.getProject().getArea());
                    }else {
                        String name = fullName.substring(fullName.lastIndexOf("/")
                                + 1, fullName.length());
                        fileHolder.fileName.setText(name);
                    }
                    // The category is the text after the last "." ("plan.pdf" gives "pdf"). The
                    // comparison is case sensitive, so "plan.PDF" gets the default icon, and a
                    // path with no "." yields the whole path as its category.
                    String category = fullName.substring(fullName.lastIndexOf(".")
                            + 1, fullName.length());

                    if ("xlsx".equals(category)) {
                        fileHolder.icon.setImageResource(R.drawable.ic_file_xlsx);
                    } else if ("pdf".equals(category)) {
                        fileHolder.icon.setImageResource(R.drawable.ic_file_pdf);
                    } else if ("jpg".equals(category)) {
                        fileHolder.icon.setImageResource(R.drawable.ic_file_image);
                    } else if ("png".equals(category)) {
                        fileHolder.icon.setImageResource(R.drawable.ic_file_image);
                    } else {
                        fileHolder.icon.setImageResource(R.drawable.ic_file_default);
                    }

                } else {
                    fileHolder.fileContainer.setVisibility(View.GONE);
                }

                // The path is read from the item when the tap happens. Any path containing ".dwg"
                // goes to the CAD opener; every other path goes to FileOpener with the area value
                // as its second argument.
                fileHolder.fileContainer.setOnClickListener(view -> {
                    String fullName = item.getProject().getNotes();
                    String fileName = item.getProject().getArea();
                    if (fullName.contains(".dwg")) {
                       FileUtils.openCadFile(fullName);
                    }else {
                        FileOpener.openFile(fullName, fileName);
                    }
                });
                break;
            case 3:
                ExpandableListHolder expandableListHolder = (ExpandableListHolder) holder;
                ArrayList<PriceCategory> categories = item.getItems();
                // A fresh QuotedPriceAdapter is set on each bind, built from this draft's
                // categories with null as its third argument.
                QuotedPriceAdapter adapter = new QuotedPriceAdapter(context,categories,null);
                expandableListHolder.expandableList.setAdapter(adapter);
                // groups is read once, right after setAdapter and before any expandGroup call, so
                // it counts the still-collapsed list. The loop then expands each group so every
                // price category shows its children.
                int groups = expandableListHolder.expandableList.getCount();
                for (int i=0; i < groups; i++) {
                    expandableListHolder.expandableList.expandGroup(i);
                }

                break;
            default:break;
        }

    }

    @Override
    public int getItemViewType(int position) {
        // A null list yields type 0, which has no case in onCreateViewHolder; getItemCount reports
        // 0 rows then.
        if (items != null) {
            return items.get(position).getPriority();
        }

        return 0;
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }

        return 0;
    }

    /**
     * Type 1 holder: avatar, level badge and three text lines of the department header.
     */
    public class ImageDetailHolder extends RecyclerView.ViewHolder {
        ImageView avatar;
        ImageView badge;
        TextView title;
        TextView subtitle;
        TextView detail;

        public ImageDetailHolder(View itemView) {
            super(itemView);

            avatar = (ImageView) itemView.findViewById(R.id.approval_header_avatar);
            badge = (ImageView) itemView.findViewById(R.id.approval_header_badge);
            title = (TextView) itemView.findViewById(R.id.approval_header_title);
            subtitle = (TextView) itemView.findViewById(R.id.approval_header_subtitle);
            detail = (TextView) itemView.findViewById(R.id.approval_header_detail);
        }
    }

    /**
     * Type 2 holder: the project's text rows, the remark, and the file row (container, type icon
     * and name).
     */
    public class FileDetailHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView type;
        TextView size;
        TextView date;
        TextView remark;
        TextView extra;

        LinearLayout fileContainer;
        ImageView icon;
        TextView fileName;

        public FileDetailHolder(View itemView) {
            super(itemView);

            name = (TextView) itemView.findViewById(R.id.approval_detail_name);
            type = (TextView) itemView.findViewById(R.id.approval_detail_type);
            size = (TextView) itemView.findViewById(R.id.approval_detail_size);
            date = (TextView) itemView.findViewById(R.id.approval_detail_date);
            remark = (TextView) itemView.findViewById(R.id.approval_detail_remark);
            extra = (TextView) itemView.findViewById(R.id.approval_detail_extra);
            fileContainer = (LinearLayout) itemView.findViewById(R.id.approval_file_layout);
            icon = (ImageView) itemView.findViewById(R.id.approval_file_icon);
            fileName = (TextView) itemView.findViewById(R.id.approval_file_name);
        }
    }

    /**
     * Type 3 holder: the ExpandableListView that shows the price categories.
     */
    public class ExpandableListHolder extends RecyclerView.ViewHolder {
        ExpandableListView expandableList;

        public ExpandableListHolder(View itemView) {
            super(itemView);

            expandableList = (ExpandableListView) itemView.findViewById(R.id.approval_price_list);
        }
    }

}
