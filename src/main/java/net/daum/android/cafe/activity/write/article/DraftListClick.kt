/*
 * Forwards a draft-list click to the activity's onClickDraftList handler.
 */
package net.daum.android.cafe.activity.write.article

internal class DraftListClick(private val activity: WriteArticleActivity) : () -> Unit {
    override fun invoke() = activity.onClickDraftList()
}
