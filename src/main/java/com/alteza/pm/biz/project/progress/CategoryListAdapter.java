/*
 * Shows a list of ProgressRecord phases with a different row layout for each view type. The types
 * are title rows (type -1), working phases with a complete button and status tips, waiting phases
 * with planned or total man-days, an empty placeholder and a completion tip. onCreateViewHolder
 * inflates the layout and holder for a type, and onBindViewHolder fills it from the record at that
 * position; other types go to the base adapter. Clicks on working and waiting rows go to one
 * OnCategoryClickListener, set through setListener, which the holders read at click time.
 */
package com.alteza.pm.biz.project.progress;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.pm.R;
import com.alteza.pm.biz.base.BaseRecyclerViewAdapter;

import gjj.project.project_comm_api.ConstructState;

import java.util.List;

@Deprecated
public class CategoryListAdapter extends BaseRecyclerViewAdapter<ProgressRecord> {
    public static final int TYPE_WORKING = 1;
    public static final int TYPE_WAITING = 2;
    public static final int TYPE_TOTAL_WAITING = 4;
    public static final int TYPE_NOTHING = 5;
    public static final int TYPE_COMPLETION = 6;

    /**
     * Filled from the category_state string array when the adapter is built.
     */
    public String[] categoryStates;

    /**
     * May be null; every click handler checks it and does nothing until setListener is called.
     */
    private OnCategoryClickListener listener;

    public CategoryListAdapter(Context context,List<ProgressRecord> constructPhases){
        super(context,constructPhases);
        categoryStates = context.getResources().getStringArray(R.array.category_state);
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
            // Title rows use the literal view type -1 rather than a named constant.
            case -1:
                View itemTitleView = inflater.inflate(R.layout.construct_category_type_title, viewGroup, false);
                holder = new ViewHolderItem(itemTitleView);
                break;
            case TYPE_WORKING:
                View workingView = inflater.inflate(R.layout.construct_category_working_item, viewGroup, false);
                holder = new ViewHolderWorking(workingView);
                break;
            case TYPE_WAITING:
                View completeView = inflater.inflate(R.layout.construct_category_waiting_item, viewGroup, false);
                holder = new ViewHolderWaiting(completeView);
                break;
            // Shares the waiting layout and holder with TYPE_WAITING; only the day count bound
            // later differs.
            case TYPE_TOTAL_WAITING:
                View totalWaitingItem = inflater.inflate(R.layout.construct_category_waiting_item, viewGroup, false);
                holder = new ViewHolderWaiting(totalWaitingItem);
                break;
            case TYPE_NOTHING:
                View nothingView = inflater.inflate(R.layout.construct_category_nothing_item, viewGroup, false);
                holder = new NothingViewHolder(nothingView);
                break;
            case TYPE_COMPLETION:
                View completionView = inflater.inflate(R.layout.construct_completion_tip, viewGroup, false);
                holder = new ViewHolderConstructCompletion(completionView);
                break;
            default:
                holder = super.onCreateViewHolder(viewGroup, viewType);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The record may be null; each branch that fills views checks it, along with its title,
        // before touching any view.
        ProgressRecord constructPhase = getItemAt(position);
        switch (getItemViewType(position)) {
            case -1:
                ViewHolderItem itemHolder = (ViewHolderItem) viewHolder;
                if (constructPhase != null && constructPhase.title != null) {
                    itemHolder.title.setText(constructPhase.title);
                } else {
                    itemHolder.title.setText("");
                }
                break;
            case TYPE_WORKING:
                ViewHolderWorking workingHolder = (ViewHolderWorking) viewHolder;
                // When a title is present, category is read without a null check, so records with
                // a title must carry a category.
                if (constructPhase != null && constructPhase.title != null) {
                    workingHolder.categoryName.setText(constructPhase.title);
                    workingHolder.daysTv.setText(context.getString(R.string.category_current_days, constructPhase.category.ui_current_man_days));
                    // This check and the next one set visibility in both branches, so a recycled
                    // holder never keeps the previous row's tips. For example, ui_is_rectified of
                    // 2 shows the correction tip and 0 hides it.
                    if (constructPhase.category.ui_is_rectified > 0) { // 待整改
                        workingHolder.waitCorrectTip.setVisibility(View.VISIBLE);
                    } else {
                        workingHolder.waitCorrectTip.setVisibility(View.GONE);
                    }
                    // A completed phase swaps the complete button for the wait-check tip; any
                    // other ui_state shows the button and hides the tip.
                    if (constructPhase.category.ui_state == ConstructState.CONSTRUCT_STATE_COMPLETED.getValue()) { // 待验收
                        workingHolder.completeBtn.setVisibility(View.GONE);
                        workingHolder.waitCheckTip.setVisibility(View.VISIBLE);
                    } else {
                        workingHolder.completeBtn.setVisibility(View.VISIBLE);
                        workingHolder.waitCheckTip.setVisibility(View.GONE);
                    }
                }
                break;
            case TYPE_WAITING:
                ViewHolderWaiting waitingHolder = (ViewHolderWaiting) viewHolder;
                if (constructPhase != null && constructPhase.title != null) {
                    waitingHolder.categoryName.setText(constructPhase.title);
                    // Waiting rows show planned man-days, while TYPE_TOTAL_WAITING rows below use
                    // the same holder with total man-days.
                    waitingHolder.daysTv.setText(context.getString(R.string.category_plan_days, constructPhase.category.ui_plan_man_days));
                }
                break;
            case TYPE_TOTAL_WAITING:
                ViewHolderWaiting waitingTotalHolder = (ViewHolderWaiting) viewHolder;
                if (constructPhase != null && constructPhase.title != null) {
                    waitingTotalHolder.categoryName.setText(constructPhase.title);
                    waitingTotalHolder.daysTv.setText(context.getString(R.string.category_total_days, constructPhase.category.ui_total_man_days));
                }
                break;
            case TYPE_NOTHING:
                // The placeholder row has no views to fill.
                break;
            case TYPE_COMPLETION:
                ViewHolderConstructCompletion completionHolder = (ViewHolderConstructCompletion) viewHolder;
                if (constructPhase != null && constructPhase.title != null) {
                    // The title is formatted into the completion tip string.
                    completionHolder.constructNameTip.setText(context.getString(R.string.category_construct_completed_tip, constructPhase.title));
                }
                break;
            default:
                super.onBindViewHolder(viewHolder, position);
                break;
        }
    }

