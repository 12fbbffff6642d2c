// Stand-in for the PullToRefresh fork (com.handmark.pulltorefresh), which no registry serves: only the
// members this app calls. i is the fork's shortened name for PullToRefreshBase.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * PullToRefreshBase under its shortened name. All the behaviour is in PullToRefreshBase; the
 * concrete views extend this class so that they are both a PullToRefreshBase and an i.
 */
public abstract class i<T extends View> extends PullToRefreshBase<T> {

    /**
     * The shortened name of PullToRefreshBase.Mode: the same values.
     */
    public static final class b_2 {
        public static final Mode PULL_FROM_START = Mode.PULL_FROM_START;
        public static final Mode PULL_FROM_END = Mode.PULL_FROM_END;
        public static final Mode DISABLED = Mode.DISABLED;
        public static final Mode BOTH = Mode.BOTH;

        private b_2() {
        }
    }

    /**
     * The shortened name of OnRefreshListener: a(refreshView) = onRefresh(refreshView).
     */
    public interface e {
        void a(i refreshView);
    }

    public i(Context context) {
        super(context);
    }

    public i(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
