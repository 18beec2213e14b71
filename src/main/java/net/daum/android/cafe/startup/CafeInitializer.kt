package net.daum.android.cafe.startup

import android.content.Context
import net.daum.android.cafe.dao.base.CafeServerSettings
import net.daum.android.cafe.util.setting.DataStoreManager
import com.google.firebase.FirebaseApp
import androidx.startup.Initializer
import unnamed.SystemTheme

/**
 * 환경설정값들 초기화
 */
class CafeInitializer : Initializer<Unit> {

    /**
     * Firebase is initialized first, ahead of server settings, data store and night mode.
     */
    override fun create(context: Context) {
        FirebaseApp.initializeApp(context)
        CafeServerSettings.INSTANCE.init(context)
        DataStoreManager.init(context)
        SystemTheme.setDefaultNightMode()
    }

    /**
     * No dependencies, so this can run before any initializer that lists it.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
