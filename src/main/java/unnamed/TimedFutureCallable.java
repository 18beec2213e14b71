/*
 * Callable that loads the request through the task's loader and blocks for the result until a
 * timeout in seconds, taken from a client flag.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcbv;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TimedFutureCallable implements Callable {
    public final RequestTaskSource task;
    public final zzcbv request;

    public TimedFutureCallable(RequestTaskSource task, zzcbv request) {
        this.task = task;
        this.request = request;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException, TimeoutException {
        // The flag is read again on every call, so each call uses the current timeout. If the load
        // does not finish in time, get throws TimeoutException, and a failed load comes out as
        // ExecutionException.
        return (StreamResponse)this.task.requestLoader.load(this.request).get(((Integer)ClientFlags.getReader().read(AdSettings.requestTimeoutFlag)).intValue(), TimeUnit.SECONDS);
    }
}
