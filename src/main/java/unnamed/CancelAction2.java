/*
 * Kotlin zero-argument function that cancels the Subscription2 given to its constructor; invoke
 * calls cancelJob and returns Unit, so the instance can be passed as a callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CancelAction2 implements Function0 {
    public final Subscription2 $job;

    public CancelAction2(Subscription2 job) {
        this.$job = job;
    }

    public final void cancelJob() {
        this.$job.cancel();
    }

    @Override
    public Object invoke() {
        cancelJob();
        return Unit.INSTANCE;
    }
}
