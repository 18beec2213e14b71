/*
 * Callback that receives an Exception through its single onSchedule method.
 */
package unnamed;

public interface OnScheduleFailureListener {
    void onSchedule(Exception exc);
}
