/*
 * Adapts a Runnable to a one-argument function that requires a LoadTrigger argument, runs the
 * action and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RunnableInvoker implements Function1 {
    public final int mode;
    public final Runnable action;

    public RunnableInvoker(Runnable runnable, int i) {
        this.mode = i;
        this.action = runnable;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Runnable runnable = this.action;
        Object objInvoke = obj;
        // Both branches behave the same: the cast requires a LoadTrigger, getClass throws on null,
        // and then the action runs.
        switch (mode) {
            case 0:
                ((LoadTrigger) objInvoke).getClass();
                runnable.run();
                return Unit.INSTANCE;
            default:
                ((LoadTrigger) objInvoke).getClass();
                runnable.run();
                return Unit.INSTANCE;
        }
    }
}
