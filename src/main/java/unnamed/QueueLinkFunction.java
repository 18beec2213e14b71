/*
 * Iterator step over linked cache entries that returns the entry after previous, or null to stop.
 * Mode 0 follows access-queue links and casts the queue to the g type. Any other mode follows
 * write-queue links with the j type, so a queue of the other type throws ClassCastException.
 */
package unnamed;

import java.util.AbstractQueue;

public final class QueueLinkFunction extends SeedIterator {
   public final int mode;
   public final AbstractQueue queue;

   public QueueLinkFunction(AbstractQueue queue, CacheEntry first, int mode) {
      super(first);
      this.mode = mode;
      this.queue = queue;
   }

   @Override
   public final Object computeNext(Object previous) {
      int currentMode = this.mode;
      CacheEntry next = null;
      AbstractQueue currentQueue = this.queue;
      // reaching the queue's head entry ends the iteration
      switch(currentMode) {
      case 0:
         next = ((CacheEntry)previous).getNextInAccessQueue();
         if (next == ((com.google.common.cache.g)currentQueue).Z) {
            next = null;
         }
         break;
      default:
         next = ((CacheEntry)previous).getNextInWriteQueue();
         if (next == ((com.google.common.cache.j)currentQueue).Z) {
            next = null;
         }
      }

      return next;
   }
}
