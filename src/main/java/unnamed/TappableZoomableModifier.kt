/*
 * Turns taps, double taps and long presses into callbacks by delegating to a suspending
 * pointer-input node whose handler runs detectTapGestures. update stores the new callbacks. It
 * restarts that handler only when the set of gestures to detect, the enabled flag or the
 * configuration changes, because the detector is set up once per handler run.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.node.DelegatingNode
import kotlinx.coroutines.channels.Channel

internal class TappableZoomableModifier(
        private var onTap: (() -> Unit),
        private var onLongPress: ((Offset) -> Unit)?,
        private var onDoubleTap: ((Offset) -> Unit)?,
        private var onMove: ((delta: Offset) -> Unit)?,
        private var onFlick: (() -> Unit),
        private var gestureConfig: GestureConfig,
        private var enabled: Boolean,
    ) : DelegatingNode() {
    private val channel = Channel<Unit>(Channel.UNLIMITED)

    /**
     * When disabled, the handler returns at once, so no gestures are seen until a later update
     * re-enables and restarts it. Each wrapper reads the current field at call time. Passing null
     * instead of a wrapper leaves that gesture undetected.
     */
    private suspend fun PointerInputScope.pointerInputHandler() {
        if (enabled) {
            detectTapGestures(
                onDoubleTap = onDoubleTap?.let {
                    { offset: Offset ->
                        this@TappableZoomableModifier.onDoubleTap?.invoke(offset)
                        Unit
                    }
                },
                onLongPress = onLongPress?.let {
                    { offset: Offset ->
                        this@TappableZoomableModifier.onLongPress?.invoke(offset)
                        Unit
                    }
                },
                onTap = { onTap() }
            )
        }
    }


    fun update(
        onTap: () -> Unit,
        onLongPress: ((Offset) -> Unit)?,
        onDoubleTap: ((Offset) -> Unit)?,
        onMove: ((delta: Offset) -> Unit)?,
        onFlick: () -> Unit,
        gestureConfig: GestureConfig,
        enabled: Boolean
    ) {
        // This is computed before the fields are overwritten because it compares the old values
        // with the new ones. Swapping one non-null onLongPress for another gives false. Going from
        // null to a lambda, toggling enabled or passing a different gestureConfig gives true and
        // resets the handler.
        val isInitializeEvent = (this.onLongPress == null) != (onLongPress == null) ||
                (this.onDoubleTap == null) != (onDoubleTap == null) ||
                (this.onMove == null) != (onMove == null) ||
                this.enabled != enabled ||
                this.gestureConfig != gestureConfig

        this.onTap = onTap
        this.onMove = onMove
        this.enabled = enabled
        this.onFlick = onFlick
        // onLongPress and onDoubleTap are also read through wrappers, so a new non-null lambda
        // takes effect without a restart.
        this.onLongPress = onLongPress
        this.onDoubleTap = onDoubleTap

        if (isInitializeEvent) {
            this.gestureConfig = gestureConfig
            pointerInputNode.resetPointerInputHandler()
        }
    }

    private val pointerInputNode = delegate(
        SuspendingPointerInputModifierNode { pointerInputHandler() })
}
