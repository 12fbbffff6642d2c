/*
 * Shows the product categories of one construction node of a project as a pull-to-refresh list
 * grouped under state headings. It also lets the user switch nodes through a popup, open a
 * category's detail page, or mark a category as finished. The node list and the starting index
 * come from the fragment arguments. initData turns mNodeList[mConstructIndex] into row records,
 * picking a layout from the node's state, and hands them to the adapter. Each refresh sends a
 * construct-plan request. onRequestFinished builds the new node list and names on a worker thread,
 * then swaps them in and rebuilds the rows on the UI thread. mNodeList, mConstructNameArr and
 * mConstructIndex must stay consistent with each other.
 */
package com.alteza.pm.biz.project.progress;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alteza.common.biz.widget.ConfirmDialog;
import com.alteza.common.biz.widget.EmptyStateHelper;
import com.alteza.common.biz.widget.UnScrollableListView;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestManager;
import com.alteza.common.lib.datadroid.service.RequestService;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.pm.R;
import com.alteza.pm.biz.base.PageNavigator;
import com.alteza.pm.biz.base.TopNavSubActivity;
import com.alteza.pm.biz.parcel.DeputyTitleEvent;
import com.alteza.pm.biz.parcel.UpdateProcessEvent;
import com.alteza.pm.biz.request.PmRequestFactory;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import gjj.construct.construct_api.ApprovalState;
import gjj.construct.construct_api.ConstructNodeDetail;
import gjj.construct.construct_api.Postpone;
import gjj.construct.construct_api.ProductCategorySummary;
import gjj.construct.construct_api.UpdateProcessType;
import gjj.pm_app.pm_app_api.PmAppGetConstructPlanRsp;
import gjj.project.project_comm_api.ConstructNodeSummary;
import gjj.project.project_comm_api.ConstructState;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for the node-switch popup, as the request callback for both the plan
 * load and the finish update, and as the adapter's row, finish and title callback.
 */
@Deprecated
public class ProgressUpdateFragment extends BaseRequestFragment implements AdapterView.OnItemClickListener, DataRequestManager.RequestListener, CategoryListAdapter.OnCategoryClickListener
{
    @BindView(R.id.ptr_recycler_view)
    PullToRefreshRecyclerView mRecyclerView;
    @BindView(R.id.empty_tv)
    TextView mEmptyTextView;
    @BindView(R.id.error_tv)
    TextView mErrorTextView;

    /**
     * Read from the "project_id" argument. It is sent with every request and passed on to the
     * detail page.
     */
    private String mProjectId;

    /**
     * The rows currently on screen. initData clears and refills this list in place, then hands it
     * to the adapter through setItems.
     */
    private List<ProgressRecord> mCategoryList;
    private PopupWindow mPopWindow;
    /**
     * Shared index into both mNodeList and mConstructNameArr. It is clamped to 0 when negative at
     * creation, and reset to 0 when a reload leaves it past the end.
     */
    private int mConstructIndex = 0;
    private ArrayList<ConstructNodeDetail> mNodeList;
    /**
     * Node names in the same order as mNodeList, used by the popup adapter and for titles.
     */
    private String[] mConstructNameArr;
    private CategoryListAdapter mListAdapter;
    /**
     * The heading and marker records below are created once and reused on every rebuild. The rows
     * are told apart by their code field: -1 for headings, -3 for the leading row, -4 for the row
     * closing each section, 1, 2 or 4 for category rows, 5 for an empty-section placeholder and 6
     * for the node-name row.
     */
    private ProgressRecord mPreparingTitle;
    private ProgressRecord mWorkingTitle;
    private ProgressRecord mCompletedTitle;
    /**
     * One instance is added several times per rebuild, so code that places a row never looks it up
     * with indexOf. It uses the next heading or the list end instead.
     */
    private ProgressRecord mShadowEnd;
    private ProgressRecord mEmptyData;
    private EmptyStateHelper mEmptyErrorViewController;

    /**
     * Setting the tag to true makes the refresh listener send request type 4 instead of 3.
     */
    @OnClick(R.id.error_tv)
    void errorReload()
    {
        mRecyclerView.setTag(R.id.error_tv, true);
        mRecyclerView.setRefreshing();
    }

