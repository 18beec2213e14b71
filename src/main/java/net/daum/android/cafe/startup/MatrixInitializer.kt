/*
 * Creates the Sentry error-reporting client at app startup through Jetpack App Startup. It uses
 * the DSN from string resources and tags the client with the logged-in user id.
 */
package net.daum.android.cafe.startup

import android.content.Context
import androidx.startup.Initializer
import io.sentry.Sentry
import io.sentry.SentryClient
import io.sentry.android.AndroidSentryClientFactory
import net.daum.android.cafe.login.LoginFacade
import net.daum.android.cafe.util.setUserId
import net.daum.android.cafe.R

class MatrixInitializer : Initializer<SentryClient> {
    override fun dependencies(): List<Class<out Initializer<*>>> {
        // Declared after LoginFacadeInitializer so LoginFacade.userID is set before the client is
        // tagged.
        return listOf(LoginFacadeInitializer::class.java)
    }

    override fun create(context: Context): SentryClient {
        fun createMatrix(context: Context): SentryClient {
            val matrix =
                Sentry.init(
                    context.getString(R.string.matrix_error_dsn),
                    AndroidSentryClientFactory(context)
                )
            matrix.setUserId(LoginFacade.userID)
            return matrix
        }

        return createMatrix(context)
    }
}
