/*
 * Holds padding for each side as a PaddingValue of resource ids plus a dp amount. plus adds two
 * modifiers side by side, and toDp resolves every side into plain dp values.
 */
package unnamed

import android.content.res.Resources
import androidx.compose.ui.unit.Dp

data class PaddingModifier(
    val left: PaddingValue = PaddingValue(),
    val start: PaddingValue = PaddingValue(),
    val top: PaddingValue = PaddingValue(),
    val right: PaddingValue = PaddingValue(),
    val end: PaddingValue = PaddingValue(),
    val bottom: PaddingValue = PaddingValue()
) : ComposeModifier {
    operator fun plus(other: PaddingModifier): PaddingModifier {
        return PaddingModifier(
            left = left + other.left,
            start = start + other.start,
            top = top + other.top,
            right = right + other.right,
            end = end + other.end,
            bottom = bottom + other.bottom
        )
    }

    /**
     * Each side is resolved separately: its resource ids pass through the toDp helper with
     * resources, and its dp value is added. If the ids resolve to 8 and the dp is 4, that side
     * becomes 12 dp.
     */
    fun toDp(resources: Resources): DpPaddingValues {
        return DpPaddingValues(
            leftDp = Dp(toDp(left.resourceIds, resources) + left.dp.value),
            startDp = Dp(toDp(start.resourceIds, resources) + start.dp.value),
            topDp = Dp(toDp(top.resourceIds, resources) + top.dp.value),
            rightDp = Dp(toDp(right.resourceIds, resources) + right.dp.value),
            endDp = Dp(toDp(end.resourceIds, resources) + end.dp.value),
            bottomDp = Dp(toDp(bottom.resourceIds, resources) + bottom.dp.value)
        )
    }
}
