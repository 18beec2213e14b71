/*
 * Forwards recommend-state and comment-count post updates to the fragment's OcafeViewModel and
 * drops every other PostUpdateEvent.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe

import event.PostUpdateEvent

internal class PostUpdateCollector(private val fragment: OcafeMainFragment) {
    suspend operator fun invoke(event: PostUpdateEvent) {
        if (event is PostUpdateEvent.RecommendState) {
            // Inside each branch, event is smart-cast to the matched subtype, so updatePost is
            // resolved against that narrower type.
            fragment.ocafeViewModel.updatePost(event)
        } else if (event is PostUpdateEvent.CommentCountEvent) {
            fragment.ocafeViewModel.updatePost(event)
        }
    }
}
