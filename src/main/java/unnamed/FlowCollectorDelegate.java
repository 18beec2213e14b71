/*
 * Adapts a ValueEmitter into a FlowCollector, handing each emitted value straight to the delegate.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Forwards every emitted value to a delegate collector.
 */
public final class FlowCollectorDelegate implements FlowCollector {
    public final ValueEmitter delegate;

    public FlowCollectorDelegate(ValueEmitter var1) {
        this.delegate = var1;
    }

    @Override
    public final Object emit(Object var1, Continuation<? super Unit> var2) {
        Object var3 = this.delegate.emit(var1, var2);
        // The suspension marker is passed back so the caller suspends; any other result becomes
        // Unit.
        return var3 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? var3 : Unit.INSTANCE;
    }
}
