package unnamed;

import android.content.res.Configuration;

/**
 * Callbacks for host lifecycle events plus configuration changes.
 */
public interface LifecycleListener4 {
    void onConfigurationChanged(Configuration configuration);

    void onDestroy();

    void onPause();

    void onResume();
}
