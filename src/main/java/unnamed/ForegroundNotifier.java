/*
 * Contract for posting, updating and cancelling notifications by id, and for starting or stopping
 * foreground work by notification type.
 */
package unnamed;

import android.app.Notification;

public interface ForegroundNotifier {
    void startForeground(int id, int notificationType, Notification n);
    void notify(int id, Notification n);
    void stop(int foregroundNotificationType);

    void cancelNotification(int id);
}
