/*
 * Adapts Consumer4 to BiFunction2: apply passes the item, cast to ResultItem, to the consumer and
 * returns the first argument unchanged.
 */
package unnamed;

public final class ConsumerBiFunction implements BiFunction2 {
    public final Consumer4 consumer;

    public ConsumerBiFunction(Consumer4 consumer) {
        this.consumer = consumer;
    }

    public Object apply(Object value, ResultItem item) {
        this.consumer.accept(item);
        return value;
    }

    @Override
    public Object apply(Object value, Object item) {
        return apply(value, (ResultItem) item);
    }
}
