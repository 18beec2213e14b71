package unnamed

import net.daum.android.cafe.R

import android.content.Context

/**
 * Mode 0 sets a tab's content description. Any other mode adds the path of the text between first
 * and second to the target path.
 */
class TabAccessibilityAction(
    val first: Int,
    val second: Int,
    val mode: Int,
    val target: Any?,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val context = target as Context
                val semantics = p1 as SemanticsReceiver
                // second is formatted over 2, so a second of 1 gives "1/2".
                val description = context.getString(R.string.acc_tab_info, first, "$second/2")
                SemanticsSetters.setContentDescription(semantics, description)
            }
            else -> {
                val path = target as GraphicsPath
                val range = p1 as ParagraphRange
                // Both indexes are converted to paragraph-local positions, and the resulting path
                // is mapped back to global coordinates.
                GraphicsPath.`addPath_Uv8p0NA$default`(
                    path,
                    range.toGlobal(
                        range.paragraph.getPathForRange(range.toLocalIndex(first), range.toLocalIndex(second))
                    ),
                    0L, 2, null
                )
            }
        }
        return Unit
    }
}
