/*
 * Holds the arguments of one notification post and replays them onto a notification side channel
 * when sent.
 */
package unnamed;

import android.app.Notification;
import android.os.RemoteException;

public final class NotifyTask implements RemoteSender {

    /**
     * All four fields are final and set only in the constructor, so every send passes the same
     * values.
     */
    public final String packageName;
    public final int id;
    public final String tag;
    public final Notification notification;

    public NotifyTask(String packageName, int id, String tag, Notification notification) {
        this.packageName = packageName;
        this.id = id;
        this.tag = tag;
        this.notification = notification;
    }

    @Override
    public void send(NotificationSideChannel sideChannel) throws RemoteException {
        // Any RemoteException from the side channel propagates to the caller of send.
        sideChannel.notify(packageName, id, tag, notification);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("NotifyTask[");
        sb.append("packageName:").append(packageName);
        sb.append("");
        sb.append(id);
        sb.append(", tag:");
        return HashUtils.appendTwoStrings(tag, "]", sb);
    }
}
