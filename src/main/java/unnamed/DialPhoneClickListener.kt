/*
 * When clicked, opens the dialer with the business phone number filled in. The number is
 * HTML-decoded before it goes into the tel: URI. The intent starts only when the fragment has a
 * context and some app resolves ACTION_DIAL; otherwise the click does nothing.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import net.daum.android.cafe.activity.cafe.home.CafeCompanyInfoFragment
import net.daum.android.cafe.model.CafeBizInfo

internal final class DialPhoneClickListener(
    private val companyInfoFragment: CafeCompanyInfoFragment,
    private val bizInfo: CafeBizInfo
) : View.OnClickListener {
    override fun onClick(view: View) {
        val intent = Intent("android.intent.action.DIAL")
        intent.data = Uri.parse("tel:${bizInfo.tel.fromHtml()}")
        val context = companyInfoFragment.context
        if (context != null) {
            val packageManager = context.packageManager
            if (packageManager != null && intent.resolveActivity(packageManager) != null) {
                companyInfoFragment.startActivity(intent)
            }
        }
    }
}
