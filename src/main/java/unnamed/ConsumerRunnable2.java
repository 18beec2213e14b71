/*
 * Defers passing a fixed value to a consumer until run, so the call can be posted to an executor
 * or thread.
 */
package unnamed;

public final class ConsumerRunnable2 implements Runnable {
    public final Consumer consumer;
    public final Object value;

    public ConsumerRunnable2(Consumer consumer, Object value) {
        this.consumer = consumer;
        this.value = value;
    }

    @Override
    public void run() {
        consumer.accept(value);
    }
}
