/*
 * Callback that sends through a notification side channel and may throw RemoteException.
 */
package unnamed;

import android.os.RemoteException;

public interface RemoteSender {
    void send(NotificationSideChannel notificationSideChannel) throws RemoteException;
}
