/*
 * Adapts cancelling a Subscription2 to a no-argument Kotlin function: invoking it calls cancel on
 * the held job and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CancelAction implements Function0 {
    public final Subscription2 $job;

    public final void cancelJob() {
        this.$job.cancel();
    }

    public CancelAction(Subscription2 subscription2) {
        this.$job = subscription2;
    }

    @Override
    public Object invoke() {
        cancelJob();
        return Unit.INSTANCE;
    }
}
