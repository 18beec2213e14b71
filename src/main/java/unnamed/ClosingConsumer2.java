/*
 * A shared, stateless consumer that closes each Resource passed to it.
 */
package unnamed;

public final class ClosingConsumer2 implements Consumer3 {
    public static final ClosingConsumer2 instance = new ClosingConsumer2();

    @Override
    public final void accept(Object obj) {
        ((Resource) obj).close();
    }
}
