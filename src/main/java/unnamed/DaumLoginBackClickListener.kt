package unnamed

import android.view.View
import net.daum.mf.login.ui.DaumLoginWebviewActivity

/**
 * The login WebView screen's back button: the same as the system back.
 */
internal class DaumLoginBackClickListener(
    private val activity: DaumLoginWebviewActivity,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
