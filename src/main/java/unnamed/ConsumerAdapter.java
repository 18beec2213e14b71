package unnamed;

/**
 * Adapts an untyped consumer to a ResultSink by casting each value to StatusResult and forwarding
 * it.
 */
public final class ConsumerAdapter implements ObjectConsumer {

    public final ResultSink consumer;

    @Override
    public void accept(Object value) {
        accept((StatusResult) value);
    }

    public ConsumerAdapter(ResultSink consumer) {
        this.consumer = consumer;
    }

    public void accept(StatusResult value) {
        // A null result is replaced by StatusResult(-3), so the sink never receives null.
        if (value == null) {
            value = new StatusResult(-3);
        }
        consumer.deliver(value);
    }
}
