/*
 * A single Function1 whose behaviour is picked by kind: each branch casts the three stored values
 * and the argument to the types it needs, so the kind must be paired with matching values or the
 * casts throw ClassCastException. Kind 0 acts as a content-draw block over a ContentDrawScope,
 * kind 1 as a graphics-layer block over a GraphicsLayerScope, and any other kind as a callback
 * taking a nullable Throwable. All three branches read flag, each with its own meaning.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.material3.x
import androidx.compose.material3.x0
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.work.impl.WorkerStoppedException
import androidx.work.impl.WorkerWrapper

// kind 0: draws the content, then an image (mirrored horizontally when flag is set);
// kind 1: scales a graphics layer by the animated value; otherwise: handles the end of a worker's job
class MultiActionFunction(
    val first: Any?,
    val flag: Boolean,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : Function1<Any?, Unit> {

    /**
     * Fixes kind to 1 and stores position as flag, so the layer branch later pivots on the right
     * edge when position is true and on the left edge otherwise.
     */
    constructor(animatable: Animatable<Float, *>, second: x, third: SwipeConfig, position: Boolean) :
            this(animatable, position, second, third, 1)

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val condition = first as () -> Boolean
                val image = second as ImageBitmap
                val colorFilter = third as ColorFilter
                val scope = p1 as ContentDrawScope
                scope.drawContent()
                // The condition is checked again on every draw pass, so the image can appear or
                // vanish without building a new function; the content is drawn first either way,
                // so the image sits on top.
                if (condition()) {
                    if (this.flag) {
                        val center = scope.center
                        val drawContext = scope.drawContext
                        val previousSize = drawContext.size
                        // Save and restore enclose the mirror transform, with the restore in a
                        // finally block, so the flip is undone even if drawing throws and later
                        // draws in this scope are not mirrored.
                        drawContext.canvas.save()
                        try {
                            // Scaling x by -1 around the center reflects across the vertical
                            // center line: a point 10 px left of center lands 10 px right of it.
                            drawContext.transform.scale(-1f, 1f, center)
                            scope.drawImage(
                                image = image,
                                colorFilter = colorFilter
                            )
                        } finally {
                            drawContext.canvas.restore()
                            drawContext.size = previousSize
                        }
                    } else {
                        scope.drawImage(
                            image = image,
                            colorFilter = colorFilter
                        )
                    }
                }
            }
            1 -> {
                val animatable = first as Animatable<Float, *>
                val state = second as x
                val config = third as SwipeConfig
                val layerScope = p1 as GraphicsLayerScope
                animatable.run {
                    // A value that is zero, negative or NaN makes takeIf return null, so the layer
                    // is left unchanged; for example, 0 skips the block, while 0.3 becomes the
                    // receiver this used below.
                    value.takeIf {
                        it > 0
                    }
                }?.run {
                    val contentWidth = layerScope.size.width.toFloat()
                    val currentOffset = state.currentOffset

                    // the layer is only transformed once offset and width are usable
                    if (!(currentOffset.isNaN() || contentWidth.isNaN() || contentWidth == 0f)) {
                        layerScope.scaleX = x0.d(
                            layerScope, this,
                            config.swipeEdgeMatchesRail
                        )
                        layerScope.scaleY = x0.e(this, layerScope)

                        // With flag false the pivot is the middle of the left edge (0, 0.5); with
                        // flag true it is the middle of the right edge (1, 0.5), so that edge
                        // stays fixed while scaling.
                        layerScope.transformOrigin = TransformOrigin(
                            pivotFractionX = if (!this@MultiActionFunction.flag) 0.0f else 1.0f
                            , pivotFractionY = 0.5f
                        )
                    }
                }
            }
            else -> {
                val worker = first as StoppableWorker
                val traceTag = second as String?
                val wrapper = third as WorkerWrapper
                val throwable = p1 as Throwable?
                if (throwable is WorkerStoppedException) {
                    worker.stop(throwable.reason)
                }
                // The async trace section is closed only when flag is set and a tag was given,
                // using the hash code of wrapper.a as the cookie.
                if (flag && traceTag != null)
                    wrapper.g_2.tracer.endAsyncSection(
                        traceTag,
                        wrapper.a.hashCode()
                    )
            }
        }
    }

}
