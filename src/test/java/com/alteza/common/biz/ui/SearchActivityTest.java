/*
 * Tests `SearchActivity` through `NameSearch`, a page whose `doSearch` filters three fixed names.
 * It posts the matches to the page's handler, and `onSearchMessage` shows them. The test types by
 * setting the input text and advances the main looper's clock with `idle`. The delayed search then
 * runs only when 500 ms have passed with no new text.
 */
package com.alteza.common.biz.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alteza.pm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The search screen the search pages build on: a search runs 500 ms after the last key, with the
 * latest text; the answer shows the result list or the empty state; clearing brings back the
 * history.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /** A search page as the app's would be: it answers from a fixed list of names. */
    public static class NameSearch extends SearchActivity {
        /**
         * Every keyword `doSearch` receives, in order, so the test can count searches.
         */
        final List<String> searched = new ArrayList<>();
        /**
         * The matches from the last answer; null until the first one arrives.
         */
        List<String> lastResult;

        @Override
        protected Boolean shouldShowHistory() {
            return true;
        }

        @Override
        protected void initSubViews() {
            setSearchHint("搜索项目");
        }

        /**
         * There are no categories on this page, so nothing is done.
         */
        @Override
        protected void onCategorySelected(String category) {
        }

        @Override
        protected void doSearch(String keywords) {
            searched.add(keywords);
            List<String> found = new ArrayList<>();
            // A name matches when it contains the keywords, so "阳光" matches the first two names.
            for (String name : Arrays.asList("阳光小区 3-201", "阳光小区 5-102", "江景花园 8-1701")) {
                if (name.contains(keywords)) {
                    found.add(name);
                }
            }
            // The answer goes through `mHandler`, so it arrives on a later main-looper pass, as an
            // answer from the network would.
            Message message = mHandler.obtainMessage(MSG_SHOW_RESULT, found);
            mHandler.sendMessage(message);
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void onSearchMessage(Message msg) {
            lastResult = (List<String>) msg.obj;
            // True shows the result list and false shows the empty state.
            updateResultState(!lastResult.isEmpty());
        }
    }

    @Test
    public void searchRunsOnceTypingPausesAndShowsResultsOrEmptyState() {
        ActivityController<NameSearch> controller = Robolectric.buildActivity(NameSearch.class).setup();
        NameSearch page = controller.get();
        EditText input = page.findViewById(R.id.search_input);
        assertEquals("搜索项目", input.getHint().toString());

        // The second key lands 300 ms after the first. 300 ms after the second no search has run
        // yet. After 300 more, 600 ms have passed since the last key, so one search runs, with the
        // latest text only.
        input.setText("阳");
        idle(300);
        input.setText("阳光");
        idle(300);
        assertTrue("no search while typing", page.searched.isEmpty());
        // While the user is still typing, the suggestion area is shown.
        assertEquals(View.VISIBLE, page.findViewById(R.id.search_suggest_layout).getVisibility());
        idle(300);
        assertEquals(Arrays.asList("阳光"), page.searched);
        assertEquals(2, page.lastResult.size());
        assertEquals(View.VISIBLE, page.findViewById(R.id.search_result_list).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.search_history_layout).getVisibility());

        // No name contains this text, so the answer is empty and the empty state replaces the
        // list.
        input.setText("碧桂园");
        idle(600);
        assertEquals(View.VISIBLE, page.findViewById(R.id.search_empty_layout).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.search_result_list).getVisibility());
        assertTrue(((TextView) page.findViewById(R.id.search_empty_hint)).getText().length() > 0);

        page.findViewById(R.id.search_clear).performClick();
        // 600 ms is past the delay, so a search queued by clearing would have run; the count stays
        // at two.
        idle(600);
        assertEquals("", input.getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.search_history_layout).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.search_empty_layout).getVisibility());
        assertEquals(2, page.searched.size());

        page.findViewById(R.id.search_cancel).performClick();
        assertTrue(page.isFinishing());
        controller.pause().stop().destroy();
    }

    private static void idle(long ms) {
        // Moves Robolectric's main-looper clock forward and runs every message due within that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
