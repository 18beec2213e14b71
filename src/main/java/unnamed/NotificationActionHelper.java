/*
 * Static wrapper around Notification.Action.isAuthenticationRequired that keeps the platform call
 * in one place.
 */
package unnamed;

import android.app.Notification;

public abstract class NotificationActionHelper {
    public static boolean isAuthenticationRequired(Notification.Action action) {
        return action.isAuthenticationRequired();
    }

}
