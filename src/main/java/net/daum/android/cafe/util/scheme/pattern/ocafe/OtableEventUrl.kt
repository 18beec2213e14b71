/*
 * Opens an Otable event URL in the default in-app web browser, logging the user in first when
 * needed. The pattern accepts any input, and startScheme either opens the browser at once or
 * defers the same launch to the login callback.
 */
package net.daum.android.cafe.util.scheme.pattern.ocafe

import android.content.Context
import android.net.Uri

import net.daum.android.cafe.activity.webbrowser.WebBrowserLauncher
import net.daum.android.cafe.activity.webbrowser.WebBrowserType
import net.daum.android.cafe.extension.scanForActivity
import net.daum.android.cafe.login.LoginFacade
import net.daum.android.cafe.model.CafeInitialData
import net.daum.android.cafe.util.scheme.UriScheme

import schemepattern.SchemePattern

class OtableEventUrl(@JvmField val url: String) : SchemePattern {

    override fun getCafeInitData(): CafeInitialData = CafeInitialData()

    override fun getCafeScheme(): UriScheme = UriScheme.getCafeScheme(Uri.parse(url))

    /**
     * Accepts every input unconditionally and does not inspect the URL here.
     */
    override fun matches(): Boolean = true

    override fun startScheme(context: Context) {
        // Wrapped in a lambda so both branches below run the same launch code.
        val startWebBrowserJob = {
            WebBrowserLauncher(context)
                .type(WebBrowserType.Default)
                .url(url)
                .start()
        }

        if (LoginFacade.isLoggedIn()) {
            startWebBrowserJob()
        } else {
            // Login needs an Activity, found by scanning the context, and the browser opens from
            // the login callback instead of now.
            LoginFacade.startLogin(context.scanForActivity()) { startWebBrowserJob() }
        }
    }

    override fun useNewActivity(): Boolean = false
}
