/*
 * Fetches the comments of one article, picked by group code, board id and article id, as a flow of
 * async states: compat.invoke wraps the impl.getComments call and toAsyncState maps the outcome
 * into CafeAsyncState.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import net.daum.android.cafe.model.Comments
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.usecase.compat.CafeApiCoroutineConverter

class FetchCommentsUseCase(
    private val compat: CafeApiCoroutineConverter,
    private val impl: BookmarkAndArticleApi,
) : BaseUseCase() {
    operator fun invoke(
        groupCode: String,
        boardId: String,
        articleId: String,
    ): Flow<CafeAsyncState<Comments>> {
        return compat.invoke {
            impl.getComments(groupCode, boardId, articleId)
        }.toAsyncState()
    }
}
