/*
 * Resizes a target view's layout height in response to scroll deltas, keeping it between a minimum
 * and a maximum, and hands back whatever scroll the resize could not take. onScroll works out the
 * new height and the leftover scroll, and setHeight writes the height into the view's layout
 * params.
 */
package carbon.behavior;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import carbon.internal.MathUtils;

public class HeightBehavior<Type extends View> extends Behavior<Type> {
    private final float minHeight;
    private final float maxHeight;
    private final Direction direction;

    public HeightBehavior(Type target, float minHeight, float maxHeight, Direction direction) {
        super(target);
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.direction = direction;
    }

    @Override
    public PointF onScroll(float scrollX, float scrollY) {
        // A Down behavior passes positive scroll through untouched and an Up behavior passes
        // negative scroll through, while Both always resizes.
        if (direction == Direction.Down && scrollY > 0 || direction == Direction.Up && scrollY < 0)
            return new PointF(scrollX, scrollY);

        int height = getTarget().getHeight();
        // Positive scrollY shrinks the view and negative scrollY grows it; e.g. height 100,
        // minHeight 80, maxHeight 200 and scrollY 30 ask for 70, which is held at 80, so only 20
        // is absorbed.
        int newHeight = (int) MathUtils.constrain(height - scrollY, minHeight, maxHeight);
        // translate the scrolling to change height
        setHeight(newHeight);
        // return the remaining scroll as used for scrolling
        if (scrollY > 0)
            scrollY = Math.max(0, scrollY - (height - newHeight));
        else
            scrollY = Math.min(0, scrollY + (newHeight - height));
        // With the example above, 10 of the 30 is left; the leftover keeps the sign of scrollY.
        return new PointF(scrollX, scrollY);
    }

    private void setHeight(int height) {
        ViewGroup.LayoutParams layoutParams = getTarget().getLayoutParams();
        if (layoutParams == null) {
            // A view without layout params gets wrap-content width plus the new height.
            getTarget().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height));
        } else {
            layoutParams.height = height;
            getTarget().setLayoutParams(layoutParams);
        }
    }

    public enum Direction {
        Up,
        Down,
        Both
    }
}
