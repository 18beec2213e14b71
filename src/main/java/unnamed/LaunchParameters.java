/*
 * Adds a parameter set and a Bundle of activity options to ParameterHolder.
 */
package unnamed;

import android.os.Bundle;

public interface LaunchParameters extends ParameterHolder {
    ParameterSet getParameters();

    Bundle getActivityOptions();
}
