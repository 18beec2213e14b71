/*
 * Builds notices from JSON through Gson so that only dataid, notice and mustreadnoti are set. It
 * feeds four of them to a BoardNoticeListAdapter and reads back every row's article once notices
 * are hidden.
 */
package net.daum.android.cafe.activity.cafe.articlelist.adapter

import com.google.gson.Gson
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.Board
import net.daum.android.cafe.model.CafeInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A board's notice rows: with notices hidden only the must-read ones are listed, and each row is that notice. */
@RunWith(RobolectricTestRunner::class)
class BoardNoticeListAdapterTest {
    /**
     * Gson sets the three named fields and leaves all other fields of Article at their defaults.
     */
    private fun notice(dataid: Int, mustRead: Boolean): Article =
        Gson().fromJson("""{"dataid":$dataid,"notice":true,"mustreadnoti":$mustRead}""", Article::class.java)

    @Test
    fun withNoticesHiddenTheRowsAreTheMustReadNotices() {
        val adapter = BoardNoticeListAdapter({ _, _ -> }, {})
        adapter.setDefaultInfo(CafeInfo(), Board(), null)
        // Must-read ids 2 and 4 alternate with plain notices 1 and 3, so the expected [2, 4] also
        // checks that list order is kept.
        adapter.setData(listOf(notice(1, false), notice(2, true), notice(3, false), notice(4, true)))

        adapter.setNoticeHidden(true)

        assertEquals(listOf(2, 4), (0 until adapter.itemCount).map { adapter.getArticle(it).dataid })
    }
}
