/*
 * Checks the flags ChatRoomInfo derives from its fields. A room is full once its user count
 * reaches the maximum, except for a one-to-one room. setChext parses semicolon-separated settings
 * and skips malformed pairs. The room counts as locked only when it is private and has a key of
 * its own.
 */
package net.daum.android.cafe.legacychat.model

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ChatRoomInfoTest {

    private fun room(json: String) = Gson().fromJson(json, ChatRoomInfo::class.java)

    @Test
    fun aRoomIsFullAtItsMaximumUnlessItIsOneToOne() {
        // 10 users of 10 is full. The next room, at 9 of 10, is not.
        assertTrue(room("""{"userCnt":10,"maxUsersCnt":10}""").isMaxUser)
        assertFalse(room("""{"userCnt":9,"maxUsersCnt":10}""").isMaxUser)
        // At 2 of 2, a one-to-one room still does not report being full.
        assertFalse(room("""{"userCnt":2,"maxUsersCnt":2,"isOne2One":true}""").isMaxUser)
    }

    @Test
    fun theRoomSettingsLineIsReadAndOnlyAPrivateRoomWithItsOwnKeyIsLocked() {
        val room = ChatRoomInfo()
        // A new room is not private, so it is not locked.
        assertFalse(room.isPrivateAndNotDefaultChKey)
        room.setChext("isPrivate=true;joinLevel=25;bad;a=b=c;design=2_100")
        assertEquals(listOf(true, "25", "2_100"), listOf(room.isPrivate, room.joinLevel, room.design))
        // Private, but with no key of its own set yet, the room is still not locked.
        assertFalse(room.isPrivateAndNotDefaultChKey)
        room.setChKey("k1")
        assertTrue(room.isPrivateAndNotDefaultChKey)

        val open = ChatRoomInfo()
        open.setChKey(null)
        // The null key is replaced with "0".
        open.setDefaultChKeyIfPrivateAndChKeyIsNull()
        assertEquals("0", open.chKey)
    }
}
