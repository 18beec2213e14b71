/*
 * Holds one activity and, when dispatchPause is given a lifecycle callbacks object, reports that
 * activity to its onActivityPaused.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public final class ActivityPauseNotifier implements LifecycleCallbackAction {
    public final Activity activity;

    public ActivityPauseNotifier(ActivityLifecycleTracker tracker, Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void dispatchPause(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivityPaused(this.activity);
    }
}
