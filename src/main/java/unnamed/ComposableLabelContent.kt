/*
 * Draws a label inside a Row, and the integer labelTemplate picks its layout. Template 1 shows the
 * label as red title text followed by the popular-posts string. Template 0 shows the label on a
 * single line. Any other value shows smaller gray text aligned to the row's bottom.
 */
package unnamed

import net.daum.android.cafe.v5.presentation.theme.CafeTheme
import net.daum.android.cafe.v5.presentation.theme.nonScaledSp

import net.daum.android.cafe.R

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

class ComposableLabelContent(
    private val label: String,
    private val labelTemplate: Int,
) {
    @Composable
    fun RowScope.Draw() {
        // Only 0 and 1 have their own branches; every other integer, including negatives, falls to
        // the else layout.
        when (this@ComposableLabelContent.labelTemplate) {
            // popular articles title
            1 -> {
                // weight with fill = false lets a long title shrink to leave room for the suffix
                // text, without stretching a short title to fill the row.
                HomeTitleText(
                    modifier = Modifier.weight(1f, fill = false),
                    text = this@ComposableLabelContent.label,
                    color = CafeTheme.colors.typeRed
                )
                Text(
                    modifier = Modifier.padding(start = 2.dp),
                    text = stringResource(id = R.string.popular_posts)
                )
            }

            // bottom text button label
            0 -> {
                Text(
                    modifier = Modifier.padding(top = 1.dp),
                    text = this@ComposableLabelContent.label,
                    maxLines = 1
                )
            }

            // trend keyword title
            else -> {
                // align(Alignment.Bottom) is a RowScope modifier, which is why Draw is an
                // extension on RowScope.
                Text(
                    modifier = Modifier
                        .align(Alignment.Bottom)
                        .padding(5.dp),
                    text = this@ComposableLabelContent.label,
                    color = CafeTheme.colors.type3,
                    style = CafeTheme.typography.body5.nonScaledSp()
                )
            }
        }
    }
}
