/*
 * Applies SystemTheme's default night mode at startup. Its dependencies make App Startup finish
 * the settings migration and the DataStoreManager setup first. DataStore is also reached through
 * SettingManagerInitializer, but App Startup runs each initializer only once.
 */
package net.daum.android.cafe.startup

import android.content.Context
import androidx.startup.Initializer
import unnamed.SystemTheme

class ThemeManagerInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        SystemTheme.setDefaultNightMode()
    }

    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf(
            SettingManagerInitializer::class.java,
            DataStoreManagerInitializer::class.java
        )
}
