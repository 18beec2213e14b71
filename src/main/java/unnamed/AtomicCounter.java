/*
 * Wraps a single AtomicInteger so several threads can share one counter; each method does one
 * atomic read or read-modify-write and returns the resulting value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicCounter {
   public final AtomicInteger counter;

   public AtomicCounter(int initialValue) {
      this.counter = new AtomicInteger(initialValue);
   }

   public final int decrementAndGet$navigation_runtime() {
      return this.counter.decrementAndGet();
   }

   public final int get$navigation_runtime() {
      return this.counter.get();
   }

   public final int incrementAndGet$navigation_runtime() {
      return this.counter.incrementAndGet();
   }
}
