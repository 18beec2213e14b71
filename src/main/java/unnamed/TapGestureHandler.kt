/*
 * Pointer input handler that runs Compose tap detection and calls the given lambda on each tap;
 * other gestures are ignored.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class TapGestureHandler(val tapHandler: Function0<Unit>) : PointerInputEventHandler {
   override suspend fun invoke(pointerInputScope: PointerInputScope) {
      pointerInputScope.detectTapGestures(onTap = { tapHandler() })
   }
}
