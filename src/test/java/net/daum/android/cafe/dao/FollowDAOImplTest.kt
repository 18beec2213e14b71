/*
 * Checks FollowDAOImpl's paging by registration time for followings and followers, and its
 * notification update, using the recording executor. A null or an empty start time both fall back
 * to the same default regdttm string.
 */
package net.daum.android.cafe.dao

import net.daum.android.cafe.dao.RecordingHttpExecutor.Companion.V1
import net.daum.android.cafe.dao.RecordingHttpExecutor.Companion.recording
import net.daum.android.cafe.dao.RecordingHttpExecutor.Companion.withApiRoot
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FollowDAOImplTest {

    @Test
    fun followingsStartFromTheLatestDateWhenNoneIsGiven() = withApiRoot {
        val dao = FollowDAOImpl()
        val http = dao.recording()
        dao.getFollowingUsers("cafe", "u1", null)
        assertEquals("$V1/follow/followings/cafe/u1", http.last.url)
        // A null start gives the default regdttm, while a given value is passed through unchanged.
        assertEquals(mapOf("regdttm" to "99991231000000"), http.last.params)
        dao.getFollowingUsers("cafe", "u1", "20240101000000")
        assertEquals(mapOf("regdttm" to "20240101000000"), http.last.params)
    }

    @Test
    fun followersStartFromTheLatestDateWhenNoneIsGiven() = withApiRoot {
        val dao = FollowDAOImpl()
        val http = dao.recording()
        // An empty string is treated like null here and gives the same default.
        dao.getFollowerUsers("cafe", "u1", "")
        assertEquals("$V1/follow/followers/cafe/u1", http.last.url)
        assertEquals(mapOf("regdttm" to "99991231000000"), http.last.params)
    }

    @Test
    fun followingNotificationIsPostedWithTheCountFlag() = withApiRoot {
        val dao = FollowDAOImpl()
        val http = dao.recording()
        // Both flags travel as strings, N into notiyn and true into isCnt, on a POST with the cafe
        // and user in the path.
        dao.modifyFollowingUser("cafe", "u1", "N", "true")
        assertEquals(
            RecordingHttpExecutor.Call("$V1/follow/following/notify/cafe/u1", "POST", mapOf("notiyn" to "N", "isCnt" to "true")),
            http.last,
        )
    }
}
