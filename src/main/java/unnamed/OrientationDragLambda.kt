/*
 * Bundles three callbacks in one callable, chosen by mode. Mode 0 keeps a drag-started flag and
 * reports whether the drag is still pending. Mode 1 applies a mosaic matrix to a draw target. Any
 * other mode updates a preview animator's matrix. The two-argument constructor fixes mode 1 with a
 * Matrix target.
 */
package unnamed

import android.graphics.Matrix
import androidx.compose.foundation.gestures.isDragAngleAlignedWithOrientation
import com.kakao.kandinsky.mosaic.ui.applyMosaicMatrix
import com.kakao.kandinsky.preview.PreviewAnimator
import kotlin.jvm.internal.Ref

class OrientationDragLambda : (Any?) -> Any? {
    val mode: Int
    val target: Any?
    val value: Float

    constructor(value: Float, target: Any?, mode: Int) {
        this.mode = mode
        this.value = value
        this.target = target
    }

    constructor(value: Float, matrix: Matrix) {
        mode = 1
        target = matrix
        this.value = value
    }

    override fun invoke(arg: Any?): Any? {
        val target = this.target
        val value = this.value
        return when (mode) {
            0 -> {
                // Mode 0 needs a BooleanRef target and an OrientedGestureState argument; any other
                // types make these casts throw.
                val dragStarted = target as Ref.BooleanRef
                val orientedState = arg as OrientedGestureState
                val gestureStarted = (orientedState.gestureState == GestureState.Waiting)
                // A null orientation counts as no angle match.
                val angleMatched = orientedState.orientation?.let {
                    isDragAngleAlignedWithOrientation(it, value)
                } ?: false
                // once started, the drag stays started
                dragStarted.element = dragStarted.element || gestureStarted && angleMatched
                // Example: the flag is false, the state is Waiting and the angle matches, so the
                // flag becomes true and false is returned. This returns true only until the drag
                // starts.
                !dragStarted.element
            }

            1 -> applyMosaicMatrix(target as Matrix, value, arg as DrawTarget)
            else -> PreviewAnimator.updateMatrix(value, target as PreviewAnimator, arg as Matrix)
        }
    }
}
