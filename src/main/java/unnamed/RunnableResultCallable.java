/*
 * Adapts a Runnable into a Callable that runs it and then returns a result fixed at construction.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RunnableResultCallable implements Callable {
    /**
     * Variant tag; both branches of call behave identically, so any int gives the same result.
     */
    public final int kind;
    public final Runnable runnable;
    public final Object result;

    public RunnableResultCallable(Runnable runnable, Object obj, int i) {
        this.kind = i;
        this.runnable = runnable;
        this.result = obj;
    }

    @Override
    public final Object call() {
        // Every variant runs the task and hands back the fixed result.
        switch (this.kind) {
            case 0:
                // If run throws, the exception propagates out of call and the result is never
                // returned.
                this.runnable.run();
                return this.result;
            default:
                this.runnable.run();
                return this.result;
        }
    }
}
