/*
 * Holds a target ComponentName, a ParameterSet and an activity-options Bundle in final fields, and
 * returns each one unchanged through the LaunchParameters getters and a separate component
 * accessor.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Bundle;

public final class ActivityLaunchParams implements LaunchParameters {
    public static final int $stable = 8;
    public final Bundle activityOptions;
    public final ComponentName componentName;
    public final ParameterSet parameters;

    /**
     * Stores the arguments exactly as given; there are no null checks and the Bundle is not
     * copied.
     */
    public ActivityLaunchParams(ComponentName componentName, ParameterSet parameterSet, Bundle bundle) {
        this.componentName = componentName;
        this.parameters = parameterSet;
        this.activityOptions = bundle;
    }

    @Override
    public Bundle getActivityOptions() {
        return this.activityOptions;
    }

    public final ComponentName getComponentName() {
        return this.componentName;
    }

    @Override
    public ParameterSet getParameters() {
        return this.parameters;
    }
}
