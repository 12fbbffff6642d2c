/*
 * Abstract search screen that debounces typing and hands each search to a subclass. Every text
 * change cancels pending work, switches the visible layout, and for non-empty input schedules
 * MSG_SEARCH 500 ms later on SearchHandler. When the message arrives, the handler reads the
 * current input and either calls doSearch or, for empty input, restores the idle layout and sends
 * an empty result as MSG_SHOW_RESULT. MSG_SHOW_RESULT is passed to onSearchMessage, and subclasses
 * call updateResultState to switch between the result list and the empty view. onCreate must run
 * initViews before initListeners, because the listeners are attached to the views that initViews
 * finds.
 */
package com.alteza.common.biz.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alteza.common.biz.widget.DividerItemDecoration;
import com.alteza.res.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Activity基类
 *
 */
public abstract class SearchActivity extends Activity {

    /**
     * MSG_SEARCH makes the handler read the input and search; MSG_SHOW_RESULT is forwarded
     * unchanged to onSearchMessage.
     */
    protected static final int MSG_SEARCH = 1;
    protected static final int MSG_SHOW_RESULT = 2;

    protected EditText mSearchInput;
    LinearLayout mSuggestLayout;
    protected LinearLayout mHistoryLayout;
    TextView mCategoryTab1;
    TextView mCategoryTab2;
    TextView mCategoryTab3;
    TextView mCategoryTab4;
    TextView mCategoryTab5;
    TextView mCategoryTab6;
    protected LinearLayout mEmptyLayout;
    TextView mEmptyHint;
    protected PullToRefreshRecyclerView mResultList;
    protected TextView mCancelButton;
    /**
     * Bound to this activity at construction; all its pending messages are dropped in onDestroy.
     */
    protected SearchHandler mHandler = new SearchHandler(this);

    private ImageView mEmptyImage;
    private ImageView mClearButton;

    /**
     * Static nested class that holds the activity only through a WeakReference, so a queued
     * message does not keep a destroyed activity reachable.
     */
    protected static class SearchHandler extends Handler {

        private final WeakReference<SearchActivity> mActivityRef;

