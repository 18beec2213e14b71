/*
 * Registers and unregisters IntentConsumer listeners for new intents.
 */
package unnamed;

public interface NewIntentRegistry {
    void addOnNewIntentListener(IntentConsumer intentConsumer);

    void removeOnNewIntentListener(IntentConsumer intentConsumer);
}
