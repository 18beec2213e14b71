/*
 * Serializable cafe counters; every field has a default, so an empty constructor call gives zero
 * counts and a blank id.
 */
package net.daum.android.cafe.model

import java.io.Serializable

data class CafeStat(
    var grpid: String = "",
    val homeVisitCnt: Int = 0,
    val newArticleCnt: Int = 0,
    val newMemberCnt: Int = 0,
) : Serializable
