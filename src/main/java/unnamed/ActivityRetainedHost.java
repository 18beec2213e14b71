/*
 * Redeclares the retained-lifecycle getter, typed as Hilt's ActivityRetainedLifecycle.
 */
package unnamed;

import dagger.hilt.android.ActivityRetainedLifecycle;

public interface ActivityRetainedHost extends ActivityRetainedLifecycleOwner {
    @Override
    ActivityRetainedLifecycle getActivityRetainedLifecycle();
}
