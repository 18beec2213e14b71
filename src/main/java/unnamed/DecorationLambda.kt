/*
 * Packs a color and an alpha provider into a one-argument draw callback whose behavior is fixed by
 * the chosen constructor.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.kakao.kandinsky.decoration.ControlKt

// kind 0 builds the control drawing, any other kind fills the draw scope with the color.
class DecorationLambda private constructor(
    val kind: Int,
    val color: Long,
    val alphaProvider: () -> Any,
) : (Any) -> Any {
    /**
     * Provider-first order selects kind 0, color-first order kind 1.
     */
    constructor(alphaProvider: () -> Any, color: Long) : this(0, color, alphaProvider)

    constructor(color: Long, alphaProvider: () -> Any) : this(1, color, alphaProvider)

    override fun invoke(p1: Any): Any {
        return when (kind) {
            0 -> ControlKt.drawControl(alphaProvider, color, p1 as ControlDrawScope)
            else -> {
                // Alpha is read anew on each draw; the provider must return a Number.
                val alpha: Float = (alphaProvider() as Number).toFloat()
                (p1 as DrawScope).drawRect(color = Color(color.toULong()), alpha = alpha)
                Unit
            }
        }
    }
}
