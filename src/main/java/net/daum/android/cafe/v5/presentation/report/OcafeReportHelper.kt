/*
 * Builds a report URL from the ReportData and opens it in WebBrowserActivity, inside a callback
 * handed to LoginFacade.startLogin.
 */
package net.daum.android.cafe.v5.presentation.report

import androidx.fragment.app.FragmentActivity
import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity
import net.daum.android.cafe.activity.webbrowser.WebBrowserType
import net.daum.android.cafe.login.LoginFacade
import unnamed.BaseActivity

object OcafeReportHelper {
    fun openReportPage(activity: FragmentActivity, reportData: ReportData) {
        // The as? cast gives null when the activity is not a BaseActivity, while the browser
        // launch still uses the original FragmentActivity.
        LoginFacade.startLogin(activity as? BaseActivity, {
            val url = reportData.toReportUrl()
            WebBrowserActivity
                .intent(activity)
                .type(WebBrowserType.Default)
                .url(url)
                .returnUrl("https://m.portal.example/")
                .start()
        })
    }
}
