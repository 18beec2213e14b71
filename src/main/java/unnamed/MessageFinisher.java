/*
 * Shared stateless consumer that calls finish on each EventPayload it receives.
 */
package unnamed;

public final class MessageFinisher implements Consumer3 {
    public static final MessageFinisher INSTANCE = new MessageFinisher();

    @Override
    public final void accept(Object obj) {
        EventPayload builder = (EventPayload) obj;
        builder.finish();
    }
}
