/*
 * Detects taps in a pointer input scope and passes each tap's Offset to the handler tapHandler
 * holds at that moment. Taps are ignored while it holds null.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

class TapGestureHandler2(
    val tapHandler: MutableState<((Offset) -> Unit)?>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() =
        detectTapGestures { tapHandler.value?.invoke(it) }
}