    /**
     * Leaves the tag as it is. This refresh therefore uses type 4 only if no refresh has run yet,
     * and type 3 otherwise.
     */
    @OnClick(R.id.empty_tv)
    void emptyReload()
    {
        mRecyclerView.setRefreshing();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflates and binds only once. Because mRootView is kept when the view is recreated, the
        // layout manager and bindings survive.
        if (mRootView == null)
        {
            mRootView = inflater.inflate(R.layout.fragment_ptr_margin_common, container, false);
            ButterKnife.bind(this, mRootView);
            FragmentActivity activity = getActivity();
            RecyclerView lv = mRecyclerView.getRefreshableView();

            lv.setLayoutManager(new LinearLayoutManager(activity));
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Expects the arguments to be present. A missing "constructCurrentIndex" reads as 0,
        // following Bundle's default.
        final Bundle b = getArguments();
        mProjectId = b.getString("project_id");

        @SuppressWarnings("unchecked")
        ArrayList<ConstructNodeDetail> conList = (ArrayList<ConstructNodeDetail>) b.getSerializable("constructNodeDetailList");
        mNodeList = conList;
        //默认当前施工节点索引
        mConstructIndex = b.getInt("constructCurrentIndex");

        // Builds the name array parallel to the node list. If no list was passed, the names stay
        // null until a plan response arrives.
        if (conList != null)
        {
            int len = conList.size();
            String[] nameArr = new String[len];
            for (int i = 0; i < len; i++)
            {
                ConstructNodeDetail node = conList.get(i);
                nameArr[i] = node.msg_node_summary.str_name;
            }
            mConstructNameArr = nameArr;
        }
        if (mConstructIndex < 0)
        {
            mConstructIndex = 0;
        }

        // The adapter starts empty. initData fills it only when a non-empty node list was
        // supplied.
        mListAdapter = new CategoryListAdapter(getActivity(), new ArrayList<ProgressRecord>());
        mRecyclerView.getRefreshableView().setAdapter(mListAdapter);
        mEmptyErrorViewController = new EmptyStateHelper(mEmptyTextView, mErrorTextView, mRecyclerView, new EmptyStateHelper.AdapterWrapper(mListAdapter));
        mListAdapter.setListener(this);
        initData();
        // The tag holds null before the first refresh and true after an error-text tap; both cases
        // reset it to false and send type 4. When the tag is false, the refresh sends type 3.
        mRecyclerView.setOnRefreshListener(refreshView ->
        {
            // Switches to the list view before the request goes out.
            mEmptyErrorViewController.showThirdView();
            Object isByHand = mRecyclerView.getTag(R.id.error_tv);
            if (isByHand == null)
            {
                mRecyclerView.setTag(R.id.error_tv, false);
                doRequest(4);
            }
            else if (isByHand instanceof Boolean && (boolean) isByHand)
            {
                mRecyclerView.setTag(R.id.error_tv, false);
                doRequest(4);
            }
            else
            {
                doRequest(3);
            }
        });

        // Starts an automatic refresh once the pull-to-refresh view is prepared, with a 300 delay
        // argument.
        mRecyclerView.setOnPreparedListener(() -> runOnUiThread(() -> mRecyclerView.setRefreshing(), 300));
    }

    @Override
    public void doRequest(int requestType)
    {
        // The reply comes back to this fragment through onRequestFinished or onRequestError.
        DataRequest request = PmRequestFactory.newConstructPlanRequest(mProjectId, requestType);
        RequestManager.getInstance().sendRequest(request, this);
    }

    private void initData()
    {
        // Returns early without touching the adapter, so an empty node list leaves the previous
        // rows on screen.
        if (mNodeList == null || mNodeList.isEmpty())
            return;
        if (mCategoryList == null)
        {
            mCategoryList = new ArrayList<>();
        }
        else
        {
            mCategoryList.clear();
        }
        if (mShadowEnd == null)
        {
            ProgressRecord shadow = new ProgressRecord();
            shadow.code = -4;
            mShadowEnd = shadow;
        }
        if (mEmptyData == null)
        {
            ProgressRecord empty = new ProgressRecord();
            empty.code = -3;
            mEmptyData = empty;
        }

        // The leading row is always first, whichever layout follows.
        mCategoryList.add(mEmptyData);
        // Assumes mConstructIndex is within mNodeList. Callers clamp it before each rebuild.
        ConstructNodeDetail currentConstruct = mNodeList.get(mConstructIndex);
        ConstructNodeSummary summary = currentConstruct.msg_node_summary;

        // Example: a COMPLETED node gives [leading, name row, close, completed heading,
        // categories..., close]. A PREPARING node gives [leading, preparing heading,
        // categories..., close].
        if (summary.ui_state == ConstructState.CONSTRUCT_STATE_COMPLETED.getValue()
                || summary.ui_state == ConstructState.CONSTRUCT_STATE_ACCEPTED.getValue())
        {
            initViewOnCompletedOrAccepted();
        }
        else if (summary.ui_state == ConstructState.CONSTRUCT_STATE_PREPARING.getValue())
        {
            initViewOnWaiting();
        }
        else
        {
            initViewOnWorking();
        }
        // Passes the same list object every time, then triggers a full redraw.
        mListAdapter.setItems(mCategoryList);
        mListAdapter.notifyDataSetChanged();
    }

    /**
     * Counts postpone results that are unread (ui_is_read == 0) and have a reject or pass state.
     * When the count is above zero, it stores the count as text in the arguments under
     * "top_right_deputy_title".
     */
    private void postone(PmAppGetConstructPlanRsp rsp)
    {
        int unReadCount = 0;
        List<Postpone> postoneList = rsp.rpt_msg_new_postpone_result;
        if (postoneList != null && postoneList.size() > 0)
        {
            for (Postpone apposneResult : postoneList)
            {
                int state;
                if (apposneResult.ui_is_read == 0)
                {
                    state = apposneResult.ui_state;
                    if (state == ApprovalState.APPROVAL_STATE_REJECT.getValue() || state == ApprovalState.APPROVAL_STATE_PASS.getValue())
                    {
                        ++unReadCount;
                    }
                }
            }
        }
        String postponeUnReadCount;
        if (unReadCount > 0)
        {
            TopNavSubActivity activity = (TopNavSubActivity) getActivity();
            postponeUnReadCount = Integer.toString(unReadCount);
            Bundle args = getArguments();
            args.putString("top_right_deputy_title", postponeUnReadCount);
        }
    }

    /**
     * Appends the preparing heading and a closing row. Every category then goes in just before the
     * last element, so each lands between those two rows, with code 2 whatever its own state.
     */
    private void initViewOnWaiting()
    {
        if (mPreparingTitle == null)
        {
            ProgressRecord preparingTitle = new ProgressRecord();
            preparingTitle.code = -1;
            preparingTitle.title = getString(R.string.construct_state_preparing);
            mPreparingTitle = preparingTitle;
        }
        List<ProgressRecord> listData = mCategoryList;
        listData.add(mPreparingTitle);
        listData.add(mShadowEnd);
        //施工项目
        ConstructNodeDetail worDetail = mNodeList.get(mConstructIndex);
        int count = 0;
        for (ProductCategorySummary cate : worDetail.rpt_msg_cate_summary)
        {
            ++count;
            ProgressRecord rd = new ProgressRecord();
            rd.title = cate.str_category_name;
            rd.category = cate;
            rd.code = 2;
            // Example: [leading, heading, close] becomes [leading, heading, A, close] when
            // category A is inserted at size - 1 = 2.
            listData.add(listData.size() - 1, rd);
        }

        // A node with no categories gets one placeholder row in that same spot instead.
        if (count <= 0)
        {
            ProgressRecord r = new ProgressRecord();
            r.code = 5;
            listData.add(listData.size() - 1, r);
        }
    }

    /**
     * First lays out three empty sections, [leading, working, close, preparing, close, completed,
     * close]. Each category is then inserted before the close row of its section, found by its
     * position just before the next section's heading.
     */
    private void initViewOnWorking()
    {
        if (mWorkingTitle == null)
        {
            ProgressRecord workingTitle = new ProgressRecord();
            workingTitle.code = -1;
            workingTitle.title = getString(R.string.construct_state_working);
            mWorkingTitle = workingTitle;
        }
        List<ProgressRecord> listData = mCategoryList;

        listData.add(mWorkingTitle);
        listData.add(mShadowEnd);
        if (mPreparingTitle == null)
        {
            ProgressRecord preparingTitle = new ProgressRecord();
            preparingTitle.code = -1;
            preparingTitle.title = getString(R.string.construct_state_preparing);
            mPreparingTitle = preparingTitle;
        }
        listData.add(mPreparingTitle);
        listData.add(mShadowEnd);
        if (mCompletedTitle == null)
        {
            ProgressRecord completedTitle = new ProgressRecord();
            completedTitle.code = -1;
            completedTitle.title = getString(R.string.construct_state_completed);
            mCompletedTitle = completedTitle;
        }
        listData.add(mCompletedTitle);
        listData.add(mShadowEnd);
        //施工项目
        ConstructNodeDetail worDetail = mNodeList.get(mConstructIndex);
        // Counts categories per section: 0 for working, 1 for preparing, 2 for completed.
        int[] countArr = new int[3];
        for (ProductCategorySummary cate : worDetail.rpt_msg_cate_summary)
        {
            int state = cate.ui_state;
            ProgressRecord rd = new ProgressRecord();
            rd.title = cate.str_category_name;
            rd.category = cate;

            // Categories still working and those already completed both go in the working section.
            // Example: with preparing at index 4, index 4 - 1 = 3 is the working section's close
            // row, and the category is inserted there, ahead of it.
            if (state == ConstructState.CONSTRUCT_STATE_WORKING.getValue() || state == ConstructState.CONSTRUCT_STATE_COMPLETED.getValue())
            {
                countArr[0]++;
                rd.code = 1;
                listData.add(listData.indexOf(mPreparingTitle) - 1, rd);
            }
            else if (state == ConstructState.CONSTRUCT_STATE_PREPARING.getValue())
            {
                countArr[1]++;
                rd.code = 2;
                listData.add(listData.indexOf(mCompletedTitle) - 1, rd);
            }
            else if (state == ConstructState.CONSTRUCT_STATE_ACCEPTED.getValue())
            {
                countArr[2]++;
                rd.code = 4;
                // Accepted categories go before the final close row, at the list end.
                listData.add(listData.size() - 1, rd);
            }
        }
        // Each empty section gets a placeholder right after its heading. The heading records
        // appear once per rebuild, so indexOf finds the correct one.
        if (countArr[0] <= 0)
        {
            ProgressRecord r = new ProgressRecord();
            r.code = 5;
            listData.add(listData.indexOf(mWorkingTitle) + 1, r);
        }

        if (countArr[1] <= 0)
        {
            ProgressRecord r = new ProgressRecord();
            r.code = 5;
            listData.add(listData.indexOf(mPreparingTitle) + 1, r);
        }

        if (countArr[2] <= 0)
        {
            ProgressRecord r = new ProgressRecord();
            r.code = 5;
            listData.add(listData.indexOf(mCompletedTitle) + 1, r);
        }
    }

    /**
     * Used for completed and accepted nodes. Every category is shown with code 4, regardless of
     * its own state.
     */
    private void initViewOnCompletedOrAccepted()
    {
        ConstructNodeDetail worDetail = mNodeList.get(mConstructIndex);
        ConstructNodeSummary summary = worDetail.msg_node_summary;
        List<ProgressRecord> listData = mCategoryList;
        // Only a completed node gets a row with the node's name, followed by its own close row,
        // ahead of the completed section. This step reads mConstructNameArr at the same index as
        // the node.
        if (summary.ui_state == ConstructState.CONSTRUCT_STATE_COMPLETED.getValue())
        {
            ProgressRecord cons = new ProgressRecord();
            cons.title = mConstructNameArr[mConstructIndex];
            cons.code = 6;
            listData.add(cons);
            listData.add(mShadowEnd);
        }

        if (mCompletedTitle == null)
        {
            ProgressRecord completedTitle = new ProgressRecord();
            completedTitle.code = -1;
            completedTitle.title = getString(R.string.construct_state_completed);
            mCompletedTitle = completedTitle;
        }
        listData.add(mCompletedTitle);
        listData.add(mShadowEnd);
        int count = 0;
        for (ProductCategorySummary cate : worDetail.rpt_msg_cate_summary)
        {
            ++count;
            ProgressRecord rd = new ProgressRecord();
            rd.title = cate.str_category_name;
            rd.category = cate;
            rd.code = 4;
            // Each insertion goes before the trailing close row, which keeps categories inside the
            // section.
            listData.add(listData.size() - 1, rd);
        }

        if (count <= 0)
        {
            ProgressRecord r = new ProgressRecord();
            r.code = 5;
            listData.add(listData.size() - 1, r);
        }
    }

    /**
     * Handles a row tap from the adapter, with a position that indexes mCategoryList. The row's
     * category, the current node's id and state, and the rectified count go to the detail page,
     * which is titled with the row's title.
     */
    @Override
    public void onItemClick(View view, int position)
    {
        if (mCategoryList == null || position >= mCategoryList.size())
            return;
        ProgressRecord pr = mCategoryList.get(position);
        Bundle bd = new Bundle();
        bd.putString("project_id", mProjectId);
        ProductCategorySummary cs = pr.category;
        bd.putInt("categoryId", cs.ui_category_id);
        ConstructNodeDetail cnd = mNodeList.get(mConstructIndex);
        ConstructNodeSummary summary = cnd.msg_node_summary;
        bd.putInt("constructId", summary.ui_id);
        bd.putInt("constructState", summary.ui_state);
        bd.putInt("rectifyCount", pr.category.ui_is_rectified);
        PageNavigator.startPage(getActivity(), CategoryDetailFragment.class, bd, getString(R.string.back_str), pr.title, null);
    }

    /**
     * Asks for confirmation before sending the request. The row is read from mCategoryList only
     * when the user confirms, so it reflects the list at that moment.
     */
    @Override
    public void onCompleteClick(final int position)
    {
        ConfirmDialog mConfirmDialog = new ConfirmDialog(getActivity(), R.style.white_bg_dialog);
        mConfirmDialog.setOnConfirmListener(v ->
        {
            ProgressRecord progress = mCategoryList.get(position);
            if (progress != null && progress.category != null)
            {
                // The finish request takes an array of category ids; here it always carries
                // exactly one.
                int[] catArr = new int[1];
                catArr[0] = progress.category.ui_category_id;
                DataRequest requestData = PmRequestFactory.newUpdateProcessRequest(mProjectId,
                        mNodeList.get(mConstructIndex).msg_node_summary.ui_id, catArr,
                        UpdateProcessType.UPDATE_PROCESS_FINISH);
                RequestManager.getInstance().sendRequest(requestData, ProgressUpdateFragment.this);
                // The loading dialog is dismissed again in onRequestFinished or onRequestError.
                showLoadingDialog(R.string.submitting, false);
            }
        });

        // Neither back nor an outside touch closes the dialog, so the user has to answer it.
        mConfirmDialog.setCancelable(false);
        mConfirmDialog.setCanceledOnTouchOutside(false);
        mConfirmDialog.show();
        mConfirmDialog.setMessage(R.string.category_end_work_tip);
    }

    @Override
    public void onTitleBtnClick()
    {
        // Opens the node-switch popup from the title button.
        constructSwitchWindow();
    }

    /**
     * Closes any popup already open before making a new one, so at most one is ever shown.
     */
    private void constructSwitchWindow()
    {
        dismissConstructSwitchWindow();
        int[] locXy = new int[2];
        mRootView.getLocationOnScreen(locXy);
        View popContent = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_construct_switch, null);
        // Tapping the half-transparent area around the list closes the popup.
        View halFTransView = popContent.findViewById(R.id.half_tran_bg);
        halFTransView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismissConstructSwitchWindow();
            }
        });
        UnScrollableListView listView = (UnScrollableListView) popContent.findViewById(R.id.construct_listview);
        listView.setAdapter(new ConstructAdapter());
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // The popup's row clicks reach onItemClick(AdapterView, ...) below. The row position
        // equals the node index because ConstructAdapter lists mConstructNameArr in order.
        listView.setOnItemClickListener(this);
        Rect outRect = new Rect();
        mRootView.getWindowVisibleDisplayFrame(outRect);

        // Height runs from the root view's top on screen to the bottom of the visible frame.
        // Example: a frame bottom of 1920 with the root at y = 200 gives a height of 1720.
        PopupWindow popupWindow = this.mPopWindow = new PopupWindow(popContent, ViewGroup.LayoutParams.MATCH_PARENT, outRect.bottom - locXy[1], false);
        // 需要设置一下此参数，点击外边可消失
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(popContent, 80, 0, 0);
    }

    /**
     * Closes the popup first, then switches to the chosen node.
     */
    @Override
    public void onItemClick(AdapterView<?> itemParent, View itemView, int position, long id)
    {
        dismissConstructSwitchWindow();
        constructSwitchIndex(position);
    }

    /**
     * Returns true only when a popup was open. Clearing the field makes a second call do nothing.
     */
    private boolean dismissConstructSwitchWindow()
    {
        boolean t = false;
        if (mPopWindow != null)
        {
            mPopWindow.dismiss();
            mPopWindow = null;
            t = true;
        }
        return t;
    }

    /**
     * Expects the host activity to be a TopNavSubActivity, which is cast so its title can be set.
     * The name is also written into the arguments under "top_title", so the new title stays with
     * the fragment arguments.
     */
    private void constructSwitchIndex(int index)
    {
        this.mConstructIndex = index;
        ((TopNavSubActivity) getActivity()).setTitle(mConstructNameArr[index]);
        initData();
        Bundle args = getArguments();
        if (args != null)
        {
            args.putString("top_title", mConstructNameArr[index]);
        }
    }

    /**
     * Reads mConstructNameArr and mConstructIndex live rather than copying them, so a popup built
     * after a reload shows the current names and selection.
     */
    private class ConstructAdapter extends BaseAdapter
    {
        private LayoutInflater inflater;

        public ConstructAdapter()
        {
            inflater = getActivity().getLayoutInflater();
        }

        @Override
        public int getCount()
        {
            return mConstructNameArr.length;
        }

        @Override
        public Object getItem(int position)
        {
            return mConstructNameArr[position];
        }

        @Override
        public long getItemId(int position)
        {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent)
        {
            ConstructViewHolder holder = null;
            // Reuses a recycled row's holder from its tag instead of looking the views up again.
            if (view == null)
            {
                view = inflater.inflate(R.layout.construct_choice_item, parent, false);
                holder = new ConstructViewHolder();
                holder.dividerView = view.findViewById(R.id.top_line);
                holder.nameView = (CheckedTextView) view.findViewById(R.id.constrct_name);
                holder.checkIcon = (ImageView) view.findViewById(R.id.check_iv);
                view.setTag(holder);
            }
            else
            {
                holder = (ConstructViewHolder) view.getTag();
            }

            holder.nameView.setText(mConstructNameArr[position]);
            // Only the first row hides its top divider.
            if (position == 0)
            {
                holder.dividerView.setVisibility(View.GONE);
            }
            else
            {
                holder.dividerView.setVisibility(View.VISIBLE);
            }

            // Both branches set color and icon visibility, because a recycled row may still carry
            // the previous row's highlight.
            if (mConstructIndex == position)
            {
                holder.nameView.setTextColor(getResources().getColor(R.color.orange));
                holder.checkIcon.setVisibility(View.VISIBLE);
            }
            else
            {
                holder.nameView.setTextColor(getResources().getColorStateList(R.color.checked_text_color_selector));
                holder.checkIcon.setVisibility(View.INVISIBLE);
            }
            return view;
        }
    }

    /**
     * Holds one popup row's views, stored as that row's tag.
     */
    class ConstructViewHolder
    {
        View dividerView;
        // 施工节点名
        CheckedTextView nameView;
        // 选中图标
        ImageView checkIcon;

    }

    /**
     * While subscribed, an update-process event reloads the plan with request type 3.
     */
    private Object mEventReceiver = new Object()
    {
        public void onEventBackgroundThread(UpdateProcessEvent event)
        {
            Logger.log("ProgressUpdateFragment EventOfUpdateProcess");
            doRequest(3);
        }
    };

    /**
     * Writes the event's count as text into the arguments under the same key that postone uses.
     */
    private Object mEventDelayReceiver = new Object()
    {
        public void onEventBackgroundThread(DeputyTitleEvent event)
        {
            Bundle args = getArguments();
            final String postoneUnReadCount = Integer.toString(event.count);
            args.putString("top_right_deputy_title", postoneUnReadCount);
        }
    };

    /**
     * Subscribes both receivers. unRegisterMessage removes them again.
     */
    @Override
    protected void registerMessage()
    {
        super.registerMessage();
        EventManager.getInstance().subscribe(mEventReceiver);
        EventManager.getInstance().subscribe(mEventDelayReceiver);
    }

    @Override
    protected void unRegisterMessage()
    {
        super.unRegisterMessage();
        EventManager.getInstance().unsubscribe(mEventReceiver);
        EventManager.getInstance().unsubscribe(mEventDelayReceiver);
    }

    @Override
    public void onRequestFinished(DataRequest request, Bundle responseData)
    {
        // Ignores results that arrive after the fragment has lost its activity.
        if (getActivity() == null)
            return;

        dismissLoadingDialog();

        String actionName = request.getRequestType();
        if ("pm_app.PmAppGetConstructPlan".equals(actionName))
        {
            int resultCode = responseData.getInt("resultCode");
            Logger.log("ProgressUpdateFragment onRequestFinished resultCode: %s", resultCode);
            // Only result code 0 stops the refresh indicator here.
            if (resultCode == 0)
            {
                mRecyclerView.onRefreshComplete();
            }
            // Drops a code-1 response once a code-0 response with a body has been applied.
            if (mMarkResponseFromServer && resultCode == 1)
                return;
            // The flag is true only when this response had result code 0, so it decides whether
            // later code-1 responses are dropped. It is set here, before the worker runs.
            if (responseData.getSerializable("rsp.body") != null)
                mMarkResponseFromServer = resultCode == 0;
            TaskExecutor.execute(new Runnable()
            {
                @Override
                public void run()
                {
                    // readCache ends up true only for result code 0. Only then is the response
                    // posted on EventManager and the empty state updated afterwards. A code-1 body
                    // still rebuilds the list, but leaves the view state as it is.
                    boolean readCache = true;
                    final PmAppGetConstructPlanRsp rsp = (PmAppGetConstructPlanRsp) responseData.getSerializable("rsp.body");
                    Logger.log("ProgressUpdateFragment onRequestFinished PmAppGetConstructPlanRsp: %s", rsp);
                    if (rsp != null)
                    {
                        if (resultCode != 0)
                            readCache = false;

                        if (readCache)
                        {
                            EventManager.getInstance().post(rsp);
                        }
                        // The node list and its names are built on the worker thread, and are
                        // swapped in and the list rebuilt from them on the UI thread.
                        final ArrayList<ConstructNodeDetail> nodeList = new ArrayList<ConstructNodeDetail>(rsp.rpt_msg_node);
                        final String[] nameArr = new String[nodeList.size()];
                        for (int i = 0; i < nameArr.length; i++)
                        {
                            nameArr[i] = nodeList.get(i).msg_node_summary.str_name;
                        }
                        final boolean dataNotEmpty = readCache;
                        runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                mNodeList = nodeList;
                                mConstructNameArr = nameArr;
                                // Falls back to the first node when the reloaded plan has fewer
                                // nodes than the old index needs.
                                if (mConstructIndex >= nameArr.length)
                                {
                                    mConstructIndex = 0;
                                }
                                initData();
                                if (dataNotEmpty)
                                {
                                    // Shows the list when at least one node arrived, otherwise the
                                    // empty view.
                                    mEmptyErrorViewController.showThirdOrFirstDelayed(mNodeList.size() > 0);
                                }
                            }
                        });
                    }
                    else
                    {
                        ProgressUpdateFragment.this.runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                // A response with no body shows the empty view only when its code
                                // is 0.
                                if (resultCode == 0)
                                {
                                    mEmptyErrorViewController.showThirdOrFirstDelayed(false);
                                }
                            }
                        });
                    }
                }
            });
        }
        else if ("construct.UpdateProcess".equals(actionName) && getActivity() != null)
        {
            // Confirms a successful finish update. The list is refreshed by other means, not here.
            showToast(R.string.submit_success, R.drawable.pop_img_success);
        }
    }

    @Override
    public void onRequestError(DataRequest request, Bundle responseData, int errorCode, int errorType)
    {
        if (getActivity() == null)
            return;
        dismissLoadingDialog();
        // The code is logged before checking which request failed.
        Logger.log("ProgressUpdateFragment onRequestError resultCode: %s", responseData.getInt("resultCode"));
        String actionName = request.getRequestType();
        if ("pm_app.PmAppGetConstructPlan".equals(actionName))
        {
            int resultCode = responseData.getInt("resultCode");
            // For the plan request, only RESULT_ERROR shows a toast, refreshes the empty or error
            // view and stops the refresh indicator. Any other code leaves the view unchanged.
            if (resultCode == RequestService.RESULT_ERROR)
            {
                showToast(R.string.ptr_refresh_failed);
                mEmptyErrorViewController.refreshDelayed();
                mRecyclerView.onRefreshComplete();
            }
        }
        else if ("construct.UpdateProcess".equals(actionName))
        {
            // Reports a failed finish update. The loading dialog was already dismissed above.
            showToast(R.string.submit_failed, R.drawable.pop_img_failed);
        }
    }
}
