/*
 * Immutable holder that pairs an Activity class with its launch parameters and an options Bundle,
 * exposed through LaunchParameters so callers can read both what to start and how. Values are
 * stored as given, with no null checks, and getActivityClass is the one accessor outside the
 * interface.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityNavigationData implements LaunchParameters {
    public static final int $stable = 8;
    public final Bundle activityOptions;
    public final Class<? extends Activity> activityClass;
    public final ParameterSet parameters;

    public ActivityNavigationData(Class<? extends Activity> cls, ParameterSet parameterSet, Bundle bundle) {
        this.activityClass = cls;
        this.parameters = parameterSet;
        this.activityOptions = bundle;
    }

    public final Class<? extends Activity> getActivityClass() {
        return this.activityClass;
    }

    @Override
    public Bundle getActivityOptions() {
        return this.activityOptions;
    }

    @Override
    public ParameterSet getParameters() {
        return this.parameters;
    }
}
