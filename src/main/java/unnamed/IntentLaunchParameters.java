/*
 * Immutable holder of an intent, a parameter set and an activity options bundle for a launch.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Intent;
import android.os.Bundle;

public final class IntentLaunchParameters implements LaunchParameters {
    public static final int $stable = 8;
    public final Bundle activityOptions;
    public final Intent intent;
    public final ParameterSet parameters;

    public IntentLaunchParameters(Intent intent, ParameterSet parameterSet, Bundle bundle) {
        this.intent = intent;
        this.parameters = parameterSet;
        this.activityOptions = bundle;
    }

    @Override // unnamed.LaunchParameters
    public Bundle getActivityOptions() {
        return this.activityOptions;
    }

    public final Intent getIntent() {
        return this.intent;
    }

    @Override // unnamed.LaunchParameters
    public ParameterSet getParameters() {
        return this.parameters;
    }

    /**
     * Bit 2 of the mask marks the parameter set as omitted. With i = 2, the value from
     * actionParametersOf() is used; with i = 0, the given set is kept. The intent and the bundle
     * are never defaulted.
     */
    public IntentLaunchParameters(Intent intent, ParameterSet parameterSet, Bundle bundle, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(intent, (i & 2) != 0 ? ActionParameterFactory.actionParametersOf() : parameterSet, bundle);
    }
}
