package unnamed

import android.content.Context
import dagger.hilt.android.EntryPointAccessors
import net.daum.android.cafe.startup.LoginStateInitializer

interface LoginStateInjector {
    companion object {
        /**
         * The application component seen as this entry point; the startup initializers that are
         * not made by Hilt are injected through it.
         */
        fun resolve(context: Context): LoginStateInjector =
            EntryPointAccessors.fromApplication(context.applicationContext, LoginStateInjector::class.java)
    }

    fun inject(initializer: LoginStateInitializer)
}
