/*
 * Decides whether a WebView navigation is handled by the login SDK instead of being loaded.
 * shouldOverrideUrlLoading runs the URL through the login-redirect, logout, mail-creation and glue
 * parsers in turn and hands the first match to its handler, passing the service URL and callback
 * along. Coroutine handlers are launched on the main dispatcher and not awaited.
 */
package net.daum.mf.login.util

import android.webkit.WebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.daum.mf.login.DaumLoginSdk
import net.daum.mf.login.model.DaumLoginWebCallback

/**
 * Routes WebView navigations to the login SDK of the version keyed by a service URL; each check
 * returns true once it claims a URL, so the order of checks decides which handler wins.
 */
internal object ServiceUrlLoginWebViewUtils {

    fun shouldOverrideUrlLoading(
        serviceUrl: String,
        view: WebView?,
        url: String?,
        callback: DaumLoginWebCallback
    ): Boolean {
        // Returning false leaves the WebView to load the page itself, which is also the result
        // when nothing matches.
        if (view == null || url == null || url.isBlank()) {
            return false
        }

        val daumLoginRedirectUri = DaumLoginRedirectUri.parse(url)
        if (daumLoginRedirectUri != null) {
            val activity = view.context.findActivity()
            // Without an Activity the login redirect is not claimed, and the URL falls through to
            // the later checks.
            if (activity != null) {
                // url 이 지정된 로그인 요청
                DaumLoginLogger.i("DaumLoginInternalWebViewUtils overrideLogin url : $url")
                val redirectHandler = LoginRedirectHandler(
                    serviceUrl = serviceUrl,
                    activity = activity,
                    callback = callback,
                    redirectUri = daumLoginRedirectUri
                )

                // A fresh scope on Dispatchers.Main dispatches overrideLogin, so true reaches the
                // WebView before that work starts.
                CoroutineScope(Dispatchers.Main).launch {
                    overrideLogin(
                        serviceUrl = serviceUrl,
                        callback = callback,
                        redirectUri = daumLoginRedirectUri,
                        redirectHandler = redirectHandler
                    )
                }

                return true
            }
        }

        val logoutRedirectUri = LogoutRedirectUri.parse(url)
        if (logoutRedirectUri != null) {
            val activity = view.context.findActivity()
            if (activity != null) {
                // url 이 지정된 로그아웃 요청
                DaumLoginLogger.i("DaumLoginInternalWebViewUtils overrideLogout url : $url")
                // The logout callback is wrapped with the parsed redirect, and every updated spec
                // is reported to onWebViewLoad, with isLoggedIn true only when loginInfo is
                // non-null.
                DaumLoginSdk.startLogoutWithAlert(
                    activity = activity,
                    serviceUrl = serviceUrl,
                    callback = LogoutCallback(callback, logoutRedirectUri),
                    updateSpec = UpdateItemSpecLambda { updated ->
                        callback.onWebViewLoad(
                            loginItemSpec = updated.asLoginItemSpec(),
                            isLoggedIn = updated.loginInfo != null
                        )
                    }
                )

                return true
            }
        }

        // Mail creation is tested ahead of GlueUriParser, so a URL both accept goes to
        // overrideGlue with its parsed data; neither glue branch needs an Activity.
        val mailCreationGlueUri = MailCreationGlueUri.parse(url)
        if (mailCreationGlueUri != null) {
            DaumLoginLogger.i("DaumLoginInternalWebViewUtils overrideGlue url : $url")

            CoroutineScope(Dispatchers.Main).launch {
                overrideGlue(
                    callback = callback,
                    serviceUrl = serviceUrl,
                    glueUri = mailCreationGlueUri
                )
            }
            return true
        }

        if (GlueUriParser.parse(url) != null) {
            DaumLoginLogger.i("DaumLoginInternalWebViewUtils overrideGlue url : $url")

            CoroutineScope(Dispatchers.Main).launch {
                overrideGlueOther(
                    callback = callback,
                    serviceUrl = serviceUrl
                )
            }
            return true
        }

        return false
    }
}
