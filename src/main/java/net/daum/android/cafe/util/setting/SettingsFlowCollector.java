package net.daum.android.cafe.util.setting;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Forwards every value emitted by a flow into the wrapped MutableStateFlow, so the flow's updates
 * become that state's updates.
 */
public final class SettingsFlowCollector implements FlowCollector<Object> {
    public final MutableStateFlow<Object> collector;

    public SettingsFlowCollector(MutableStateFlow<Object> mutableLoadState) {
        this.collector = mutableLoadState;
    }

    @Override // FlowCollector
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        return this.collector.emit(value, continuation);
    }
}