        private SearchHandler(SearchActivity activity) {
            this.mActivityRef = new WeakReference<SearchActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            SearchActivity activity = mActivityRef.get();
            // The activity has been collected, so the message is ignored.
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case MSG_SEARCH:
                    // The text is read when the message is delivered, not when it was scheduled,
                    // so the search uses the input as it stands after the 500 ms delay.
                    String keywords = activity.mSearchInput.getText()
                            .toString();
                    // With empty input no search runs. The idle layout comes back, and an empty
                    // ArrayList is sent as MSG_SHOW_RESULT so that onSearchMessage still sees a
                    // zero-item result.
                    if (TextUtils.isEmpty(keywords)) {
                        activity.mEmptyLayout.setVisibility(View.GONE);
                        if(activity.shouldShowHistory()){
                            activity.mHistoryLayout.setVisibility(View.VISIBLE);
                        }
                        activity.mResultList.setVisibility(View.GONE);

                        // obtainMessage targets this handler, so sendMessage queues the result
                        // behind the current message on the same looper rather than delivering it
                        // inline.
                        Message showResult = obtainMessage(MSG_SHOW_RESULT);
                        showResult.obj = new ArrayList(0);
                        sendMessage(showResult);
                        return;
                    }
                    activity.doSearch(keywords);
                    break;
                case MSG_SHOW_RESULT:
                    activity.onSearchMessage(msg);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 关闭虚拟键盘，然后关闭activity
     */
    public void finishWithKeyboardHidden() {
        // The keyboard is hidden through the input's window token before finish, while that window
        // still exists.
        InputMethodManager inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(mSearchInput.getWindowToken(),
                0);
        finish();
    }

    private void clearInput() {
        mSearchInput.setText("");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 显示布局
        setContentView(R.layout.activity_search);
        // initViews finds the views and calls initSubViews; initListeners then needs those views
        // to be non-null.
        initViews();
        initListeners();
    }

    private void initViews() {
        mResultList = (PullToRefreshRecyclerView) findViewById(R.id.search_result_list);
        mResultList.setVisibility(View.GONE);
        mSuggestLayout = (LinearLayout) findViewById(R.id.search_suggest_layout);
        mEmptyLayout = (LinearLayout) findViewById(R.id.search_empty_layout);
        mHistoryLayout = (LinearLayout) findViewById(R.id.search_history_layout);
        mCategoryTab1 = (TextView) findViewById(R.id.search_category_1);
        mCategoryTab2 = (TextView) findViewById(R.id.search_category_2);
        mCategoryTab3 = (TextView) findViewById(R.id.search_category_3);
        mCategoryTab4 = (TextView) findViewById(R.id.search_category_4);
        mCategoryTab5 = (TextView) findViewById(R.id.search_category_5);
        mCategoryTab6 = (TextView) findViewById(R.id.search_category_6);
        mEmptyHint = (TextView) findViewById(R.id.search_empty_hint);
        mCancelButton = (TextView) findViewById(R.id.search_cancel);
        mSearchInput = (EditText) findViewById(R.id.search_input);
        mClearButton = (ImageView) findViewById(R.id.search_clear);
        mEmptyImage = (ImageView) findViewById(R.id.search_empty_image);

        // Only the pull gesture at the end of the list is enabled.
        mResultList.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        mResultList.getRefreshableView().setLayoutManager(new LinearLayoutManager(this));
        mResultList.getRefreshableView().addItemDecoration(new DividerItemDecoration(
                SearchActivity.this, DividerItemDecoration.VERTICAL, getResources().getDrawable(R.drawable.list_divider)));

        // Called last, so subclasses can use every base view field; it runs before any listener is
        // attached.
        initSubViews();
    }

    protected void setSearchHint(String hint) {
        // Does nothing if called before initViews has found the view.
        if (mSearchInput != null)
            mSearchInput.setHint(hint);
    }

    protected void setEmptyHint(String hint) {
        // Sets the hint, which a TextView shows only while its text is empty.
        if (mEmptyHint != null)
            mEmptyHint.setHint(hint);
    }

    /**
     * The Boolean is unboxed at each if, so returning null throws a NullPointerException.
     */
    protected abstract Boolean shouldShowHistory();

    protected abstract void initSubViews();

    private void initListeners() {
        mClearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged, which runs its empty-input branch.
                clearInput();
            }
        });
        mCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithKeyboardHidden();
            }
        });
        mCategoryTab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The six tabs map in order to the category strings "1" to "6".
                onCategorySelected("1");
            }
        });
        mCategoryTab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCategorySelected("2");
            }
        });
        mCategoryTab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCategorySelected("3");
            }
        });
        mCategoryTab4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCategorySelected("4");
            }
        });
        mCategoryTab5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCategorySelected("5");
            }
        });
        mCategoryTab6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCategorySelected("6");
            }
        });

        mSearchInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit cancels queued work, so typing restarts the delay. Typing "abc"
                // quickly sends one MSG_SEARCH, 500 ms after the last key, and it searches "abc".
                mHandler.removeMessages(MSG_SEARCH);
                mHandler.removeMessages(MSG_SHOW_RESULT);

                // Empty input shows the idle state: no clear button, suggestions, empty view or
                // results, and history only if the subclass allows it.
                if (TextUtils.isEmpty(s.toString())) {
                    mClearButton.setVisibility(View.INVISIBLE);
                    mSuggestLayout.setVisibility(View.GONE);
                    mEmptyLayout.setVisibility(View.GONE);
                    if(shouldShowHistory()){
                        mHistoryLayout.setVisibility(View.VISIBLE);
                    }
                    mResultList.setVisibility(View.GONE);
                } else {
                    // Non-empty input shows the suggestion layout and hides results until the
                    // delayed search runs.
                    mClearButton.setVisibility(View.VISIBLE);
                    mSuggestLayout.setVisibility(View.VISIBLE);
                    mEmptyLayout.setVisibility(View.GONE);
                    if(shouldShowHistory()){
                        mHistoryLayout.setVisibility(View.GONE);
                    }
                    mResultList.setVisibility(View.GONE);

                    mHandler.sendEmptyMessageDelayed(MSG_SEARCH, 500);
                }
            }
        });

        mSearchInput
                .setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId,
                                                  KeyEvent event) {
                        // Accepts the send, search and done keyboard actions, plus a hardware
                        // Enter key-down; an Enter key-up alone does not match.
                        if (actionId == EditorInfo.IME_ACTION_SEND
                                || actionId == EditorInfo.IME_ACTION_SEARCH
                                || actionId == EditorInfo.IME_ACTION_DONE
                                || (event != null && KeyEvent.KEYCODE_ENTER == event
                                .getKeyCode() && (event.getAction() == KeyEvent.ACTION_DOWN))) {
                            // Reschedules the search and restarts the 500 ms delay; a queued
                            // MSG_SHOW_RESULT is left in place.
                            if (!TextUtils.isEmpty(mSearchInput.getText()
                                    .toString())) {
                                mHandler.removeMessages(MSG_SEARCH);
                                mHandler.sendEmptyMessageDelayed(MSG_SEARCH,
                                        500);
                            }
                        }
                        // Returning false reports the action as unhandled, so the framework's
                        // default handling still runs.
                        return false;
                    }
                });
    }

    protected abstract void onCategorySelected(String category);

    /**
     * Called on the handler's looper with non-empty keywords; how results come back to
     * onSearchMessage is up to the subclass.
     */
    protected abstract void doSearch(String keywords);

    /**
     * Receives every MSG_SHOW_RESULT; for empty input its obj is an empty ArrayList.
     */
    protected abstract void onSearchMessage(Message msg);

    protected void updateResultState(boolean hasResult) {
        // Suggestions are hidden in both branches; true shows the list, false shows the empty
        // view.
        mSuggestLayout.setVisibility(View.GONE);
        if (hasResult) {
            mEmptyLayout.setVisibility(View.GONE);
            if(shouldShowHistory()){
                mHistoryLayout.setVisibility(View.GONE);
            }
            mResultList.setVisibility(View.VISIBLE);
        } else {
            mEmptyLayout.setVisibility(View.VISIBLE);
            if(shouldShowHistory()){
                mHistoryLayout.setVisibility(View.GONE);
            }
            mResultList.setVisibility(View.GONE);
            mEmptyImage.setImageResource(R.drawable.search_empty);
            // Setting text here overrides any hint from setEmptyHint, because a TextView shows its
            // hint only while its text is empty.
            mEmptyHint.setText("\u725b\u4e8c\u5f88\u62b1\u6b49\uff0c\u6ca1\u6709\u627e\u5230\u4e3b\u4eba\u60f3\u8981\u7684\uff01");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops all pending messages, so no search or result is handled after destroy.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * show keyboard delay 500ms.
     */
    protected void showKeyboardDelayed() {
        // The Timer runs the task once on its own thread after 500 ms; cancel in finally ends that
        // thread even if showSoftInput throws.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                try {
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(mSearchInput,
                            InputMethodManager.SHOW_FORCED);
                } finally {
                    timer.cancel();
                }
            }

        }, 500);
    }

    protected void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, so the call is guarded.
        if(imm!= null){
            imm.hideSoftInputFromWindow(mSearchInput.getWindowToken(),0);
        }
    }
}
