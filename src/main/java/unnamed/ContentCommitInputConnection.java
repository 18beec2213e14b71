/*
 * Wraps an InputConnection so that rich content committed by a keyboard goes to a listener first.
 * The wrapped connection gets the content only when the listener returns false.
 */
package unnamed;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;
import androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener;

public final class ContentCommitInputConnection extends InputConnectionWrapper {
    public final OnCommitContentListener callback;

    public ContentCommitInputConnection(InputConnection inputConnection, OnCommitContentListener listener) {
        // Passing false makes the wrapper immutable, so setTarget cannot swap the wrapped
        // connection later.
        super(inputConnection, false);
        this.callback = listener;
    }

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        return this.callback.onCommitContent(InputContentInfoCompat.wrap(inputContentInfo), i, bundle) || super.commitContent(inputContentInfo, i, bundle);
    }
}
