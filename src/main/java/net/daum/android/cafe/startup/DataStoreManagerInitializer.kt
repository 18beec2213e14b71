/*
 * Initializes DataStoreManager with the startup context through AndroidX App Startup; it depends
 * on no other initializer.
 */
package net.daum.android.cafe.startup

import android.content.Context
import androidx.startup.Initializer
import net.daum.android.cafe.util.setting.DataStoreManager

class DataStoreManagerInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        DataStoreManager.init(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
