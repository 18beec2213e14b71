/*
 * Flow collector that turns each emitted StateValue into a state update. It passes a
 * SwitchCallback holding the action and the value to the store's setState, then returns Unit
 * without suspending.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import net.daum.android.cafe.v5.presentation.base.CafeStateStoreFlow;

public final class StateEmitter implements FlowCollector {

    public final CafeStateStoreFlow stateStore;
    public final Function1 action;

    public StateEmitter(CafeStateStoreFlow stateStore, Function1 action) {
        this.stateStore = stateStore;
        this.action = action;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // The cast throws ClassCastException if the flow emits anything other than a StateValue.
        return emitState((StateValue) value, continuation);
    }

    public final Object emitState(StateValue state, Continuation<? super Unit> continuation) {
        stateStore.getStateStore().setState((Function1) new SwitchCallback(24, action, state));
        return Unit.INSTANCE;
    }
}
