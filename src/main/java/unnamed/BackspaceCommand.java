/*
 * Editing command that deletes the active composition, else the selection range when the cursor is
 * -1, else the text from the preceding break up to the cursor.
 */
package unnamed;

import androidx.compose.ui.text.input.EditingBuffer;

public final class BackspaceCommand implements TextEditCommand {
    public static final int $stable = 0;

    @Override
    public void applyTo(EditingBuffer buffer) {
        if (buffer.hasComposition$ui_text()) {
            buffer.delete$ui_text(buffer.getCompositionStart$ui_text(), buffer.getCompositionEnd$ui_text());
        } else if (buffer.getCursor$ui_text() == -1) {
            int selectionStart$ui_text = buffer.getSelectionStart$ui_text();
            int selectionEnd$ui_text = buffer.getSelectionEnd$ui_text();
            // The cursor is placed at the selection start before the delete, so it lands where the
            // removed range began.
            buffer.setCursor$ui_text(buffer.getSelectionStart$ui_text());
            buffer.delete$ui_text(selectionStart$ui_text, selectionEnd$ui_text);
        } else if (buffer.getCursor$ui_text() != 0) {
            // E.g. "abc" with cursor 3: if the preceding break is 2, only "c" is removed.
            buffer.delete$ui_text(TextBreakUtils.findPrecedingBreak(buffer.toString(), buffer.getCursor$ui_text()), buffer.getCursor$ui_text());
        }
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof BackspaceCommand;
    }

    @Override
    public int hashCode() {
        return Reflection.getOrCreateKotlinClass(BackspaceCommand.class).hashCode();
    }

    @Override
    public String toString() {
        return "BackspaceCommand()";
    }
}
