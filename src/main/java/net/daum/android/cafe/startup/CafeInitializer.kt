package net.daum.android.cafe.startup

import android.content.Context
import net.daum.android.cafe.dao.base.CafeServerSettings
import net.daum.android.cafe.util.setting.DataStoreManager
import unnamed.AppSdk
import unnamed.Initializer
import unnamed.SystemTheme

/**
 * 환경설정값들 초기화
 */
class CafeInitializer : Initializer<Unit> {

    /**
     * AppSdk is initialized first, ahead of server settings, data store and night mode.
     */
    override fun create(context: Context) {
        AppSdk.initializeApp(context)
        CafeServerSettings.init(context)
        DataStoreManager.init(context)
        SystemTheme.setDefaultNightMode()
    }

    /**
     * No dependencies, so this can run before any initializer that lists it.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
