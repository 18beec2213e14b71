/*
 * Checks CafeOnCommandParser on space-separated response lines that start with a status code. A
 * 200 line is a user count when its second token is a number, and a more-to-come flag when that
 * token is TRUE or FALSE. A 211 line is a list item made of an encoded id, another token, a role
 * field split on semicolons whose fourth part is a Base64 nickname, and a trailing hidden flag. A
 * search item is the same line without the flag. isError accepts only codes 500 through 504.
 */
package net.daum.android.cafe.legacychat.utils

import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CafeOnCommandParserTest {

    @Test
    fun userCountAndListEndAreToldApartByTheirSecondToken() {
        assertTrue(CafeOnCommandParser.isResponseUserCount("200 12"))
        // Tokens after the count are ignored, so "200 12 x" still gives 12.
        assertEquals(12, CafeOnCommandParser.getResultUserCount("200 12 x"))
        assertFalse(CafeOnCommandParser.isResponseUserCount("200 TRUE"))
        assertTrue(CafeOnCommandParser.isResponseUserListMore("200 TRUE"))
        assertFalse(CafeOnCommandParser.isResponseUserListMore("200 12"))
        assertTrue(CafeOnCommandParser.getResultUserListMore("200 TRUE"))
        // The same second token under code 500 is not a user count.
        assertFalse(CafeOnCommandParser.isResponseUserCount("500 12"))
    }

    @Test
    fun aListItemCarriesTheMembersIdRoleAndDecodedNickname() {
        val nick = Base64.encodeToString("카페인".toByteArray(), Base64.NO_WRAP)
        // The tokens are the status, the encoded id, a token not checked here, the role field and
        // the hidden flag.
        val line = "211 enc9 x 25;a;b;$nick FALSE"
        assertTrue(CafeOnCommandParser.isResponseUserListItem(line))
        // The trailing FALSE marks the member as not hidden.
        assertFalse(CafeOnCommandParser.isHiddenUser(line))
        val member = CafeOnCommandParser.getResultUserListItem(line)
        assertEquals("enc9", member.encUserid)
        // The role code is the first part of the semicolon-split field.
        assertEquals("25", member.rolecode)
        assertEquals("카페인", member.nickname)
        // Without the fourth field the nickname stays empty.
        assertEquals("", CafeOnCommandParser.getResultUserListItem("211 enc9 x 25;a TRUE").nickname)
        // A last token other than TRUE or FALSE means the line is not a list item.
        assertFalse(CafeOnCommandParser.isResponseUserListItem("211 enc9 x 25 MAYBE"))
        assertTrue(CafeOnCommandParser.isResponseSearchItem("211 enc9 x 25;a;b;$nick"))
        // The search item reads its nickname from the same fourth part of the role field.
        assertEquals("카페인", CafeOnCommandParser.getResultSearchItem("211 enc9 x 25;a;b;$nick").nickname)
    }

    @Test
    fun onlyCodes500To504AreErrors() {
        for (code in 500..504) assertTrue("$code", CafeOnCommandParser.isError("$code oops"))
        // 412 is a known reply code but falls outside 500 through 504.
        assertFalse(CafeOnCommandParser.isError("412 Channel full"))
        // An empty line is not an error.
        assertFalse(CafeOnCommandParser.isError(""))
        assertTrue(CafeOnCommandParser.isConnectSuccess("CONNECT_SUCCESS"))
        // A null line is not a successful connection.
        assertFalse(CafeOnCommandParser.isConnectSuccess(null))
    }
}
