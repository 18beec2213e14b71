/*
 * Loads a profile's comments page by page, plus the total comment count, into one state store.
 * refresh launches the count lookup and then a first-page fetch. fetchComments picks a cursor and
 * maps the use case's flow into the presentation model. It turns an empty page into an error
 * layout and collects the result into commentItems under a REFRESH or PAGE load type. Later pages
 * take their cursor from the last item already in state.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.comments

import net.daum.android.cafe.v5.domain.model.OcafeProfileLookupModel
import net.daum.android.cafe.v5.domain.model.UserCommentsModel
import net.daum.android.cafe.v5.domain.model.copy
import net.daum.android.cafe.v5.presentation.base.ignoreCommonError
import kotlinx.coroutines.flow.map as mapFlow
import net.daum.android.cafe.v5.domain.model.request.CommentPagingInfoRequestModel
import net.daum.android.cafe.v5.domain.usecase.GetOcafeProfileCommentCountUseCase
import net.daum.android.cafe.v5.domain.usecase.GetOcafeProfileCommentsUseCase
import net.daum.android.cafe.v5.presentation.base.CafeStateStoreViewModel
import unnamed.UiEvent
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.v5.presentation.screen.composable.foundation.lazy.PagingLoadType
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType

class OcafeProfileCommentsViewModel(
    val getCommentsUseCase: GetOcafeProfileCommentsUseCase,
    val getCommentCountUseCase: GetOcafeProfileCommentCountUseCase
) : CafeStateStoreViewModel<OcafeProfileCommentsState, UiEvent>(OcafeProfileCommentsState()) {

    fun fetchComments(profileLookup: OcafeProfileLookupModel, isRefresh: Boolean = false) {
        launchWithState {
            val currentState = it

            // A refresh starts from the top; any other call continues after the last comment
            // already loaded.
            val nextCommentId = if (isRefresh) {
                // Long.MAX_VALUE as the cursor for the first page
                "9223372036854775807"
            } else {
                // Requires a non-empty list whose last entry is an OcafeProfileCommentItem: last()
                // throws on an empty list, and the cast throws for any other item type.
                var commentItems = currentState.commentItems.items
                (commentItems.last() as OcafeProfileCommentItem).comment.commentId
            }

            // ignoreCommonError is applied only on refresh. A null success payload becomes an
            // empty model, which then maps to the no-comment error.
            val mappedFlow = stateValueFlow {
                val responseFlow = getCommentsUseCase(
                    lookupInfo = profileLookup,
                    pagingInfo = CommentPagingInfoRequestModel(
                        lastCommentId = nextCommentId,
                    ),
                )

                // An empty successful page (or none) is turned into the no-comment error layout
                // instead of an empty list.
                (if (isRefresh) responseFlow.ignoreCommonError() else responseFlow)
                    .mapFlow { state -> state.copy { OcafeProfileComments.from(it ?: UserCommentsModel(emptyList(), false)) } }
                    .mapToErrorIfSuccess({ comments -> comments.comments.isEmpty() }) {
                        CafeStateError.error(ErrorLayoutType.OCAFE_PROFILE_NO_COMMENT)
                    }
            }

            val step = if (isRefresh) PagingLoadType.REFRESH else PagingLoadType.PAGE

            mappedFlow.collectAndSetState(step) { state -> state.commentItems }
        }
    }

    fun refresh(profileLookup: OcafeProfileLookupModel) {
        // The count is copied into state only on success, and this flow is launched separately
        // from the comment fetch started below.
        stateValueFlow { getCommentCountUseCase(profileLookup) }
            .mapIfSuccess<Int> { commentCount ->
                copy(commentCount = commentCount)
            }
            .launchInScopeWithState()
        fetchComments(profileLookup, isRefresh = true)
    }
}
