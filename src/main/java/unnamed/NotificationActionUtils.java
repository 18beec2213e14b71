/*
 * Static wrapper reporting whether a notification action allows system-generated replies.
 */
package unnamed;

import android.app.Notification;

public abstract class NotificationActionUtils {
	public static boolean allowsGeneratedReplies(Notification.Action action) {
		return action.getAllowGeneratedReplies();
	}
}
