/*
 * Retry task of version 13 whose createFetcher submits a new ProviderFactory13Task, given this
 * factory, to the executor and returns the resulting future.
 */
package unnamed;

import android.content.Context;

public final class ProviderFactory13 implements RetryTask {
    public final CloseableExecutorService builder;
    public final Context context;

    public ProviderFactory13(CloseableExecutorService closeableExecutorService, Context context) {
        this.builder = closeableExecutorService;
        this.context = context;
    }

    @Override
    public final ResultFuture createFetcher() {
        // A new task is made on each call, so repeated calls submit separate runs.
        ProviderFactory13Task task = new ProviderFactory13Task(this);
        return this.builder.submitCallable(task);
    }

    @Override
    public final int getVersion() {
        return 13;
    }
}
