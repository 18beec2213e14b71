/*
 * Forwards a destroyed event for one activity: the constructor keeps the activity, and
 * dispatchActivityDestroyed calls onActivityDestroyed on whichever lifecycle callback it is given.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public final class ActivityDestroyListener implements ActivityCallbacks {
    public final Activity activity;

    public ActivityDestroyListener(WeakActivityCallbacks weakActivityCallbacks, Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void dispatchActivityDestroyed(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivityDestroyed(this.activity);
    }
}
