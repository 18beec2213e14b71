/*
 * Holds the paged list of latest posts for one table, where ad slots are mixed in with the posts,
 * and keeps it current as the user acts and as post update events arrive. fetchInit replaces the
 * list and stores the next-page token. fetchMoreLatestPosts appends a page only while that token
 * is non-null. Each fetch raises a LoadAd event for its ad slots, and loadAd fills those slots
 * with native ads or removes them if loading fails. Recommend toggles and PostUpdateEvents rewrite
 * matching posts in place within the shared posts state, while read/unread checks go to
 * readUnreadDelegate.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.home.latest

import ad.AdLoadUseCase
import com.kakao.adfit.ads.na.AdFitNativeAdBinder
import com.kakao.adfit.ads.na.AdFitNativeAdLoader
import event.PostUpdateEvent
import eventbus.PostUpdateEventBus
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.daum.android.cafe.activity.popular.read.ReadUnreadDelegate
import net.daum.android.cafe.model.history.ReadUnreadCheckable
import net.daum.android.cafe.v5.data.repository.OcafeUserStatusController
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.OtablePostRecommendResultModel
import net.daum.android.cafe.v5.domain.usecase.block.DefaultCheckBlockedProfileUseCase
import net.daum.android.cafe.v5.domain.usecase.block.GetOcafeProfileBlockedIds
import net.daum.android.cafe.v5.domain.usecase.block.OcafeUnblockProfileUseCase
import net.daum.android.cafe.v5.domain.usecase.post.GetOtableLatestPostsUseCase
import net.daum.android.cafe.v5.domain.usecase.post.SetRecommendPostUseCase
import net.daum.android.cafe.v5.presentation.base.CafeStateStoreViewModel
import unnamed.UiEvent
import net.daum.android.cafe.v5.presentation.model.LatestPost
import net.daum.android.cafe.v5.presentation.model.LatestPostItem.AdItem
import net.daum.android.cafe.v5.presentation.model.LatestPostItems
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.v5.presentation.screen.composable.foundation.lazy.PagingLoadType
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import unnamed.CafeLazyPagingItems

class OtableLatestPostViewModel(
    private val getOtableLatestPostsUseCase: GetOtableLatestPostsUseCase,
    private val getOcafeProfileBlockedIds: GetOcafeProfileBlockedIds,
    private val unblockProfileUseCase: OcafeUnblockProfileUseCase,
    private val loadAdUseCase: AdLoadUseCase,
    private val setRecommendPostUseCase: SetRecommendPostUseCase,
    private val readUnreadDelegate: ReadUnreadDelegate<ReadUnreadCheckable>,
    private val postUpdateEventBus: PostUpdateEventBus,
    private val ocafeUserStatusController: OcafeUserStatusController,
    private val checkBlockedProfileUseCase: DefaultCheckBlockedProfileUseCase,
    private val tableId: Long
) : CafeStateStoreViewModel<OtablePostsState, UiEvent>(OtablePostsState()),
    ReadUnreadDelegate<ReadUnreadCheckable> by readUnreadDelegate {

    /**
     * Stores the blocked profile ids in accountBlocks and returns the Job, so callers can wait for
     * the state to change.
     */
    fun updateProfileBlockedIds(): Job = launch {
        getOcafeProfileBlockedIds().let { blockedIds -> setState { copy(accountBlocks = blockedIds) } }
    }

    /**
     * The blocked ids are reloaded only after a successful unblock, so accountBlocks drops the
     * profile only once the server has accepted the change.
     */
    fun requestUnblockProfile(profileId: String): Job = launch {
        unblockProfileUseCase(profileId)
            .onSuccess { updateProfileBlockedIds() }
            .collectWithState()
    }

    fun onPostUpdateEvent(update: PostUpdateEvent) {
        // The same update is passed as both target and event: target supplies the postId and
        // tableId to match, and event chooses which fields get copied.
        setState { copy(posts = posts.update(PostUpdateAction(items = posts, target = update, event = update))) }
    }

    fun fetchInit() {
        launchWithState { state ->
            val lastPostItems = state.posts.items

            // A success stores the next-page token, and an error clears it to null, which makes
            // fetchMoreLatestPosts return without fetching until a refresh succeeds.
            stateValueFlow {
                fetchLatestPosts(null)
                    .ignoreCommonError()
                    .transformIfSuccess { items ->
                        if (items.postList.isNotEmpty()) {
                            // An empty first page becomes an OCAFE_NO_LATEST_POST error state
                            // rather than an empty success. On a refresh, LoadAd lists every
                            // AdItem, recycled ads included, while paging lists only placeholders.
                            emit(CafeAsyncState.Success(mapRecycleAd(items, lastPostItems.filterIsInstance<AdItem.Ad>())))
                        } else {
                            emit(CafeAsyncState.Error(CafeStateError.error(ErrorLayoutType.OCAFE_NO_LATEST_POST)))
                        }
                    }
                    .onSuccess { items -> setEvent(OtableLatestPostEvent.LoadAd(items.postList.filterIsInstance<AdItem>())) }
            }
                .mapIfSuccess { items: LatestPostItems -> copy(lastToken = items.lastToken) }
                .mapIfError { copy(lastToken = null) }
                .collectAndSetState(PagingLoadType.REFRESH) { posts }
        }
    }

    fun fetchMoreLatestPosts() {
        // A null token means there is no page to request, so the call returns at once. The results
        // are merged as a PAGE load into posts.
        launchWithState { state ->
            val token = state.lastToken ?: return@launchWithState

            stateValueFlow {
                fetchLatestPosts(token)
                    .onSuccess { items -> setEvent(OtableLatestPostEvent.LoadAd(items.postList.filterIsInstance<AdItem.Placeholder>())) }
            }
                .mapIfSuccess { items: LatestPostItems -> copy(lastToken = items.lastToken) }
                .collectAndSetState(PagingLoadType.PAGE) { posts }
        }
    }

    fun setReloadAdEvent() {
        // Every placeholder is swapped for a new AdItem.Placeholder instance, and slots that
        // already hold an AdItem.Ad are left alone.
        setState { copy(posts = posts.update(ResetAdPlaceholdersAction(posts))) }
    }

    fun loadAd(nativeAdLoader: AdFitNativeAdLoader, placeholderList: List<AdItem>): Job =
        launch {
            // With no slots to fill, no ad request is made.
            if (placeholderList.isEmpty()) return@launch

            // Requests one ad per placeholder. On success the placeholders are replaced by the
            // ads; on error they are removed from posts, so no unfilled slots stay in the list.
            stateValueFlow { loadAdUseCase(nativeAdLoader, placeholderList.size) }
                .mapIfSuccess { ads: List<AdFitNativeAdBinder> -> copy(posts = posts.apply { replaceAll(placeholderList, ads.map { AdItem.Ad(it) }) }) }
                .mapIfError { copy(posts = posts.apply { removeAll(placeholderList) }) }
                .launchInScopeWithState()
        }

    fun toggleRecommendPost(post: LatestPost) {
        // Sends the inverse of the post's current didIRecommend. Auth failures go to
        // handleAuthError, and a success publishes the server's recommend state on the event bus.
        stateValueFlow {
            setRecommendPostUseCase(post.tableId, post.postId, !post.didIRecommend)
                .onError(ocafeUserStatusController::handleAuthError)
                .onSuccess {
                    postUpdateEventBus.produceEvent(
                        PostUpdateEvent.RecommendState(post.tableId, post.postId, it.didIRecommend, it.recommendCount)
                    )
                }
        }
            .mapIfSuccess { result: OtablePostRecommendResultModel ->
                copy(posts = posts.update {
                    // Each entry that matches both postId and tableId is replaced by index with
                    // the counts the server returned, and the list size never changes.
                    val items = posts.items
                    items.forEachIndexed { index, item ->
                        if (item is LatestPost && item.postId == post.postId && item.tableId == post.tableId) {
                            items[index] = item.copy(recommendCount = result.recommendCount, didIRecommend = result.didIRecommend)
                        }
                    }
                })
            }
            .launchInScopeWithState()
    }

    private fun fetchLatestPosts(lastToken: String?) =
        getOtableLatestPostsUseCase(tableId, lastToken).mapData { LatestPostItems.from(it, checkBlockedProfileUseCase.prepare()) }

    // Fills placeholders with already loaded ads, cycling through them in order.
    private fun mapRecycleAd(items: LatestPostItems, adList: List<AdItem>): LatestPostItems {
        // For example, with ads [A, B] and three placeholders, adIndex runs 0, 1, 2, and the slots
        // get A, B, A. With no ads, every placeholder stays as it is.
        var adIndex = 0
        val postList = items.postList.map { item ->
            if (item is AdItem.Placeholder && adList.isNotEmpty()) {
                adList.getOrNull(adIndex++ % adList.size) ?: item
            } else {
                item
            }
        }
        return items.copy(postList = postList)
    }

    private class ResetAdPlaceholdersAction(private val items: CafeLazyPagingItems) : () -> Unit {
        override fun invoke() {
            // Entries are reassigned by index inside the same mutable list that posts holds, so
            // the change is visible through posts.
            for (i in items.items.indices) {
                if (items.items[i] is AdItem.Placeholder) {
                    items.items[i] = AdItem.Placeholder()
                }
            }
        }
    }

    private class PostUpdateAction(
        private val items: CafeLazyPagingItems,
        private val target: PostUpdateEvent,
        private val event: PostUpdateEvent
    ) : () -> Unit {
        override fun invoke() {
            val allPosts = items.items
            for (i in allPosts.indices) {
                val post = allPosts[i]
                // Event types other than a comment count or recommend state still replace the
                // matching post, but with an unchanged copy.
                if (post is LatestPost && post.postId == target.postId && post.tableId == target.tableId) {
                    allPosts[i] = when (event) {
                        is PostUpdateEvent.CommentCountEvent -> post.copy(commentCount = event.commentCount)
                        is PostUpdateEvent.RecommendState -> post.copy(recommendCount = event.recommendCount, didIRecommend = event.didIRecommend)
                        else -> post.copy()
                    }
                }
            }
        }
    }

    /** The id of the last comment read in the post (null when none is recorded), for ReadState. */
    fun getPostLastCommentIdAsFlow(item: Any?): Flow<String?> = flow {
        // A single value is emitted and the flow completes; an item that is not
        // ReadUnreadCheckable emits null.
        emit((item as? ReadUnreadCheckable)?.let { getPostLastCommentId(it).getValueAndClear() })
    }

    /** Builds the view model of one table (the open table's id). */
    interface Factory {
        fun create(tableId: Long): OtableLatestPostViewModel
    }
}
