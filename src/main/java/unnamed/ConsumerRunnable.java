/*
 * Runnable that passes a stored int to an IntConsumer when run; both mode branches make the same
 * accept call, so the mode does not change the outcome.
 */
package unnamed;

import java.util.function.IntConsumer;

public final class ConsumerRunnable implements Runnable {

    public final int mode;
    public final IntConsumer consumer;
    public final int value;

    /**
     * The value comes second and the mode third, the reverse of the field order.
     */
    public ConsumerRunnable(IntConsumer intConsumer, int i, int i2) {
        this.mode = i2;
        this.consumer = intConsumer;
        this.value = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                this.consumer.accept(this.value);
                return;
            default:
                this.consumer.accept(this.value);
                return;
        }
    }
}
