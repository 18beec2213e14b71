/*
 * Starts the Tiara logger with the Application once CafeInitializer and CafeLoginInitializer have
 * run.
 */
package net.daum.android.cafe.startup

import android.app.Application
import android.content.Context
import net.daum.android.cafe.feature.login.CafeLoginInitializer
import unnamed.CafeTiaraLogger
import androidx.startup.Initializer

class TiaraInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        // The cast needs an Application instance, and any other Context would throw
        // ClassCastException.
        CafeTiaraLogger.initialize(context as Application)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(
        CafeInitializer::class.java,
        CafeLoginInitializer::class.java,
    )
}
