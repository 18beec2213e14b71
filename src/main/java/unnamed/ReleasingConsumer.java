/*
 * Shared consumer that casts each accepted object to Releasable and releases it.
 */
package unnamed;

public final class ReleasingConsumer implements ObjectConsumer {

    public static final ReleasingConsumer INSTANCE = new ReleasingConsumer();

    @Override
    public final void accept(Object obj) {
        ((Releasable) obj).release();
    }
}
