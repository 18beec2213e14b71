/*
 * Turns a two-argument consumer into a function that hands both arguments to it and then returns
 * the first argument unchanged, so a running accumulator passes through.
 */
package unnamed;

public final class BiFunctionConsumerAdapter implements BiFunction2 {

    public final PairConsumer consumer;

    public Object apply(final Object o, final ResultItem v) {
        this.consumer.accept(o, v);
        return o;
    }

    public BiFunctionConsumerAdapter(final PairConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public Object apply(final Object o, final Object o2) {
        return this.apply(o, (ResultItem) o2);
    }
}
