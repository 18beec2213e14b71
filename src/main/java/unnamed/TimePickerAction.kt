/*
 * Bundles actions on a material3 TimePickerState as a zero-argument function. Ids 0 and 1 create
 * mutable text field state from hourForDisplay or minute, passed through o62.toLocalString with 2.
 * Id 2 moves a PM time to AM, and any other id moves an AM time to PM.
 */
package unnamed

import androidx.compose.material3.TimePickerState
import androidx.compose.material3.hourForDisplay
import androidx.compose.material3.isPm
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue

class TimePickerAction(
    @JvmField val state: TimePickerState,
    @JvmField val actionId: Int
) : Function0<Any> {
    override fun invoke(): Any = when (actionId) {
        0 -> mutableStateOf(TextFieldValue(o62.toLocalString(state.hourForDisplay, 2)))
        1 -> mutableStateOf(TextFieldValue(o62.toLocalString(state.minute, 2)))
        2 -> {
            // switch from PM to AM
            if (state.isPm()) {
                // For example, hour 15 becomes 3 and hour 12 becomes 0, with the minute unchanged.
                // The isPm guard keeps a repeated call from going below zero.
                state.hour = state.hour - 12
            }
            Unit
        }

        else -> {
            // switch from AM to PM
            if (!state.isPm()) {
                // For example, hour 9 becomes 21 and hour 0 becomes 12. The guard keeps the hour
                // below 24 on repeated calls.
                state.hour = state.hour + 12
            }
            Unit
        }
    }
}
