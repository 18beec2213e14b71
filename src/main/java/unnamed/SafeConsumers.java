/*
 * Runs an event consumer and logs any Throwable it throws, with the given message, instead of
 * propagating it. The getClass calls make a null argument throw before the consumer runs.
 */
package unnamed;

public abstract class SafeConsumers {
    public static final void safeAccept(EventConsumer consumer, HandledEvent event, String message) {
        consumer.getClass();
        event.getClass();
        message.getClass();
        try {
            consumer.accept(event);
        } catch (Throwable th) {
            Logger9.get().error(message, "Exception handler threw an exception", th);
        }
    }
}
