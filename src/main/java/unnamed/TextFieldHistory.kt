/*
 * Applies a recorded HistoryItem to a TextFieldState in either direction. Each step clears tracked
 * changes, replaces the changed span, coerces the saved selection into the buffer and passes the
 * old and new value to state.b. Undo restores preText and preSelection; redo restores postText and
 * postSelection.
 */
package unnamed


object TextFieldHistory {
    @JvmStatic
    fun undo(state: TextFieldState, change: HistoryItem) {
        state.mainBuffer.changeTracker.clearChanges()
        // Example: with index 3, postText "abcd" and preText "ab", the range 3 to 7 is replaced
        // with "ab".
        state.mainBuffer.replace(
            change.index,
            change.index + change.postText.length,
            change.preText
        )
        setSelectionCoerced(
            state.mainBuffer,
            change.preSelection.start,
            change.preSelection.end
        )
        val newValue = state.mainBuffer.toTextFieldCharSequence()
        state.b(
            state.value,
            newValue,
            true
        )
    }

    @JvmStatic
    fun redo(state: TextFieldState, change: HistoryItem) {
        state.mainBuffer.changeTracker.clearChanges()
        state.mainBuffer.replace(
            change.index,
            change.index + change.preText.length,
            change.postText
        )
        setSelectionCoerced(
            state.mainBuffer,
            change.postSelection.start,
            change.postSelection.end
        )
        val newValue = state.mainBuffer.toTextFieldCharSequence()
        state.b(
            state.value,
            newValue,
            true
        )
    }
}
