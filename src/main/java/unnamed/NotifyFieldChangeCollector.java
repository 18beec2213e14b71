/*
 * On each flow emission, asks the binding's b0.a() for a BindingHost. When one exists, it reports
 * a field change with b0.b, b0.getTarget() and 0. The emitted value is never read, and emit
 * returns Unit without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class NotifyFieldChangeCollector implements FlowCollector {
    public final androidx.databinding.a binding;

    public NotifyFieldChangeCollector(androidx.databinding.a listener) {
        this.binding = listener;
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> $completion) {
        androidx.databinding.a listener = this.binding;
        BindingHost host = listener.b0.a();
        if (host != null) {
            host.handleFieldChange(listener.b0.b, listener.b0.getTarget(), 0);
        }
        return Unit.INSTANCE;
    }
}
