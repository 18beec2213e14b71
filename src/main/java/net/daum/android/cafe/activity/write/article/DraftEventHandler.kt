/*
 * Shows a toast saying the draft was saved when a draft event reports success.
 */
package net.daum.android.cafe.activity.write.article

import kotlin.jvm.internal.Lambda

import net.daum.android.cafe.R
import net.daum.android.cafe.util.ToastUtils

internal class DraftEventHandler(private val activity: WriteArticleActivity) : Lambda<Unit>(1), (DraftEvent?) -> Unit {
    override fun invoke(event: DraftEvent?) {
        when (event) {
            // Null and every other event are ignored, so feedback comes only from the Success
            // case.
            DraftEvent.Success -> ToastUtils.showToast(activity, R.string.WriteArticleActivity_success_post_draft)
            else -> Unit
        }
    }
}
