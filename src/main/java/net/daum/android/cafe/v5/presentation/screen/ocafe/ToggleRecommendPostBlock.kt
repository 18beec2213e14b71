/*
 * Toggles the user's recommendation of one post: the use case's flow is wrapped by stateValueFlow,
 * mapped by mapIfSuccess with toggleRecommendPostStateUpdate, then collected into state by
 * collectAndSetState.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe

import net.daum.android.cafe.v5.presentation.model.LatestPost

class ToggleRecommendPostBlock(private val model: OcafeViewModel, private val post: LatestPost) {

    suspend fun run() {
        val netState = model.stateValueFlow { recommendFlow(model, post) }
        val flow = model.mapIfSuccess(netState = netState, transformer = { state, result ->
            state.toggleRecommendPostStateUpdate(result, post)
        })

        model.collectAndSetState(flow)
    }

    companion object {
        /**
         * The request asks for the opposite of the post's current didIRecommend value.
         */
        private fun recommendFlow(model: OcafeViewModel, post: LatestPost) = model.setRecommendPostUseCase(
            tableId = post.tableId, postId = post.postId, recommend = post.didIRecommend.not(),
        )
    }
}
