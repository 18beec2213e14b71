/*
 * Carries a list of Follow entries plus a separate count as a RequestResult.
 */
package net.daum.android.cafe.model.profile

import net.daum.android.cafe.model.RequestResult

data class FollowResult(val followList: List<Follow>, val followListCnt: Int) : RequestResult()
