/*
 * Runs a shared search screen that inflates a fixed layout, wires the clear and cancel buttons and
 * a text watcher, and switches among loading, empty and result views. Each edit restarts a 500 ms
 * delay on SearchHandler. When MSG_SEARCH_TEXT fires, the handler reads the current input and
 * passes it to the subclass's performSearch. Any MSG_SHOW_RESULT posted to the same handler goes
 * to handleSearchMessage. showResultState lets subclasses leave the loading state for either the
 * list or the empty view. Subclasses add their own views in initExtraViews, which runs during
 * onCreate after the base views are found.
 */
package com.alteza.imcomponent.search;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alteza.imcomponent.ResourceIds;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public abstract class BaseSearchActivity extends Activity {

	/**
	 * Both codes are read by SearchHandler.handleMessage. MSG_SEARCH_TEXT starts a search from the
	 * current input, and MSG_SHOW_RESULT is forwarded to handleSearchMessage.
	 */
	protected static final int MSG_SEARCH_TEXT = 0x01;
	protected static final int MSG_SHOW_RESULT = 0x02;

	protected EditText searchInput;
	protected LinearLayout emptyLayout;
	protected ListView resultList;
	protected TextView cancelButton;
	private ImageView clearButton;
	LinearLayout loadingLayout;
	TextView emptyTipText;
	private ImageView emptyImage;

	/**
	 * Holds the activity only weakly, so a queued delayed message does not keep a finished
	 * activity reachable. onDestroy empties its queue.
	 */
	protected SearchHandler searchHandler = new SearchHandler(this);

	public void close() {
		finish();
	}

	/**
	 * Setting empty text fires afterTextChanged, which cancels any pending search and restores the
	 * hint state.
	 */
	private void clearInput() {
		searchInput.setText("");
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.Layouts.activity_base_search);
		// initViews must run before bindListeners, because the listeners dereference the view
		// fields assigned there and would throw NullPointerException if they were still unset.
		initViews();
		bindListeners();
	}

	private void initViews() {
		resultList = (ListView) findViewById(ResourceIds.ViewIds.result_list);
		loadingLayout = (LinearLayout) findViewById(ResourceIds.ViewIds.loading_layout);
		emptyLayout = (LinearLayout) findViewById(ResourceIds.ViewIds.empty_layout);
		emptyTipText = (TextView) findViewById(ResourceIds.ViewIds.empty_tip_text);
		cancelButton = (TextView) findViewById(ResourceIds.ViewIds.cancel_button);
		searchInput = (EditText) findViewById(ResourceIds.ViewIds.search_input);
		clearButton = (ImageView) findViewById(ResourceIds.ViewIds.clear_button);
		emptyImage = (ImageView) findViewById(ResourceIds.ViewIds.empty_image);
		// Runs after the base lookups, so subclasses can already use searchInput, resultList and
		// the other base views here.
		initExtraViews();
	}

	protected void setSearchHint(String searchHint){
		// Guards against calls made before onCreate has assigned searchInput.
		if (searchInput != null) {
			searchInput.setHint(searchHint);
		}

	}

	protected abstract void initExtraViews();

	private void bindListeners() {
		clearButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clearInput();
			}
		});
		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				close();
			}
		});
		searchInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Every edit removes both pending messages, which restarts the delay and drops a
				// queued result from an older query. For example, typing "a" queues a search for
				// t+500 ms; typing "b" at t+200 removes it and queues one for t+700, so
				// performSearch runs once, with "ab".
				searchHandler.removeMessages(MSG_SEARCH_TEXT);
				searchHandler.removeMessages(MSG_SHOW_RESULT);
				// Empty input shows the hint image and text, and no search is queued.
				if (TextUtils.isEmpty(s.toString())) {
					clearButton.setVisibility(View.INVISIBLE);
					loadingLayout.setVisibility(View.GONE);
					emptyLayout.setVisibility(View.VISIBLE);
					resultList.setVisibility(View.GONE);
					emptyImage.setImageResource(ResourceIds.Drawables.search_tip_image);
					emptyTipText.setText("在这里牛二可以帮您找到想要的！");
				} else {
					clearButton.setVisibility(View.VISIBLE);
					loadingLayout.setVisibility(View.VISIBLE);
					emptyLayout.setVisibility(View.GONE);
					resultList.setVisibility(View.GONE);
					// search is started after a short delay so fast typing triggers only one search
					searchHandler.sendEmptyMessageDelayed(MSG_SEARCH_TEXT, 500);
				}
			}
		});
	}

	/**
	 * Called on the handler's thread with the non-empty input as it was when the delay expired.
	 */
	protected abstract void performSearch(String text);

	/**
	 * Receives every MSG_SHOW_RESULT message the handler dispatches.
	 */
	protected abstract void handleSearchMessage(Message msg);

	/**
	 * Hides the loading view in both cases. When there is no result, the empty view is switched
	 * from the hint image to the no-result image and text.
	 */
	protected void showResultState(boolean hasResult) {
		loadingLayout.setVisibility(View.GONE);
		if (hasResult) {
			emptyLayout.setVisibility(View.GONE);
			resultList.setVisibility(View.VISIBLE);
		} else {
			emptyLayout.setVisibility(View.VISIBLE);
			resultList.setVisibility(View.GONE);
			emptyImage.setImageResource(ResourceIds.Drawables.search_empty_image);
			emptyTipText.setText("牛二很抱歉，没有找到主人想要的！");
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops every pending message, so a delayed search cannot call performSearch after the
		// activity is destroyed.
		searchHandler.removeCallbacksAndMessages(null);
	}

	protected void showKeyboard() {
		// The Timer runs its task on its own background thread after 500 ms. The finally block
		// cancels the timer even if a call throws, so its thread does not linger.
		final Timer timer = new Timer();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				try {
					// 显示键盘
					InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
					inputManager.showSoftInput(searchInput, 0x02);
					// 隐藏键盘
					inputManager.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
				} finally {
					timer.cancel();
				}
			}
		}, 500);

	}


	/**
	 * Static, so it holds no implicit reference to the activity; the activity is reached only
	 * through the weak reference.
	 */
	protected static class SearchHandler extends Handler {
		private final WeakReference<BaseSearchActivity> activityRef;

		private SearchHandler(BaseSearchActivity activity) {
			this.activityRef = new WeakReference<>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			// Null once the activity has been collected, in which case the message is ignored.
			BaseSearchActivity activity = this.activityRef.get();
			if (activity != null) {
				switch (msg.what) {
					case MSG_SHOW_RESULT:
						activity.handleSearchMessage(msg);
						break;
					case MSG_SEARCH_TEXT:
						// The text is read when the message fires, not when it was queued, so the
						// search uses the latest input.
						final String text = activity.searchInput.getText().toString();
						if (TextUtils.isEmpty(text)) {
							activity.emptyLayout.setVisibility(View.VISIBLE);
							activity.resultList.setVisibility(View.GONE);
							Message emptyMessage = obtainMessage(MSG_SHOW_RESULT);
							emptyMessage.obj = new ArrayList<>(0);
							sendMessage(msg);
						} else {
							activity.performSearch(text);
						}
						break;
				}
			}
		}
	}

}
