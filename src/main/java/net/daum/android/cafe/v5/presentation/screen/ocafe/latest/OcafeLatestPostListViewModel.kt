package net.daum.android.cafe.v5.presentation.screen.ocafe.latest

import ad.AdLoadUseCase
import com.kakao.adfit.ads.na.AdFitNativeAdBinder
import com.kakao.adfit.ads.na.AdFitNativeAdLoader
import event.PostUpdateEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.daum.android.cafe.activity.popular.read.ReadUnreadDelegate
import net.daum.android.cafe.model.history.ReadUnreadCheckable
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.request.PostPagingInfoRequestModel
import net.daum.android.cafe.v5.domain.usecase.block.DefaultCheckBlockedProfileUseCase
import net.daum.android.cafe.v5.domain.usecase.home.GetOcafeLatestPostListUseCase
import net.daum.android.cafe.v5.presentation.base.CafeStateStoreViewModel
import net.daum.android.cafe.v5.presentation.model.LatestPost
import net.daum.android.cafe.v5.presentation.model.LatestPostItem.AdItem
import net.daum.android.cafe.v5.presentation.model.LatestPostItems
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.v5.presentation.screen.composable.foundation.lazy.PagingLoadType
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import unnamed.CafeLazyPagingItems

/**
 * The latest posts of all open cafe tables (OcafeLatestPostFragment), paged by the last token, with
 * ads in the placeholders the server leaves and the posts' read states as the cafe lists keep them.
 */
class OcafeLatestPostListViewModel(
    private val getOcafeLatestPostListUseCase: GetOcafeLatestPostListUseCase,
    private val loadAdUseCase: AdLoadUseCase,
    private val readUnreadDelegate: ReadUnreadDelegate<ReadUnreadCheckable>,
    private val checkBlockedProfileUseCase: DefaultCheckBlockedProfileUseCase,
) : CafeStateStoreViewModel<OcafeLatestPostUiState, OcafeLatestPostEvent>(OcafeLatestPostUiState()),
    ReadUnreadDelegate<ReadUnreadCheckable> by readUnreadDelegate {

    /** Loads the first page again, replacing the list; an empty first page shows the no-post layout. */
    fun fetchInitLatestItems() {
        stateValueFlow {
            fetchLatestPosts(null)
                .ignoreCommonError()
                .transformIfSuccess { items ->
                    if (items.postList.isNotEmpty()) {
                        emit(CafeAsyncState.Success(items))
                    } else {
                        emit(CafeAsyncState.Error(CafeStateError.error(ErrorLayoutType.OCAFE_NO_LATEST_POST)))
                    }
                }
                .onSuccess { items -> setEvent(OcafeLatestPostEvent.LoadAd(items.postList.filterIsInstance<AdItem>())) }
        }
            .mapIfSuccess { items: LatestPostItems -> copy(lastToken = items.lastToken) }
            .mapIfError { copy(lastToken = null) }
            .launchInScopeWithState(PagingLoadType.REFRESH) { latestPostItems }
    }

    /** Appends the page after the last token; does nothing when there is no next page. */
    fun fetchNextLatestItems() {
        launchWithState { state ->
            val token = state.lastToken ?: return@launchWithState

            stateValueFlow {
                fetchLatestPosts(token)
                    .onSuccess { items -> setEvent(OcafeLatestPostEvent.LoadAd(items.postList.filterIsInstance<AdItem.Placeholder>())) }
            }
                .mapIfSuccess { items: LatestPostItems -> copy(lastToken = items.lastToken) }
                .collectAndSetState(PagingLoadType.PAGE) { latestPostItems }
        }
    }

    /** Fills the placeholders with loaded ads, or drops them when no ad could be loaded. */
    fun loadAd(nativeAdLoader: AdFitNativeAdLoader, placeholderList: List<AdItem>): Job =
        launch {
            if (placeholderList.isEmpty()) return@launch

            stateValueFlow { loadAdUseCase(nativeAdLoader, placeholderList.size) }
                .mapIfSuccess { ads: List<AdFitNativeAdBinder> ->
                    copy(latestPostItems = latestPostItems.apply { replaceAll(placeholderList, ads.map { AdItem.Ad(it) }) })
                }
                .mapIfError { copy(latestPostItems = latestPostItems.apply { removeAll(placeholderList) }) }
                .launchInScopeWithState()
        }

    /** Applies a comment count or recommend change made on another screen to the shown post. */
    fun updatePost(event: PostUpdateEvent) {
        setState { copy(latestPostItems = latestPostItems.update(PostUpdateAction(latestPostItems, event))) }
    }

    /** The id of the last comment read in the post (null when none is recorded), for ReadState. */
    fun getPostLastCommentIdAsFlow(item: Any?): Flow<String?> = flow {
        emit((item as? ReadUnreadCheckable)?.let { getPostLastCommentId(it).getValueAndClear() })
    }

    private fun fetchLatestPosts(lastToken: String?) =
        getOcafeLatestPostListUseCase(PostPagingInfoRequestModel(lastToken))
            .mapData { LatestPostItems.from(it, checkBlockedProfileUseCase.prepare()) }

    private class PostUpdateAction(
        private val items: CafeLazyPagingItems,
        private val event: PostUpdateEvent,
    ) : () -> Unit {
        override fun invoke() {
            val allPosts = items.items
            for (i in allPosts.indices) {
                val post = allPosts[i]
                if (post is LatestPost && post.postId == event.postId && post.tableId == event.tableId) {
                    allPosts[i] = when (event) {
                        is PostUpdateEvent.CommentCountEvent -> post.copy(commentCount = event.commentCount)
                        is PostUpdateEvent.RecommendState -> post.copy(recommendCount = event.recommendCount, didIRecommend = event.didIRecommend)
                        else -> post
                    }
                }
            }
        }
    }
}
