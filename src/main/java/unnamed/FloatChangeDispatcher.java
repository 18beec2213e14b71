/*
 * Recomputes the observer's float value, clears its pending flag, and atomically swaps the new
 * value into the last-value slot. Only when the swapped-out value differs does it post a callback
 * to the observer's handler.
 */
package unnamed;

public class FloatChangeDispatcher implements Runnable {
    public final FloatValueObserver target;

    public FloatChangeDispatcher(FloatValueObserver observer) {
        this.target = observer;
    }

    @Override
    public void run() {
        FloatValueObserver observer = this.target;
        // The comparison below uses primitive !=, so a NaN result never equals the stored value
        // and triggers a notification on every run.
        float value = FloatValueObserver.computeValue(observer);
        FloatValueObserver.pendingFlag(observer).set(false);
        // Notify the listener on the handler only when the value actually changed
        if (((Float) FloatValueObserver.lastValue(observer).getAndSet(Float.valueOf(value))).floatValue() != value) {
            FloatValueObserver.handler(observer).post(new Runnable() {
                @Override
                public void run() {
                    // The listener runs on the handler's thread and receives the value captured
                    // during this run.
                    FloatValueObserver.listener(FloatChangeDispatcher.this.target).onValueChanged(value);
                }
            });
        }
    }
}
