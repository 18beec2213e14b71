/*
 * Checks how push payloads become notification data. PushType.by resolves a type code with
 * UNDEFINED as fallback, and the group flags sort types into feed, my-notice, schedule and
 * app-scheme handling. NotiDataWrapper.createNotiData turns the aps JSON into raw cafe data or
 * app-scheme data. The notification id follows the target article, not the text, and a chat push
 * marks which chat kind it carries.
 */
package net.daum.android.cafe.model.push

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class NotiDataTest {

    /**
     * Wraps the given aps object with a fixed daumid and lets the wrapper choose the NotiData
     * subtype.
     */
    private fun parse(aps: String): NotiData =
        Gson().fromJson("""{"aps":$aps,"daumid":"me"}""", NotiDataWrapper::class.java).createNotiData()

    @Test
    fun pushTypeIsFoundByItsPrefix() {
        assertEquals(PushType.NEWSFEED_BBS, PushType.by("FB"))
        // FI_1 still resolves to the interest type and B12 to the board-action prefix type, so
        // characters after a known code are accepted.
        assertEquals(PushType.NEWSFEED_INTEREST, PushType.by("FI_1"))
        assertEquals(PushType.CAFE_ACTION_BBS_PREFIX, PushType.by("B12"))
        assertEquals(PushType.CHAT_MESSAGE_FROM_GROUP, PushType.by("MC"))
        assertEquals(PushType.SCHEDULE_MODIFY, PushType.by("SM"))
        assertEquals(PushType.APP_SCHEME, PushType.by("APPSCHEME"))
        assertEquals(PushType.NOTICE, PushType.by("NA"))
        assertEquals(PushType.UNDEFINED, PushType.by(""))
        assertEquals(PushType.UNDEFINED, PushType.by("ZZ"))
        assertFalse(PushType.UNDEFINED.isNotificationType)
    }

    @Test
    fun groupsDecideFeedAndMyNoticePushes() {
        assertTrue(PushType.NEWSFEED_HOT_ARTICLE.isFeedGroup)
        // Interest pushes sit in the my-notice group rather than the feed group, even though
        // hot-article pushes are in the feed group.
        assertFalse(PushType.NEWSFEED_INTEREST.isFeedGroup)
        assertTrue(PushType.NEWSFEED_INTEREST.isMyNoticeGroup)
        assertTrue(PushType.TABLE_REPLY.isMyNoticeGroup)
        assertTrue(PushType.TABLE_REPLY.isOcafeComment)
        assertFalse(PushType.NOTICE.isMyNoticeGroup)
        assertTrue(parse("""{"type":"FB"}""").isFeedNoti())
        assertTrue(parse("""{"type":"SD"}""").isScheduleGroup())
        assertTrue(parse("""{"type":"PC"}""").isUseAppScheme())
    }

    @Test
    fun rawPushReadsItsFieldsAndAppSchemePushesAreConverted() {
        val raw = parse("""{"type":"FB","grpcode":"g","fldid":"f","dataid":"3","title":"t","scheduleid":null}""")
        raw as CafeRawNotiData
        assertEquals(PushType.NEWSFEED_BBS, raw.type())
        assertEquals("g", raw.grpCode())
        // A field absent from the JSON or given as null comes back as empty text or 0 rather than
        // null.
        assertEquals("", raw.fldType())
        assertEquals(0L, raw.scheduleId())

        val scheme = parse("""{"type":"APPSCHEME","title":"t","appURL":"daumcafe://open"}""")
        assertTrue(scheme is AppSchemeNotiData)
        assertEquals("daumcafe://open", scheme.appURL)
        assertEquals("APPSCHEME", scheme.rawType())
        assertTrue(scheme.isUseAppScheme())
    }

    @Test
    fun notificationIdIgnoresTextButNotTheTarget() {
        val first = parse("""{"type":"FB","grpcode":"g","fldid":"f","dataid":"3","title":"a"}""")
        val sameTarget = parse("""{"type":"FB","grpcode":"g","fldid":"f","dataid":"3","title":"b","content":"c"}""")
        val otherArticle = parse("""{"type":"FB","grpcode":"g","fldid":"f","dataid":"4","title":"a"}""")
        assertEquals(first.notificationId, sameTarget.notificationId)
        // Changing only the dataid changes the id, so pushes for different articles are kept
        // apart.
        assertNotEquals(first.notificationId, otherArticle.notificationId)
    }

    @Test
    fun chatPushesMarkTheirChatKind() {
        val group = parse("""{"type":"MC","chatInfo":{"grpid":"1","targetUserid":"u"}}""") as CafeRawNotiData
        assertTrue(group.chatInfo()!!.isCafeChat())
        assertTrue(group.isCafeChat())
        val user = parse("""{"type":"MP","chatInfo":{"grpid":"1","targetUserid":"u"}}""") as CafeRawNotiData
        assertTrue(user.chatInfo()!!.isUserChat())
        val noChat = parse("""{"type":"FB"}""")
        // Without chat info, the type-based conversion returns the very same instance.
        assertSame(noChat, (noChat as CafeRawNotiData).createNotiDataByType())
    }
}
