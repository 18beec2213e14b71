/*
 * A function object whose mode picks one of three jobs for a text context-menu toolbar provider.
 * Mode 0 builds data, and mode 1 computes a position, each inside provider.e.observeReads under
 * its own key. Mode 1 delegates to a mode-2 instance, which returns the root-relative content
 * bounds.
 */
package unnamed

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.ui.layout.LayoutCoordinatesKt

class ContextMenuLambda(
    val provider: AndroidTextContextMenuToolbarProvider,
    val boundsProvider: BoundsProvider,
    val mode: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                // The returned value is whatever this builder produces while reads are being
                // observed.
                val dataBuilder = DataBuilderFunction(boundsProvider, 4)
                // Assigned by the observed block, which runs before observeReads returns
                lateinit var result: Any
                provider.e.observeReads("dataBuilder", provider.f) {
                    result = dataBuilder.invoke()
                }
                result
            }

            1 -> {
                // Positioning is the mode-2 bounds calculation, run under the "positioner"
                // observation.
                val positioner = ContextMenuLambda(provider, boundsProvider, 2)
                // Assigned by the observed block, which runs before observeReads returns
                lateinit var result: Any
                provider.e.observeReads("positioner", provider.g) {
                    result = positioner.invoke()
                }
                result
            }

            else -> {
                // 2
                provider.c_3()
                    .takeIf { it.isAttached() }
                    ?.let {
                        // The local content bounds are shifted into root coordinates. For example,
                        // local left 10 at root x 100 gives 110. If the coordinates are null or
                        // detached, the result falls back to AnimationValue.zero.
                        boundsProvider
                            .contentBounds(it)
                            .translate(LayoutCoordinatesKt.positionInRoot(it))
                    }
                    ?: AnimationValue.zero
            }
        }
    }
}
