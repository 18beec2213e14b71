/*
 * A flow contract that narrows EventFlow2 to collecting into a FlowCollector and exposing the
 * replay cache as a list.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.util.List;
import kotlinx.coroutines.flow.FlowCollector;

public interface ReplaySharedFlow extends EventFlow2 {
    @Override
    Object collect(FlowCollector flowCollector, Continuation continuation);

    @Override
    List getReplayCache();
}
