/*
 * Casts each accepted object to EventPayload and releases it; other types throw
 * ClassCastException.
 */
package unnamed;

public final class Disposer implements PayloadConsumer {
    public static final Disposer INSTANCE = new Disposer();

    @Override
    public final void accept(Object obj) {
        ((EventPayload) obj).release();
    }
}
