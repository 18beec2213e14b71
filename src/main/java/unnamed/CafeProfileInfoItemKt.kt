/*
 * Shows a list of strings in one horizontal row, each as a single-line, ellipsized text in the
 * theme's type3 color and body5 style by default, with a small gray dot image between neighbors.
 */
package unnamed

import net.daum.android.cafe.v5.presentation.theme.CafeTheme

import net.daum.android.cafe.R

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun CafeProfileInfoItem(
    modifier: Modifier = Modifier,
    color: Color = CafeTheme.colors.type3,
    style: TextStyle = CafeTheme.typography.body5,
    list: List<String>,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // For the list [a, b, c] this emits a, dot, b, dot, c; an empty list gives an empty row.
        list.forEachIndexed { index, item ->
            Text(
                text = item,
                modifier = Modifier.alignByBaseline(),
                color = color,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = style,
            )
            // Dot separator between items, not after the last one
            if (index < list.size - 1) {
                Image(
                    painter = painterResource(R.drawable.ic_2_gray_dot),
                    contentDescription = "",
                    modifier = Modifier.padding(horizontal = 4.dp),
                )
            }
        }
    }
}
