/*
 * Stores the given notice post id on the post in place.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

internal fun PostInfo.applyNoticePostId(noticePostId: String) {
    this.noticePostId = noticePostId
}
