/*
 * Wraps a request result's list of new-comment notices, and count() reports that list's size.
 */
package net.daum.android.cafe.model.mynotice

import net.daum.android.cafe.model.RequestResult

data class NoticeNewCommentResult(val newsFeedList: List<NoticeNewComment>) : RequestResult() {
  fun count(): Int {
    return newsFeedList.size
  }
}
