/*
 * Checks ChatCommandParser on lines from the chat server. getCommandFromReceiveMessage splits
 * ":sender COMMAND TYPE rest" into the sender id, command, type and data, and strips markup tags
 * from channel text. For NOTIFY, OWNER and KICK it puts the target into toUserId instead of the
 * data, and JOIN lines carry a nickname and a profile. Other helpers recognise join replies, match
 * error lines exactly, and split SET lines into from, type and data.
 */
package net.daum.android.cafe.legacychat.utils

import android.util.Base64
import com.google.gson.Gson
import net.daum.android.cafe.legacychat.model.ChatRoomInfo
import net.daum.android.cafe.model.Member
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatCommandParserTest {

    /**
     * DEFAULT breaks its output into lines. Removing the newlines keeps the encoding one token.
     */
    private fun b64(s: String) = Base64.encodeToString(s.toByteArray(), Base64.DEFAULT).replace("\n", "")

    @Test
    fun aChannelMessageKeepsItsSenderAndItsTextWithoutMarkup() {
        val msg = ChatCommandParser.getCommandFromReceiveMessage(":user1 MSG CHANNEL hello <b>big</b> world")
        // The sender id drops the leading colon.
        assertEquals("user1", msg.formUserId)
        assertEquals("MSG", msg.command)
        assertEquals("CHANNEL", msg.type)
        // The tags go away but their inner text stays, along with the words around it.
        assertEquals("hello big world", msg.receiveData)
    }

    @Test
    fun notifyAndSetOwnerNameATargetUserInsteadOfData() {
        val notify = ChatCommandParser.getCommandFromReceiveMessage(":u MSG NOTIFY target")
        assertEquals("target", notify.toUserId)
        // A NOTIFY line names a user and carries no data.
        assertNull(notify.receiveData)
        val owner = ChatCommandParser.getCommandFromReceiveMessage(":u SET OWNER u2")
        assertEquals("OWNER", owner.type)
        assertEquals("u2", owner.toUserId)
        val title = ChatCommandParser.getCommandFromReceiveMessage(":u SET TITLE abc")
        // TITLE is not a target type, so its last token stays as data.
        assertEquals("abc", title.receiveData)
    }

    @Test
    fun joinKickAndShortLines() {
        val join = ChatCommandParser.getCommandFromReceiveMessage(":u JOIN #ch nick profile")
        assertEquals("JOIN", join.command)
        // For JOIN, the token after the channel is the nickname and the one after that is the
        // data.
        assertEquals("nick", join.formUserName)
        assertEquals("profile", join.receiveData)
        // KICK takes its target from the token right after the command.
        assertEquals("victim", ChatCommandParser.getCommandFromReceiveMessage(":u KICK victim").toUserId)
        // Two tokens or fewer say nothing.
        assertNull(ChatCommandParser.getCommandFromReceiveMessage(":u PART").command)
    }

    @Test
    fun joiningARoomIsRecognisedByTheMembersIdAndEncodedNickname() {
        val member = Gson().fromJson("""{"nickname":"닉네임","encUserid":"enc1"}""", Member::class.java)
        // The second token must equal the member's encUserid and the third the Base64 of the
        // nickname. Any token after that is ignored.
        assertTrue(ChatCommandParser.isSuccessJoinChatRoom("200 enc1 ${b64("닉네임")} 25", member))
        // Another id fails even though the nickname matches.
        assertFalse(ChatCommandParser.isSuccessJoinChatRoom("200 enc2 ${b64("닉네임")}", member))

        // The room holds 3 users with a maximum of 10. The 210 line's counts and Base64 title are
        // compared against these.
        val room = Gson().fromJson("""{"roomTitle":"방","userCnt":3,"maxUsersCnt":10}""", ChatRoomInfo::class.java)
        // The count the server sends back includes this client.
        assertTrue(ChatCommandParser.isStartJoinChatRoom("210 4 10 ${b64("방")} x", room))
        // A count of 3 equals the stored count rather than being one more, so it is not a start of
        // joining.
        assertFalse(ChatCommandParser.isStartJoinChatRoom("210 3 10 ${b64("방")}", room))
    }

    @Test
    fun errorsMatchTheWholeLineAndSetLinesSplitIntoFromTypeAndData() {
        assertTrue(ChatCommandParser.isErrorChannelfull("412 Channel full"))
        // A trailing word breaks the exact match of the whole line.
        assertFalse(ChatCommandParser.isErrorChannelfull("412 Channel full now"))
        assertTrue(ChatCommandParser.isErrorChannelKeyNotMatch("513 Channel key not match"))
        assertTrue(ChatCommandParser.isSetReceive(":u SET CHKEY k"))
        // MSG in the command slot means the line is not a SET line, whatever follows.
        assertFalse(ChatCommandParser.isSetReceive(":u MSG CHKEY k"))
        val set = ChatCommandParser.parseSetReceive(":u SET MAXUSERS 20")
        // from keeps the leading colon, unlike formUserId.
        assertEquals(listOf(":u", "MAXUSERS", "20"), listOf(set.from, set.type, set.data))
    }
}
