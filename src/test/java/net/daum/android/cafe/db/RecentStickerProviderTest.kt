/*
 * Checks the recent-sticker list kept per user. Removing and then re-adding a sticker moves it to
 * the front, and the limit cuts the list. A sticker without a URL prefix, or a blank user, is
 * rejected.
 */
package net.daum.android.cafe.db

import net.daum.android.cafe.model.sticker.StickerItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecentStickerProviderTest {
    private val db = appDatabase()

    private fun recent(limit: Int = 10) = RecentStickerProvider.getRecentStickerList(db, "me", limit).map { it.image }

    @Test
    fun reusingAStickerMovesItToTheFrontOfTheUsersRecentList() {
        // AddRecentStickerCommand's order: remove the sticker, then add it again.
        for (image in listOf("a", "b", "c", "a")) {
            val sticker = StickerItem("pack1", image, "https://sticker/")
            RecentStickerProvider.deleteRecentSticker(db, "me", sticker)
            RecentStickerProvider.addRecentSticker(db, "me", sticker)
        }
        RecentStickerProvider.addRecentSticker(db, "you", StickerItem("pack1", "z", "u"))
        // After a, b, c, a the order is a, c, b, and the other user's sticker is not included.
        assertEquals(listOf("a", "c", "b"), recent())
        assertEquals(listOf("a", "c"), recent(2))
        val first = RecentStickerProvider.getRecentStickerList(db, "me", 1).single()
        assertEquals(listOf("pack1", "https://sticker/"), listOf(first.pack, first.urlPrefix))
        // A null urlPrefix makes add return false, and an empty user makes delete return false.
        assertFalse(RecentStickerProvider.addRecentSticker(db, "me", StickerItem("pack1", "d", null)))
        assertFalse(RecentStickerProvider.deleteRecentSticker(db, "", StickerItem("pack1", "a", "u")))
    }
}
