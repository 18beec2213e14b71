/*
 * Builds web browser intents that open a restriction guide page, chosen either from a table
 * restriction type or directly by guide type.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.restricted

import android.content.Context
import android.content.Intent
import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity
import net.daum.android.cafe.v5.presentation.model.TableRestrictedType

object OcafeRestrictedGuideActivityHelper {

    fun newIntent(context: Context, type: TableRestrictedType): Intent {
        // DELETED and ADMIN_DELETED both open the admin-deletion guide; this when has no else, so
        // adding a TableRestrictedType constant breaks compilation until it is mapped here.
        val url = when (type) {
            TableRestrictedType.TEMPORARY_RESTRICTED -> GuideType.TEMP_RESTRICTED.url
            TableRestrictedType.DELETED -> GuideType.ADMIN_DELETED.url
            TableRestrictedType.ADMIN_DELETED -> GuideType.ADMIN_DELETED.url
        }
        return WebBrowserActivity.intent(context).url(url).get()
    }

    fun newIntent(context: Context, type: GuideType): Intent {
        return WebBrowserActivity.intent(context).url(type.url).get()
    }

    enum class GuideType(val url: String) {
        TEMP_RESTRICTED("https://help.example/redbell/right/libelProcess.html"),
        ADMIN_DELETED("https://community.example/_c21_/guide?for=restriction_rule")
    }
}
