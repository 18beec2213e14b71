/*
 * One operation over a context, a thresholds array, a motion event and an axis.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;

public interface FlingVelocityCalculator {
    public void calculateFlingVelocityThresholds(Context context, int[] thresholds, MotionEvent event, int axis);
}
