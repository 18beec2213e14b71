/*
 * Pins down how MyNoticeTab.findTabByPushGroupAndType picks a tab. A known push type decides the
 * tab whatever group string is sent. The group only matters when the type is unknown, and an
 * unrecognised group falls back to the cafe-action tab. The tests also write tab objects into one
 * Android Parcel and read them back, and check that valueOrDefault falls back when its provider
 * returns null or throws.
 */
package net.daum.android.cafe.activity.notice

import android.os.Parcel
import net.daum.android.cafe.model.push.PushType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Which notice tab (and sub tab) a push opens, and the tab surviving a parcel. */
@RunWith(RobolectricTestRunner::class)
class MyNoticeTabTest {

    private fun tab(group: String, type: String) = MyNoticeTab.findTabByPushGroupAndType(group, type)

    @Test
    fun aKnownPushTypeOpensItsOwnGroupsTabWhateverGroupIsSent() {
        val comment = tab("CHAT", PushType.NEWSFEED_INTEREST.name)
        assertEquals(MyNoticeCafeActionSubTab.NewComment, (comment as MyNoticeTab.CafeAction).subTab)
        // Tab index 1 is the tab an OCAFE group opens, as the unknown-type test shows, so
        // TABLE_COMMENT maps there although CAFE was sent.
        assertEquals(1, tab("CAFE", PushType.TABLE_COMMENT.name).tabIndex)
        assertEquals(MyNoticeCafeActionSubTab.Action, (tab("OCAFE", PushType.CAFE_ACTION_BBS_PREFIX.name) as MyNoticeTab.CafeAction).subTab)
    }

    @Test
    fun chatTypesPickTheirChatSubTab() {
        assertEquals(MyNoticeChatSubTab.Chat, (tab("", PushType.CHAT_MESSAGE_FROM_USER.name) as MyNoticeTab.Chat).subTab)
        assertEquals(MyNoticeChatSubTab.CafeChat, (tab("", PushType.CHAT_MESSAGE_FROM_GROUP.name) as MyNoticeTab.Chat).subTab)
        // an unknown type in the chat group opens the default chat sub tab
        assertEquals(MyNoticeChatSubTab.Chat, (tab("CHAT", "NO_SUCH_TYPE") as MyNoticeTab.Chat).subTab)
    }

    @Test
    fun anUnknownTypeUsesTheSentGroupAndAnUnknownOrOtherGroupFallsBackToCafeActions() {
        // With the type unknown, the group decides: OCAFE gives tab index 1.
        assertEquals(1, tab("OCAFE", "NO_SUCH_TYPE").tabIndex)
        assertEquals(MyNoticeCafeActionSubTab.Action, (tab("NO_SUCH_GROUP", "NO_SUCH_TYPE") as MyNoticeTab.CafeAction).subTab)
        assertTrue(tab("FEED", PushType.NEWSFEED_BBS.name) is MyNoticeTab.CafeAction)
    }

    @Test
    fun theSubTabSurvivesAParcel() {
        val parcel = Parcel.obtain()
        MyNoticeTab.Chat(MyNoticeChatSubTab.CafeChat).writeToParcel(parcel, 0)
        MyNoticeTab.CafeAction(MyNoticeCafeActionSubTab.NewComment).writeToParcel(parcel, 0)
        // Both tabs were written one after the other, so the parcel is rewound to 0 and read back
        // in the same order, each createFromParcel taking its own tab's data.
        parcel.setDataPosition(0)
        assertEquals(MyNoticeChatSubTab.CafeChat, MyNoticeTab.Chat.createFromParcel(parcel).subTab)
        assertEquals(MyNoticeCafeActionSubTab.NewComment, MyNoticeTab.CafeAction.createFromParcel(parcel).subTab)
        parcel.recycle()
    }

    @Test
    fun aTabProviderThatThrowsOrGivesNothingYieldsTheDefault() {
        val default = MyNoticeTab.OcafeAction()
        // The default comes back for a provider that yields null and for one that throws, while a
        // Chat tab (index 2) comes back as given.
        assertEquals(default, MyNoticeTab.valueOrDefault({ null }, default))
        assertEquals(default, MyNoticeTab.valueOrDefault({ throw IllegalStateException() }, default))
        assertEquals(2, MyNoticeTab.valueOrDefault({ MyNoticeTab.Chat() }, default).tabIndex)
    }
}
