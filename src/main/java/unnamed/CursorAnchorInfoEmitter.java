/*
 * Receives CursorAnchorInfo values through emit and passes each one to updateCursorAnchorInfo on
 * the held session's c field, then returns Unit right away without suspending. The Object overload
 * only casts and forwards to the typed emit, so a value of another type fails with
 * ClassCastException.
 */
package unnamed;

import kotlin.Unit;

import android.view.inputmethod.CursorAnchorInfo;
import kotlin.coroutines.Continuation;

public final class CursorAnchorInfoEmitter implements ValueCollector {

    public final androidx.compose.foundation.text.input.internal.e session;

    @Override
    public Object emit(Object o, Continuation continuation) {
        return emit((CursorAnchorInfo) o, continuation);
    }

    public CursorAnchorInfoEmitter(androidx.compose.foundation.text.input.internal.e session) {
        this.session = session;
    }

    public final Object emit(CursorAnchorInfo info, Continuation<? super Unit> continuation) {
        session.c.updateCursorAnchorInfo(info);
        return Unit.INSTANCE;
    }
}
