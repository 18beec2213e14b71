/*
 * Saves a draft only when the editor holds content. An empty editor instead posts
 * EmptyContentForDraft to the view model's validation event, and the draft handler is not called.
 */
package net.daum.android.cafe.activity.write.article

import net.daum.android.cafe.activity.write.article.data.NotValidCause

internal class PostDraftClick(private val activity: WriteArticleActivity) : () -> Unit {
    override fun invoke() {
        if (activity.editorView.isEmpty()) {
            activity.viewModel.eventValidation.postValue(NotValidCause.EmptyContentForDraft)
        } else {
            activity.onClickPostDraft(false)
        }
    }
}
