/*
 * Key handler for a text field. When selection handles are showing and KeyEventHelper says the key
 * cancels selection, it deselects and consumes the event; otherwise it returns false so the event
 * passes on.
 */
package unnamed

import android.view.KeyEvent
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.input.TextFieldState

internal class SelectionKeyHandler(
    private val textFieldState: TextFieldState,
    private val selectionManager: TextFieldSelectionManager
) : (KeyEventWrapper) -> Boolean {

    override operator fun invoke(keyEvent: KeyEventWrapper): Boolean {
        // Unwraps to the platform KeyEvent.
        return handleKeyEvent(keyEvent.unbox_impl())
    }

    fun handleKeyEvent(event: KeyEvent): Boolean {
        return if (textFieldState.handleState == HandleState.Selection &&
            KeyEventHelper.cancelsTextSelection(event)) {
            selectionManager.deselect()
            true
        } else
            false
    }
}
