/*
 * Keeps a list of keyed items in memory as a MutableStateFlow and mirrors it into a per-user
 * preferences store as one JSON string under storageKey. At construction a coroutine loads and
 * decodes the stored string. Writes emit the new list first, then encode and persist it. Reads
 * query the in-memory list, and getAll caps each emitted list at sizeLimit.
 */
package net.daum.android.cafe.util.setting

import androidx.datastore.preferences.core.stringPreferencesKey
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.KSerializer
import net.daum.android.cafe.MainApplication
import unnamed.DataStoreRef
import unnamed.JSON_SPEC
import unnamed.Keyed
import unnamed.SearchHistoryDataStore

/**
 * 유저 아이디별 적용이 필요한 데이터 저장소
 */
@Suppress("DEPRECATION")
@OptIn(ExperimentalCoroutinesApi::class)
class DataStoreAdapterImpl<T : Keyed>(
    private val dataStoreType: DataStoreRef,
    coroutineScope: CoroutineScope,
    itemSerializer: KSerializer<T>,
    private val storageKey: String,
    private val sizeLimit: Int,
) : SearchHistoryDataStore<T> {
    /**
     * A view of the IO pool that runs at most one task at a time; find, get and removeAll switch
     * to it, and everything launched in scope uses it.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO.limitedParallelism(1)
    /**
     * Keeps the caller's context, such as its Job, but replaces its dispatcher with the
     * single-task view.
     */
    private val scope = CoroutineScope(coroutineScope.coroutineContext + dispatcher)
    private val dataKey = stringPreferencesKey(storageKey)
    private val serializer = kotlinx.serialization.builtins.ListSerializer(itemSerializer)
    private val itemsState = MutableStateFlow(emptyList<T>())
    /**
     * The initial load starts at construction; onMigration joins this job so a migration sees the
     * loaded list.
     */
    private val job = scope.launch { fetch() }

    private suspend fun fetch() {
        // Only the first emitted value is read, and a missing key gives "", which counts as no
        // data.
        val jsonString = UserDataStoreManager.getValueFlow(dataStoreType, dataKey, "").first()
        val result = if (jsonString.isNotEmpty()) {
            // Malformed JSON, or JSON that no longer fits the item type, falls back to an empty
            // list instead of throwing.
            runCatching {
                JSON_SPEC.decodeFromString(serializer, jsonString)
            }.getOrDefault(emptyList())
        } else {
            emptyList()
        }
        itemsState.emit(result)
    }

    private suspend fun update(newValue: List<T>) {
        // Memory is updated before the write, so readers see the new list even while the write is
        // pending.
        itemsState.emit(newValue)
        val jsonString = JSON_SPEC.encodeToString(serializer, newValue)
        UserDataStoreManager.putValue(dataStoreType, dataKey, jsonString)
    }

    override suspend fun find(predicate: (T) -> Boolean): T? =
        withContext(dispatcher) {
            itemsState.value.firstOrNull(predicate)
        }

    override suspend fun get(key: String): T? =
        withContext(dispatcher) {
            itemsState.value.firstOrNull { it.key == key }
        }

    override fun getAll(): Flow<List<T>> {
        // Trims only what observers see; a loaded list of 30 with sizeLimit 20 emits its first 20.
        return itemsState.map { it.take(sizeLimit) }
    }

    override suspend fun insertAll(items: List<T>, policy: InsertPolicy) {
        // The set drops items equal to existing ones and keeps insertion order, so existing items
        // stay in place and new distinct ones are appended.
        val newSet = itemsState.value.toMutableSet().apply {
            addAll(items)
        }
        var newList = newSet.toList()
        val size = newList.size
        // With sizeLimit 5 and 7 items, DROP_OLDEST keeps the last 5, DROP_LATEST the first 5, and
        // FAILURE_ON_LIMIT throws; with exactly 5, all three keep the list unchanged.
        if (size >= sizeLimit) {
            newList = when (policy) {
                InsertPolicy.DROP_OLDEST -> newList.takeLast(sizeLimit)
                InsertPolicy.DROP_LATEST -> newList.take(sizeLimit)
                InsertPolicy.FAILURE_ON_LIMIT -> if (newList.size > sizeLimit) {
                    // Nothing is saved when this is thrown.
                    throw CancellationException("List size is over limit.")
                } else {
                    newList
                }
            }
        }
        update(newList)
    }

    override suspend fun insertOrReplace(item: T, policy: InsertPolicy) {
        // Removing first puts the replaced item at the end rather than in its old slot, and costs
        // two writes.
        remove(item.key)
        insertAll(listOf(item), policy)
    }

    /**
     * 키를 지정하면 해당 키를 append 한 키로 마이그레이션 완료 여부를 관리한다.
     */
    fun onMigration(appendKeyName: String? = null, doMigration: suspend () -> Unit) {
        scope.launch {
            job.join()
            // For example, storageKey "recent" with appendKeyName "v2" gives "recent_v2".
            val migrationKeyName = appendKeyName?.let { "${storageKey}_${it}" }
                ?: storageKey
            // Skipped once completed or on a first install; the flag is set only after doMigration
            // returns, so a migration that throws runs again next time.
            if (AppSettings.INSTANCE.isMigrationCompleteForKey(migrationKeyName)
                || MainApplication.getInstance().isFirstInstall()
            ) {
                return@launch
            }

            doMigration.invoke()

            AppSettings.INSTANCE.completeMigrationForKey(migrationKeyName)
        }
    }

    override suspend fun remove(key: String) {
        // Drops every item with this key, not only the first.
        update(itemsState.value.filter { it.key != key })
    }

    override suspend fun removeAll(predicate: ((T) -> Boolean)?) {
        withContext(dispatcher) {
            if (predicate == null) {
                update(emptyList())
            } else {
                // Keeps only the items for which predicate is false.
                update(itemsState.value.filter { !predicate.invoke(it) })
            }
        }
    }

    override fun runWithScope(initAction: suspend () -> Unit) {
        // Runs on the store's own scope without waiting for the initial load.
        scope.launch { initAction.invoke() }
    }
}
