/*
 * Captures an activity and the bundle it is saving, so a registry can later replay the
 * save-instance-state event to each registered lifecycle callback through dispatch.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivitySaveStateCallback implements ActivityCallbacks {
    public final Activity activity;
    public final Bundle savedState;

    /**
     * The registry argument is not stored; only the activity and the bundle are kept.
     */
    public ActivitySaveStateCallback(LifecycleCallbackRegistry registry, Activity activity, Bundle bundle) {
        this.activity = activity;
        this.savedState = bundle;
    }

    @Override // unnamed.ActivityCallbacks
    public final void dispatch(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivitySaveInstanceState(this.activity, this.savedState);
    }
}
