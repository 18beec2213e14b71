/*
 * Checks CafeLazyPagingItems, a mutable list of items together with paging load states. Edits
 * change the same instance and may mix item types, which are read back by type parameter. The
 * load-state checks tell an initial refresh apart from paging on a later page, and separate
 * refresh failures that have an error layout from those that do not.
 */
package unnamed

import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CafeLazyPagingItemsTest {

    @Test
    fun listEditsChangeTheItemsInPlace() {
        val list = CafeLazyPagingItems.from(listOf("a", "b"))
        // addAll returns the same list, so calls can be chained.
        assertSame(list, list.addAll(listOf("c", "a")))
        list.removeAll { it == "a" }
        assertEquals(listOf("b", "c"), list.items.toList())

        list.removeAll(listOf("c"))
        list.addAll(listOf(1, 2))
        // replaceIf touches only Int items that pass the test, so 1 stays, 2 becomes 20, and
        // strings are left alone.
        list.replaceIf<Int>({ it > 1 }) { it * 10 }
        assertEquals(listOf("b", 1, 20), list.items.toList())
        assertEquals(20, list.firstOrNull<Int> { it > 1 })
        // Asking for a type with no items gives null.
        assertNull(list.firstOrNull<Long>())

        // Re-adding with removeMatching moves the items to the end instead of doubling them.
        list.addAll(listOf("b", "z"), true)
        // b leaves its old first place and is added again before z at the end.
        assertEquals(listOf(1, 20, "b", "z"), list.items.toList())
        assertTrue(list.isNotEmpty)
    }

    @Test
    fun loadStatesTellRefreshFromPaging() {
        val list = CafeLazyPagingItems.from(emptyList<String>())
        assertTrue(list.isEmpty)
        // An empty list built by from is not in the initial state, unlike default
        // PagingLoadStates.
        assertFalse(list.isInitial)
        assertFalse(list.isLoading)

        list.loadStates = PagingLoadStates(canPaginate = true, refresh = ViewState.Success, page = ViewState.Loading)
        assertTrue(list.loadStates.isPaging)
        // With refresh succeeded and a page loading, the list counts as paging, and isLoading
        // stays false.
        assertFalse(list.isLoading)

        val failed = PagingLoadStates(refresh = ViewState.LoadFailure(ErrorLayoutType.BAD_NETWORK))
        assertEquals(ErrorLayoutType.BAD_NETWORK, failed.getErrorLayout())
        assertTrue(failed.hasErrorLayout())
        // A failure without a layout type has no error layout.
        assertFalse(PagingLoadStates(refresh = ViewState.LoadFailure(null)).hasErrorLayout())
        assertTrue(PagingLoadStates().isInitial)
    }
}
