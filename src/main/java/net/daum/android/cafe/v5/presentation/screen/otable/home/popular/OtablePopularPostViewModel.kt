/*
 * Loads and pages the popular posts of one table into paging state, and keeps the loaded items in
 * step with recommend and comment-count changes. Each page request is keyed by the postId of the
 * last item already loaded. A recommend toggle writes the server's response into the list, then
 * publishes a RecommendState event on the post update bus. Blocked profile ids are kept in state
 * and re-read after an unblock succeeds.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.home.popular

import eventbus.PostUpdateEventBus
import kotlinx.coroutines.Job
import net.daum.android.cafe.v5.data.repository.OcafeUserStatusController
import net.daum.android.cafe.v5.domain.model.request.OtablePopularPostsGetRequestModel
import net.daum.android.cafe.v5.domain.usecase.block.GetOcafeProfileBlockedIds
import net.daum.android.cafe.v5.domain.usecase.block.OcafeUnblockProfileUseCase
import net.daum.android.cafe.v5.domain.usecase.post.GetOtablePopularPostsUseCase
import net.daum.android.cafe.v5.domain.usecase.post.SetRecommendPostUseCase
import net.daum.android.cafe.v5.presentation.base.CafeStateStoreViewModel
import unnamed.UiEvent
import net.daum.android.cafe.v5.presentation.base.ErrorHandlerList
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.v5.presentation.model.OtablePopularPost
import net.daum.android.cafe.v5.presentation.model.OtablePopularPosts
import net.daum.android.cafe.v5.presentation.screen.composable.foundation.lazy.PagingLoadType
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import event.PostUpdateEvent
import unnamed.CafeLazyPagingItems

class OtablePopularPostViewModel(
    private val getOtablePopularPostsUseCase: GetOtablePopularPostsUseCase,
    private val getOcafeProfileBlockedIds: GetOcafeProfileBlockedIds,
    private val unblockProfileUseCase: OcafeUnblockProfileUseCase,
    private val setRecommendPostUseCase: SetRecommendPostUseCase,
    private val postUpdateEventBus: PostUpdateEventBus,
    private val ocafeUserStatusController: OcafeUserStatusController,
    val tableId: Long,
) : CafeStateStoreViewModel<OtablePopularPostState, UiEvent>(OtablePopularPostState()) {

    /**
     * When loadFirstPage is true, the request starts from the largest post id and is applied as a
     * REFRESH. Otherwise it continues from state.lastPostId and is applied as a PAGE.
     */
    fun fetchPopularPosts(loadFirstPage: Boolean) {
        launchWithState { state ->
            // The first page starts from the largest possible post id
            val lastPostId = if (loadFirstPage) Long.MAX_VALUE.toString() else state.lastPostId
            // Common errors are ignored here. A successful but empty result is turned into the
            // OCAFE_NO_POPULAR_ARTICLE error, so an empty page shows an error layout instead of
            // data.
            val flow = stateValueFlow {
                getOtablePopularPostsUseCase(
                    tableId,
                    OtablePopularPostsGetRequestModel(lastPostId = lastPostId),
                ).ignoreCommonError()
                    .mapData(OtablePopularPosts::from)
                    .mapToErrorIfSuccess(
                        predicate = { it.posts.isEmpty() },
                        error = { CafeStateError.error(ErrorLayoutType.OCAFE_NO_POPULAR_ARTICLE) },
                    )
            }

            // Only a success reaches this block, and the empty case was already turned into an
            // error, so posts.last() always has an item. For example, a page ending with post
            // "812" stores "812" as the key for the next request.
            flow.mapIfSuccess { posts: OtablePopularPosts ->
                copy(
                    lastPostId = posts.posts.last().postId,
                    totalCount = posts.totalCount,
                )
            }.collectAndSetState(if (loadFirstPage) PagingLoadType.REFRESH else PagingLoadType.PAGE) {
                // This picks the paging holder in state that receives the loaded items.
                it.popularPosts
            }
        }
    }

    fun onPostUpdateEvent(update: PostUpdateEvent) = setState {
        copy(
            popularPosts = popularPosts.update(PostUpdateApplier(popularPosts, update, update)),
        )
    }

    /**
     * The blocked ids are reloaded only after the unblock succeeds, in a separate job started by
     * updateProfileBlockedIds.
     */
    fun requestUnblockProfile(profileId: String): Job = launch {
        unblockProfileUseCase(profileId).onSuccess {
            updateProfileBlockedIds()
        }.collectWithState()
    }

    /**
     * Sends the opposite of the post's current didIRecommend. The list is then updated from the
     * server's response, not from that local negation. For example, false with a count of 3 sends
     * true, and a response of true with 4 is what gets stored. Auth errors go to
     * ocafeUserStatusController.
     */
    fun toggleRecommendPost(post: OtablePopularPost) {
        setRecommendPostUseCase(
            post.tableId,
            post.postId,
            !post.didIRecommend,
        ).onError(
            ErrorHandlerList(ocafeUserStatusController::handleAuthError),
        ).onSuccess { model ->
            setState {
                copy(
                    popularPosts =
                    popularPosts.update {
                        // Every item that matches both tableId and postId is replaced at its own
                        // index, so duplicate entries are all updated.
                        popularPosts.items.forEachIndexed { index, item ->
                            if (item is OtablePopularPost && item.postId == post.postId && item.tableId == post.tableId) {
                                item.copy(
                                    recommendCount = model.recommendCount,
                                    didIRecommend = model.didIRecommend,
                                ).also {
                                    popularPosts.items[index] = it
                                }
                            }
                        }
                    }
                )
            }
            // The event is published after the local state has changed, and it carries the
            // server's count and flag.
            postUpdateEventBus.produceEvent(
                PostUpdateEvent.RecommendState(
                    tableId = post.tableId,
                    postId = post.postId,
                    didIRecommend = model.didIRecommend,
                    recommendCount = model.recommendCount,
                ),
            )
        }.launchInScopeWithState()
    }

    fun updateProfileBlockedIds(): Job = launch {
        val result = getOcafeProfileBlockedIds()
        // Replaces the stored blocked ids as a whole with the fresh result.
        setState { copy(profileBlockedIds = result) }
    }

    /**
     * A no-argument function passed to the holder's update. It scans every loaded item and
     * rewrites the ones that match target's tableId and postId.
     */
    class PostUpdateApplier(
        private val holder: CafeLazyPagingItems,
        private val target: PostUpdateEvent,
        private val update: PostUpdateEvent,
    ) : () -> Unit {

        override fun invoke() {
            holder.items.forEachIndexed { index, item ->
                if (item is OtablePopularPost && item.postId == target.postId && item.tableId == target.tableId) {
                    // Event types other than comment count and recommend state produce an
                    // unchanged copy, but that copy is still written back at the same index.
                    val updatedItem = when (update) {
                        is PostUpdateEvent.CommentCountEvent -> {
                            item.copy(
                                commentCount = update.commentCount,
                            )
                        }

                        is PostUpdateEvent.RecommendState -> {
                            item.copy(
                                recommendCount = update.recommendCount,
                                didIRecommend = update.didIRecommend,
                            )
                        }

                        else -> item.copy()
                    }

                    holder.items[index] = updatedItem
                }
            }
        }
    }

    /** Builds the view model of one table (the open table's id). */
    interface Factory {
        fun create(tableId: Long): OtablePopularPostViewModel
    }
}
