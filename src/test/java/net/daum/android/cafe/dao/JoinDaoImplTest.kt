/*
 * Checks JoinDaoImpl's join requests. The quiz answer goes out as a GET parameter and the join
 * form as POST parameters. Waiter approval puts the action type in the path, with the user ids in
 * one comma-joined value.
 */
package net.daum.android.cafe.dao

import net.daum.android.cafe.dao.RecordingHttpExecutor.Call
import net.daum.android.cafe.dao.RecordingHttpExecutor.Companion.V1
import net.daum.android.cafe.dao.RecordingHttpExecutor.Companion.recording
import net.daum.android.cafe.dao.RecordingHttpExecutor.Companion.withApiRoot
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JoinDaoImplTest {

    @Test
    fun joiningAsksTheQuizByGetAndSubmitsTheFormByPost() = withApiRoot {
        val dao = JoinDaoImpl()
        val http = dao.recording()
        dao.joinQuizAnswer("grp", "42")
        assertEquals(Call("$V1/cafejoin/quizcheck/grp", "GET", mapOf("joinQuizAnswer" to "42")), http.last)
        // After the cafe id, which goes only into the path, the seven arguments map in order to
        // nickname, mailrcvyn, profileimg, joinQuizAnswer and answer1 to answer3.
        dao.joinSubmit("grp", "nick", "Y", "img", "42", "a1", "a2", "a3")
        assertEquals("$V1/cafejoin/member/grp", http.last.url)
        assertEquals("POST", http.last.method)
        assertEquals(
            mapOf("nickname" to "nick", "mailrcvyn" to "Y", "profileimg" to "img", "joinQuizAnswer" to "42", "answer1" to "a1", "answer2" to "a2", "answer3" to "a3"),
            http.last.params,
        )
    }

    @Test
    fun waitersAreAllowedOrDeniedByTypeInThePath() = withApiRoot {
        val dao = JoinDaoImpl()
        val http = dao.recording()
        // allow is sent as a path segment, and the comma list as a single userids value.
        dao.joinAllowDeny("grp", "allow", "u1,u2")
        assertEquals(Call("$V1/manage/joinwaiters/grp/allow", "POST", mapOf("userids" to "u1,u2")), http.last)
    }
}
