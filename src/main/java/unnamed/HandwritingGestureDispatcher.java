/*
 * Forwards Android handwriting gestures, for preview or for execution, to a text input session
 * that must be a TextInputConnectionImpl. When a gesture is performed, its int result is reported
 * to an optional consumer, either through an executor or directly.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;
import androidx.compose.foundation.text.input.internal.TextInputSession;

public final class HandwritingGestureDispatcher {

    public static final HandwritingGestureDispatcher INSTANCE = new HandwritingGestureDispatcher();

    public final boolean previewHandwritingGesture(TextInputSession textInputConnection,
                                                   PreviewableHandwritingGesture previewableHandwritingGesture,
                                                   CancellationSignal cancellationSignal) {
        // The cast throws ClassCastException for any other kind of TextInputSession.
        return ((TextInputConnectionImpl) textInputConnection).previewHandwritingGesture(previewableHandwritingGesture, cancellationSignal);
    }

    public final void performHandwritingGesture(TextInputSession textInputConnection,
                                                HandwritingGesture handwritingGesture,
                                                Executor executor,
                                                IntConsumer intConsumer) {
        int result = ((TextInputConnectionImpl) textInputConnection).performHandwritingGesture(handwritingGesture);
        // The gesture is still performed when no consumer is given; only its result is dropped.
        if (intConsumer == null) {
            return;
        }

        if (executor != null) {
            // With an executor, the consumer receives the result on that executor. Without one,
            // the consumer receives it on the calling thread before this method returns.
            executor.execute(new ConsumerRunnable(intConsumer, result, 1));
        } else {
            intConsumer.accept(result);
        }
    }
}
