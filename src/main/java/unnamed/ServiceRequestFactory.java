/*
 * Task provider that submits a new JsonResultCallable to the held executor on each provide call
 * and reports version 45. The constructor keeps only the executor.
 */
package unnamed;

import android.content.Context;

public final class ServiceRequestFactory implements RetryTask {
    public final CloseableExecutorService client;

    public ServiceRequestFactory(EmptyHolder7 emptyHolder, CloseableExecutorService closeableExecutorService, Context context) {
        this.client = closeableExecutorService;
    }

    @Override
    public final ResultFuture provide() {
        return this.client.submitCallable(new JsonResultCallable());
    }

    @Override
    public final int getVersion() {
        return 45;
    }
}
