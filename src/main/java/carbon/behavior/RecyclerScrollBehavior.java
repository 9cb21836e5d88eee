/*
 * Scrolls a carbon RecyclerView by the given delta, kept within its list range, and reports in y
 * only the part that ran past either end.
 */
package carbon.behavior;

import android.graphics.PointF;

import carbon.widget.RecyclerView;

public class RecyclerScrollBehavior extends Behavior<RecyclerView> {
    public RecyclerScrollBehavior(RecyclerView target) {
        super(target);
    }

    @Override
    public PointF onScroll(float scrollX, float scrollY) {
        int scroll = getTarget().getListScrollY();
        int max = getTarget().getMaxScrollY();
        float usedScrollY = 0;
        // e.g. scroll 20 and scrollY -50 give usedScrollY -30, and the list scrolls -20, to its
        // top.
        if (-scrollY > scroll && scrollY < 0) {
            usedScrollY = scroll + scrollY;
            scrollY -= usedScrollY;
        } else if (scrollY > max - scroll && scrollY > 0) {
            usedScrollY = scroll + scrollY - max;
            scrollY -= usedScrollY;
        }
        getTarget().scrollBy((int) scrollX, (int) scrollY);

        return new PointF(0, usedScrollY);
    }
}
