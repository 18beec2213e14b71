/*
 * Keeps one profile's post list and post count in OcafeProfilePostsState. refresh reloads the
 * count and the first page, fetchPosts pages on from the last loaded post, and deletedPost and
 * onPostUpdateEvent edit the loaded items in place.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.articles

import event.PostUpdateEvent
import net.daum.android.cafe.v5.domain.model.OcafeProfileLookupModel
import net.daum.android.cafe.v5.domain.model.request.PostPagingInfoRequestModel
import net.daum.android.cafe.v5.domain.usecase.GetOcafeProfilePostCountUseCase
import net.daum.android.cafe.v5.domain.usecase.GetOcafeProfilePostsUseCase
import net.daum.android.cafe.v5.presentation.base.CafeStateStoreViewModel
import unnamed.UiEvent
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.v5.presentation.screen.composable.foundation.lazy.PagingLoadType
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType

class OcafeProfilePostsViewModel(
    val getPostsUseCase: GetOcafeProfilePostsUseCase,
    val getPostCountUseCase: GetOcafeProfilePostCountUseCase,
) : CafeStateStoreViewModel<OcafeProfilePostsState, UiEvent>(
    initialState = OcafeProfilePostsState()
) {

    /**
     * Removes the first item whose postId matches (nothing when none does).
     */
    fun deletedPost(targetPostId: String) {
        setState {
            copy(
                postItems = postItems.update {
                    // indexOfFirst gives -1 when nothing matches. Non-post items never match,
                    // because the safe cast yields null.
                    val index = postItems.items.indexOfFirst {
                        (it as? ProfilePostItem)?.post?.postId == targetPostId
                    }
                    if (index >= 0) postItems.items.removeAt(index)
                }
            )
        }
    }

    /**
     * Without isRefresh, the list must end with a ProfilePostItem, since last() throws on an empty
     * list and the cast fails on other items. The last post's id keys the next page.
     */
    fun fetchPosts(profileLookup: OcafeProfileLookupModel, isRefresh: Boolean = false) {
        launchWithState { state ->
            // Long.MAX_VALUE as the paging key on refresh
            val lastItemKey = if (isRefresh)
                "9223372036854775807"
            else
                state.postItems.items.last().let { (it as ProfilePostItem).post.postId }
            val flow = stateValueFlow {
                val posts = getPostsUseCase(
                    profileLookup, PostPagingInfoRequestModel(lastItemKey)
                )
                (if (isRefresh) posts.ignoreCommonError() else posts)
                    .mapData(ProfilePostItems::from)
                    .mapToErrorIfSuccess({ it.posts.isEmpty() }) {
                        CafeStateError.error(ErrorLayoutType.OCAFE_PROFILE_NO_POST)
                    }
            }

            val pagingLoadType = if (isRefresh) PagingLoadType.REFRESH else PagingLoadType.PAGE
            flow.collectAndSetState(pagingLoadType) { it.postItems }
        }
    }

    fun onPostUpdateEvent(update: PostUpdateEvent) {
        setState {
            copy(postItems = postItems.apply {
                // The updater changes the holder's list in place. apply then hands that same
                // holder back to copy.
                PostCountUpdater(this, update, update).invoke()
            })
        }
    }

    fun refresh(profileLookup: OcafeProfileLookupModel) {
        // The count request runs in its own flow alongside fetchPosts below, and only a successful
        // count is written to postCount.
        stateValueFlow { getPostCountUseCase(profileLookup) }
            .mapIfSuccess<Int> { count -> copy(postCount = count) }
            .launchInScopeWithState()
        fetchPosts(profileLookup, isRefresh = true)
    }
}
