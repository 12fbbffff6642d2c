/*
 * Switches a screen between three views, and each public method leaves exactly one of the non-null
 * views visible and hides the others with GONE. Some methods apply the state at once, and others
 * post it 300 ms later through DelayUtils. The delayed refresh chooses the state from the
 * AdapterWrapper's item count at the moment the task runs. The first and second views fade in from
 * half opacity through one shared animation that is created on first use, and the third view
 * appears without animation.
 */
package com.alteza.common.biz.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Adapter;
import android.widget.ExpandableListAdapter;

import com.alteza.common.lib.task.DelayUtils;

public class EmptyStateHelper {

    private View firstView, secondView, thirdView;
    /**
     * May be null, and refreshDelayed then treats the list as empty.
     */
    private AdapterWrapper adapterWrapper;

    private Animation fadeAnimationIn;

    public EmptyStateHelper(View firstView, View secondView, View thirdView, AdapterWrapper adapterWrapper) {
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.adapterWrapper = adapterWrapper;
    }

    private Animation getFadeAnimation() {
        if (this.fadeAnimationIn == null) {
            // Fades from 50% to full opacity over 500 ms.
            this.fadeAnimationIn = new AlphaAnimation(0.5F, 1F);
            this.fadeAnimationIn.setDuration(500);
        }
        return this.fadeAnimationIn;
    }

    public void showThirdView() {
        setFirstVisible(false);
        setSecondVisible(false);
        setThirdVisible(true);
    }

    /**
     * The count is read when the task runs, not when this is called, so adapter changes made
     * within the next 300 ms are seen. A non-empty adapter shows the third view, and zero items
     * shows the second.
     */
    public void refreshDelayed() {
        DelayUtils.postDelayed(300, new Runnable() {

            @Override
            public void run() {
                boolean hasData = (adapterWrapper != null && adapterWrapper.getCount() > 0);
                if (hasData) {
                    setFirstVisible(false);
                    setSecondVisible(false);
                    setThirdVisible(true);
                } else {
                    setFirstVisible(false);
                    setSecondVisible(true);
                    setThirdVisible(false);
                }
            }
        });
    }

    /**
     * The same delayed switch as refreshDelayed, but the caller chooses: true shows the third
     * view, false shows the second.
     */
    public void showThirdOrSecondDelayed(final boolean showThirdView) {
        DelayUtils.postDelayed(300, new Runnable() {

            @Override
            public void run() {
                if (showThirdView) {
                    setFirstVisible(false);
                    setSecondVisible(false);
                    setThirdVisible(true);
                } else {
                    setFirstVisible(false);
                    setSecondVisible(true);
                    setThirdVisible(false);
                }
            }
        });
    }

    /**
     * The delayed form of showThirdOrFirst: true shows the third view, false shows the first.
     */
    public void showThirdOrFirstDelayed(final boolean showThirdView) {
        DelayUtils.postDelayed(300, new Runnable() {

            @Override
            public void run() {
                if (showThirdView) {
                    setFirstVisible(false);
                    setSecondVisible(false);
                    setThirdVisible(true);
                } else {
                    setFirstVisible(true);
                    setSecondVisible(false);
                    setThirdVisible(false);
                }
            }
        });
    }

    /**
     * Applied at once, and nothing cancels earlier posts, so a delayed call made before this one
     * can still run afterwards and overwrite the state.
     */
    public void showThirdOrFirst(final boolean showThirdView) {
        if (showThirdView) {
            setFirstVisible(false);
            setSecondVisible(false);
            setThirdVisible(true);
        } else {
            setFirstVisible(true);
            setSecondVisible(false);
            setThirdVisible(false);
        }
    }


    /**
     * Each show call starts the fade again, even when the view is already visible.
     */
    private void setFirstVisible(boolean visible) {
        if (firstView != null) {
            if (visible) {
                firstView.setVisibility(View.VISIBLE);
                Animation fadeAnimation = getFadeAnimation();
                firstView.startAnimation(fadeAnimation);
            } else {
                firstView.setVisibility(View.GONE);
            }
        }
    }

    private void setSecondVisible(boolean visible) {
        if (secondView != null) {
            if (visible) {
                secondView.setVisibility(View.VISIBLE);
                Animation fadeAnimation = getFadeAnimation();
                secondView.startAnimation(fadeAnimation);
            } else {
                secondView.setVisibility(View.GONE);
            }
        }
    }

    private void setThirdVisible(boolean visible) {
        if (thirdView != null) {
            if (visible) {
                thirdView.setVisibility(View.VISIBLE);
            } else {
                thirdView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Each constructor sets exactly one of the three adapters, so recycler, plain and expandable
     * lists can share one count check.
     */
    static public class AdapterWrapper {
        RecyclerView.Adapter recyclerAdapter;
        Adapter adapter;
        ExpandableListAdapter expandableAdapter;

        public AdapterWrapper(RecyclerView.Adapter adapter) {
            this.recyclerAdapter = adapter;
        }

        public AdapterWrapper(Adapter adapter) {
            this.adapter = adapter;
        }

        public AdapterWrapper(ExpandableListAdapter adapter) {
            this.expandableAdapter = adapter;
        }

        /**
         * An expandable adapter counts groups only, not children, and a wrapper with no adapter
         * reports 0.
         */
        public int getCount() {
            return recyclerAdapter != null ? recyclerAdapter.getItemCount() : adapter != null ? adapter.getCount() : expandableAdapter != null ? expandableAdapter.getGroupCount()
                    : 0;
        }
    }
}
