package unnamed

import android.app.Activity
import android.webkit.WebView

import net.daum.mf.login.DaumLoginSdk

/**
 * Passes every LoginBridge call straight through to the DaumLoginSdk singleton, with no extra
 * logic.
 */
class DaumLoginSdkAdapter : LoginBridge {
    val sdk = DaumLoginSdk

    /**
     * No token (not logged in) gives an empty string.
     */
    override suspend fun getKakaoAccessToken(): String = sdk.getKakaoAccessToken().orEmpty()

    override fun getLoginCookieString(): String = sdk.daumLoginCookieString

    override fun shouldOverrideUrlLoading(
        webView: WebView,
        url: String,
    ): Boolean = sdk.shouldOverrideUrlLoading(webView = webView, url = url)

    override fun startLoginActivity(
        activity: Activity,
        onSuccess: () -> Unit,
        onFailure: (Any) -> Unit,
    ) {
        // The failure callback is wrapped in a new lambda here, while the success callback only
        // drops the login result.
        sdk.startLogin(
            activity = activity,
            success = { onSuccess() },
            failure = { onFailure(it) },
        )
    }

    override fun startWithDrawAccount(
        activity: Activity,
        onSuccess: () -> Unit,
        onFailure: (Any) -> Unit,
    ) {
        sdk.startWithDrawAccount(
            activity = activity,
            success = onSuccess,
            failure = { onFailure(it) },
        )
    }

}
