/*
 * One shared INSTANCE serves every use. collect returns Unit at once without ever calling the
 * collector, so collecting from it never suspends.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow that completes without emitting any value.
 */
public final class NoOpCollector implements Flow {

    public static final NoOpCollector INSTANCE = new NoOpCollector();

    @Override
    public Object collect(FlowCollector flowCollector, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
