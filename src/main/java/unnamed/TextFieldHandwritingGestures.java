/*
 * Routes handwriting gestures on a text field to HandwritingGestureHandler.
 * performHandwritingGesture forwards the gesture, then delivers the handler's int result to the
 * consumer, either directly or through the given executor. previewHandwritingGesture returns the
 * handler's boolean result. Without field state, perform reports 3 and preview returns false, and
 * neither calls the handler.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class TextFieldHandwritingGestures {
    public static final TextFieldHandwritingGestures INSTANCE = new TextFieldHandwritingGestures();

    public final void performHandwritingGesture(TextFieldInputState textFieldState, TextFieldSelectionManager textFieldSelectionManager, HandwritingGesture handwritingGesture, TextLayoutInfo textLayoutResultProxy, Executor executor, IntConsumer intConsumer, RequestFocusCallback requestFocus) {
        int resultCode;
        if (textFieldState != null) {
            HandwritingGestureHandler handwritingGestureHandler = HandwritingGestureHandler.INSTANCE;
            resultCode = handwritingGestureHandler.performHandwritingGesture$foundation(textFieldState, handwritingGesture, textFieldSelectionManager, textLayoutResultProxy, requestFocus);
        } else {
            resultCode = 3;
        }
        // With no consumer the gesture has still been performed; only the report of the result is
        // skipped.
        if (intConsumer == null) {
            return;
        }
        // With an executor, the report is queued there and may reach the consumer after this
        // method returns. Otherwise the consumer runs on the calling thread before the method
        // returns.
        if (executor != null) {
            executor.execute(new ConsumerRunnable(intConsumer, resultCode, 0));
        } else {
            intConsumer.accept(resultCode);
        }
    }

    public final boolean previewHandwritingGesture(TextFieldInputState textFieldState, TextFieldSelectionManager textFieldSelectionManager, PreviewableHandwritingGesture gesture, CancellationSignal cancellationSignal) {
        // Preview goes to the handler only when state exists; the cancellation signal is passed
        // along unchanged.
        if (textFieldState != null) {
            return HandwritingGestureHandler.INSTANCE.previewHandwritingGesture$foundation(textFieldState, gesture, textFieldSelectionManager, cancellationSignal);
        }
        return false;
    }
}
