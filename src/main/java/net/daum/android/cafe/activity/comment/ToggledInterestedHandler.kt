/*
 * Pushes the fixed interested flag into the view model's isInterestedArticle through emit, then
 * asks the view model to show a toast string resource matching that flag.
 */
package net.daum.android.cafe.activity.comment

import kotlinx.coroutines.CoroutineScope
import net.daum.android.cafe.R

class ToggledInterestedHandler(
    private val model: CommentsViewModel,
    private val isInterested: Boolean,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val interestedArticle = model.isInterestedArticle
        model.emit(interestedArticle, isInterested)

        // The on-interest message is chosen for true and the off-interest message for false.
        model.emitShowToastId(
            if (isInterested) R.string.InterestArticleSettingFragment_success_on_interest_article
            else R.string.InterestArticleSettingFragment_success_off_interest_article
        )
    }
}
