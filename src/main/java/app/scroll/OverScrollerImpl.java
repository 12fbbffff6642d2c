/*
 * Adapts android.widget.OverScroller to the ScrollerProxy interface so a fling can run past its
 * bounds; each override forwards straight to the one OverScroller this instance owns. Callers
 * start a fling, then call computeScrollOffset each frame and read getCurrX and getCurrY until it
 * returns false or isFinished is true.
 */
package app.scroll;

import android.annotation.TargetApi;
import android.content.Context;
import android.widget.OverScroller;

import uk.co.senab.photoview.scrollerproxy.ScrollerProxy;

/**
 * OverScroller needs API level 9, so this class should only be created on devices at that level or
 * above.
 */
@TargetApi(9)
public class OverScrollerImpl extends ScrollerProxy {

    protected final OverScroller scroller;

    public OverScrollerImpl(Context context) {
        scroller = new OverScroller(context);
    }

    private boolean needsFinish = false;
    @Override public boolean 	computeScrollOffset() {
        // When flagged, step the scroller once more before the regular step
        if (needsFinish) {
            scroller.computeScrollOffset();
            needsFinish = false;
        }
        return scroller.computeScrollOffset();
    }

    @Override public void 	fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY, int overX, int overY) {
        scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, overX, overY);
    }

    @Override
    public void forceFinished(boolean finished) {
        scroller.forceFinished(finished);
    }

    @Override
    public boolean isFinished() {
        return scroller.isFinished();
    }

    @Override public int 	getCurrX() {
        return scroller.getCurrX();
    }

    @Override public int getCurrY() {
        return scroller.getCurrY();
    }
};
