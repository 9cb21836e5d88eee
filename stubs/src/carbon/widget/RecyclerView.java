// Stand-in for the carbon library's (carbon.widget) RecyclerView: an androidx RecyclerView that reports its
// vertical scroll position and range.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** How far the list is scrolled down, in pixels. */
    public int getListScrollY() {
        return computeVerticalScrollOffset();
    }

    /** The largest value getListScrollY can reach. */
    public int getMaxScrollY() {
        return Math.max(0, computeVerticalScrollRange() - computeVerticalScrollExtent());
    }
}
