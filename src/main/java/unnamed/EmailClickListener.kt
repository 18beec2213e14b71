/*
 * Opens an email composer addressed to the HTML-decoded business email when the bound view is
 * clicked, using a SENDTO intent with a mailto URI.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import net.daum.android.cafe.activity.cafe.home.CafeCompanyInfoFragment
import net.daum.android.cafe.extension.fromHtml
import net.daum.android.cafe.model.CafeBizInfo

class EmailClickListener(
    val companyInfoFragment: CafeCompanyInfoFragment,
    val bizInfo: CafeBizInfo
) : View.OnClickListener {
    override fun onClick(view: View) {
        val intent = Intent("android.intent.action.SENDTO")
        intent.data = Uri.parse(
            "mailto:" + bizInfo.email.fromHtml()
        )
        // A detached fragment has no context, and an intent no app resolves would throw on start,
        // so in both cases the click does nothing.
        companyInfoFragment.context?.packageManager?.let { packageManager ->
            if (intent.resolveActivity(packageManager) != null) {
                companyInfoFragment.startActivity(intent)
            }
        }
    }
}
