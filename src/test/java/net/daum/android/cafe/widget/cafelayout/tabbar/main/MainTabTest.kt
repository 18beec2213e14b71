/*
 * Checks how MainTab is looked up: by navigation destination id, where null gives null; by ordinal
 * through the index operator; and by exact, case-sensitive name with a fallback. Also checks which
 * tabs count as home main tabs.
 */
package net.daum.android.cafe.widget.cafelayout.tabbar.main

import net.daum.android.cafe.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class MainTabTest {
    @Test
    fun tabsAreFoundByDestinationIndexAndName() {
        assertEquals(MainTab.MY_CAFE, MainTab.findByNavId(R.id.myHomeFragment))
        assertNull(MainTab.findByNavId(null))
        assertEquals(MainTab.HOME, MainTab[0])
        assertEquals(MainTab.POPULAR, MainTab.valueOfOrDefault("POPULAR", MainTab.HOME))
        // Lowercase "popular" matches no name, so the default HOME is returned.
        assertEquals(MainTab.HOME, MainTab.valueOfOrDefault("popular", MainTab.HOME))
    }

    @Test
    fun onlyHomeCafeAndPopularAreHomeMainTabs() {
        assertTrue(MainTab.POPULAR.isHomeMainTab())
        assertFalse(MainTab.MY_FEED.isHomeMainTab())
        assertFalse(MainTab.MY_NOTICE.isHomeMainTab())
    }
}
