/*
 * Task executor that runs disk work on a fixed pool of four threads and posts other work to the
 * main looper. Its Handler is created lazily on the first post.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MainThreadTaskExecutor extends MainThreadExecutor5 {
    public final ExecutorService diskIoExecutor;
    public volatile Handler mainHandler;
    public final Object handlerLock = new Object();

    public MainThreadTaskExecutor() {
        diskIoExecutor = Executors.newFixedThreadPool(4, new DiskIoThreadFactory());
    }

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        diskIoExecutor.execute(runnable);
    }

    @Override
    public boolean isMainThread() {
        // Compares thread identity, so the result is true only on the main looper's own thread.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        // Double-checked locking: the volatile read lets later calls skip the lock, and the second
        // check inside the lock stops two racing threads from each creating a handler.
        if (mainHandler == null) {
            synchronized (handlerLock) {
                if (mainHandler == null) {
                    mainHandler = AsyncHandlerCreator.createAsync(Looper.getMainLooper());
                }
            }
        }
        mainHandler.post(runnable);
    }
}