    /**
     * Implemented by the screen that uses this adapter: onItemClick for taps on working or waiting
     * rows, onCompleteClick for the complete button of a working row; both receive the holder's
     * position.
     */
    public interface OnCategoryClickListener {
        void onItemClick(View view, int position);

        void onCompleteClick(int position);
    }

    public class ViewHolderConstructCompletion extends RecyclerView.ViewHolder {

        @BindView(R.id.construct_completion_tip)
        TextView constructNameTip; // 分项工程名

        public ViewHolderConstructCompletion(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ViewHolderItem extends RecyclerView.ViewHolder {

        @BindView(R.id.category_type_title)
        TextView title;

        public ViewHolderItem(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The title is blank until bind sets it. If the phase title is null, bind clears it.
            title.setText(""); //修改标题，实现空白的显示
        }
    }

    public class ViewHolderWorking extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.category_name)
        TextView categoryName;

        @BindView(R.id.spend_days)
        TextView daysTv;

        @BindView(R.id.wait_correct_tip)
        TextView waitCorrectTip;

        @BindView(R.id.complete_btn)
        Button completeBtn;

        @BindView(R.id.wait_check_tip)
        TextView waitCheckTip;

        public ViewHolderWorking(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The holder itself handles clicks on both the button and the whole row, and onClick
            // tells them apart by view id.
            completeBtn.setOnClickListener(this);
            // A new holder starts with the wait-check tip hidden; bind changes this only when the
            // record has a title.
            waitCheckTip.setVisibility(View.GONE);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Clicks are dropped while no listener is set. The position is read at click time
            // rather than stored at bind.
            if (listener != null) {
                switch (view.getId()) {
                    case R.id.complete_btn:
                        listener.onCompleteClick(getPosition());
                        break;
                    default:
                        listener.onItemClick(view, getPosition());
                        break;
                }
            }
        }

    }

    public class ViewHolderWaiting extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.category_name)
        TextView categoryName;

        @BindView(R.id.spend_days)
        TextView daysTv;

        public ViewHolderWaiting(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The row view carries its holder as its tag, so code that has only the view can get
            // back to the holder.
            itemView.setTag(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                listener.onItemClick(view, getPosition());
            }
        }
    }

    public class NothingViewHolder extends RecyclerView.ViewHolder {

        public NothingViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Can be set before or after rows exist, since holders read the field on each click; passing
     * null turns clicks off.
     */
    public void setListener(OnCategoryClickListener listener) {
        this.listener = listener;
    }
}
