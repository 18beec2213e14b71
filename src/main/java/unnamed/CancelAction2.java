package unnamed;

import kotlin.Unit;

public final class CancelAction2 implements NoArgFunction {
    public final Subscription2 $job;

    public CancelAction2(Subscription2 job) {
        this.$job = job;
    }

    public final void cancelJob() {
        this.$job.cancel();
    }

    /**
     * Cancels the captured subscription and returns UnitValue, so this fits wherever a
     * NoArgFunction is expected.
     */
    @Override
    public Object invoke() {
        cancelJob();
        return Unit.INSTANCE;
    }
}
