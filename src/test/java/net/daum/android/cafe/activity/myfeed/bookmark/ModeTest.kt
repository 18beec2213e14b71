/*
 * Maps each bookmark Mode to its tab bar event: Edit gives the bookmark edit bar and List gives
 * the default bar.
 */
package net.daum.android.cafe.activity.myfeed.bookmark

import net.daum.android.cafe.activity.myfeed.event.TabBar
import org.junit.Assert.assertEquals
import org.junit.Test

class ModeTest {

    @Test
    fun onlyEditModeShowsTheBookmarkEditBar() {
        assertEquals(TabBar.EDIT_BOOKMARK, Mode.Edit.toTabBarEvent())
        assertEquals(TabBar.DEFAULT, Mode.List.toTabBarEvent())
    }
}
