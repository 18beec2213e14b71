/*
 * Declares a queue of operations that subclasses clear, test for emptiness and execute against a
 * node applier, a Compose Applier, a recompose sink and an execution context.
 */
package unnamed;

import androidx.compose.runtime.Applier;

public abstract class CommandQueue extends OperationListBase {
    public static final int $stable = 0;

    public abstract void clear();

    public abstract void execute(NodeApplier nodeApplier, Applier composeNodeCoordinator, RecomposeEventSink recomposeEventSink, ExecutionContext executionContext);

    public abstract boolean isEmpty();

    public final boolean isNotEmpty() {
        return !isEmpty();
    }
}
