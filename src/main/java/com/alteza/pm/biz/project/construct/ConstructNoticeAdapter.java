/*
 * A deprecated ListView adapter over a list of MsgInfo notices, which caches a view holder in each
 * row's tag. A notice with ui_state 1 gets its text wrapped by a string resource, and the
 * wrapper's prefix is colored orange. The time is shown as a date or as a relative time depending
 * on its age. Dividers are toggled so only the first row shows a top line and the last row hides
 * its bottom line. setMessages swaps the list and redraws.
 */
package com.alteza.pm.biz.project.construct;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.pm.R;

import gjj.msg.msg_api.MsgInfo;

import java.util.List;

@Deprecated
public class ConstructNoticeAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<MsgInfo> messages;
    private Context context;
    /**
     * Resolved once in the constructor from R.color.orange, so getView does not look it up for
     * each row.
     */
    private int orangeColor;

    public ConstructNoticeAdapter(Context context, List<MsgInfo> messages) {
        this.inflater = LayoutInflater.from(context);
        this.messages = messages;
        this.context = context;
        orangeColor = this.context.getResources().getColor(R.color.orange);
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are row positions, so they do not follow a message across setMessages.
        return position;
    }

    /**
     * Replaces the list reference without copying it. notifyDataSetChanged makes the list redraw
     * with the new size.
     */
    public void setMessages(List<MsgInfo> messages){
        this.messages = messages;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ConstructViewHolder viewHolder;
        View rootView;
        // A recycled row already carries its holder in its tag, so inflating and binding happen
        // only for new rows.
        if (convertView == null) {
            rootView = inflater.inflate(R.layout.construct_notice_item_layout, parent, false);
            viewHolder = new ConstructViewHolder(rootView);
            rootView.setTag(viewHolder);
        } else {
            rootView = convertView;
            viewHolder = (ConstructViewHolder) convertView.getTag();
        }
        MsgInfo message = messages.get(position);

        //状态为1时前缀用橙色着重显示
        if (message.ui_state.intValue() == 1) {
            String content = context.getString(R.string.new_construct_notice, message.str_content);
            SpannableString dest = new SpannableString(content);
            // The span covers everything before the message text, which holds only when the
            // resource places str_content last. For example, a 10-character result with a
            // 4-character str_content colors characters 0 to 5 and leaves the last 4 in the
            // default color.
            int contentStartPosition = dest.length() - message.str_content.length();
            dest.setSpan(new ForegroundColorSpan(orangeColor), 0, contentStartPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.construct_notice_item_content.setText(dest);
        } else {
            viewHolder.construct_notice_item_content.setText(message.str_content);
        }

        //根据时间选择显示格式
        if (CommonUtils.isLongAgo(message.ui_time.intValue())) {
            viewHolder.construct_notice_item_time.setText(
                    CommonUtils.formatDate(message.ui_time.intValue() * 1000L));
        } else {
            viewHolder.construct_notice_item_time.setText(
                    CommonUtils.formatRelativeTime(message.ui_time.intValue()));
        }

        //显示第一个item上面的线
        if (position == 0) {
            viewHolder.construct_notice_item_top.setVisibility(View.VISIBLE);
        } else {
            viewHolder.construct_notice_item_top.setVisibility(View.GONE);
        }

        //最后一个item隐藏下面的线
        if (position + 1 == getCount()) {
            viewHolder.construct_notice_line_bottom.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.construct_notice_line_bottom.setVisibility(View.VISIBLE);
        }
        return rootView;
    }

    /**
     * Inner class whose constructor binds the four row views through ButterKnife.
     */
    class ConstructViewHolder {
        @BindView(R.id.construct_notice_item_content)
        TextView construct_notice_item_content;
        @BindView(R.id.construct_notice_item_time)
        TextView construct_notice_item_time;
        @BindView(R.id.construct_notice_item_top)
        View construct_notice_item_top;
        @BindView(R.id.construct_notice_line_bottom)
        View construct_notice_line_bottom;

        public ConstructViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
