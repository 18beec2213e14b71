package net.daum.android.cafe.activity.comment

import net.daum.android.cafe.model.Comments
import unnamed.ap3

internal suspend fun ap3.updateLastResponse(
    model: CommentsViewModel,
    response: Comments,
) {
    // Stores the response as the latest one received.
    model.setLastResponse(response)
}
