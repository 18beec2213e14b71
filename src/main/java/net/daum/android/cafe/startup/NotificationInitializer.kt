/*
 * Registers the app's notification channels through NotificationController at startup. It declares
 * no dependencies.
 */
package net.daum.android.cafe.startup

import android.content.Context
import net.daum.android.cafe.push.NotificationController
import androidx.startup.Initializer

class NotificationInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        NotificationController.setChannels()
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
