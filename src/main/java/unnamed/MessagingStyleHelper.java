/*
 * Static helpers for notification messaging-style messages: one builds a message with a Person
 * sender, and the other merges a bundle into an existing message's extras.
 */
package unnamed;

import android.app.Notification;
import android.app.Person;
import android.os.Bundle;

public abstract class MessagingStyleHelper {
    public static Notification.MessagingStyle.Message createMessage(CharSequence content, long timeStamp, Person sender) {
        return new Notification.MessagingStyle.Message(content, timeStamp, sender);
    }

    public static void addExtras(Notification.MessagingStyle.Message $this$addExtras, Bundle extra) {
        // putAll overwrites any existing extras that share a key with the bundle.
        $this$addExtras.getExtras().putAll(extra);
    }
}
