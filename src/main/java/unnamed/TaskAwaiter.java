/*
 * Waits for a Tasks API Task with a bounded timeout, even on the main thread, then maps its final
 * state to a result or an exception; the latch is handed to a continuation that runs on one shared
 * single-thread executor. awaitUninterruptibly waits on a latch while absorbing interrupts.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class TaskAwaiter {
    public static final ExecutorService executor = ExecutorUtils.buildSingleThreadExecutorService("awaitEvenIfOnMainThread task continuation executor");

    @Deprecated
    public static <T> T awaitEvenIfOnMainThread(Task task) throws InterruptedException, TimeoutException {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        task.continueWith(executor, new CrashReportLatchCallback(countDownLatch));
        // The main thread waits 3000 ms and other threads 4000 ms; the await result is ignored,
        // and the task's state alone decides the outcome.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            countDownLatch.await(3000L, TimeUnit.MILLISECONDS);
        } else {
            countDownLatch.await(4000L, TimeUnit.MILLISECONDS);
        }
        if (task.isSuccessful()) {
            return (T) task.getResult();
        }
        if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        }
        // Complete but neither successful nor canceled means failed; the null return runs only if
        // throwIllegalState returns.
        if (task.isComplete()) {
            AdLog.throwIllegalState(task.getException());
            return null;
        }
        throw new TimeoutException();
    }

    public static boolean awaitUninterruptibly(CountDownLatch countDownLatch, long timeout, TimeUnit timeUnit) {
        boolean interrupted = false;
        try {
            long nanos = timeUnit.toNanos(timeout);
            long nanoTime = System.nanoTime() + nanos;
            while (true) {
                try {
                    return countDownLatch.await(nanos, TimeUnit.NANOSECONDS);
                } catch (InterruptedException e) {
                    interrupted = true;
                    // Retry with the time left to the fixed deadline: a 2 s timeout interrupted at
                    // 0.5 s waits about 1.5 s more.
                    nanos = nanoTime - System.nanoTime();
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
