package net.daum.android.cafe.util.setting;

import unnamed.MutableLoadState;
import unnamed.Unit;
import unnamed.Continuation;
import unnamed.FlowCollector;

/**
 * Forwards every value emitted by a flow into the wrapped MutableLoadState, so the flow's updates
 * become that state's updates.
 */
public final class SettingsFlowCollector implements FlowCollector {
    public final MutableLoadState collector;

    public SettingsFlowCollector(MutableLoadState mutableLoadState) {
        this.collector = mutableLoadState;
    }

    @Override // unnamed.FlowCollector
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        return this.collector.emit(value, continuation);
    }
}
