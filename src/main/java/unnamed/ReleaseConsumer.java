/*
 * Stateless shared callback that releases each AdEvent it is handed.
 */
package unnamed;

public final class ReleaseConsumer implements Callback7 {
    public static final ReleaseConsumer INSTANCE = new ReleaseConsumer();

    @Override
    public final void accept(Object obj) {
        consume(obj);
    }

    /**
     * Any object that is not an AdEvent throws ClassCastException.
     */
    public final void consume(Object obj) {
        ((AdEvent) obj).release();
    }
}
