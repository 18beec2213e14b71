/*
 * Builds a composable that shows the 1-based rank, so index 0 shows "1", in bold with 1dp top
 * padding, red when useTypeRed, with useScaledSp passed to nonScaledSp.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.Modifier

fun TrendKeywordLambda(
    index: Int,
    useScaledSp: Boolean,
    useTypeRed: Boolean,
): @Composable TrendItemScope.() -> Unit = {
    Text(
        text = (index + 1).toString(),
        modifier = Modifier.padding(
            top = Dp(1.0f),
        ),
        color = if (useTypeRed) AppTheme.colors.typeRed else AppTheme.colors.type1,
        fontFamily = robotoFont,
        style = AppTheme.typography.body1.bold().nonScaledSp(useScaledSp),
    )
}
