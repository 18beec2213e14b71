/*
 * Adapts a Runnable to Callable: call runs it and returns null, and any exception thrown by run
 * propagates.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RunnableCallable implements Callable {
    public final Runnable runnable;

    public RunnableCallable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public Void call() {
        this.runnable.run();
        return null;
    }
}
