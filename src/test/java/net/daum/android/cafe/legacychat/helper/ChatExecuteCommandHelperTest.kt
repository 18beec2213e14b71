/*
 * Feeds raw server lines through ChatCommandParser.getCommandFromReceiveMessage into a new
 * ChatExecuteCommandHelper for each line. All the helpers share one ChatRoomInfo and one
 * ChatMemberList, so the order of lines within a test builds up state. executeCommand returns a
 * result with a name and a message, or null for a line that changes nothing here, such as a
 * channel message. JOIN adds a member once per id, SET NICKNAME renames a member and PART removes
 * one. SET lines update the title, the user limit, the channel key and a single owner.
 */
package net.daum.android.cafe.legacychat.helper

import android.content.Context
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.legacychat.model.ChatMemberList
import net.daum.android.cafe.legacychat.model.ChatRoomInfo
import net.daum.android.cafe.legacychat.utils.ChatCommandParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Lines from the chat server, parsed by ChatCommandParser, change the open room and its members. */
@RunWith(RobolectricTestRunner::class)
class ChatExecuteCommandHelperTest {
    /**
     * These fields are rebuilt for each test, so members added in one test never reach the other.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val room = ChatRoomInfo()
    private val members = ChatMemberList()

    /**
     * NO_WRAP keeps the encoding on one line, so it stays a single token of the space-split
     * command.
     */
    private fun b64(s: String) = Base64.encodeToString(s.toByteArray(), Base64.NO_WRAP)

    /**
     * Only room and members persist from one call to the next. The helper is made fresh each time.
     */
    private fun receive(line: String) =
        ChatExecuteCommandHelper(context, room, members, ChatCommandParser.getCommandFromReceiveMessage(line)).executeCommand()

    @Test
    fun membersJoinOnceRenameAndLeave() {
        val joined = receive(":u1 JOIN #room ${b64("철수")} rolecode=25")!!
        // Sending the same JOIN again leaves exactly one member with id u1.
        receive(":u1 JOIN #room ${b64("철수")} rolecode=25")
        assertEquals("철수", joined.name)
        assertEquals(listOf("u1"), members.list.map { it.encUserid })
        // The profile token rolecode=25 after the nickname sets the member's role code.
        assertEquals("25", members.getMember("u1").rolecode)

        val renamed = receive(":u1 SET NICKNAME ${b64("영희")}")!!
        assertEquals("영희", members.getNickname("u1"))
        assertEquals("영희", members.getMember("u1").nickname)
        // A rename produces a message to show, and the nickname is stored both in the lookup and
        // on the member.
        assertNotNull(renamed.message)

        val left = receive(":u1 PART #room")!!
        assertEquals("영희", left.name)
        assertEquals(0, members.totalSize)
        // PART for an id that never joined still returns a result, but its name is null.
        assertNull(receive(":u9 PART #room")!!.name)
        assertNull(receive(":u1 MSG CHANNEL hi"))
    }

    @Test
    fun roomSettingsAndOwnershipFollowTheServer() {
        // The profile "p" has no key=value pair, and the member is still added.
        receive(":a JOIN #room ${b64("A")} p")
        receive(":b JOIN #room ${b64("B")} p")
        receive(":srv SET TITLE ${b64("새 방")}")
        // MAXUSERS arrives as text and is stored as the Int 30.
        receive(":srv SET MAXUSERS 30")
        receive(":srv SET CHKEY k1")
        assertEquals(listOf("새 방", 30, "k1"), listOf(room.title, room.maxUsersCnt, room.chKey))

        val owner = receive(":srv SET OWNER b")!!
        assertEquals("B", owner.name)
        // The owner result names the new owner by nickname, and members.owner points at that
        // member.
        assertEquals("b", members.owner.encUserid)
        receive(":srv SET OWNER a")
        // Moving ownership back to a clears the flag on b, leaving exactly one owner.
        assertEquals(listOf("a"), members.list.filter { it.isOwner }.map { it.encUserid })
    }
}
