/*
 * A Runnable that hands one stored TaskArgument to one stored TaskTarget when run, so the call can
 * be queued and executed later on whatever thread runs it.
 */
package unnamed;

public final class DispatchRunnable4 implements Runnable {
    public final int variant;
    public final TaskArgument mArg;
    public final TaskTarget mTarget;

    public DispatchRunnable4(TaskTarget taskTarget, TaskArgument taskArgument, int i) {
        this.variant = i;
        this.mTarget = taskTarget;
        this.mArg = taskArgument;
    }

    @Override
    public final void run() {
        int i = this.variant;
        TaskArgument taskArgument = this.mArg;
        // Each variant value ends in the same handle call with the same argument, so variant does
        // not change what run does.
        switch (i) {
            case 0:
                TaskTarget taskTarget = this.mTarget;
                taskTarget.handle(taskArgument);
                return;
            default:
                TaskTarget taskTarget2 = this.mTarget;
                taskTarget2.handle(taskArgument);
                return;
        }
    }
}
