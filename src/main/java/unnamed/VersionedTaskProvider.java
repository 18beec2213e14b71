/*
 * RetryTask that submits a new AdServicesVersionCallable, bound to this provider, to the executor
 * on every provide call and returns that future. It reports a fixed version and exposes the
 * VersionInfoParcel as a public field.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class VersionedTaskProvider implements RetryTask {
    public final CloseableExecutorService executor;
    public final VersionInfoParcel versionInfo;

    public VersionedTaskProvider(VersionInfoParcel versionInfoParcel, CloseableExecutorService executorService) {
        versionInfo = versionInfoParcel;
        executor = executorService;
    }

    @Override
    public final ResultFuture provide() {
        // A new callable is made per call, so repeated provide calls each submit separate work.
        AdServicesVersionCallable callable = new AdServicesVersionCallable(this);
        CloseableExecutorService executorService = executor;
        ResultFuture future = executorService.submitCallable(callable);
        return future;
    }

    @Override
    public final int getVersion() {
        return 54;
    }
}
