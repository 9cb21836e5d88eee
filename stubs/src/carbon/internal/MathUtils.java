// Stand-in for the carbon library's (carbon.internal) MathUtils.
package carbon.internal;

public class MathUtils {
    private MathUtils() {
    }

    /** Clamps amount to [low, high]. */
    public static float constrain(float amount, float low, float high) {
        return amount < low ? low : amount > high ? high : amount;
    }
}
