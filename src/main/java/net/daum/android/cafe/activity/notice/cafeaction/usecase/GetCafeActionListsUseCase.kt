package net.daum.android.cafe.activity.notice.cafeaction.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.daum.android.cafe.model.mynotice.NoticeCafeAction
import net.daum.android.cafe.model.mynotice.NoticeNewComment
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import unnamed.NoticeCafeRepository

/**
 * Loads the cafe notices once and splits them into the two sub tabs' lists: cafe actions and new
 * comments. Items of any other kind are left out.
 */
class GetCafeActionListsUseCase(
    private val repository: NoticeCafeRepository,
) : BaseUseCase() {

    data class CafeActionLists(
        val actionList: List<NoticeCafeAction>,
        val newCommentList: List<NoticeNewComment>,
    )

    operator fun invoke(): Flow<CafeAsyncState<CafeActionLists>> =
        repository.getCafeActionLists()
            .map { result ->
                CafeActionLists(
                    actionList = result.list.filterIsInstance<NoticeCafeAction>(),
                    newCommentList = result.list.filterIsInstance<NoticeNewComment>(),
                )
            }
            .toAsyncState()
}
