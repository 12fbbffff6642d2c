/*
 * Shows material records in a RecyclerView, using header rows of type -1 and item rows of type
 * VIEW_TYPE_ITEM; other types are passed to the base adapter. Each item row's look depends on
 * materialType and state. Type 0 rows show a state label and an arrow. Other rows show a confirm
 * button only while delivering or preparing, and show the checked label once confirmed. Pressing
 * confirm asks for confirmation in a dialog and then gives the row's item to the
 * MaterialConfirmListener. Plain row clicks go to the same listener's onItemClick.
 */
package com.alteza.pm.biz.project.stuff;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.common.biz.widget.ConfirmDialog;
import com.alteza.pm.R;
import com.alteza.pm.biz.base.BaseRecyclerViewAdapter;
import com.alteza.pm.biz.widget.OnItemClickListener;

import gjj.construct.construct_api.MaterialState;

import java.util.List;

@Deprecated
public class StuffListAdapter extends BaseRecyclerViewAdapter<StuffListItem> {
    public static final int VIEW_TYPE_ITEM = 0;

    /**
     * Loaded from R.array.project_state when the adapter is created; nothing in this class reads
     * it.
     */
    public String[] states;
    private int orangeColor;
    private int grayColor;
    /**
     * Optional; every callback checks for null, so clicks do nothing until setListener is called.
     */
    private MaterialConfirmListener listener;

    public StuffListAdapter(Context context, List<StuffListItem> items) {
        super(context, items);
        Resources res = this.context.getResources();
        states = res.getStringArray(R.array.project_state);
        // Colors are resolved once here instead of on every bind.
        orangeColor = res.getColor(R.color.orange);
        grayColor = res.getColor(R.color.secondary_gray);
    }
    public void setListener(MaterialConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StuffListItem item = items.get(position);
        int mState = item.state;
        switch (getItemViewType(position)) {
            // The -1 header type must match what getItemViewType returns for header items.
            case -1: // header row
                ViewHolderHeader headerHolder = (ViewHolderHeader) holder;
                headerHolder.mStateTv.setText(item.title);
                break;
            case VIEW_TYPE_ITEM:
                ViewHolderItem viewHolder = (ViewHolderItem) holder;
                TextView tv = viewHolder.mStateTV;
                // Every visibility and enabled flag is set on both branches, because holders are
                // recycled between rows of different material types and states.
                if (item.materialType == 0) { //辅材
                    viewHolder.mRawIV.setVisibility(View.VISIBLE);
                    viewHolder.mCheckBtn.setVisibility(View.GONE);
                    tv.setVisibility(View.VISIBLE);
                    viewHolder.mRoot.setEnabled(true);

                    // Confirmed rows show the checked label in gray, delivered rows show
                    // awaiting-check in orange, preparing rows show awaiting-out-of-storage in
                    // gray, and any other state shows an empty label.
                    if (mState == MaterialState.MATERIAL_STATE_CONFIRM.getValue()) {
                        tv.setText(R.string.stuff_state_checked);
                        tv.setTextColor(grayColor);
                    } else if (mState == MaterialState.MATERIAL_STATE_DELIVERY.getValue()) {
                        tv.setText(R.string.stuff_state_wait_check);
                        tv.setTextColor(orangeColor);
                    } else if (mState == MaterialState.MATERIAL_STATE_PREPARING.getValue()) {
                        tv.setText(R.string.stuff_state_wait_out_storage);
                        tv.setTextColor(grayColor);
                    } else {
                        tv.setText("");
                    }
                } else {//主材
                    viewHolder.mRawIV.setVisibility(View.GONE);
                    // The row root is disabled for this material type, and the state label is
                    // hidden whenever the button is shown.
                    viewHolder.mRoot.setEnabled(false);
                    if (mState == MaterialState.MATERIAL_STATE_CONFIRM.getValue()) {
                        viewHolder.mCheckBtn.setVisibility(View.GONE);
                        tv.setVisibility(View.VISIBLE);
                        tv.setText(R.string.stuff_state_checked);
                        tv.setTextColor(grayColor);
                    } else if ((mState == MaterialState.MATERIAL_STATE_DELIVERY.getValue())
                            || (mState == MaterialState.MATERIAL_STATE_PREPARING.getValue())) {
                        viewHolder.mCheckBtn.setVisibility(View.VISIBLE);
                        // The bound position is stored on the button, and onClick reads it back
                        // when the dialog is confirmed to pick the item.
                        viewHolder.mCheckBtn.setTag(position);
                        tv.setVisibility(View.GONE);
                    } else {
                        viewHolder.mCheckBtn.setVisibility(View.GONE);
                        // Clearing the tag makes a later confirm on this recycled button return
                        // early.
                        viewHolder.mCheckBtn.setTag(null);
                        tv.setVisibility(View.VISIBLE);
                        tv.setText("");
                    }
                }

                viewHolder.mNameTV.setText(item.title);
                // The second line shows the item's stateText, even though the view is named for a
                // date.
                viewHolder.mDateTV.setText(item.stateText);
                break;

            default:
                // Unknown view types are bound by the base adapter.
                super.onBindViewHolder(holder, position);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        switch (viewType) {
            case -1: // header row
                // Inflating with the parent but attachToRoot false lets the row use the parent's
                // layout params without adding it twice.
                View view = inflater.inflate(R.layout.view_header_item, parent, false);
                vh = new ViewHolderHeader(view);
                break;
            case VIEW_TYPE_ITEM:
                View iview = inflater.inflate(R.layout.check_stuff_item, parent, false);
                vh = new ViewHolderItem(iview);
                break;
            default:
                vh = super.onCreateViewHolder(parent, viewType);
        }

        return vh;
    }

    public class ViewHolderItem extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.stuff_item_root)
        RelativeLayout mRoot;

        @BindView(R.id.stuff_name)
        TextView mNameTV;

        @BindView(R.id.stuff_content)
        TextView mDateTV;

        @BindView(R.id.stuff_state_tv)
        TextView mStateTV;

        @BindView(R.id.raw_iv)
        ImageView mRawIV;

        @BindView(R.id.stuff_check_btn)
        Button mCheckBtn;

        public ViewHolderItem(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The same handler serves both the whole row and the check button; onClick tells them
            // apart by view id.
            itemView.setOnClickListener(this);
            mCheckBtn.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.stuff_check_btn) {
                final ConfirmDialog dialog = new ConfirmDialog(context, R.style.white_bg_dialog);
                dialog.setConfirmClickListener(v1 -> {
                    // The tag is read when confirm is pressed, not when the button was clicked, so
                    // it reflects the latest bind of this button.
                    Object tag = v.getTag();
                    // A missing or non-Integer tag aborts without calling the listener.
                    if ((tag == null) || !(tag instanceof Integer)) {
                        return;
                    }

                    int position = (Integer) tag;
                    StuffListItem stuffItem = items.get(position);
                    if (null != listener)
                        listener.onConfirmMainMaterial(stuffItem);
                });
                dialog.setContent(R.string.dialog_content_confirm_receive_title, R.string.confirm, R.string.cancel);
                dialog.show();
            } else {
                if (null != listener)
                    listener.onItemClick(v, getPosition());
            }
        }
    }

    public class ViewHolderHeader extends RecyclerView.ViewHolder {

        @BindView(R.id.proj_state_tv)
        TextView mStateTv;

        public ViewHolderHeader(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Adds the main-material confirmation callback to the plain item click callback, so one
     * listener handles both kinds of click.
     */
    public interface MaterialConfirmListener extends OnItemClickListener {
        void onConfirmMainMaterial(StuffListItem stuffItem);
    }
}
