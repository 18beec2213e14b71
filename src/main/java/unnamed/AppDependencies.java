/*
 * Supplies one context, clock, signal logger, network client and settings store to whatever needs
 * them.
 */
package unnamed;

import android.content.Context;

public interface AppDependencies {
    Context getContext();

    Clock getClock();

    Logger2 getSignals();

    NetworkClient getNetworkClient();

    SettingsStore getSettings();
}
