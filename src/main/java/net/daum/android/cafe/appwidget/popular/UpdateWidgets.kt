/*
 * Forces a redraw of PopularWidget for each given app widget ID in turn, resolving its Glance ID
 * and calling update within a state update; an empty array does nothing.
 */
package net.daum.android.cafe.appwidget.popular

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState

suspend fun updateWidgets(context: Context, appWidgetIds: IntArray) {
    appWidgetIds.forEach { appWidgetId ->
        val glanceId = GlanceAppWidgetManager(context).getGlanceIdBy(appWidgetId)
        updateAppWidgetState(context, glanceId) {
            PopularWidget().update(context, glanceId)
        }
    }
}
