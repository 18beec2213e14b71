package net.daum.android.cafe.startup

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import net.daum.android.cafe.login.LoginFacade

/**
 * Returns the LoginFacade object itself so other initializers can depend on it and receive it.
 */
class LoginFacadeInitializer : Initializer<LoginFacade> {
    override fun create(context: Context): LoginFacade {
        return LoginFacade.apply {
            // The cast requires an Application context; any other Context throws
            // ClassCastException.
            init(context as Application)
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
