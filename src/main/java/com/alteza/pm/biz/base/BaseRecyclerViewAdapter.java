/*
 * RecyclerView adapter base for BaseRecord lists, each record's code being its view type. It
 * creates holders only for six negative spacer codes, mapped onto four layouts, and binds nothing.
 * Subclasses supply holders and binding for their own codes, since any other code gets a null
 * holder here.
 */
package com.alteza.pm.biz.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.pm.R;

import java.util.List;

public class BaseRecyclerViewAdapter<T extends BaseRecord> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    protected LayoutInflater inflater;

    protected List<T> items = null;

    protected Context context;

    protected boolean showTopLine = false;

    public static final int TYPE_EMPTY = -1;
    public static final int TYPE_SHADOW = -2;
    public static final int TYPE_TOP_EMPTY = -3;
    public static final int TYPE_BOTTOM_SHADOW = -4;
    public static final int TYPE_MARGIN_EMPTY = -5;
    public static final int TYPE_LINE_SPACE = -6;

    public BaseRecyclerViewAdapter(Context context, List<T> list) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = list;
    }

    @Override
    public int getItemViewType(int position) {
        int type = 0;
        // A null record counts as type 0; a null list never reaches here because getItemCount is
        // then 0.
        if (items != null) {
            BaseRecord record = items.get(position);
            if (record != null) {
                type = record.code;
            }
        }
        return type;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public T getItemAt(int index) {
        return items == null ? null : items.get(index);
    }

    public List<T> getItems() {
        return this.items;
    }

    /**
     * Unlike replaceItems, a new list causes the old one to be cleared, emptying it for any caller
     * still holding it; both methods refresh even for the same list, so in-place edits are
     * redrawn.
     */
    public void setItems(List<T> items) {
        if (items != this.items) {
            if (this.items != null) {
                this.items.clear();
            }
            this.items = items;
        }
        notifyDataSetChanged();
    }

    public void replaceItems(List<T> items) {
        if (items != this.items) {
            this.items = items;
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = null;
        RecyclerView.ViewHolder holder = null;

        // Codes share layouts in pairs: EMPTY and TOP_EMPTY use the top empty view, SHADOW and
        // BOTTOM_SHADOW the bottom shadow view.
        switch (viewType) {
            case TYPE_EMPTY:
            case TYPE_TOP_EMPTY:
                // Passing the parent with attach false gives the view layout params from the
                // RecyclerView without adding it; RecyclerView attaches it itself.
                view = inflater.inflate(R.layout.list_top_empty_view, parent, false);
                holder = new ViewHolderEmpty(view);
                break;
            case TYPE_MARGIN_EMPTY:
                view = inflater.inflate(R.layout.list_margin_empty_view, parent, false);
                holder = new MarginEmptyViewHolder(view);
                break;
            case TYPE_SHADOW:
            case TYPE_BOTTOM_SHADOW:
                view = inflater.inflate(R.layout.list_bottom_shadow_view, parent, false);
                holder = new BottomShadowViewHolder(view);
                break;
            case TYPE_LINE_SPACE:
                view = inflater.inflate(R.layout.line_space_view, parent, false);
                holder = new LineSpaceViewHolder(view);
                break;
        }
        return holder;
    }

    /**
     * Spacer holders carry no per-position data, so nothing is bound here.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * An inner class so it can read showTopLine; the line's visibility is fixed when the holder is
     * created, so later changes to showTopLine only show on newly created holders.
     */
    public class ViewHolderEmpty extends RecyclerView.ViewHolder {

        @BindView(R.id.empty_bottom_line)
        View line;

        public ViewHolderEmpty(View v) {
            super(v);
            ButterKnife.bind(this, v);

            if (showTopLine) {
                line.setVisibility(View.VISIBLE);
            } else {
                line.setVisibility(View.INVISIBLE);
            }
        }

    }

    public class MarginEmptyViewHolder extends RecyclerView.ViewHolder {

        public MarginEmptyViewHolder(View v) {
            super(v);
        }
    }

    public class BottomShadowViewHolder extends RecyclerView.ViewHolder {

        public BottomShadowViewHolder(View v) {
            super(v);
        }
    }

    public class LineSpaceViewHolder extends RecyclerView.ViewHolder {

        public LineSpaceViewHolder(View v) {
            super(v);
        }

    }
}
