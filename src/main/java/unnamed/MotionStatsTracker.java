/*
 * Accumulates gesture statistics from a stream of MotionEvents. It counts down, move, up and
 * cancel actions and sums the straight-line distance in raw screen coordinates. Each down resets
 * the distance and records the start positions, while other action values are ignored.
 */
package unnamed;

import android.view.MotionEvent;

public final class MotionStatsTracker {
    public long downCount;
    public long moveCount;
    public long upCount;
    public long cancelCount;

    public double lastRawX;
    public double lastRawY;
    public double totalDistance;

    public float downX;
    public float downY;
    public float downRawX;
    public float downRawY;

    public final void onMotionEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ++downCount;
                // Distance is per gesture while the counters keep growing, so totalDistance covers
                // only the gesture since the last down.
                totalDistance = 0;
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                downX = event.getX();
                downY = event.getY();
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // One move event can carry batched historical samples, so it counts as history
                // size plus one. For example, 3 history entries add 4.
                moveCount += event.getHistorySize() + 1;
                // Only the current raw position is measured against the last one, not the
                // historical samples. From last (0,0) to (3,4) this adds 5.
                totalDistance += Math.hypot(event.getRawX() - lastRawX, event.getRawY() - lastRawY);
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                ++upCount;
                // The final leg to the up position is included. A cancel neither adds distance nor
                // updates the last position.
                totalDistance += Math.hypot(event.getRawX() - lastRawX, event.getRawY() - lastRawY);
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_CANCEL:
                ++cancelCount;
                break;
        }
    }
}
