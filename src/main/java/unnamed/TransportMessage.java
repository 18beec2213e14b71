/*
 * Base for outgoing messages that have a name, an encoding and a context. builder returns the
 * default builder, and getPayload passes the event's payload through the message's transformer.
 */
package unnamed;

public abstract class TransportMessage {
    public static TransportMessageBuilder builder() {
        return new DefaultTransportMessageBuilder();
    }

    public byte[] getPayload() {
        // getPayload assumes the concrete type is DefaultTransportMessage; any other subclass
        // would throw a ClassCastException here.
        DefaultTransportMessage message = (DefaultTransportMessage) this;
        return (byte[]) message.transformer.apply(message.event.getPayload());
    }

    public abstract Job2 getTransportContext();

    public abstract String getTransportName();

    public abstract PayloadEncoding getEncoding();
}
