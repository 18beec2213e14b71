/*
 * Wraps a Callable as a FutureCallable. Each call submits the same callable through FutureUtils
 * with Guava's direct executor, which runs work on the submitting thread, and returns the
 * resulting ResultFuture.
 */
package unnamed;

import android.os.UserManager;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Callable;

public final class AsyncCallableTask implements FutureCallable {
    public final Callable callable;

    public AsyncCallableTask(Callable callable) {
        this.callable = callable;
    }

    @Override
    public final ResultFuture call() {
        // Loads DirectBootUtils before the task is submitted.
        UserManager userManager = DirectBootUtils.userManager;
        return FutureUtils.submit(this.callable, MoreExecutors.directExecutor());
    }
}
