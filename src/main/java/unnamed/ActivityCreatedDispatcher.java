/*
 * Captures an activity and its saved-state bundle when built, then replays them as one
 * onActivityCreated call on whatever lifecycle callback dispatch receives.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityCreatedDispatcher implements ActivityCallbacks {
    public final Activity activity;
    public final Bundle savedInstanceState;

    public ActivityCreatedDispatcher(ActivityLifecycleTracker tracker, Activity activity, Bundle bundle) {
        this.activity = activity;
        this.savedInstanceState = bundle;
    }

    @Override
    public final void dispatch(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        // The same stored pair is delivered on each dispatch call, so one instance can fan out to
        // several callbacks.
        activityLifecycleCallbacks.onActivityCreated(this.activity, this.savedInstanceState);
    }
}
