package net.daum.android.cafe.startup

import android.content.Context
import androidx.startup.Initializer

/**
 * Runs at app startup with no prerequisites.
 */
class AsyncTaskInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        loadAsyncTask()
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    // Loads the AsyncTask class so that its static initialization runs at startup.
    private fun loadAsyncTask() {
        try {
            // A missing class is ignored so startup is not blocked.
            Class.forName("net.daum.android.cafe.command.base.AsyncTask")
        } catch (_: ClassNotFoundException) {
        }
    }
}
