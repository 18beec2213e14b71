/*
 * Carries the count of deleted activities as a request result.
 */
package net.daum.android.cafe.model.mynotice

import net.daum.android.cafe.model.RequestResult

data class NoticeDeleteResult(val delActivityCnt: Int) : RequestResult()
