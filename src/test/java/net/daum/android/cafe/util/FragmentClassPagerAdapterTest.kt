/*
 * Checks that FragmentClassPagerAdapter creates one new page per given Fragment class and gives
 * every page the same argument pairs. A blank host fragment is attached to a Robolectric activity,
 * so the adapter is built from a live fragment.
 */
package net.daum.android.cafe.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FragmentClassPagerAdapterTest {

    /**
     * Empty fragment classes that exist only so the pages can be told apart by type.
     */
    class NamePage : Fragment()

    class PostPage : Fragment()

    /**
     * commitNow attaches the host right away, so it is already added when each test builds its
     * adapter.
     */
    private val host = Fragment().also {
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(it, "host").commitNow()
    }

    @Test
    fun eachPageIsANewFragmentOfItsClassWithTheSharedArguments() {
        val adapter = FragmentClassPagerAdapter(
            host,
            listOf(NamePage::class.java, PostPage::class.java),
            "SEARCH_TARGET" to "cafe",
        )

        // Each index is built through createFragment, the way the pager itself would ask for it.
        val pages = (0 until adapter.itemCount).map { adapter.createFragment(it) }

        assertEquals(2, adapter.itemCount)
        assertTrue(pages[0] is NamePage)
        assertTrue(pages[1] is PostPage)
        // Each page gets its own arguments holding the same "SEARCH_TARGET" pair.
        assertEquals(listOf("cafe", "cafe"), pages.map { it.requireArguments().getString("SEARCH_TARGET") })
    }

    @Test
    fun pagesGetNoArgumentsWhenNoneAreGiven() {
        val adapter = FragmentClassPagerAdapter(host, listOf(NamePage::class.java))

        // With no pairs given, arguments stay null rather than becoming an empty Bundle.
        assertNull(adapter.createFragment(0).arguments)
    }
}
