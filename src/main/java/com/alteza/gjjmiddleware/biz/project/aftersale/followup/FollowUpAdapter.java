/*
 * Builds a small follow-up form whose rows depend on followUpType. With type 1 it has three rows:
 * follow-up type, reminder time and a remark input. Otherwise it has two rows: follow-up type and
 * remark. Taps on the action rows and edits of the remark go out through FollowUpListener.
 * getItemCount, getItemViewType and onBindViewHolder all branch on followUpType, so they must
 * change together. The setters only store values, and the host must refresh the adapter
 * afterwards.
 */
package com.alteza.gjjmiddleware.biz.project.aftersale.followup;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.gjjmiddleware.R;

/**
 * 跟进详情查看的adapter，跟进类型可选
 * <p>
 * 到期提醒时需要选择跟进的提醒时间
 */
public class FollowUpAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Any value other than 0 or 1 shows 请选择 in row 0 and uses the two-row layout.
     */
    int followUpType;// 0代表持续跟进 1代表到期提醒
    /**
     * Shown through CommonUtils.formatTime only when it is greater than 0; zero or a negative
     * value shows 请选择.
     */
    long remindTime;
    private FollowUpListener listener;
    Context context;
    Activity activity;
    private LayoutInflater inflater;

    /**
     * Does not notify the RecyclerView, because the row count may change with the type.
     */
    public void setFollowUpType(int follwUpType) {
        this.followUpType = follwUpType;
    }

    public void setRemindTime(long remindTime) {
        this.remindTime = remindTime;
    }

    public FollowUpAdapter(Activity activity, int followUpType, long remindTime) {
        this.activity = activity;
        // The inflater is built from the application context, while the Activity is kept as a
        // separate field.
        this.context = activity.getApplicationContext();
        this.followUpType = followUpType;
        this.remindTime = remindTime;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                             int viewType) {
        // getItemViewType only returns 0 (action row) or 1 (remark row).
        RecyclerView.ViewHolder holder = null;
        View view;
        if (viewType == 0) {
            view = inflater.inflate(R.layout.item_follow_up_action, parent, false);
            holder = new ActionViewHolder(view);
        } else if (viewType == 1) {
            view = inflater.inflate(R.layout.item_follow_up_remark, parent, false);
            holder = new RemarkViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder,
                                 int position) {
        // The row role comes from the position. With type 1: 0 is type, 1 is time, 2 is remark.
        // Otherwise: 0 is type, 1 is remark. The followUpType check sends position 1 of the
        // two-row layout to the remark branch.
        if (position == 0) {
            final ActionViewHolder viewHolder = (ActionViewHolder) holder;
            viewHolder.titleView.setText("跟进情况");
            if (followUpType == 0) {
                viewHolder.valueView.setText("持续跟进");
            } else if (followUpType == 1) {
                viewHolder.valueView.setText("到期提醒");
            } else {
                viewHolder.valueView.setText("请选择");
            }
        } else if (position == 1 && followUpType == 1) {
            final ActionViewHolder viewHolder = (ActionViewHolder) holder;
            viewHolder.titleView.setText("提醒时间");
            if (remindTime > 0) {
                viewHolder.valueView.setText(CommonUtils.formatTime(remindTime));
            } else {
                viewHolder.valueView.setText("请选择");
            }
        } else {
            RemarkViewHolder viewHolder = (RemarkViewHolder) holder;
            // Holders are rebound when recycled. The flag keeps one watcher per EditText, so a
            // rebind does not stack watchers that would report each edit several times.
            if (!viewHolder.watcherAdded) {
            viewHolder.watcherAdded = true;
            viewHolder.inputEt.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every edit sends the whole current text. Edits made before setListener is
                    // called are not reported.
                    String remark = s.toString();
                    if(listener != null){
                        listener.onRemarkChanged(remark);
                    }
                }
            });
            }
        }

    }

    @Override
    public int getItemCount() {
        // Type 1 gives 3 rows; type 0 or any other value gives 2.
        return followUpType == 1 ? 3 : 2;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        // Mirrors the position layout used in onBindViewHolder, so each position gets the holder
        // class its bind branch casts to.
        if (followUpType == 1) {
            if (position == 0 || position == 1) {
                viewType = 0;
            } else {
                viewType = 1;
            }
        }else{
            viewType = position == 0 ? 0 : 1;
        }

        return viewType;
    }

    public class ActionViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        private TextView titleView;
        private TextView valueView;

        public ActionViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.title_tv);
            valueView = (TextView) itemView.findViewById(R.id.value_tv);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Position 0 reports a type click. Position 1 reports a reminder click, which only
            // happens in the three-row layout; in the two-row layout position 1 is a remark holder
            // with no such listener.
            if (getPosition() == 0) {
                if(listener != null){
                    listener.onFollowUpClick();
                }
            } else if (getPosition() == 1) {
                if(listener != null){
                    listener.onReminderClick();
                }
            }
        }
    }

    public class RemarkViewHolder extends RecyclerView.ViewHolder {

        private EditText inputEt;
        /**
         * Set to true once a TextWatcher is attached, and kept for the life of the holder across
         * rebinds.
         */
        private boolean watcherAdded;

        public RemarkViewHolder(View itemView) {
            super(itemView);
            inputEt = (EditText) itemView.findViewById(R.id.remark_et);
        }
    }


    public void setListener(FollowUpListener listener){
        this.listener = listener;
    }

    /**
     * Callbacks to the host for the two selectable rows and for remark text changes.
     */
    public interface FollowUpListener{

        // 点击跟进情况
       void onFollowUpClick();

        // 点击提醒
       void onReminderClick();

        // 备注内容变化
       void onRemarkChanged(String text);
    }
}
