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
        // The object reads its repository through the Hilt entry point on each call, so it needs
        // no init of its own.
        return LoginFacade
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
