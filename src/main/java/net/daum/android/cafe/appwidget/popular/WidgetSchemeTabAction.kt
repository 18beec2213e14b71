/*
 * Handles a tap on a widget row. It reads the deep link stored under the "daumcafe" key and opens
 * it with an ACTION_VIEW intent.
 */
package net.daum.android.cafe.appwidget.popular

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback

class WidgetSchemeTabAction : ActionCallback {
    override suspend fun onAction(
        context: Context,
        glanceId: GlanceId,
        parameters: ActionParameters,
    ) {
        val scheme = parameters[ActionParameters.Key<String>("daumcafe")]
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(scheme)
            // The context here is not an Activity, so starting an activity needs
            // FLAG_ACTIVITY_NEW_TASK.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
    }
}
