/*
 * Builds the composable for one trend keyword row of a Glance widget, with its height and padding
 * chosen by the caller's position flags. The flags are checked in the order first, middle, last,
 * so if more than one is true the first match wins. With none set, the row gets no padding and no
 * height fill. The same flags are passed on to TrendWidgetContent.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding

import net.daum.android.cafe.v5.presentation.model.home.HomeTrendKeywordItem

// Content of one trend widget entry: a full-width column on the widget background whose
// padding depends on the entry's position.
fun trendWidgetListContent(
    widgetStyle: Int,
    widgetSize: Int,
    isFirst: Boolean,
    isMiddle: Boolean,
    isLast: Boolean,
    item: HomeTrendKeywordItem
): @Composable () -> Unit = {
    val modifier = GlanceModifier
        .fillMaxWidth()
        .background(getWidgetBackground(widgetStyle, widgetSize))
        .let {
            when {
                // First and last rows fill the available height, while middle rows size to their
                // content and end with a 13dp bottom gap. The last row's top padding is 15dp, not
                // 16dp.
                isFirst -> it.fillMaxHeight().padding(16.dp, 16.dp, 16.dp, 0.dp)
                isMiddle -> it.padding(16.dp, 16.dp, 16.dp, 13.dp)
                isLast -> it.fillMaxHeight().padding(16.dp, 15.dp, 16.dp, 0.dp)
                else -> it
            }
        }
    Column(
        modifier = modifier,
        verticalAlignment = Alignment.Top
    ) {
        TrendWidgetContent(
            isLast = isLast,
            item = item,
            isMiddle = isMiddle,
            isFirst = isFirst
        )
    }
}
