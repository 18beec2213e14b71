/*
 * Stateless consumer that casts each received object to AdContainer and calls dispatch on it.
 */
package unnamed;

public final class CompletionCallback4 implements MessageConsumer {
    public static final CompletionCallback4 INSTANCE = new CompletionCallback4();

    @Override
    public final void accept(Object o) {
        ((AdContainer) o).dispatch();
    }
}
