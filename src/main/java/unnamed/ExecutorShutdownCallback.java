/*
 * Wraps a load callback so that the thread pool executor is shut down after the first result,
 * success or failure, has been passed on.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;
import androidx.emoji2.text.MetadataRepo;

public final class ExecutorShutdownCallback extends LoadCallback {
    public final LoadCallback callback;
    public final ThreadPoolExecutor executor;

    public ExecutorShutdownCallback(LoadCallback loadcallback, ThreadPoolExecutor threadPoolExecutor) {
        this.callback = loadcallback;
        this.executor = threadPoolExecutor;
    }

    @Override
    public void onFailed(Throwable th) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.callback.onFailed(th);
        } finally {
            // Being in finally, the shutdown runs even if the wrapped callback throws. shutdown
            // lets already queued tasks finish but rejects new ones.
            threadPoolExecutor.shutdown();
        }
    }

    @Override
    public void onLoaded(MetadataRepo loadResult) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.callback.onLoaded(loadResult);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }
}
