/*
 * Loads one page of a cafe's latest posts, attaches the cafe notice to that result, and returns
 * the combined value as a CafeAsyncState flow. Whether the notice is fetched depends on the paging
 * token.
 */
package net.daum.android.cafe.v5.domain.usecase.post

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.zip
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.LatestPostItemsModel
import net.daum.android.cafe.v5.domain.model.request.PostPagingInfoRequestModel
import net.daum.android.cafe.v5.domain.model.PostModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository

class GetOtableLatestPostsUseCase(val repository: OcafeRepository): BaseUseCase() {
    operator fun invoke(cafeId: Long, pagingToken: String? = null): Flow<CafeAsyncState<LatestPostItemsModel>> {
        val request = PostPagingInfoRequestModel(pagingToken)
        // The notice is only loaded for the first page; a failed notice request yields no notice.
        val notice: Flow<PostModel?> =
            if (pagingToken == null) repository.getNotice(cafeId).catch<PostModel?> { emit(null) } else flowOf(null)
        // zip pairs the posts and notice emissions one to one and stops when either flow ends. The
        // notice is written into the posts result object itself, so noticePost stays null on later
        // pages.
        return repository.getOtableLatestPosts(cafeId, request).zip(notice) { result, notice ->
            result.noticePost = notice
            return@zip result
        }.toAsyncState()

    }
}
