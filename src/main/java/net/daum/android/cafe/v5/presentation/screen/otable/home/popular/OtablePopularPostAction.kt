package net.daum.android.cafe.v5.presentation.screen.otable.home.popular

import net.daum.android.cafe.v5.presentation.model.OtablePopularPost

/** What a row of the popular tab asks OtablePopularPostFragment to do. */
sealed interface OtablePopularPostAction

/** Unblock the author of a post written by a blocked profile. */
data class OtableAuthorClickAction(val authorId: String) : OtablePopularPostAction

/** Show a blinded post. */
data class OtablePostClickAction(val post: OtablePopularPost) : OtablePopularPostAction

/** Open the post. */
data class OtablePostIdClickAction(val postId: String) : OtablePopularPostAction

/** The post's comment count was clicked. */
data class OtableItemClickAction(val post: OtablePopularPost) : OtablePopularPostAction

/** Recommend the post, or take the recommendation back. */
data class OtableRecommendClickAction(val post: OtablePopularPost) : OtablePopularPostAction
