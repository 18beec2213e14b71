/*
 * Reports every message type as unsupported and throws if message info is requested anyway.
 */
package unnamed;

public final class NoOpMessageInfoFactory implements MessageInfoFactory4 {

    @Override
    public boolean isSupported(Class<?> messageType) {
        return false;
    }

    @Override
    public MessageInfo messageInfoFor(Class<?> clazz) {
        throw new IllegalStateException("This should never be called.");
    }
}
