/*
 * Forwards a resume event for one stored activity to whichever lifecycle callbacks object it is
 * handed, by calling that object's onActivityResumed with the activity.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public final class ActivityResumeDispatcher implements LifecycleCallbackInvoker {
    public final Activity activity;

    public ActivityResumeDispatcher(LifecycleCallbackRegistry registry, Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void dispatchOnActivityResumed(Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityResumed(this.activity);
    }
}
