/*
 * Suspending store of Keyed items addressed by string key. It offers lookup, a flow of all items,
 * insertion under an InsertPolicy that defaults to DROP_OLDEST, and removal by key or predicate.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import net.daum.android.cafe.util.setting.InsertPolicy

interface ItemStore2 {
    suspend fun find(predicate: (Keyed) -> Boolean): Keyed?

    suspend fun get(key: String): Keyed?

    fun getAll(): Flow<List<Keyed>>

    suspend fun insertAll(items: List<Keyed>, policy: InsertPolicy = InsertPolicy.DROP_OLDEST)

    suspend fun insertOrReplace(item: Keyed, policy: InsertPolicy = InsertPolicy.DROP_OLDEST)

    suspend fun remove(key: String)

    suspend fun removeAll(predicate: ((Keyed) -> Boolean)? = null)

    fun runWithScope(block: (Keyed) -> Boolean)
}
