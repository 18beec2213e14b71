/*
 * Contract for running a function after a delay; executeDelayed returns an object that
 * removeDelayedExecution later takes.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface DelayedExecutor {
    Object executeDelayed(long delay, Function0 function0);

    void removeDelayedExecution(Object obj);
}
