package unnamed

import android.view.View
import net.daum.mf.login.ui.DaumLoginWebviewActivity

/**
 * The login WebView screen's close button: the login is cancelled.
 */
internal class DaumLoginCloseClickListener(
    private val activity: DaumLoginWebviewActivity,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.cancelLogin()
    }
}
