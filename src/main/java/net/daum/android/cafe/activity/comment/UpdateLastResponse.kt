/*
 * Passes a loaded Comments response to the view model's setLastResponse and does nothing else.
 */
package net.daum.android.cafe.activity.comment

import net.daum.android.cafe.model.Comments
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.updateLastResponse(
    model: CommentsViewModel,
    response: Comments,
) {
    model.setLastResponse(response)
}
