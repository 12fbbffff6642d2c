/*
 * Adapts the older android.widget.Scroller to the ScrollerProxy interface, forwarding each call to
 * the one Scroller this instance owns; unlike the OverScroller variant, a fling here cannot move
 * past its min and max bounds.
 */
package app.scroll;

import android.content.Context;
import android.widget.Scroller;

import uk.co.senab.photoview.scrollerproxy.ScrollerProxy;

public class ScrollerImpl extends ScrollerProxy {

    private final Scroller scroller;

    public ScrollerImpl(Context context) {
        scroller = new Scroller(context);
    }

    /**
     * Returns true while the animation still runs, and updates the positions that getCurrX and
     * getCurrY then report.
     */
    @Override public boolean 	computeScrollOffset() {
        return scroller.computeScrollOffset();
    }

    @Override public void 	fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY, int overX, int overY) {
        // Scroller has no overscroll, so overX and overY are ignored
        scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
    }

    @Override public void 	forceFinished(boolean finished) {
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
