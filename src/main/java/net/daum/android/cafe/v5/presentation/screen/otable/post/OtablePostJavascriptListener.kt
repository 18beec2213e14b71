/*
 * Declares every call the post page's script may make on the post screen. Arguments arrive as
 * plain strings, ints and booleans, and OtablePostJavascriptBridge carries out each call by
 * calling the post's view model or starting another screen.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

import net.daum.android.cafe.external.tiara.TiaraData

/**
 * What the post page's script asks of the screen through [OtablePostJavascriptInterface]
 * (the fragment's OtablePostJavascriptBridge does it).
 */
interface OtablePostJavascriptListener {
    fun refreshComments()
    fun writeComment()
    fun openComment(commentId: String)
    fun openAdBanner(adBannerLink: String)
    /**
     * commentString is the comment's JSON. The bridge reads its commentId and does nothing if that
     * id is not among the loaded comments.
     */
    fun showCommentMenu(commentString: String)
    fun downloadAttach(fileSrc: String)
    fun openArticleImage(imageList: String, isOnline: Int)
    fun openCommentImage(commentString: String, isOnline: Int)
    fun openAddShot()
    fun recommendPost(postId: String, isPC: Boolean)
    fun unrecommendPost(postId: String, isPC: Boolean)
    fun recommendComment(commentId: String, isPC: Boolean)
    fun requireRealName()
    fun requireAuth()
    fun openSearchByShot(shot: String)
    fun showReplyComment(commentId: String)
    fun openProfile(profileId: String)
    fun unblock(profileId: String)
    fun openPost(tableId: String, postId: String, item: String)
    fun openCommentList(commentSortType: String)
    fun trackTiara(tiaraData: TiaraData)
}
