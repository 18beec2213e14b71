/*
 * Turns a failed article write request into feedback for the user, choosing a browser redirect, a
 * banned-word dialog or a toast by the nested result code.
 */
package net.daum.android.cafe.activity.write.article

import kotlin.jvm.internal.Lambda

import net.daum.android.cafe.R
import net.daum.android.cafe.exception.NestedCafeException
import net.daum.android.cafe.util.StringUtils
import net.daum.android.cafe.util.ToastUtils

internal class ArticleErrorHandler(private val activity: WriteArticleActivity) : Lambda<Unit>(1), (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        when {
            // Null and any exception other than NestedCafeException get the generic failure toast,
            // and this also lets later branches read nestException.
            e !is NestedCafeException -> ToastUtils.showToast(activity, R.string.error_toast_request_fail)
            // The redirect code opens the browser only if the redirect URL passes the URL pattern
            // check; otherwise it falls through to the generic toast.
            e.nestException.resultCode == "20056" && StringUtils.isUrlPattern(e.internalRedirectUrl) -> activity.openBrowser(e.internalRedirectUrl)
            e.nestException.resultCode == "60085" -> activity.showDialogContainBannedWordInWrite()
            e.nestException.resultCode == "60092" -> ToastUtils.showToast(activity, R.string.toast_fail_move_board_banned_post)
            else -> ToastUtils.showToast(activity, R.string.error_toast_request_fail)
        }
    }
}
