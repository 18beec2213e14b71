/*
 * Passes the loaded comments and the supplied onSubmitList function to the view model's
 * onTargetLoaded.
 */
package net.daum.android.cafe.activity.comment

import net.daum.android.cafe.model.Comments

class LoadTargetSuccessCallback(
    private val model: CommentsViewModel,
    private val onSubmitList: (Comments) -> Unit,
) {
    suspend operator fun invoke(comments: Comments) {
        model.onTargetLoaded(comments, onSubmitList)
    }
}
