package net.daum.android.cafe.appwidget.popular

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.LocalSize
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.lazy.LazyColumn
import androidx.glance.appwidget.lazy.items
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.text.Text
import net.daum.android.cafe.R
import net.daum.android.cafe.model.popular.PopularContent
import net.daum.android.cafe.model.popular.PopularPage

@Composable
fun PopularCardItem(content: PopularContent, large: Boolean) {
    // The whole row is the tap target, and its parameter key must match the "daumcafe" key that
    // WidgetSchemeTabAction reads. Large rows get 12dp of vertical padding and small rows get 6dp.
    Row(
        GlanceModifier
            .fillMaxWidth()
            .clickable(
                actionRunCallback<WidgetSchemeTabAction>(
                    actionParametersOf(
                        ActionParameters.Key<String>("daumcafe") to "daumcafe://popular?grpcode=${content.grpcode}&fldid=${content.fldid}&dataid=${content.dataid}"
                    )
                )
            )
            .padding(vertical = if (large) 12.dp else 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Large rows let the title wrap to two lines. Small rows cut it to one line, so more cards
        // fit in a small widget.
        Text(
            text = content.title,
            maxLines = if (large) 2 else 1,
        )
    }
}

@Composable
fun PopularWidgetList(page: PopularPage) {
    Column(
        GlanceModifier
            .fillMaxWidth()
            .padding(top = 12.dp, bottom = 8.dp)
            .padding(horizontal = 8.dp)
            .background(R.color.bg_1_white)
    ) {
        // A single flag for the whole page, so every row uses the same layout: rows are large
        // when the widget is at least as big as PopularWidget.BIG_SQUARE.
        val size = LocalSize.current
        // Both sides must reach BIG_SQUARE. A widget that is wide enough but too short still gets
        // the small layout.
        val large = size.width >= PopularWidget.BIG_SQUARE.width && size.height >= PopularWidget.BIG_SQUARE.height
        LazyColumn {
            // Each card in page.cards becomes one row, in list order. An empty list leaves only
            // the padded background.
            items(page.cards) { card ->
                PopularCardItem(card.content, large)
            }
        }
    }
}
