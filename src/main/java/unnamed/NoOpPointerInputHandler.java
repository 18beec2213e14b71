/*
 * Shared pointer input handler whose invoke returns Unit at once.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class NoOpPointerInputHandler extends Object implements PointerInputEventHandler {
    /**
     * One shared instance is created when the class loads.
     */
    public static final NoOpPointerInputHandler INSTANCE;

    static {
        NoOpPointerInputHandler obj = new NoOpPointerInputHandler();
        INSTANCE = obj;
    }

    @Override
    public final Object invoke(PointerHandlerScope pointerHandlerScope, ContinuationHandle<? super Unit> continuation) {
        // Returns immediately without suspending or reading from the scope.
        return Unit.INSTANCE;
    }
}
