/*
 * Reports a failed validation by showing the cause's message as a toast, then guides the user: a
 * failure to load required info closes the screen, an empty subject scrolls up and focuses the
 * subject field, and an empty board only scrolls up.
 */
package net.daum.android.cafe.activity.write.article

import kotlin.jvm.internal.Lambda

import net.daum.android.cafe.activity.write.article.data.NotValidCause
import net.daum.android.cafe.util.ToastUtils

internal class NotValidCauseHandler(private val activity: WriteArticleActivity) : Lambda<Unit>(1), (NotValidCause) -> Unit {
    override fun invoke(cause: NotValidCause) {
        ToastUtils.showToast(activity, cause.resString)
        when (cause) {
            NotValidCause.LoadFailNecessaryInfo -> activity.finish()
            NotValidCause.EmptySubject -> {
                activity.scrollTop()
                activity.binding.subjectField.requestFocus()
            }
            NotValidCause.EmptyBoard -> activity.scrollTop()
            else -> Unit
        }
    }
}
