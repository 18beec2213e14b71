/*
 * Function1 with two jobs chosen by mode. Mode 0 sets a semantics content description; any other
 * mode appends to target the path covering the characters from first to second within one
 * paragraph.
 */
package unnamed

import net.daum.android.cafe.R

import android.content.Context
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.ParagraphInfo
import kotlin.Function1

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
                val semantics = p1 as SemanticsPropertyReceiver
                // With first 3 and second 1, the resource receives the arguments 3 and "1/2".
                val description = context.getString(R.string.acc_tab_info, first, "$second/2")
                semantics.contentDescription = description
            }
            else -> {
                val path = target as Path
                val range = p1 as ParagraphInfo
                // Indices are made paragraph-local for getPathForRange, and the resulting path is
                // moved back to global coordinates before being added.
                path.addPath(
                    range.toGlobal(
                        range.paragraph.getPathForRange(range.toLocalIndex(first), range.toLocalIndex(second))
                    )
                )
            }
        }
        return Unit
    }
}
