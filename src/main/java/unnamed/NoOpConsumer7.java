/*
 * Callback that ignores both arguments; accept only reads ApiConstants.VERSION into a local and
 * drops it.
 */
package unnamed;

public final class NoOpConsumer7 implements BiConsumerCallback {
    @Override
    public final void accept(Object obj, Object obj2) {
        int i = ApiConstants.VERSION;
    }

    public static final NoOpConsumer7 INSTANCE = new NoOpConsumer7();
}
