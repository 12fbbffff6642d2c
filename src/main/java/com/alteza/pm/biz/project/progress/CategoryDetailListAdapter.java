/*
 * Shows a list of ProgressNote entries as three row kinds: key/value item rows, a description
 * title row and description text rows, each with its own layout and holder. onCreateViewHolder
 * picks the holder by view type, and onBindViewHolder fills it from the note at that position. Any
 * other type, and the binding of the description title row, are left to the base adapter. For
 * checked notes, the value text is rewrapped just before drawing so that line breaks fall only
 * between space-separated tokens, measured against the value view's actual width.
 */
package com.alteza.pm.biz.project.progress;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.pm.R;
import com.alteza.pm.biz.base.BaseRecyclerViewAdapter;

import java.util.List;

@Deprecated
public class CategoryDetailListAdapter extends BaseRecyclerViewAdapter<ProgressNote> {
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_DESC_TITLE = 2;
    public static final int TYPE_DESC = 3;

    public CategoryDetailListAdapter(Context context,List<ProgressNote> list) {
        super(context, list);
        this.showTopLine = true;
    }

    /**
     * 不同的类都有ViewHolder去加载
     *
     * @param viewGroup
     * @param viewType
     * @return RecyclerView.ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_ITEM:
                View itemView = inflater.inflate(R.layout.category_detail_item, viewGroup, false);
                holder = new ViewHolderItem(itemView);
                break;
            case TYPE_DESC_TITLE:
                View descTitleItem = inflater.inflate(R.layout.category_detail_desc_title, viewGroup, false);
                holder = new DescTitleViewHolder(descTitleItem);
                break;
            case TYPE_DESC:
                View descItem = inflater.inflate(R.layout.category_detail_desc_item, viewGroup, false);
                holder = new ViewHolderDesc(descItem);
                break;
            default:
                holder = super.onCreateViewHolder(viewGroup, viewType);
        }
        return holder;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The casts below rely on the type returned here matching the one the holder was created
        // for; item may be null, so each branch checks it before reading fields.
        ProgressNote item = getItemAt(position);
        switch (getItemViewType(position)) {
            case TYPE_ITEM:
                final ViewHolderItem itemHolder = (ViewHolderItem) viewHolder;
                // Clearing wrapListener first means a listener left over from an earlier bind of
                // this recycled holder sees it is no longer current and removes itself on its next
                // pre-draw.
                itemHolder.wrapListener = null;
                if (item != null && item.title != null) {
                    itemHolder.title.setText(item.title);
                }
                if (item != null && item.content != null) {
                    if (item.checked) { // 折行时数字和后面空格需要在一块
                        // Wrapping waits for a pre-draw pass because the value view's width is
                        // only known after layout.
                        itemHolder.wrapListener = new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            if (itemHolder.wrapListener != this) {
                                itemHolder.value.getViewTreeObserver().removeOnPreDrawListener(this);
                                return true;
                            }
                            int maxWidth = itemHolder.value.getWidth();
                            // Greedy wrap: temp holds the current line, and each next word is
                            // tried on it; if the line would overflow, a newline goes before the
                            // word and the line restarts from that word. With a 100px width, where
                            // "12 ab" measures 80px and "12 ab cd" 120px, the content "12 ab cd"
                            // becomes "12 ab", a line break, then "cd". The first word always
                            // stays on line one, even if it is wider than the view.
                            String[] content = item.content.split(" ");
                            StringBuilder result = CommonUtils.getStringBuilder().append(content[0]);
                            StringBuilder temp = new StringBuilder(content[0]);
                            if (content.length > 1) {
                                for (int idx = 1; idx < content.length; idx++) {
                                    temp.append(" ").append(content[idx]);
                                    if (itemHolder.value.getPaint().measureText(temp.toString()) > maxWidth) {
                                        result.append("\n").append(content[idx]);
                                        temp.delete(0, temp.length());
                                        temp.append(content[idx]);
                                    } else {
                                        result.append(" ").append(content[idx]);
                                    }
                                }
                            }
                            // The listener stays registered while it is current, so this runs
                            // again on each later pre-draw of the value view.
                            itemHolder.value.setText(result.toString());
                            return true;
                        }
                        };
                        itemHolder.value.getViewTreeObserver().addOnPreDrawListener(itemHolder.wrapListener);
                    } else {
                        itemHolder.value.setText(item.content);
                    }
                }
                break;
            case TYPE_DESC:
                ViewHolderDesc descHolder = (ViewHolderDesc) viewHolder;
                if (item != null && item.content != null) {
                    descHolder.categoryName.setText(item.content);
                }
                break;
            default:
                super.onBindViewHolder(viewHolder, position);
                break;
        }
    }

    public class ViewHolderDesc extends RecyclerView.ViewHolder {

        @BindView(R.id.category_remark)
        TextView categoryName;

        public ViewHolderDesc(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ViewHolderItem extends RecyclerView.ViewHolder {

        @BindView(R.id.construct_key)
        TextView title;

        @BindView(R.id.construct_value)
        TextView value;

        ViewTreeObserver.OnPreDrawListener wrapListener;

        public ViewHolderItem(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class DescTitleViewHolder extends RecyclerView.ViewHolder{
        public DescTitleViewHolder(View itemView) {
            super(itemView);
        }
    }
}
