/*
 * Performs the lock-free field updates behind a future's waiter stack, listener list and value,
 * using AtomicReferenceFieldUpdater instances. Waiter thread and next links are written with
 * lazySet. The waiters, listeners and value fields change by compare-and-set. The two getAndSet
 * methods detach a whole list by swapping in a tombstone, so later compare-and-set calls that
 * expect the old head fail.
 */
package unnamed;

import com.google.android.gms.internal.ads.h1;
import com.google.android.gms.internal.ads.i1;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Waiter, listener and value updates backed by {@link AtomicReferenceFieldUpdater}.
 */
public final class FutureAtomicHelper extends AtomicHelperBase {
  public static final AtomicReferenceFieldUpdater threadUpdater =
      AtomicReferenceFieldUpdater.newUpdater(FutureWaiter.class, Thread.class, "");
  public static final AtomicReferenceFieldUpdater nextUpdater =
      AtomicReferenceFieldUpdater.newUpdater(FutureWaiter.class, FutureWaiter.class, "");
  public static final AtomicReferenceFieldUpdater waitersUpdater =
      AtomicReferenceFieldUpdater.newUpdater(i1.class, FutureWaiter.class, "");
  public static final AtomicReferenceFieldUpdater listenersUpdater =
      AtomicReferenceFieldUpdater.newUpdater(i1.class, ExecutionNode.class, "");
  public static final AtomicReferenceFieldUpdater valueUpdater =
      AtomicReferenceFieldUpdater.newUpdater(i1.class, Object.class, "");

  @Override
  public final void setWaiterThread(FutureWaiter waiter, Thread newValue) {
    // lazySet makes an ordered write without a full fence, so other threads may see the new value
    // later than they would after a volatile set.
    threadUpdater.lazySet(waiter, newValue);
  }

  @Override
  public final void setWaiterNext(FutureWaiter waiter, FutureWaiter newValue) {
    nextUpdater.lazySet(waiter, newValue);
  }

  @Override
  public final boolean casWaiters(
      i1 future, FutureWaiter expect, FutureWaiter update) {
    AtomicReferenceFieldUpdater updater;
    // Retry while the field still holds the expected value.
    do {
      updater = waitersUpdater;
      // Returns false only after reading a value other than expect. A failed compare-and-set while
      // the field still equals expect is retried, not reported.
      if (updater.compareAndSet(future, expect, update)) {
        return true;
      }
    } while (updater.get(future) == expect);
    return false;
  }

  @Override
  public final boolean casListeners(h1 future, ExecutionNode expect, ExecutionNode update) {
    AtomicReferenceFieldUpdater updater;
    // Retry while the field still holds the expected value.
    do {
      updater = listenersUpdater;
      if (updater.compareAndSet(future, expect, update)) {
        return true;
      }
    } while (updater.get(future) == expect);
    return false;
  }

  @Override
  public final FutureWaiter getAndSetWaiters(h1 future) {
    // Returns every waiter queued so far and leaves the tombstone in place. waitersUpdater is
    // bound to i1, so future must be an i1 at run time or the updater throws.
    FutureWaiter tombstone = FutureWaiter.TOMBSTONE;
    return (FutureWaiter) waitersUpdater.getAndSet(future, tombstone);
  }

  @Override
  public final ExecutionNode getAndSetListeners(
      h1 future) {
    ExecutionNode tombstone = ExecutionNode.TOMBSTONE;
    return (ExecutionNode) listenersUpdater.getAndSet(future, tombstone);
  }

  @Override
  public final boolean casValue(i1 future, Object expect, Object update) {
    AtomicReferenceFieldUpdater updater;
    // Retry while the field still holds the expected value.
    do {
      updater = valueUpdater;
      if (updater.compareAndSet(future, expect, update)) {
        return true;
      }
    } while (updater.get(future) == expect);
    return false;
  }
}
