/*
 * Reacts to a cancellation signal in one of three ways chosen by kind: cancelling a job handle,
 * committing the pending main-buffer edit of a transformed text field as a user edit, or clearing
 * a selection manager's preview highlight.
 */
package unnamed

import android.os.CancellationSignal
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import androidx.compose.foundation.text.input.internal.undo.TextFieldEditUndoBehavior
import androidx.compose.foundation.text.selection.TextFieldSelectionManager

class TextFieldCancelListener(
    val target: Any?,
    val kind: Int,
) : CancellationSignal.OnCancelListener {
    override fun onCancel() {
        // Any kind other than 0 or 1 clears the preview highlight, and with a null target it does
        // nothing.
        when (kind) {
            0 -> (target as JobHandle).cancel()
            // Change tracking and the highlight are cleared before the commit. The commit merges
            // with the previous undo entry when it can, and is then flagged as a user commit.
            1 -> {
                val state = target as TransformedTextFieldState
                val buffer = state.textFieldState
                state.inputTransformation
                    .let { old ->
                        TextFieldEditUndoBehavior.MergeIfPossible.let { chainingBehavior ->
                            buffer.mainBuffer.changeTracker.clearChanges()
                            val mainBuffer = buffer.mainBuffer
                            mainBuffer.clearHighlight()
                            state.a(mainBuffer)
                            buffer.commitEditAsUser(old, true, chainingBehavior)
                            buffer.userCommit = true
                            buffer.suggestionSelected = buffer.mainBuffer.suggestionSelected
                        }
                    }
            }
            else -> (target as TextFieldSelectionManager?)?.clearPreviewHighlight()
        }
    }
}
