/*
 * Closes the write screen after a save attempt; a saved article is logged first, then shown as a
 * notification when the screen came from a share intent, or else returned to the caller with a
 * success toast.
 */
package net.daum.android.cafe.activity.write.article

import android.app.Activity
import android.content.Intent

import kotlin.jvm.internal.Lambda

import net.daum.android.cafe.R
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.push.NotificationController
import net.daum.android.cafe.util.ToastUtils

import share.ShareIntentUtils

internal class ArticleSavedHandler(private val activity: WriteArticleActivity) : Lambda<Unit>(1), (Article?) -> Unit {
    override fun invoke(article: Article?) {
        if (article != null) {
            activity.sendTiaraLog(article)
            if (ShareIntentUtils.isIntentFromShare(activity.intent.action)) {
                NotificationController.show(article)
            } else {
                // The caller reads the saved article from the result intent under the
                // WriteArticleInfo key.
                Intent().apply {
                    putExtra("WriteArticleInfo", article)
                }.let {
                    activity.setResult(Activity.RESULT_OK, it)
                }
                ToastUtils.showToast(activity, R.string.WriteFragment_toast_success)
            }
        }
        // This also runs when the article is null, so the dialog is dismissed and the screen
        // closed in every case.
        activity.progressDialog.dismiss()
        activity.finish()
    }
}
