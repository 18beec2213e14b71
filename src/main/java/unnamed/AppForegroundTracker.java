/*
 * Counts started activities and tells registered listeners when the combined enabled-and-started
 * state changes. The first start and the last stop that is not a configuration change toggle
 * started, and setEnabled also recomputes the state. updateForegroundState stores enabled &&
 * started in inBackground and, only on a change, sends the negated value to every listener. All of
 * this state is static and shared across the process.
 */
package unnamed;

import android.app.Activity;

import java.util.concurrent.CopyOnWriteArrayList;

public final class AppForegroundTracker {

    public static final AppForegroundTracker INSTANCE = new AppForegroundTracker();
    /**
     * Iteration over a CopyOnWriteArrayList works on a snapshot, so a listener may add or remove
     * listeners during dispatch without a ConcurrentModificationException.
     */
    public static final CopyOnWriteArrayList<BackgroundListener> listeners = new CopyOnWriteArrayList<>();

    public static boolean enabled = true;
    public static boolean started;
    public static boolean inBackground;
    public static int startedCount;

    /**
     * Returns the negation of the stored flag, so this is true unless tracking is enabled and an
     * activity is started.
     */
    public final boolean isInBackground() {
        return !inBackground;
    }

    public final void addListener(final BackgroundListener listener) {
        listeners.add(listener);
    }

    public final void removeListener(final BackgroundListener listener) {
        listeners.remove(listener);
    }

    public final void setEnabled(final boolean newValue) {
        enabled = newValue;
        updateForegroundState();
    }

    public final void onActivityStarted(final Activity activity) {
        startedCount++;
        if (!started && startedCount == 1) {
            started = true;
            updateForegroundState();
        }
    }

    public final void onActivityStopped(final Activity activity) {
        // The guard keeps the count from going negative when more stops than starts arrive.
        if (startedCount > 0) {
            startedCount--;
        }
        // A stop during a configuration change leaves started true. For example, with two
        // activities, stopping A leaves the count at 1 and nothing happens; stopping B drops it to
        // 0 and clears started.
        if (started && startedCount == 0 && !activity.isChangingConfigurations()) {
            started = false;
            updateForegroundState();
        }
    }

    public final void updateForegroundState() {
        final boolean newBackgroundState = enabled && started;
        if (newBackgroundState != inBackground) {
            inBackground = newBackgroundState;
            dispatchBackgroundState(!newBackgroundState);
        }
    }

    public final void dispatchBackgroundState(final boolean background) {
        for (final BackgroundListener backgroundListener : listeners) {
            backgroundListener.onBackgroundStateChanged(background);
        }
    }

}
