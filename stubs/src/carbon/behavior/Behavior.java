// Stand-in for the carbon library's (carbon.behavior) Behavior: a scroll behaviour attached to one view.
package carbon.behavior;

import android.graphics.PointF;
import android.view.View;

public abstract class Behavior<T extends View> {
    private final T target;

    public Behavior(T target) {
        this.target = target;
    }

    public T getTarget() {
        return target;
    }

    /** Consumes part of a scroll and returns what is left; by default nothing is consumed. */
    public PointF onScroll(float scrollX, float scrollY) {
        return new PointF(scrollX, scrollY);
    }
}
