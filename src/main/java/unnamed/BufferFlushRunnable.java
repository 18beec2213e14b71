/*
 * Reports a pending event count for one ad item to the queue, then calls scheduleRefresh on the
 * queue with 0.
 */
package unnamed;

public final class BufferFlushRunnable implements Runnable {
  public final int count;
  public final AdItem adItem;
  public final AdRequestQueue adRequestQueue;

  public BufferFlushRunnable(int count, AdRequestQueue adRequestQueue, AdItem adItem) {
    this.adRequestQueue = adRequestQueue;
    this.count = count;
    this.adItem = adItem;
  }

  public final void run() {
    // A count of zero or less skips only the report; the refresh call still runs.
    if (count > 0) {
      adRequestQueue.reportAdEvent(this.adItem, count);
    }

    adRequestQueue.scheduleRefresh(0L);
  }
}
