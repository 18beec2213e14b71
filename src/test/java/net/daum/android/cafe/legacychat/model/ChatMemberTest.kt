/*
 * Checks how setting ChatMember.profile parses semicolon-separated key=value pairs into the
 * member's fields.
 */
package net.daum.android.cafe.legacychat.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ChatMemberTest {

    @Test
    fun theProfileStringSetsStatusAndFlagsAndSkipsMalformedPairs() {
        val member = ChatMember()
        member.status = "E"
        // "bad" and "a=b=c" are skipped. The flags take "true" in any case, so "TRUE" sets
        // isMobile while "yes" leaves isOwner false. status=B overrides the "E" set before.
        member.profile = "rolecode=20;status=B;allowWhisper=true;isMobile=TRUE;bad;a=b=c;isOwner=yes"
        assertEquals("B", member.status)
        assertEquals("20", member.rolecode)
        assertTrue(member.isAllowWhisper)
        assertTrue(member.isMobile)
        assertFalse(member.isOwner)
        // A new member's nickname is empty rather than null.
        assertEquals("", ChatMember().nickname)
    }
}
