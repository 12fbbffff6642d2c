/*
 * A screen for requesting a construction delay: the user sets a day count, picks a reason from a
 * dialog list, types a description and submits. The fragment arguments supply the project id, the
 * category name and id, the planned finish date in seconds, and whether any category is under
 * construction. That last flag gates the plus, minus and submit actions. Every change to the day
 * count recomputes the prompt, which shows the planned date shifted by that many days. Submission
 * sends a postpone request through RequestManager, with this fragment as the listener for the
 * result. Leaving after any input has been entered needs a confirmation, which the isBack flag
 * tracks.
 */
package com.alteza.pm.biz.project.delay;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alteza.common.biz.widget.CommonDialog;
import com.alteza.common.biz.widget.ConfirmDialog;
import com.alteza.common.biz.widget.ObservableScrollView;
import com.alteza.common.biz.widget.UnScrollableListView;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestManager;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.common.toast.AppHelper;
import com.alteza.pm.R;
import com.alteza.pm.biz.base.PageNavigator;
import com.alteza.pm.biz.request.PmRequestFactory;

import gjj.common.Header;
import gjj.construct.construct_api.PostponeReason;

/**
 * 工期延误申请页
 *
 */
@Deprecated
public class AskForDelayFragment extends BaseRequestFragment implements TextWatcher, AdapterView.OnItemClickListener,
        ObservableScrollView.ScrollViewListener, DataRequestManager.RequestListener {

    /**
     * Argument keys read in initView. The project id and the constructComplete flag are read under
     * literal keys instead.
     */
    public static final String BUNDLE_KEY_HAS_CONSTRUCTING_CATE = "has_constructing_cate"; // 是否有处于施工中的小类
    public static final String BUNDLE_KEY_PLAN_FINISH_DATE = "plan_finish_date"; // 计划完工时间
    public static final String BUNDLE_KEY_CATE_ID = "cate_id";
    public static final String BUNDLE_KEY_DEFAULT_CATE = "default_cate"; // 当前小类显示内容
    /**
     * 项目id
     */
    private String mProjectId;

    /**
     * 施工中的小类名
     */
    private String mDefaultCate = AppHelper.getString2(R.string.default_node);

    /**
     * Read from the arguments and passed unchanged as the category id of the postpone request.
     */
    private int mCateId = 0; // 小类索引

    /**
     * When false, plus, dec and submit only show a toast, and the prompt shows the
     * no_constructing_cate text instead of a date.
     */
    private boolean mHasConstructingCate = true; // 是否存在施工中的小类

    /**
     * A new dialog is built on each onCategoryClick. onItemClick accepts a selection only while
     * this is non-null.
     */
    private CommonDialog mSelectReasonDialog;

    /**
     * 是否返回
     */
    private boolean isBack = true;

    /**
     * 当前施工小类计划完工时间
     */
    private String mStartDate;

    /**
     * 延误天数
     */
    private int mDelayDayCount = 1;

    /**
     * 延误原因
     */
    private int mDelayReason = -1;

    /**
     * Reason labels, loaded when the fragment object is created. Index i here is sent to the
     * server as reason value i + 1.
     */
    private String[] mDelayStrings = AppHelper.getResources().getStringArray(R.array.delay_reason);

    @BindView(R.id.num_et)
    EditText mDelayDayTV;

    @BindView(R.id.ask_for_delay_to_time)
    TextView mDelayToTV;

    @BindView(R.id.ask_for_delay_submit)
    Button mSubmitBtn;

    @BindView(R.id.scrollView1)
    ObservableScrollView mScrollView;

    /**
     * Shows the label of the selected reason, not a category.
     */
    @BindView(R.id.delay_category_spinner)
    TextView mCategoryTV;
    // 这个spinner显示的是延误原因

    @BindView(R.id.delay_reason_tv)
    EditText mReasonTV;

    /**
     * Views are bound before initView runs, because initView reads and writes the bound views.
     * isBack is reset so that a recreated view asks for confirmation again.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {

        mRootView = inflater.inflate(R.layout.fragment_ask_for_delay, container, false);
        ButterKnife.bind(this, mRootView);

        initView(bundle);
        isBack = true;
        return super.onCreateView(inflater, container, bundle);
    }

    /**
     * Only the day count and the reason index are saved. initView reads them back under the same
     * keys.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("mDelayDayCount", mDelayDayCount);
        outState.putInt("mDelayReason", mDelayReason);
        super.onSaveInstanceState(outState);
    }

    private void initView(Bundle bundle) {
        Bundle args = getArguments();
        mProjectId = args.getString("project_id");
        mDefaultCate = args.getString(BUNDLE_KEY_DEFAULT_CATE);
        // The finish date arrives in seconds. Multiplying by the long 1000L keeps it from
        // overflowing int; for example, 1,600,000,000 * 1000 does not fit in an int.
        mStartDate = CommonUtils.formatDate(args.getInt(BUNDLE_KEY_PLAN_FINISH_DATE) * 1000L);
        mCateId = args.getInt(BUNDLE_KEY_CATE_ID);
        mHasConstructingCate = args.getBoolean(BUNDLE_KEY_HAS_CONSTRUCTING_CATE);

        // The bundle is non-null only when the view is being recreated. The reason label is
        // restored only for an index inside the label array, so the default -1 leaves the label
        // untouched.
        if (bundle != null) {
            mDelayDayCount = bundle.getInt("mDelayDayCount", mDelayDayCount);
            mDelayReason = bundle.getInt("mDelayReason", mDelayReason);
            if (mDelayReason >= 0 && mDelayReason < mDelayStrings.length) {
                mCategoryTV.setText(mDelayStrings[mDelayReason]);
            }
        }
        // This text is set before the watcher is added at the listener line below, so this initial
        // value does not trigger onTextChanged.
        mDelayDayTV.setText(String.valueOf(mDelayDayCount));
        if (mHasConstructingCate) {
            mDelayToTV.setText(getDelayPrompt());
        } else {
            mDelayToTV.setText(R.string.no_constructing_cate);
        }
        mDelayDayTV.addTextChangedListener(this);
        mScrollView.setScrollViewListener(this);

        // 让原因输入框自己处理滑动，不被外层滚动视图拦截
        mReasonTV.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch to the EditText's normal handling.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
    }

    /**
     * Raises the count by one, up to 999; at 999 the click does nothing. Setting the text also
     * fires onTextChanged, which re-parses the same value.
     */
    @OnClick(R.id.btn_plus)
    void plus() {
        if (!mHasConstructingCate) {
            showToast(R.string.no_constructing_cate); // 如果所有小类到均未处于施工中，不可点击
        } else {
            if (mDelayDayCount < 999) {
                mDelayDayCount++;
                mDelayDayTV.setText(String.valueOf(mDelayDayCount));
                // Puts the cursor after the last digit of the new value.
                Selection.setSelection(mDelayDayTV.getText(), mDelayDayTV.length());
                mDelayToTV.setText(getDelayPrompt());
            }
        }

    }

    /**
     * Lowers the count by one, never below 1; at 1 the click does nothing.
     */
    @OnClick(R.id.btn_dec)
    void dec() {
        if (!mHasConstructingCate) {
            showToast(R.string.no_constructing_cate); // 如果所有小类到均未处于施工中，不可点击
        } else {
            if (mDelayDayCount > 1) {
                mDelayDayCount--;
                mDelayDayTV.setText(String.valueOf(mDelayDayCount));
                Selection.setSelection(mDelayDayTV.getText(), mDelayDayTV.length());
                mDelayToTV.setText(getDelayPrompt());
            }
        }

    }

    /**
     * Formats the category name with the planned finish date plus mDelayDayCount days. For
     * example, a count of 3 gives the date three days after mStartDate.
     */
    private String getDelayPrompt() {
        return getString(R.string.delay_to_time_on_construct, mDefaultCate,
                CommonUtils.addDays(mStartDate, mDelayDayCount));
    }

    /**
     * Builds a single-choice reason list in a fresh dialog. The dialog is as wide as the screen
     * minus margin_120px on each side, and tapping outside it closes it. The adapter checks the
     * row equal to mDelayReason, so reopening the dialog shows the current choice.
     */
    @OnClick(R.id.delay_select)
    void onCategoryClick() {
        hideKeyboardForCurrentFocus();
        Activity activity = getActivity();
        // 创建对话框
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View dialogView = inflater.inflate(R.layout.view_dialog, null);
        // 设定下拉菜单
        UnScrollableListView listView = (UnScrollableListView) dialogView.findViewById(R.id.dialog_list);
        listView.setAdapter(new DelayReasonAdapter());
        listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        listView.setOnItemClickListener(this);
        // 显示对话框
        mSelectReasonDialog = new CommonDialog(activity, R.style.white_bg_dialog);
        int screenWidth = CommonUtils.getScreenWidth(activity);
        int margin = activity.getResources().getDimensionPixelSize(R.dimen.margin_120px);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWidth - margin
                - margin, LinearLayout.LayoutParams.WRAP_CONTENT);
        mSelectReasonDialog.setCanceledOnTouchOutside(true);
        mSelectReasonDialog.show();
        mSelectReasonDialog.setContentView(dialogView, params);
    }

    /**
     * Checks run in this order: the constructing flag, the constructComplete argument, an empty
     * day field, non-digits, a non-positive count, no reason chosen, an empty description, and
     * then the reason range. Each failure shows a toast and stops. Only when every check passes is
     * the loading dialog shown and the request sent.
     */
    @OnClick(R.id.ask_for_delay_submit)
    void submit() {
        hideKeyboardForCurrentFocus();
        if (mHasConstructingCate) {
            Bundle data = getArguments();
            if (data.getBoolean("constructComplete")) {
                showToast(R.string.unable_ask_delay_tip);
                return;
            }
            String delayDays = mDelayDayTV.getText().toString();
            if (TextUtils.isEmpty(delayDays)) {
                showToast(R.string.delay_days_empty);
                return;
            }
            if (!TextUtils.isDigitsOnly(delayDays)) {
                showToast(R.string.delay_days_invalid);
                return;
            }
            // If parsing fails, the last count is used instead. For example, a digits-only value
            // too large for an int makes parseInt throw.
            int delayDay = mDelayDayCount;
            try {
                delayDay = Integer.parseInt(delayDays);
            } catch (Exception e) {
                Logger.error(e);
            }
            if (delayDay <= 0) {
                showToast(R.string.delay_days_zero_invalid);
                return;
            }
            String delayReason = mReasonTV.getText().toString();
            if (mDelayReason == -1) {
                showToast(R.string.select_delay_type_toast);
            } else if (TextUtils.isEmpty(delayReason)) {
                showToast(R.string.please_input_reason_toast);
            } else {
                // Converts the 0-based list index to the 1-based reason value; the first item,
                // index 0, is sent as 1. DelayListAdapter subtracts 1 when it displays the value.
                int reason = mDelayReason + 1;
                // Also requires the label array to have exactly as many entries as PostponeReason
                // has values.
                if (reason < 1 || reason > mDelayStrings.length || mDelayStrings.length != PostponeReason.values().length) {
                    showToast(R.string.submit_failed);
                    return;
                }
                cancelToast();
                showLoadingDialog(R.string.submitting, false);

                DataRequest request = PmRequestFactory.newAddPostponeRequest(mProjectId, mCateId, delayDay, reason,
                        delayReason);
                // The result arrives in onRequestFinished or onRequestError on this fragment.
                RequestManager.getInstance().execute(request, this);
            }
        } else {
            showToast(R.string.cannot_submit_delay_request);
        }
    }

    /**
     * Does nothing if the fragment is no longer attached to an activity. Clearing isBack before
     * onBackPressed stops goBack from showing the confirmation dialog.
     */
    @Override
    public void onRequestFinished(DataRequest request, Bundle resultData) {
        if (getActivity() != null) {
            dismissLoadingDialog();
            showToast(R.string.submit_success, R.drawable.pop_img_success);
            isBack = false;
            onBackPressed();
        }
    }

    /**
     * Prefers the server's prompt from the rsp.header response header. It falls back to the
     * generic failure text when that header or its prompt is missing.
     */
    @Override
    public void onRequestError(DataRequest request, Bundle resultData, int httpCode, int errorType) {
        if (getActivity() != null) {
            dismissLoadingDialog();
            Header header = (Header) resultData.getSerializable("rsp.header");
            if (header != null && !TextUtils.isEmpty(header.str_prompt)) {
                AppHelper.showToast(header.str_prompt, R.drawable.pop_img_failed);
            } else {
                showToast(R.string.submit_failed, R.drawable.pop_img_failed);
            }
        }
    }

    /**
     * Returns false at once when every input still has its default value. Otherwise it returns
     * isBack: true while the confirmation dialog is shown, and false once a confirmation or a
     * successful submit has cleared it. The confirm button clears isBack and calls onBackPressed
     * again, so that second pass gets false.
     */
    @Override
    public boolean goBack(boolean isActivityBackPressed) {
        // The defaults are an empty description, a day count of 1, and no reason chosen (-1).
        if (TextUtils.isEmpty(mReasonTV.getText().toString()) && mDelayDayCount == 1 && mDelayReason == -1) {
            return false;
        }
        if (isBack) {
            ConfirmDialog confirmDialog = new ConfirmDialog(getActivity(), R.style.white_bg_dialog);
            confirmDialog.setOnConfirmClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isBack = false;
                    onBackPressed();
                }
            });
            confirmDialog.show();
        }
        return isBack;
    }

    // 延误天数的输入逻辑
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Keeps mDelayDayCount in step with typed digits. Empty or non-digit text leaves the count
     * unchanged, and so does a number too large for an int. The prompt is refreshed only when a
     * category is under construction.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (TextUtils.isEmpty(s) || !TextUtils.isDigitsOnly(s)) {
            return;
        }
        try {
            mDelayDayCount = Integer.parseInt(s.toString());
        } catch (NumberFormatException e) {
            Logger.error(e);
        }
        if (mHasConstructingCate) {
            mDelayToTV.setText(getDelayPrompt());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Supplies one single-choice row per reason label. Its inflater comes from getActivity(), so
     * it must be created while the fragment is attached.
     */
    private class DelayReasonAdapter extends BaseAdapter {
        private LayoutInflater inflater;

        public DelayReasonAdapter() {
            inflater = getActivity().getLayoutInflater();
        }

        @Override
        public int getCount() {
            return mDelayStrings.length;
        }

        @Override
        public Object getItem(int position) {
            return mDelayStrings[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ReasonViewHolder holder;
            // A new row is inflated only when there is no recycled view. A recycled row keeps its
            // holder in the view tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.single_choice_item, parent, false);
                holder = new ReasonViewHolder();
                holder.checkText = (CheckedTextView) convertView.findViewById(R.id.check_text);
                convertView.setTag(holder);
            } else {
                holder = (ReasonViewHolder) convertView.getTag();
            }
            holder.checkText.setText(mDelayStrings[position]);
            // The checked state is set on every bind, so a recycled row does not keep the previous
            // row's check.
            if (mDelayReason == position) {
                holder.checkText.setChecked(true);
            } else {
                holder.checkText.setChecked(false);
            }

            return convertView;
        }

        class ReasonViewHolder {
            CheckedTextView checkText;
        }
    }

    /**
     * Hides the soft keyboard when the scroll view is touched.
     */
    @Override
    public void onTouchDown() {
        hideKeyboardForCurrentFocus();
    }

    /**
     * The tapped position becomes the reason index, the dialog closes, and the label is shown.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (mSelectReasonDialog != null) {
            mDelayReason = position;
            mSelectReasonDialog.dismiss();
            mCategoryTV.setText(mDelayStrings[position]);
        }
    }

    /**
     * Opens the list of this project's delay requests, passing the same project id.
     */
    @Override
    public void onRightBtnClick() {
        Bundle bundle = new Bundle();
        bundle.putString("project_id", mProjectId);
        PageNavigator.startPageFromResIds(getActivity(), DelayListFragment.class, bundle, R.string.back_str, R.string.delay_request, 0);
    }

    /**
     * Hides the submit button while the soft keyboard is shown and shows it again when the
     * keyboard closes.
     */
    @Override
    public void onSoftKeyboardStateChange(boolean isShow, int keyboardHeight) {
        if (isShow) {
            mSubmitBtn.setVisibility(View.GONE);
        } else {
            mSubmitBtn.setVisibility(View.VISIBLE);
        }
    }

}
