/*
 * Recovers from a failed task by recording the exception in the helper's config under the tag
 * TrustlessTokenSignal. It then returns an EmptyResultTask built with null, so the chain continues
 * with an empty result.
 */
package unnamed;

import java.util.function.Function;

public final class FailureHandler implements Function {
    public final DelayedRetryTask helper;

    public FailureHandler(DelayedRetryTask tokenDataSourceHelper) {
        this.helper = tokenDataSourceHelper;
    }

    @Override
    public final Object apply(Object obj) {
        Exception exception = (Exception) obj;
        helper.config.recordException(exception, "TrustlessTokenSignal");
        return new EmptyResultTask(null);
    }
}
