/*
 * Wraps a TextView's input connection so that deletions sent by the keyboard first go through
 * EmojiDeleteHelper. The wrapped connection performs the deletion only when the helper reports
 * that it did not handle it.
 */
package unnamed;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

public final class EditorInputConnection extends InputConnectionWrapper {
    public final TextView textView;
    public final EmojiDeleteHelper editorHelper = new EmojiDeleteHelper();

    public EditorInputConnection(EditorInfo outAttrs, InputConnection target, TextView textView) {
        // false makes the wrapper immutable, so setTarget cannot later replace the delegate given
        // here.
        super(target, false);
        this.textView = textView;
        // Lets the helper adjust outAttrs while the connection is being built.
        editorHelper.updateEditorInfoAttrs(outAttrs);
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        Editable editable = textView.getEditableText();
        // The helper gets the live Editable and false, meaning lengths count UTF-16 chars; when it
        // returns true, the default deletion is skipped.
        return editorHelper.handleDeleteSurroundingText(this, editable, beforeLength, afterLength, false) || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        Editable editable = textView.getEditableText();
        // Same path as above, but true tells the helper that the lengths count code points.
        return editorHelper.handleDeleteSurroundingText(this, editable, beforeLength, afterLength, true) || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
}
