/*
 * Runs SettingManager's migration at startup. Because DataStoreManagerInitializer is listed as a
 * dependency, App Startup initializes DataStoreManager first.
 */
package net.daum.android.cafe.startup

import android.content.Context
import androidx.startup.Initializer
import net.daum.android.cafe.util.setting.SettingManager

class SettingManagerInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        SettingManager.migrate()
    }

    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf(DataStoreManagerInitializer::class.java)
}
