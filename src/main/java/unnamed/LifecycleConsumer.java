/*
 * Stateless singleton consumer that casts each callback to AdCallbackInterface and calls
 * onAdClosed on it.
 */
package unnamed;

public final class LifecycleConsumer implements ObjectConsumer {
    public static final LifecycleConsumer INSTANCE = new LifecycleConsumer();

    @Override
    public final void accept(Object callback) {
        ((AdCallbackInterface) callback).onAdClosed();
    }
}
