/*
 * Counts completions across a fixed array of futures. When the last one arrives, it cancels them
 * all if cancelPending is set. remaining starts at the array length and each countDown removes
 * one, so countDown is meant to be called once per future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public final class FutureGroup
{
    public final ListenableFuture[] futures;
    public final AtomicInteger remaining;
    public boolean cancelPending = false;
    public boolean mayInterruptIfRunning = true;
    public volatile int state = 0;

    public FutureGroup(ListenableFuture[] futures)
    {
        this.futures = futures;
        this.remaining = new AtomicInteger(futures.length);
    }

    public final void countDown()
    {
        // Only the call that brings the count to exactly 0 acts. decrementAndGet makes that call
        // unique even with concurrent callers, and later calls go negative and do nothing.
        if (this.remaining.decrementAndGet() == 0)
        {
            if (this.cancelPending)
            {
                ListenableFuture[] futures = this.futures;
                int count = futures.length;

                for (int index = 0; index < count; ++index)
                {
                    Future future = futures[index];
                    if (future != null)
                    {
                        // Null slots are skipped; mayInterruptIfRunning, true unless changed, is
                        // passed to each cancel.
                        future.cancel(this.mayInterruptIfRunning);
                    }
                }

            }
        }
    }
}
