/*
 * Executor that is also told when a view is created and when the activity is destroyed.
 */
package unnamed;

import android.view.View;

import java.util.concurrent.Executor;

public interface ViewLifecycleExecutor extends Executor {
    void activityDestroyed();

    void viewCreated(View view);
}
