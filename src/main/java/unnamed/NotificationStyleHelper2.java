/*
 * Static pass-throughs to Notification.MessagingStyle. Each returns the style object the framework
 * call returns, so callers can chain message and conversation-title updates.
 */
package unnamed;

import android.app.Notification;

public abstract class NotificationStyleHelper2 {
    public static Notification.MessagingStyle addMessage(Notification.MessagingStyle messagingStyle, Notification.MessagingStyle.Message message) {
        return messagingStyle.addMessage(message);
    }

    public static Notification.MessagingStyle setConversationTitle(Notification.MessagingStyle messagingStyle, CharSequence charSequence) {
        return messagingStyle.setConversationTitle(charSequence);
    }
}
