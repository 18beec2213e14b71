/*
 * Shared pointer-input handler that ignores its scope and returns Unit at once, so it handles no
 * pointer events and never suspends.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

public final class NoOpPointerInputHandler2 implements PointerInputEventHandler {
    public static final NoOpPointerInputHandler2 INSTANCE = new NoOpPointerInputHandler2();

    @Override
    public final Object invoke(PointerInputScope scope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
