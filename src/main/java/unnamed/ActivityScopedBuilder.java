/*
 * Builder contract that accepts an Activity and narrows build so that it returns an ActivityGraph.
 */
package unnamed;

import android.app.Activity;

/** Builder for an activity-scoped component. */
public interface ActivityScopedBuilder extends ActivityBuilderBase {

    @Override
    ActivityBuilderBase activity(Activity activity);

    @Override
    ActivityGraph build();
}
