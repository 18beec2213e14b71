/*
 * Static helpers around Android's Notification.MessagingStyle: reading a Person stored in a style
 * bundle, setting the group-conversation flag, and building a style for a given Person.
 */
package unnamed;

import android.app.Notification;
import android.app.Person;
import android.os.Bundle;
import android.os.Parcelable;

public abstract class NotificationStyleHelper {
    public static PersonCompat getPersonFromBundle(Bundle msgStyleBundle, String key) {
        // Returns null when the key is missing or holds anything other than a platform Person.
        Parcelable personBundle = msgStyleBundle.getParcelable(key);
        if (personBundle instanceof Person) {
            return PersonCompat.fromAndroidPerson((Person) personBundle);
        }
        return null;
    }

    public static Notification.MessagingStyle setGroupConversationFlag(Notification.MessagingStyle msgStyle, boolean z) {
        return msgStyle.setGroupConversation(z);
    }

    public static Notification.MessagingStyle createMessagingStyle(Person person) {
        return new Notification.MessagingStyle(person);
    }
}
