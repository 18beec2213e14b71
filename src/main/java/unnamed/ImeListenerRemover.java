/*
 * Callback that, when invoked with any throwable (possibly null), unregisters the held IME
 * listener from the text field state's a_4 object.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;

public final class ImeListenerRemover implements Function1 {
    public final TransformedTextFieldState state;
    public final ImeListener listener;

    /**
     * Generic Function1 bridge. The cast accepts null, and the result is always Unit.
     */
    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public ImeListenerRemover(TransformedTextFieldState state, ImeListener listener) {
        this.state = state;
        this.listener = listener;
    }

    public final void invoke(Throwable th) {
        this.state.a_4.removeNotifyImeListener$foundation(this.listener);
    }
}
