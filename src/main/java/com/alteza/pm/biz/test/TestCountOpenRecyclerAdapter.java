/*
 * Adapter that turns a list of CountOpenEntry records into rows of four text lines: session id
 * with status, user id, open time and close time. For each row, onCreateViewHolder delegates to
 * createViewHolderItem to inflate item_test_count_open and bind its views. onBindViewHolder then
 * casts the holder and delegates to bindViewHolderItem to fill it from mItems at that position.
 * The list is kept as the same reference that was passed in, and a null list yields zero rows.
 */
package com.alteza.pm.biz.test;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.count.CountOpenEntry;
import com.alteza.pm.R;

import java.util.List;

public class TestCountOpenRecyclerAdapter extends RecyclerView.Adapter {

    private List<CountOpenEntry> mItems;
    private Context mContext;
    private LayoutInflater mInflater;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ViewHolderItem instances.
        ViewHolderItem vhItem = (ViewHolderItem) holder;
        bindViewHolderItem(vhItem, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is passed along but never used, so every row shares one layout.
        ViewHolderItem vhItem = createViewHolderItem(parent, viewType);
        return vhItem;
    }

    public TestCountOpenRecyclerAdapter(Context context, List<CountOpenEntry> items) {
        mItems = items;
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void bindViewHolderItem(@NonNull ViewHolderItem holder, int position) {
        CountOpenEntry entry = mItems.get(position);
        holder.mSessionIdTv.setText("sessionID：" + entry.sessionId + "（status:" + entry.status + "）");
        holder.mUidTv.setText("用户ID：" + entry.uid);
        // A time of 0 or below shows -- instead of a formatted time; for example, an openTime of 0
        // prints 打开时间：--.
        if (entry.openTime > 0) {
            holder.mStartTimeTv.setText("打开时间：" + CommonUtils.formatTime((long) entry.openTime));
        } else {
            holder.mStartTimeTv.setText("打开时间：--");
        }
        if (entry.closeTime > 0) {
            holder.mEndTimeTv.setText("关闭时间：" + CommonUtils.formatTime((long) entry.closeTime));
        } else {
            holder.mEndTimeTv.setText("关闭时间：--");
        }
    }

    @Override
    public int getItemCount() {
        return mItems != null ? mItems.size() : 0;
    }

    @NonNull
    public ViewHolderItem createViewHolderItem(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the row's layout params are resolved.
        View itemView = mInflater.inflate(R.layout.item_test_count_open, parent, false);
        ViewHolderItem holder = new ViewHolderItem(itemView);
        return holder;
    }

    //项视图
    public class ViewHolderItem extends RecyclerView.ViewHolder {
        @BindView(R.id.session_id_tv)
        TextView mSessionIdTv;
        @BindView(R.id.uid_tv)
        TextView mUidTv;
        @BindView(R.id.start_time_tv)
        TextView mStartTimeTv;
        @BindView(R.id.end_time_tv)
        TextView mEndTimeTv;

        public ViewHolderItem(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
