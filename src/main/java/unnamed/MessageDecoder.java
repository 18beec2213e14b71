/*
 * Stateless function shared through INSTANCE: it casts its input to Message2 and returns
 * MessageParser.parse of it.
 */
package unnamed;

public final class MessageDecoder implements GeneralSecurityFunction {

    public static final MessageDecoder INSTANCE = new MessageDecoder();

    @Override
    public final Object apply(KeyParams2 message) {
        return MessageParser.parse((Message2) message);
    }
}
