/*
 * Intercepts URLs that the login WebViews try to open and turns the special ones into SDK actions.
 * shouldOverrideUrlLoading tests a URL against the login redirect, logout redirect, mail-creation
 * glue and generic glue forms, in that order. Matching URLs start coroutines on the main
 * dispatcher that run the extension functions above; these call DaumLoginRepository and report
 * through DaumLoginWebCallback. reloadWeb reloads the current page only for Daum hosts that are
 * not redirect URLs.
 */
package net.daum.mf.login.util

import android.webkit.WebView
import androidx.core.net.toUri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import net.daum.mf.login.DaumLoginSdk

import net.daum.mf.login.data.login.DaumLoginRepository
import net.daum.mf.login.model.DaumLoginRequestKey
import net.daum.mf.login.model.DaumLoginWebCallback

/**
 * Tries a login without UI first. On success it checks that the scope is still active; if the
 * scope was cancelled it throws CancellationException, so neither callback runs. Otherwise it
 * reports the redirect URL. On failure it calls uiLogin so the caller can fall back to the login
 * screen.
 */
internal suspend fun DaumLoginWebCallback.loginInBackground(
    coroutineScope: CoroutineScope,
    requestKey: DaumLoginRequestKey,
    result: DaumLoginRedirectUri,
    uiLogin: () -> Unit,
) {
    val userResponse = DaumLoginRepository.backgroundLogin(requestKey)

    val success = userResponse.onSuccess { user ->
        coroutineScope.ensureActive()

        onLoginSuccess(result.redirectUrl)
    }.isSuccess

    if (! success) {
        uiLogin.invoke()
    }
}

/**
 * Reports the withdraw outcome as a WITH_DRAW glue result, which is true only if the repository
 * call succeeded.
 */
internal suspend fun DaumLoginWebCallback.withDrawGlue(requestKey: DaumLoginRequestKey) {
    val success = DaumLoginRepository.withDraw(requestKey).isSuccess
    onGlueResult(
        DaumLoginWebCallback.GlueType.WITH_DRAW,
        success
    )
}

/**
 * Sends the Daum id carried in the glue URL to the repository and reports success or failure as a
 * MAIL_CREATION glue result.
 */
internal suspend fun DaumLoginWebCallback.updateDaumIdGlue(requestKey: DaumLoginRequestKey, result: MailCreationGlueUri) {
    val success = DaumLoginRepository.updateDaumId(
        requestKey,
        result.daumId
    ).isSuccess

    onGlueResult(
        DaumLoginWebCallback.GlueType.MAIL_CREATION,
        success
    )
}

internal object DaumLoginInternalWebViewUtils {

    fun shouldOverrideUrlLoading(
        requestKey: DaumLoginRequestKey,
        view: WebView?,
        url: String?,
        callback: DaumLoginWebCallback,
    ): Boolean {
        // Returning false lets the WebView load the URL normally; a null view or a null or blank
        // URL is never intercepted.
        if (view == null || url == null || url.isBlank()) {
            return false
        }

        val daumLoginRedirectUri = DaumLoginRedirectUri.parse(url)
        if (daumLoginRedirectUri != null) {
            val activity = ContextHelper.findActivity(view.context)
            // Without an activity no login UI can be shown, so the URL falls through to the
            // remaining checks.
            if (activity != null) {
                // url 이 지정된 로그인 요청
                DaumLoginLogger.i("DaumLoginInternalWebViewUtils overrideLogin url : $url")
                // The login runs asynchronously, so true is returned before it finishes and the
                // WebView never loads the login page itself. Without a background login the login
                // screen is shown.
                val scope = CoroutineScope(Dispatchers.Main)
                scope.launch {
                    // This lambda runs only when the background login fails. It opens the SDK
                    // login screen, which reports the same redirect URL on success and a UI cancel
                    // on failure.
                    callback.loginInBackground(scope, requestKey, daumLoginRedirectUri) {
                        DaumLoginSdk.startLogin(
                            activity = activity,
                            requestKey = requestKey,
                            success = { callback.onLoginSuccess(daumLoginRedirectUri.redirectUrl) },
                            failure = { callback.onLoginUiCancel() },
                        )
                    }
                }
                return true
            }
        }

        val logoutRedirectUri = LogoutRedirectUri.parse(url)
        if (logoutRedirectUri != null) {
            val activity = ContextHelper.findActivity(view.context)
            if (activity != null) {
                // url 이 지정된 로그아웃 요청
                DaumLoginLogger.i("DaumLoginInternalWebViewUtils overrideLogout url : $url")
                // Asks the user to confirm logout; on success, the logout redirect URL is reported
                // through onLoginSuccess.
                DaumLoginSdk.startLogoutWithAlert(
                    activity = activity,
                    requestKey = requestKey,
                    success = { callback.onLoginSuccess(logoutRedirectUri.redirectUrl) },
                )
                return true
            }
        }

        val mailCreationGlueUri = MailCreationGlueUri.parse(url)
        // Checked before the generic glue branch so that mail-creation URLs get their own
        // handling.
        if (mailCreationGlueUri != null) {
            DaumLoginLogger.i("DaumLoginInternalWebViewUtils overrideGlue url : $url")
            CoroutineScope(Dispatchers.Main).launch {
                callback.updateDaumIdGlue(requestKey, mailCreationGlueUri)
            }
            return true
        }

        // Any other glue URL is consumed here; without this the WebView would try to load a
        // custom-scheme URL. The withdrawal glue also withdraws the account.
        if (GlueUriParser.parse(url) != null) {
            DaumLoginLogger.i("DaumLoginInternalWebViewUtils overrideGlue url : $url")
            // The match is a case-insensitive prefix, so extra query text after the action still
            // counts. Other glue URLs return true with no repository call.
            if (url.startsWith("daumloginglue://login?action=withdrawmember", ignoreCase = true)) {
                CoroutineScope(Dispatchers.Main).launch {
                    callback.withDrawGlue(requestKey)
                }
            }
            return true
        }

        return false
    }

    /**
     * Returns true only when it actually issued a reload.
     */
    fun reloadWeb(view: WebView?): Boolean {
        if (view == null) {
            return false
        }
        val url = view.url?.takeIf(String::isNotBlank)?.toUri() ?: return false
        val host = url.host?.takeIf(String::isNotBlank) ?: return false
        // matches needs the whole host to fit: m.daum.net and daum.net pass, while notdaum.net and
        // daum.net.example.com do not.
        val isDaum = Regex("(?:.*\\.)?daum\\.net\$").matches(host)
        if (!isDaum) {
            return false
        }

        // A login or logout redirect URL is left alone and false is returned, so the caller sees
        // that no reload happened.
        if (
            DaumLoginRedirectUri.parse(url) != null
            || LogoutRedirectUri.parse(url) != null
        ) {
            return false
        }

        view.reload()
        return true
    }
}
