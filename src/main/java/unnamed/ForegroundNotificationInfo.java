/*
 * Value holding a notification id, a Notification and a foreground service type. Equality, hashing
 * and the text form are all built from these three fields.
 */
package unnamed;

import android.app.Notification;

public final class ForegroundNotificationInfo {
    public final int foregroundServiceType;
    public final Notification notification;
    public final int notificationId;

    /**
     * The two-argument form sets the foreground service type to 0.
     */
    public ForegroundNotificationInfo(int i, Notification notification) {
        this(i, notification, 0);
    }

    public ForegroundNotificationInfo(int i, Notification notification, int i2) {
        this.notificationId = i;
        this.notification = notification;
        this.foregroundServiceType = i2;
    }

    public int getNotificationId() {
        return this.notificationId;
    }

    public Notification getNotification() {
        return this.notification;
    }

    public int getForegroundServiceType() {
        return this.foregroundServiceType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing exact classes means an object of any other class, even with the same fields,
        // is never equal.
        if (obj == null || ForegroundNotificationInfo.class != obj.getClass()) {
            return false;
        }
        ForegroundNotificationInfo foregroundNotificationInfo = (ForegroundNotificationInfo) obj;
        if (this.notificationId != foregroundNotificationInfo.notificationId) {
            return false;
        }
        if (this.foregroundServiceType != foregroundNotificationInfo.foregroundServiceType) {
            return false;
        }
        // The notifications are compared last, by calling equals on this object's notification. A
        // null notification here raises NullPointerException once the id and the type match.
        return this.notification.equals(foregroundNotificationInfo.notification);
    }

    @Override
    public int hashCode() {
        // Uses the multiplier 31. For example, id 1, type 0 and notification hash h give
        // (1*31+0)*31+h = 961+h. Int overflow simply wraps.
        return (((this.notificationId * 31) + this.foregroundServiceType) * 31) + this.notification.hashCode();
    }

    @Override
    public String toString() {
        // The text uses the label ForegroundInfo and m-prefixed field names, so logs show that
        // form rather than this class's own names.
        return "ForegroundInfo{mNotificationId=" + this.notificationId + ", mForegroundServiceType=" + this.foregroundServiceType + ", mNotification=" + this.notification + '}';
    }
}
