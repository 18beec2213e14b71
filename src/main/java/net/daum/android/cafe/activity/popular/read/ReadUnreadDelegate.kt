package net.daum.android.cafe.activity.popular.read

import kotlinx.coroutines.flow.Flow
import net.daum.android.cafe.activity.comment.LastReadCommentId

/**
 * Read/unread tracking that view models take over by delegation: whether a post was read, marking
 * it read, and the last comment read in it.
 */
interface ReadUnreadDelegate<T> {
    /** Whether the item (a [T]; anything else counts as unread) was read; follows later changes. */
    fun contains(item: Any?): Flow<Boolean>

    suspend fun insertReadPost(item: T)

    /** Marks the post read and, when given, its comments up to [latestCommentId]. */
    suspend fun insertReadPostAndComment(item: T, latestCommentId: String?)

    suspend fun getPostLastCommentId(content: T): LastReadCommentId
}
