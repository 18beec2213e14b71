/*
 * Checks the requests ChatDAOImpl builds. Each test runs inside withApiRoot and compares against
 * URLs under V1. recording gives back a recorder whose last entry is the most recent Call, holding
 * the URL, the method and a parameter map. Creating a room posts every ChatRoomParam field as text
 * under the grpcode path. Listing members is a GET that carries the channel id and the daemon's
 * host and port.
 */
package net.daum.android.cafe.legacychat.dao

import net.daum.android.cafe.dao.RecordingHttpExecutor.Call
import net.daum.android.cafe.dao.RecordingHttpExecutor.Companion.V1
import net.daum.android.cafe.dao.RecordingHttpExecutor.Companion.recording
import net.daum.android.cafe.dao.RecordingHttpExecutor.Companion.withApiRoot
import net.daum.android.cafe.legacychat.model.ChatRoomParam
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatDAOImplTest {

    @Test
    fun makingARoomPostsEveryRoomSettingAsTextUnderTheCafe() = withApiRoot {
        val dao = ChatDAOImpl()
        val http = dao.recording()
        val param = ChatRoomParam()
        param.grpcode = "grp"
        param.roomTitle = "room"
        param.chKey = "key"
        // The Int and Boolean fields reach the request as the strings "30", "true" and "false".
        param.maxUsers = 30
        param.isPrivate = true
        param.joinLevel = "25"
        param.isOne2One = false
        param.roleicontype = "A"
        param.skin = "1"
        // grpcode goes into the path only and does not appear among the posted parameters.
        dao.makeChatRoom(param)
        assertEquals(
            Call(
                "$V1/chat/create/grp", "POST",
                mapOf("roomTitle" to "room", "chKey" to "key", "maxUsers" to "30", "isPrivate" to "true", "joinLevel" to "25", "isOne2One" to "false", "roleicontype" to "A", "skin" to "1"),
            ),
            http.last,
        )
    }

    @Test
    fun membersAreAskedOfTheRoomsChatDaemon() = withApiRoot {
        val dao = ChatDAOImpl()
        val http = dao.recording()
        // The arguments are grpcode, chid, chatDHost and chatDPort. The first goes into the path
        // and the other three become query parameters.
        dao.getChatOnMemberList("grp", "ch1", "host", "8080")
        assertEquals(Call("$V1/chat/users/grp", "GET", mapOf("chid" to "ch1", "chatDHost" to "host", "chatDPort" to "8080")), http.last)
    }
}
