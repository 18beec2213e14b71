/*
 * Shared consumer whose release casts its argument to the ad callback and calls onVideoEnd.
 */
package unnamed;

public final class ClosableConsumer implements ObjectConsumer {
    public static final ClosableConsumer INSTANCE = new ClosableConsumer();

    @Override
    public final void release(Object obj) {
        ((AdCallbackInterface) obj).onVideoEnd();
    }
}
