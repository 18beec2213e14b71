package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.articles

import event.PostUpdateEvent
import paging.ItemsHolder
import net.daum.android.cafe.v5.domain.model.OcafeProfileLookupModel
import net.daum.android.cafe.v5.domain.model.request.PostPagingInfoRequestModel
import net.daum.android.cafe.v5.domain.usecase.GetPostCountUseCase
import net.daum.android.cafe.v5.domain.usecase.GetPostsUseCase
import net.daum.android.cafe.v5.presentation.base.CafeStateStoreViewModel
import unnamed.UiEvent
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.v5.presentation.screen.composable.foundation.lazy.PagingLoadType
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType

class OcafeProfilePostsViewModel(
    val getPostsUseCase: GetPostsUseCase,
    val getPostCountUseCase: GetPostCountUseCase,
) : CafeStateStoreViewModel<OcafeProfilePostsState, UiEvent>(
    initialState = OcafeProfilePostsState()
) {

    /**
     * Removes the first item whose postId matches and rebuilds the holder, so the state gets a new
     * list instead of a mutated one.
     */
    fun deletedPost(targetPostId: String) {
        setState {
            copy(
                postItems = ItemsHolder.from(
                    postItems.items.toMutableList().also { items ->
                        items.removeAt(items.indexOfFirst {
                            (it as OcafeProfilePost).post.postId == targetPostId
                        })
                    }
                )
            )
        }
    }

    fun fetchPosts(profileLookup: OcafeProfileLookupModel, isRefresh: Boolean = false) {
        launchWithState { state ->
            // Long.MAX_VALUE as the paging key on refresh
            val lastItemKey = if (isRefresh)
                "9223372036854775807"
            else
                state.postItems.items.last().let { (it as OcafeProfilePost).post.postId }
            val flow = stateValueFlow {
                val posts = getPostsUseCase(
                    profileLookup, PostPagingInfoRequestModel(lastItemKey)
                )
                (if (isRefresh) posts.ignoreCommonError() else posts)
                    .mapData(OcafeProfilePosts.Companion::from)
                    .mapToErrorIfSuccess(
                        predicate = { it.userPosts.isEmpty() },
                        transformFailure = { CafeStateError.error(ErrorLayoutType.OCAFE_PROFILE_NO_POST) },
                    )
            }

            val pagingLoadType = if (isRefresh) PagingLoadType.REFRESH else PagingLoadType.PAGE
            // The load type tells the collector whether to replace the list (REFRESH) or append to
            // it (PAGE).
            collectAndSetState(flow, pagingLoadType) { it.postItems }
        }
    }

    fun onPostUpdateEvent(update: PostUpdateEvent) {
        setState {
            // The holder is changed in place and the same instance is put back into the copied
            // state.
            copy(postItems = postItems.apply {
                PostCountUpdater(this, update, update).invoke()
            })
        }
    }

    fun refresh(profileLookup: OcafeProfileLookupModel) {
        stateValueFlow { getPostCountUseCase(profileLookup) }
            .mapIfSuccess { count -> copy(postCount = count) }
            .launchInScopeWithState()
        // The count request and the post fetch run independently, so either can finish first or
        // fail alone.
        fetchPosts(profileLookup, isRefresh = true)
    }
}
