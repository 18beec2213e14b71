/*
 * Runnable that makes one queue call, process(item, position), with the values captured at
 * construction.
 */
package unnamed;

public final class DispatchRunnable10 implements Runnable {
    public final AdRequestQueue queue;
    public final AdItem item;
    public final int position;

    /**
     * Position comes first in the constructor but last in the process call.
     */
    public DispatchRunnable10(int position, AdRequestQueue adRequestQueue, AdItem adItem) {
        this.queue = adRequestQueue;
        this.item = adItem;
        this.position = position;
    }

    @Override
    public final void run() {
        AdRequestQueue adRequestQueue = this.queue;
        AdItem adItem = this.item;
        int currentPosition = this.position;
        adRequestQueue.process(adItem, currentPosition);
    }
}
