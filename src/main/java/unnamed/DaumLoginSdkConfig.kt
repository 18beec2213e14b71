package unnamed

import android.app.Application
import net.daum.mf.login.model.DaumLoginPhase

/**
 * What [net.daum.mf.login.DaumLoginSdk.init] was given. WebView timers are process-wide: a hybrid
 * app's own WebViews must keep running, so the login screens pause and resume them only in an app
 * that is not hybrid.
 */
class DaumLoginSdkConfig(
    val application: Application,
    val phase: DaumLoginPhase,
    val hybridApp: Boolean,
) {
    val useWebViewTimer: Boolean
        get() = !hybridApp
}
