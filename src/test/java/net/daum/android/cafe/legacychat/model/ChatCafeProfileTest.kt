/*
 * Checks ChatCafeProfile as Gson parses it from the chat API's JSON. The cafe name comes back with
 * its HTML entities decoded, and the public flag is read. The member's role code is compared with
 * a room's join level, and a given id is matched against the member's own encUserid.
 */
package net.daum.android.cafe.legacychat.model

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatCafeProfileTest {

    private val profile = Gson().fromJson(
        """{"cafeInfo":{"grpcode":"g","grpname":"A &amp; B","public":true},"member":{"rolecode":"25","encUserid":"me"}}""",
        ChatCafeProfile::class.java,
    )

    @Test
    fun theCafeIsReadFromTheChatApiWithItsOpenness() {
        assertEquals("g", profile.cafeInfo.grpcode)
        assertEquals("A & B", profile.cafeInfo.name)
        assertEquals(true, profile.cafeInfo.public)
    }

    @Test
    fun aMemberPassesARoomsJoinLevelAtOrAboveIt() {
        // An empty join level lets any member in.
        assertTrue(profile.isPassJoinLevel(""))
        assertTrue(profile.isPassJoinLevel("25"))
        // A join level of 26 is above the member's 25, so the member is refused.
        assertFalse(profile.isPassJoinLevel("26"))
        assertTrue(profile.isMyEncUserid("me"))
        // An empty id never counts as the member's own, even though it is compared with "me".
        assertFalse(profile.isMyEncUserid(""))
    }
}
