/*
 * Exposes a PushNotificationStore through a single property.
 */
package unnamed

interface NotificationDataProvider {
    val notificationDataRepository: PushNotificationStore
}
