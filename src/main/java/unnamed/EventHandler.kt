package unnamed

import android.app.Activity
import net.daum.android.cafe.RequestCode
import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity
import net.daum.android.cafe.model.Event

/**
 * Opens the event that the start call hands over before home: in an outside browser when the
 * event asks for it, else in the app's browser, which answers with the request code.
 */
class EventHandler private constructor(
    private val activity: Activity,
    private val event: Event,
) {
    /**
     * True when the app's browser was started for a result, so the caller waits for it in
     * onActivityResult; false when there is nothing to wait for (no link, or an outside browser).
     */
    fun handle(requestCode: RequestCode): Boolean {
        val link = event.permlink
        if (link.isNullOrEmpty()) {
            return false
        }
        if (event.isOutterWebBrowser) {
            CafeIntentUtils.openUrl(activity, link)
            return false
        }
        WebBrowserActivity.intent(activity)
            .url(link)
            .type(event.typeForWebBrowser)
            .startForResult(requestCode.code)
        return true
    }

    companion object {
        @JvmStatic
        fun newInstance(activity: Activity, event: Event): EventHandler = EventHandler(activity, event)
    }
}
