/*
 * Integer ids for data-binding variables, with _all as 0 and the others counting up from 1.
 */
package carbon;

public class BR {
    public static final int _all = 0;
    public static final int category = 1;
    public static final int data = 2;
    public static final int exercise = 3;
    public static final int itemReminder = 4;
    public static final int itemWorkoutDetail = 5;
}
