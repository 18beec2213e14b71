/*
 * Returns a BundleSender at once and, after AdsPreconditions.check, runs an AdIdFetcher holding it
 * on a shared executor, but only for an eligible context.
 */
package unnamed;

import android.content.Context;

public final class AdRequestStarter {
    public final ResultFuture startRequest(Context context, int i) {
        BundleSender bundleSender = new BundleSender();
        AdsPreconditions.check();
        if (ContextChecks.isEligible(context)) {
            ExecutorHolder3.executor.execute(new AdIdFetcher(this, context, bundleSender));
        }
        return bundleSender;
    }
}
