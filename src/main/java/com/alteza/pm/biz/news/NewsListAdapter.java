/*
 * RecyclerView adapter for a list of PushMessage. Each row shows the title, the content and the
 * formatted time. When readState is 1, a red dot appears right of the title and the content uses
 * the main text color; otherwise the content is gray. Callers replace the list with setItems or
 * append with addItems, and both redraw everything. Row clicks pass the holder's position to the
 * registered OnItemClickListener.
 */
package com.alteza.pm.biz.news;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.push.model.PushMessage;
import com.alteza.pm.R;
import com.alteza.pm.biz.widget.OnItemClickListener;

import java.util.List;

public class NewsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Drawable redDot;

    private int mainTextColor;

    private int grayColor;

    private LayoutInflater inflater;

    /**
     * Must be non-null before getItemCount or addItems runs; NewsListFragment passes an empty
     * ArrayList to the constructor.
     */
    private List<PushMessage> messages = null;

    private OnItemClickListener itemClickListener;

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public NewsListAdapter(Context context, List<PushMessage> messages) {
        inflater = LayoutInflater.from(context);
        this.messages = messages;
        // Drawable and colors are resolved once here and reused for every bound row.
        Resources resources = context.getResources();
        redDot = resources.getDrawable(R.drawable.all_img_reddot);
        mainTextColor = resources.getColor(R.color.main_text_color);
        grayColor = resources.getColor(R.color.secondary_gray);
    }

    public PushMessage getItem(int index) {
        return messages.get(index);
    }

    public List<PushMessage> getItems() {
        return messages;
    }

    public void setItems(List<PushMessage> items) {
        // Passing the current list again does nothing. Otherwise the old list is cleared in place,
        // so a reference obtained earlier from getItems becomes empty.
        if (items != messages) {
            if (messages != null) {
                messages.clear();
            }
            messages = items;
            notifyDataSetChanged();
        }
    }

    public void addItems(List<PushMessage> items) {
        // The identity check stops a list from being appended to itself.
        if (items != messages) {
            messages.addAll(items);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolderItem viewHolderItem = (ViewHolderItem) holder;
        PushMessage msg = messages.get(position);
        viewHolderItem.mTitleTV.setText(msg.msgTitle);
        viewHolderItem.mContentTV.setText(msg.msgContent);
        // Both branches set the drawable and the color, so a recycled holder never keeps the
        // previous row's read state.
        if (msg.readState == 1) {
            viewHolderItem.mTitleTV.setCompoundDrawablesWithIntrinsicBounds(null, null, redDot, null);
            viewHolderItem.mContentTV.setTextColor(mainTextColor);
        } else {
            viewHolderItem.mTitleTV.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            viewHolderItem.mContentTV.setTextColor(grayColor);
        }
        viewHolderItem.mTimeTV.setText(CommonUtils.formatTime(msg.time));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.news_list_item, parent, false);
        return new ViewHolderItem(itemView);
    }

    public class ViewHolderItem extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.msg_title)
        TextView mTitleTV;

        @BindView(R.id.msg_time)
        TextView mTimeTV;

        @BindView(R.id.msg_content)
        TextView mContentTV;

        public ViewHolderItem(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                // No listener means clicks are ignored. The position comes from the holder at
                // click time, not from bind time.
                itemClickListener.onItemClick(v, getPosition());
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }
}
