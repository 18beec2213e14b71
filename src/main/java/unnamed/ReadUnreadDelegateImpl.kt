/*
 * Answers the read-history questions of ReadUnreadDelegate by forwarding each call to one use
 * case. contains accepts any object; for null or anything that is not ReadUnreadCheckable it
 * answers a one-value flow of false without calling a use case. insertReadPostAndComment picks
 * between the insert and the update use case by whether a comment id is given.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import net.daum.android.cafe.activity.comment.LastReadCommentId
import net.daum.android.cafe.activity.popular.read.ReadUnreadDelegate
import net.daum.android.cafe.model.history.ReadUnreadCheckable
import net.daum.android.cafe.v5.domain.usecase.readunread.UpdateReadPostAndCommentUseCase

/**
 * The read history of cafe posts, through its four use cases.
 */
class ReadUnreadDelegateImpl(
    private val containsUseCase: ContainsUseCase,
    private val insertReadPostUseCase: InsertReadPostUseCase,
    private val getPostLastCommentIdUseCase: GetPostLastCommentIdUseCase,
    private val updateReadPostAndCommentUseCase: UpdateReadPostAndCommentUseCase,
) : ReadUnreadDelegate<ReadUnreadCheckable> {

    override fun contains(item: Any?): Flow<Boolean> =
        (item as? ReadUnreadCheckable)?.let { containsUseCase(it) } ?: flowOf(false)

    override suspend fun insertReadPost(item: ReadUnreadCheckable) {
        insertReadPostUseCase(item)
    }

    override suspend fun insertReadPostAndComment(item: ReadUnreadCheckable, latestCommentId: String?) {
        // Without a comment id only the post is marked.
        if (latestCommentId == null) {
            insertReadPostUseCase(item)
        } else {
            updateReadPostAndCommentUseCase(item, latestCommentId)
        }
    }

    /**
     * firstOrNull suspends until the use case's flow emits or completes. It takes only the first
     * value, and an empty flow gives a LastReadCommentId holding null.
     */
    override suspend fun getPostLastCommentId(content: ReadUnreadCheckable): LastReadCommentId =
        LastReadCommentId(getPostLastCommentIdUseCase.invoke(content).firstOrNull())
}
