/*
 * Holds four resolved padding edges and derives the total padding size and the top-left inset
 * offset from them.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

data class ResolvedPadding(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float
) {
    fun getSize(): Size = Size(left + right, top + bottom)

    fun getTopLeft(): Offset = Offset(left, top)

    override fun toString(): String =
        "ResolvedPaddingValues(left=$left, top=$top, right=$right, bottom=$bottom)"
}
