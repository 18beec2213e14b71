/*
 * Binder interface to a remote service with config and status holders, an enabled flag, a name, a
 * timestamp and callback registration.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteConfigService extends IInterface {
    
    AdServiceBinder getConfig();

    void setCallback(IObjectWrapper adRequest, Callback callback);

    void setEnabled(boolean enabled);

    String getName();

    void setTimestamp(long timestamp);

    long getTimestamp();

    void setListener(Listener callback);

    AdResponseHolder getStatus();

}
