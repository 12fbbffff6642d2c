// Stand-in for the maker's app.scroll library, which no registry serves: only the members this app
// calls. ScrollerImpl and OverScrollerImpl in src/main/java extend it.
package app.scroll;

/**
 * A fling scroller behind one interface, whichever platform scroller does the work.
 */
public abstract class ScrollEngine {

    /**
     * Advances the animation; true while it is still running.
     */
    public abstract boolean computeScrollOffset();

    public abstract void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX,
                               int minY, int maxY, int overX, int overY);

    public abstract void forceFinished(boolean finished);

    public abstract boolean isFinished();

    public abstract int getCurrX();

    public abstract int getCurrY();
}
