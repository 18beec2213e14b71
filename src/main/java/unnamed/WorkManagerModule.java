package unnamed;

import android.content.Context;

import androidx.work.WorkManager;

/**
 * Provides the app's WorkManager to the application component (MainApplication's workManager).
 */
public final class WorkManagerModule {
    private WorkManagerModule() {
    }

    public static WorkManager provideWorkManager(Context context) {
        return WorkManager.getInstance(context);
    }
}
