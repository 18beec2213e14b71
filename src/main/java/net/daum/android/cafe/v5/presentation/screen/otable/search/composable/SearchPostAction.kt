package net.daum.android.cafe.v5.presentation.screen.otable.search.composable

import net.daum.android.cafe.activity.search.result.post.PostSearchItem
import net.daum.android.cafe.v5.presentation.screen.otable.search.OcafePostSearchFilter

/**
 * What the user did on a table search's posts tab. The filter actions carry the current range or
 * order, so the handler can open a picker preset to the active choice.
 */
sealed interface SearchPostAction {
    /** Calls [onPostClick] with the post of a [PostClickAction]; other actions are left alone. */
    fun handle(onPostClick: (PostSearchItem) -> Unit) {
        if (this is PostClickAction) onPostClick(item)
    }
}

object RequestVerificationAction : SearchPostAction

object RequestLoginAction : SearchPostAction

object RetryAction : SearchPostAction

data class SetSearchRangeAction(val range: OcafePostSearchFilter.SearchRange) : SearchPostAction

data class SetSortOrderAction(val order: OcafePostSearchFilter.SortOrder) : SearchPostAction

data class PostClickAction(val item: PostSearchItem) : SearchPostAction

data class PostMoreClickAction(val item: PostSearchItem) : SearchPostAction
