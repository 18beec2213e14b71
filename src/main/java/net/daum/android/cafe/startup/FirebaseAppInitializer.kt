/*
 * Initializes the default FirebaseApp from the startup context through AndroidX App Startup, with
 * no initializer dependencies.
 */
package net.daum.android.cafe.startup

import android.content.Context
import androidx.startup.Initializer
import com.google.firebase.FirebaseApp

class FirebaseAppInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        FirebaseApp.initializeApp(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
