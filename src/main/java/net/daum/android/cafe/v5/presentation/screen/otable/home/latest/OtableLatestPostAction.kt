package net.daum.android.cafe.v5.presentation.screen.otable.home.latest

import net.daum.android.cafe.v5.presentation.model.CommentShort
import net.daum.android.cafe.v5.presentation.model.LatestPost

/** What a row (or the error layout) of the latest tab asks OtableLatestPostFragment to do. */
sealed interface OtableLatestPostAction {
    /** Unblock the author of a post written by a blocked profile. */
    data class LatestPostAuthorClick(val authorId: String) : OtableLatestPostAction

    /** Show a blinded post. */
    data class LatestPostClick(val post: LatestPost) : OtableLatestPostAction

    /** Open the post. */
    data class LatestPostEnterPost(val post: LatestPost) : OtableLatestPostAction

    /** Open the post's comments. */
    data class LatestPostOpenComments(val post: LatestPost) : OtableLatestPostAction

    /** Recommend the post, or take the recommendation back. */
    data class LatestPostRecommendClick(val post: LatestPost) : OtableLatestPostAction

    /** Open the comment shown under the post. */
    data class LatestPostCommentClick(val comment: CommentShort) : OtableLatestPostAction

    /** Write the table's first post (the empty list's button). */
    data object LatestPostWriteClick : OtableLatestPostAction
}
