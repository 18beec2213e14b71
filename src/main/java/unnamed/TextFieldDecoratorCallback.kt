/*
 * Holds several callbacks of a text field decorator node in one function object, and the integer
 * action picks which callback runs. They cover focus changes, which start or end the input
 * session, drag-and-drop events over the field, and collecting the current text layout result.
 * Each branch casts its argument to the type that branch expects, so a caller must pass the
 * argument that matches the action.
 */
package unnamed

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.DecoratorNodeBlock
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import androidx.compose.foundation.text.input.internal.undo.TextFieldEditUndoBehavior
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.InputMode

// Callbacks of a TextFieldDecoratorModifierNode; [action] selects which one runs.
class TextFieldDecoratorCallback(
    val node: TextFieldDecoratorModifierNode,
    val action: Int,
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        return when (action) {
            0 -> {
                // Action 0 handles a focus change, and its argument is the new focus state.
                val focused = o as Boolean
                val editable = node.enabled && !node.readOnly
                if (focused) {
                    // Focus that arrives from a non-touch input mode turns off the selection
                    // state's touch mode.
                    if (node.currentValueOf(LocalInputModeManager).inputMode != InputMode.Touch) {
                        node.textFieldSelectionState.isInTouchMode = false
                    }
                    if (editable) {
                        // A disabled or read-only field gains focus without an input session.
                        node.startInputSession(false)
                    }
                } else {
                    node.disposeInputSession()
                    // Commit the pending composition as a user edit.
                    val transformedState: TransformedTextFieldState = node.textFieldState
                    val state = transformedState.textFieldState
                    val transformation = transformedState.inputTransformation
                    val undoBehavior = TextFieldEditUndoBehavior.MergeIfPossible
                    // Changes are cleared before the commit, so the tracked changes afterwards
                    // come only from this commit.
                    state.mainBuffer.changeTracker.clearChanges()
                    val buffer = state.mainBuffer
                    // Any pending composition is committed as ordinary text before the field loses
                    // focus.
                    buffer.commitComposition()
                    transformedState.afterEdit(buffer)
                    state.commitEditAsUser(transformation, true, undoBehavior)
                    state.userCommit = true
                    state.suggestionSelected = state.mainBuffer.suggestionSelected
                    // After the commit, the selection collapses to its maximum end.
                    node.textFieldState.collapseSelectionToMax()
                }
                // In both the focused and unfocused cases, the node then observes reads through
                // the decorator block.
                node.observeReads(DecoratorNodeBlock(node, 2))
                Unit
            }
            1 -> {
                val event = o as DragAndDropEvent
                // A drag-and-drop permission is requested only when the node has a receive-content
                // configuration.
                if (node.getReceiveContentConfiguration() != null) {
                    node.dragAndDropRequestPermission(event)
                }
                Unit
            }
            2 -> {
                // Action 2 emits a hover Enter interaction and also keeps it on the node as
                // dragEnterEvent.
                val enter = HoverInteraction.Enter()
                node.interactionSource.tryEmit(enter)
                node.dragEnterEvent = enter
                val receiveContentConfiguration = node.getReceiveContentConfiguration()
                receiveContentConfiguration?.receiveContentListener
                Unit
            }
            3 -> {
                val position = o as Offset
                // Action 3 converts the drag position from window coordinates to decoration
                // coordinates before looking up the text offset.
                val positionOnTextField = node.textLayoutState.fromWindowToDecoration(position)
                val cursorPosition = node.textLayoutState.getOffsetForPosition(positionOnTextField)
                // A negative offset leaves the selection unchanged. Otherwise the cursor collapses
                // at that offset, so offset 5 gives TextRange(5), an empty range at 5.
                if (cursorPosition >= 0) {
                    node.textFieldState.selectCharsIn(TextRange(cursorPosition))
                }
                // The cursor handle drag position is updated even when no offset was found.
                node.textFieldSelectionState.updateHandleDragging(Handle.Cursor, positionOnTextField)
                Unit
            }
            4 -> {
                // Action 4 ends the drag by emitting the exit event and clearing the handle
                // dragging state.
                node.emitDragExitEvent()
                node.textFieldSelectionState.clearHandleDragging()
                val receiveContentConfiguration = node.getReceiveContentConfiguration()
                receiveContentConfiguration?.receiveContentListener
                Unit
            }
            5 -> {
                node.emitDragExitEvent()
                Unit
            }
            else -> {
                // Collects the current text layout result, if there is one.
                val list = o as MutableList<Any?>
                val layoutResult = node.textLayoutState.layoutResult
                // The result is the Boolean from add, or false when there is no layout result yet.
                if (layoutResult != null) list.add(layoutResult) else false
            }
        }
    }
}
