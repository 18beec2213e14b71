/*
 * Holds a member's profile counters and compares a given time with the member's profile reset
 * time.
 */
package net.daum.android.cafe.model.profile

import java.io.Serializable

data class Profile(
    val member: Member,
    var articleCnt: Int,
    val commentCnt: Int,
    var followingCnt: Int,
    var followerCnt: Int,
    val totalArticleCnt: Int,
    val totalCommentCnt: Int,
    var blockCnt: Int
) : Serializable {
    val friendCount: Int
        get() = followingCnt + followerCnt

    /**
     * True only when both times exist and datetime is earlier, e.g. 100 against 200; a null on
     * either side gives false.
     */
    fun isResetProfile(datetime: Long?): Boolean {
        val profileResetDttmToLong = member.profileResetDttmToLong
        return profileResetDttmToLong != null
            && datetime != null
            && datetime < profileResetDttmToLong
    }
}
