/*
 * Shows a home-screen trend widget built from a JSON string cached in DataStore under
 * "WIDGET_TREND", which TrendWorker writes before calling updateAll. provideGlance reads that
 * string once, then composes TrendWidgetContent when it is non-empty and the tappable ErrorView
 * placeholder when it is empty. If composition throws, onCompositionError logs the error and
 * replaces the widget with the plain RemoteViews error layout instead of Glance content.
 */
package net.daum.android.cafe.appwidget.trend

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.RemoteViews
import androidx.compose.runtime.Composable
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.LocalSize
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.fillMaxWidth
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.search.SearchActivity
import net.daum.android.cafe.appwidget.popular.WidgetSchemeTabAction
import net.daum.android.cafe.util.setting.DataStoreManager
import unnamed.getTrendPageScheme
import unnamed.getWidgetBackground

/**
 * Glance app widget showing trends
 */
class TrendWidget : GlanceAppWidget(R.layout.appwidget_error_layout) {

    /**
     * Exact mode makes LocalSize report the widget's real current size, which ErrorView passes on
     * to getWidgetBackground.
     */
    override val sizeMode: SizeMode = SizeMode.Exact

    @Composable
    fun ErrorView() {
        // Dp values are truncated by toInt, so a 110.7dp width reaches getWidgetBackground as 110.
        val size = LocalSize.current
        // The Box has no children, so only the sized background and its click action are visible.
        Box(
            modifier = GlanceModifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(
                    getWidgetBackground(
                        size.width.value.toInt(),
                        size.height.value.toInt()
                    )
                )
                .clickable(
                    actionRunCallback<WidgetSchemeTabAction>(
                        parameters = actionParametersOf(
                            ActionParameters.Key<String>("daumcafe") to getTrendPageScheme()
                        )
                    )
                ),
            contentAlignment = Alignment.Center,
        ) {
        }
    }

    override fun onCompositionError(
        context: Context,
        glanceId: GlanceId,
        appWidgetId: Int,
        throwable: Throwable
    ) {
        // The failing widget is identified by appWidgetId because the Glance content could not be
        // produced.
        Log.e("TrendWidget", "Failed to render widget: appWidgetId=$appWidgetId", throwable)
        val remoteViews = RemoteViews(context.packageName, R.layout.appwidget_error_layout)
        // The tap is bound to R.id.error_view inside appwidget_error_layout, so that view id must
        // exist in the layout; request code 0 and FLAG_IMMUTABLE are used.
        remoteViews.setOnClickPendingIntent(
            R.id.error_view, PendingIntent.getBroadcast(
                context,
                0,
                Intent(
                    context,
                    SearchActivity::class.java
                )
                    .apply { action = "widgetError" },
                PendingIntent.FLAG_IMMUTABLE
            )
        )
        // The error layout is pushed straight through AppWidgetManager, bypassing Glance for this
        // widget id.
        AppWidgetManager.getInstance(context)
            .updateAppWidget(appWidgetId, remoteViews)
    }

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // The missing key defaults to "", so a widget created before any worker run shows
        // ErrorView.
        val trendItemsJsonString = DataStoreManager.getString("WIDGET_TREND", "")

        provideContent {
            if (trendItemsJsonString.isEmpty()) {
                ErrorView()
            } else {
                TrendWidgetContent(trendItemsJsonString)
            }
        }
    }
}
