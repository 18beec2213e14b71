/*
 * Checks the order in which the history interactor returns searches and how it records a repeated
 * query. ListStore is an in-memory SearchHistoryDataStore backed by a MutableStateFlow. Each test
 * idles the main looper after calling the interactor and before reading what its callbacks
 * received or what the store holds.
 */
package net.daum.android.cafe.activity.cafe.search.suggest

import android.os.Looper
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import net.daum.android.cafe.model.SearchHistory
import net.daum.android.cafe.util.setting.InsertPolicy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.SearchHistoryDataStore

@RunWith(RobolectricTestRunner::class)
class SearchContentsHistoryInteractorImplTest {
    /** Keeps the items in insertion order. */
    private class ListStore : SearchHistoryDataStore<SearchHistory> {
        val items = MutableStateFlow(emptyList<SearchHistory>())
        /**
         * find and get return the first match in insertion order, or null when nothing matches.
         */
        override suspend fun find(predicate: (SearchHistory) -> Boolean) = items.value.firstOrNull(predicate)
        override suspend fun get(key: String) = items.value.firstOrNull { it.key == key }
        override fun getAll(): Flow<List<SearchHistory>> = items
        override suspend fun insertAll(items: List<SearchHistory>, policy: InsertPolicy) {
            this.items.value = this.items.value + items
        }
        /**
         * Removes any entry with the same key, then appends, so a replaced item moves to the end
         * instead of keeping its place.
         */
        override suspend fun insertOrReplace(item: SearchHistory, policy: InsertPolicy) {
            remove(item.key)
            insertAll(listOf(item), policy)
        }
        override suspend fun remove(key: String) {
            items.value = items.value.filter { it.key != key }
        }
        /**
         * Ignores the predicate and clears everything, so null and non-null predicates behave the
         * same.
         */
        override suspend fun removeAll(predicate: ((SearchHistory) -> Boolean)?) {
            items.value = emptyList()
        }
        /**
         * Does nothing; initAction is never run by this store.
         */
        override fun runWithScope(initAction: suspend () -> Unit) = Unit
    }

    @Test
    fun recentHistoryComesNewestFirst() {
        val store = ListStore()
        val base = OffsetDateTime.parse("2024-01-01T10:00:00+09:00")
        // The entries are stored so that neither insertion order nor its reverse gives new,
        // middle, old; only ordering by time produces that result.
        store.items.value = listOf(
            SearchHistory("old", base),
            SearchHistory("new", base.plusHours(2)),
            SearchHistory("middle", base.plusHours(1)),
        )
        var result: List<SearchHistory>? = null

        SearchContentsHistoryInteractorImpl(store).getRecentSearchHistory { result = it }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("new", "middle", "old"), result!!.map { it.query })
    }

    @Test
    fun searchingAQueryAgainKeepsOneEntry() {
        val store = ListStore()
        val interactor = SearchContentsHistoryInteractorImpl(store)
        val added = mutableListOf<Boolean>()

        interactor.addRecentSearchHistory("cat") { added.add(it) }
        interactor.addRecentSearchHistory("dog") { added.add(it) }
        // Adding an existing query again also reports true; the earlier "cat" is gone and the new
        // one sits after "dog".
        interactor.addRecentSearchHistory("cat") { added.add(it) }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(true, true, true), added)
        assertEquals(listOf("dog", "cat"), store.items.value.map { it.query })
    }
}
