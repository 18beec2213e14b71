/*
 * A FutureTask built straight from a Callable, with no behavior of its own added.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class CallableFutureTask extends FutureTask {
    public CallableFutureTask(Callable callable) {
        super(callable);
    }
}
