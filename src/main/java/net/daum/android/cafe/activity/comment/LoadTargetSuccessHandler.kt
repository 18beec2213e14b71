/*
 * Forwards the loaded Comments, together with the onSubmitList lambda, to the view model's
 * onTargetLoaded.
 */
package net.daum.android.cafe.activity.comment

import net.daum.android.cafe.model.Comments

class LoadTargetSuccessHandler(
    private val model: CommentsViewModel,
    private val onSubmitList: (Comments) -> Unit,
) {
    suspend operator fun invoke(comments: Comments) {
        model.onTargetLoaded(comments, onSubmitList)
    }
}
