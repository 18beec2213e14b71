/*
 * Initializes UserDataStoreManager at startup with the current user's id from LoginFacade.
 */
package net.daum.android.cafe.startup

import android.content.Context
import androidx.startup.Initializer
import net.daum.android.cafe.login.LoginFacade
import net.daum.android.cafe.util.setting.UserDataStoreManager

class UserDataStoreManagerInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        loadUserDataStore(context)
    }

    /**
     * Depending on LoginFacadeInitializer makes LoginFacade.userId available before the data store
     * is set up.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(LoginFacadeInitializer::class.java)

    private fun loadUserDataStore(context: Context) {
        UserDataStoreManager.init(context, LoginFacade.userId)
    }
}
