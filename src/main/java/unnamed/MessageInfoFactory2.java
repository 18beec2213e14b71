/*
 * Provider that supports no message type. Callers must check isSupported first, because
 * messageInfoFor always throws.
 */
package unnamed;

public final class MessageInfoFactory2 implements MessageInfoProvider {
    @Override
    public final boolean isSupported(Class messageType) {
        return false;
    }

    @Override
    public final FormatHolder messageInfoFor(Class messageType) {
        throw new IllegalStateException("This should never be called.");
    }
}
