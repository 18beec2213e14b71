package unnamed

import kotlinx.coroutines.flow.Flow
import net.daum.android.cafe.util.setting.InsertPolicy

/**
 * A bounded list of keyed items (recent keywords, search history) kept in a data store; an item
 * is found and removed by its key.
 */
interface SearchHistoryDataStore<T : Keyed> {
    suspend fun find(predicate: (T) -> Boolean): T?

    suspend fun get(key: String): T?

    fun getAll(): Flow<List<T>>

    suspend fun insertAll(items: List<T>, policy: InsertPolicy = InsertPolicy.DROP_OLDEST)

    suspend fun insertOrReplace(item: T, policy: InsertPolicy = InsertPolicy.DROP_OLDEST)

    suspend fun remove(key: String)

    suspend fun removeAll(predicate: ((T) -> Boolean)? = null)

    fun runWithScope(initAction: suspend () -> Unit)
}
