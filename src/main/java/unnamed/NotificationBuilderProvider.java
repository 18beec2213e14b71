/*
 * Supplies a Notification.Builder to callers through a single getter.
 */
package unnamed;

import android.app.Notification;

public interface NotificationBuilderProvider {
    Notification.Builder getBuilder();
}
