/*
 * Login operations supplied by the host: access token and cookie lookup, WebView URL handling, and
 * starting login or account-withdrawal activities with result callbacks.
 */
package unnamed

import android.app.Activity
import android.webkit.WebView

interface LoginBridge {
    suspend fun getKakaoAccessToken(): String

    fun getLoginCookieString(): String

    fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean

    fun startLoginActivity(activity: Activity, onSuccess: () -> Unit, onFailure: (Any) -> Unit = {})

    fun startWithDrawAccount(activity: Activity, onSuccess: () -> Unit = {}, onFailure: (Any) -> Unit = {})
}
