/*
 * Drawing entry points for a text field core node; both methods pass every argument unchanged to
 * the matching hfh default, so all drawing choices are made there.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.CursorAnimationState;
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public abstract class TextFieldDrawKt {
    public static final void drawCursor(TextFieldCoreModifierNode textFieldCoreModifierNode, DrawScope drawScope, Brush cursorStyle, boolean z, CursorAnimationState cursorAnimationState, TextFieldSelectionState textFieldSelectionState) {
        // Cursor visibility, the brush and the animation and selection states are not checked
        // here; hfh.drawDefaultCursor gets them as given.
        hfh.drawDefaultCursor(textFieldCoreModifierNode, drawScope, cursorStyle, z, cursorAnimationState, textFieldSelectionState);
    }

    public static final void drawSelectionHighlight_YmzfRxQ(TextFieldCoreModifierNode textFieldCoreModifierNode, DrawScope drawScope, long j, olh textLayoutResultHolder) {
        hfh.drawDefaultSelectionHighlight_YmzfRxQ(textFieldCoreModifierNode, drawScope, j, textLayoutResultHolder);
    }
}
