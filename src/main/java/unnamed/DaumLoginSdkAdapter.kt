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

    override suspend fun getKakaoAccessToken(): String? = sdk.getKakaoAccessToken()

    override fun getLoginCookieString(): String? = sdk.getDaumLoginCookieString()

    override fun shouldOverrideUrlLoading(
        view: WebView,
        url: String?,
    ): Boolean = sdk.shouldOverrideUrlLoading(webView = view, url = url)

    override fun startLoginActivity(
        activity: Activity,
        cancelListener: () -> Unit,
        successListener: (OAuthToken2) -> Unit,
    ) {
        // The cancel callback is wrapped in a new lambda here, while the success callback is
        // passed as given.
        sdk.startLogin(
            activity = activity,
            cancelListener = { cancelListener() },
            successListener = successListener,
        )
    }

    override fun startWithDrawAccount(
        activity: Activity,
        cancelListener: () -> Unit,
        successListener: (OAuthToken2) -> Unit,
    ) {
        sdk.startWithDrawAccount(
            activity = activity,
            cancelListener = cancelListener,
            successListener = successListener,
        )
    }

}
