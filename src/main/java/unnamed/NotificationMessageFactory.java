/*
 * Static helper that sets a MIME type and content Uri on a MessagingStyle message and returns it.
 */
package unnamed;

import android.app.Notification;
import android.net.Uri;

public abstract class NotificationMessageFactory {
    public static Notification.MessagingStyle.Message withData(Notification.MessagingStyle.Message message, String str, Uri uri) {
        return message.setData(str, uri);
    }
}
