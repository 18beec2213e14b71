/*
 * Singleton consumer whose accept fails on every call: null input throws NullPointerException from
 * getClass, and any other input throws ClassCastException.
 */
package unnamed;

public final class RejectingConsumer implements Consumer3 {
    public static final RejectingConsumer INSTANCE = new RejectingConsumer();
    @Override
    public final void accept(Object obj) {
        obj.getClass();
        throw new ClassCastException();
    }
}
