/*
 * Binder interface for posting and cancelling notifications through a side channel, exposing its
 * descriptor and version 1. Every call can throw RemoteException.
 */
package unnamed;

import android.app.Notification;
import android.os.IInterface;
import android.os.RemoteException;

public interface NotificationSideChannel extends IInterface {
    /**
     * The descriptor is written with '$' and converted to dots when the interface is initialized.
     */
    public static final String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');
    public static final int VERSION = 1;

    void cancel(String str, int i, String str2) throws RemoteException;

    void cancelAll(String str) throws RemoteException;

    int getInterfaceVersion() throws RemoteException;

    void notify(String str, int i, String str2, Notification notification) throws RemoteException;
}
