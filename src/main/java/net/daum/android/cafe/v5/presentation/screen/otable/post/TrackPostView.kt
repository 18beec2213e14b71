/*
 * Sends analytics for a post load result: on success a page view with post details plus a view
 * impression, on error a page view with only the IDs.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

import com.kakao.tiara.data.Meta
import net.daum.android.cafe.external.tiara.TiaraViewImpParams
import net.daum.android.cafe.v5.domain.model.CafeAsyncState

private fun OtablePostFragment.trackPostView(state: CafeAsyncState<PostInfo>) {
    // Any other state sends no tracking at all.
    when (state) {
        is CafeAsyncState.Success -> {
            val postInfo = state.data
            // The page ID joins table and post IDs with an underscore; table 12 and post "abc"
            // give "12_abc".
            pageView(
                meta =
                    Meta.Builder()
                        .id("${postInfo.tableId}_${postInfo.postId}")
                        .name(postInfo.postTitle)
                        .author(postInfo.writerNickname)
                        .authorId(postInfo.writerProfileId)
                        .build(),
            )
            viewImpUserAction(
                TiaraViewImpParams(
                    boardId = postInfo.tableId.toString(),
                    articleId = postInfo.postId,
                    optCont = postInfo.shots.all().joinToString(",") { it.name },
                )
            )
        }

        is CafeAsyncState.Error -> {
            // With no post data on error, the ID comes from the view model's table and post IDs,
            // in the same "table_post" form.
            pageView(
                meta =
                    Meta.Builder()
                        .id("${postViewModel.tableId}_${postViewModel.postId}")
                        .build(),
            )
        }

        else -> {}
    }
}
