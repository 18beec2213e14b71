/*
 * Holds one Activity so that dispatch can replay its stop event on any ActivityLifecycleCallbacks
 * passed in, by calling onActivityStopped with that stored activity.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public final class ActivityStopCallback implements ActivityCallbacks {
    public final Activity activity;

    public ActivityStopCallback(WeakActivityCallbacks weakActivityCallbacks, Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void dispatch(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivityStopped(activity);
    }
}
