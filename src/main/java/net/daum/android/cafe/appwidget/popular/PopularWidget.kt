/*
 * Renders the popular-posts home screen widget with Glance. It chooses between a list and a blank
 * error view based on a page cached as JSON. provideGlance reads and parses that page once, and
 * the composition then shows PopularWidgetList when parsing gave a page and ErrorView otherwise.
 * If composition itself throws, onCompositionError lets the default handling run and then replaces
 * the widget with the error layout, which carries a click intent.
 */
package net.daum.android.cafe.appwidget.popular

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxSize
import androidx.glance.unit.ColorProvider
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.search.SearchActivity
import net.daum.android.cafe.model.popular.PopularPage
import net.daum.android.cafe.util.setting.DataStoreManager
import com.google.gson.Gson

/**
 * The layout passed to the superclass is the one Glance shows by default when composition fails.
 */
class PopularWidget : GlanceAppWidget(R.layout.appwidget_error_layout) {

    companion object {
        val BIG_SQUARE = DpSize(width = 200.dp, height = 250.dp)
    }

    /**
     * Exact mode composes separately for each size the host reports.
     */
    override val sizeMode = SizeMode.Exact

    /**
     * Fills the whole widget with plain white and draws nothing on it, so an unreadable cache
     * shows as a blank tile.
     */
    @Composable
    fun ErrorView() {
        Box(
            modifier = GlanceModifier
                .fillMaxSize()
                .background(ColorProvider(R.color.bg_1_white)),
            content = {}
        )
    }

    override fun onCompositionError(context: Context, glanceId: GlanceId, appWidgetId: Int, error: Throwable) {
        super.onCompositionError(context, glanceId, appWidgetId, error)
        // After super has drawn the error layout, this builds a fresh copy whose error_view click
        // broadcasts an intent with action "widgetError" aimed at SearchActivity, then pushes it
        // for this widget ID.
        RemoteViews(context.packageName, R.layout.appwidget_error_layout).also {
            it.setOnClickPendingIntent(
                R.id.error_view, PendingIntent.getBroadcast(
                    context, 0,
                    Intent(context, SearchActivity::class.java).apply {
                        action = "widgetError"
                    },
                    PendingIntent.FLAG_IMMUTABLE
                )
            )
        }.run {
            AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, this)
        }
    }

    /**
     * PopularWorker stores the widget's page as JSON under "WIDGET_POPULAR"; it is read once before
     * composition. Until the worker has stored one, or if it cannot be parsed, ErrorView is shown.
     */
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val page = DataStoreManager.getString("WIDGET_POPULAR", "")
            .takeIf { it.isNotEmpty() }
            ?.let { runCatching { Gson().fromJson(it, PopularPage::class.java) }.getOrNull() }

        provideContent {
            if (page == null) {
                ErrorView()
            } else {
                PopularWidgetList(page)
            }
        }
    }
}
