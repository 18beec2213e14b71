package net.daum.android.cafe.util.setting;

import unnamed.MutableLoadState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Forwards every value emitted by a flow into the wrapped MutableLoadState, so the flow's updates
 * become that state's updates.
 */
public final class SettingsFlowCollector implements FlowCollector<Object> {
    public final MutableLoadState collector;

    public SettingsFlowCollector(MutableLoadState mutableLoadState) {
        this.collector = mutableLoadState;
    }

    @Override // FlowCollector
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        return this.collector.emit(value, continuation);
    }
}
