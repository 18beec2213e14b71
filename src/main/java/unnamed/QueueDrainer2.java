/*
 * Worker loop that takes queued items from its QueueProcessor and processes them one at a time
 * until the processor's stopped flag is set.
 */
package unnamed;

public final class QueueDrainer2 implements Runnable {
    public final QueueProcessor owner;

    public QueueDrainer2(QueueProcessor processor) {
        this.owner = processor;
    }

    @Override
    public void run() {
        QueueProcessor processor = this.owner;
        while (!processor.stopped) {
            try {
                processor.process((QueuedItem) processor.queue.remove());
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the loop goes on; only the stopped flag ends
                // it.
                Thread.currentThread().interrupt();
            }
        }
    }
}
