/*
 * Interface for an editor that an input method talks to. It exposes the text, takes key events,
 * committed content, IME actions and handwriting gestures, and runs edits, including batch edits.
 * The inherited members work on transformed text, and two mapping methods convert long values to
 * and from it.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.KeyEvent;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

public interface TextInputConnection extends TransformedTextEditor {

    @Override
    int getTransformedLength();

    InputText getText();

    void updateTouchMode(boolean z);

    void requestCursorUpdates(int i);

    int performHandwritingGesture(HandwritingGesture handwritingGesture);

    /**
     * The CancellationSignal lets the caller cancel the preview of the gesture.
     */
    boolean previewHandwritingGesture(PreviewableHandwritingGesture previewableHandwritingGesture, CancellationSignal cancellationSignal);

    @Override
    boolean beginBatchEdit();

    @Override
    boolean endBatchEdit();

    void sendKeyEvent(KeyEvent keyEvent);

    boolean onCommitContent(ContentPayload contentPayload);

    void onImeAction_KlQnJC8(int i);

    @Override
    void edit(EditBlock block);

    @Override
    long mapToTransformed_GEjPoXI(long j);

    @Override
    long mapFromTransformed_GEjPoXI(long j);

}
