/*
 * Handles each drag step of a text-field selection handle. It adds the step's delta to a shared
 * running offset and moves the handle's drag position. It then maps that position to a character
 * offset through the current text layout and rebuilds the selection with only the dragged end
 * moving. totalDragOffset keeps adding across calls, so it holds the drag since dragStart only if
 * the caller zeroes it when a drag begins.
 */
package unnamed

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

internal class SelectionHandleDragFunction(
    val handle: Handle,
    val selectionState: TextFieldSelectionState,
    val totalDragOffset: Ref.LongRef,
    val dragStart: Ref.LongRef,
    val isStartHandle: Boolean
) : Function2<PointerInputChange, Offset, Unit> {
  override fun invoke(p1: PointerInputChange, p2: Offset) {
    // Offsets travel through the LongRef in packed form and are unpacked for the addition.
    totalDragOffset.element = (Offset(totalDragOffset.element) + p2).packedValue
    val layoutState = selectionState.b
    val value: TransformedTextFieldState = selectionState.a_4
    // Without a layout, the step returns after the delta is already accumulated, so the movement
    // is still counted on the next call.
    val textLayoutResult = layoutState.layoutResult ?: return
    val handleDragOffset = Offset(dragStart.element) + Offset(totalDragOffset.element)
    selectionState.updateHandleDragging(handle, handleDragOffset)
    // Dragging the start handle recomputes only the start. The opposite end keeps its current
    // value from the visual selection.
    val dragBegin = if (isStartHandle) {
      textLayoutResult.getOffsetForPosition(selectionState.handleDragPosition)
    } else {
      value.visualText.selection.start
    }
    val dragEnd = if (isStartHandle) {
      value.visualText.selection.end
    } else {
      textLayoutResult.getOffsetForPosition(selectionState.handleDragPosition)
    }
    val previousSelection = value.visualText.selection
    // Uses character-with-word-accelerate snapping and requests text-handle-move haptic feedback.
    val newSelection = selectionState.updateSelection(
      value.visualText,
      dragBegin,
      dragEnd,
      isStartHandle,
      SelectionAdjustment.CharacterWithWordAccelerate,
      hapticFeedBack = HapticFeedbackType.TextHandleMove)
    // a collapsed selection is never applied over a previously expanded one
    if (previousSelection.collapsed || !newSelection.collapsed) {
      value.selectCharsIn(newSelection)
    }
  }
}
