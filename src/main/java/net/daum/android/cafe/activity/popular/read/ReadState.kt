/*
 * Holds the lookups for whether an article and its comments were read, and compares comment ids as
 * numbers.
 */
package net.daum.android.cafe.activity.popular.read

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

data class ReadState(
    val contain: (Any?) -> Flow<Boolean>,
    val getLatestCommentId: ((Any?) -> Flow<String?>)? = null,
) {
    // Without a known last comment id the comments count as read.
    fun commentRead(articleForm: Any?, latestCommentId: String): Flow<Boolean> {
        return this.getLatestCommentId?.invoke(articleForm)?.map { lastId ->
            if (lastId != null) {
                (latestCommentId.toLongOrNull() ?: 0L) <= (lastId.toLongOrNull() ?: -1L)
            } else {
                true
            }
        } ?: flowOf(true)
    }
}
