/*
 * Pairs a notification builder with a tag. The id is always zero because the constructor sets no
 * other value.
 */
package unnamed;

public final class NotificationEntry {
    public final int id;
    public final CustomMetrics.NotificationBuilder notificationBuilder;
    public final String tag;

    public NotificationEntry(CustomMetrics.NotificationBuilder notificationBuilder, String tag) {
        this.notificationBuilder = notificationBuilder;
        this.tag = tag;
        this.id = 0;
    }
}
