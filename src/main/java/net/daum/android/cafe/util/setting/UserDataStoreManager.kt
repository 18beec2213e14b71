package net.daum.android.cafe.util.setting

import android.content.Context
import androidx.compose.runtime.Stable
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import net.daum.android.cafe.v5.data.base.BaseDataStore
import unnamed.DataStoreRef
import unnamed.MigrationKeyNames
import unnamed.UserDataStoreHolder

/**
 * The store of the signed-in user's own settings, one file per user. With no user set, every
 * getter returns its default and every put or remove does nothing.
 */
object UserDataStoreManager : BaseDataStore {
    internal var dataStore: DataStore<Preferences>? = null

    var jobScope: CoroutineScope? = null

    private lateinit var appContext: Context
    private val dataStoreCache: HashMap<String, Pair<DataStore<Preferences>, CoroutineScope>> = HashMap()
    private val initScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val flowConnectors: ConcurrentHashMap<String, FlowConnector> = ConcurrentHashMap()

    @Stable
    data class FlowConnector(
        // 플로우 커넥터 : 플로우 이름 연결해서 간단하게 사용 하기 위해서. 목적지 플로우 와 소스 정의 하고
        val destValueFlow: MutableStateFlow<Any?>,
        val defValue: Any?,
        val connectJob: Job?, // 커넥트 잡
    ) {
        @Stable
        companion object {
            /**
             * Collection starts at creation; the returned connectJob is the only handle for
             * stopping it.
             */
            fun <T> create(
                destValueFlow: MutableStateFlow<Any?>,
                name: String,
                defValue: T,
            ): FlowConnector {
                return FlowConnector(
                    destValueFlow = destValueFlow,
                    defValue       = defValue,
                    connectJob     = initScope.launch {
                        val store = dataStore
                        srcValueFlow(
                            store = store,
                            name = name,
                            defValue = defValue,
                        ).collect {
                            // Each value the source emits overwrites destValueFlow, so it mirrors
                            // the stored setting while its store is the current one: a value read
                            // from the store before a switch is not written after it.
                            synchronized(UserDataStoreManager) {
                                if (store === dataStore) destValueFlow.value = it
                            }
                        }
                    }
                )
            }
        }
    }

    /** Opens the store of [userId] (none when it is null or blank). */
    fun init(context: Context, userId: String?) {
        appContext = context.applicationContext
        setOrClear(userId)
    }

    @JvmStatic
    fun putSync(key: String, value: String) {
        // Does nothing while no store is set.
        dataStore?.putSync(key, value)
    }

    @JvmStatic
    fun putSync(key: String, value: Int) {
        dataStore?.putSync(key, value)
    }

    @JvmStatic
    fun putSync(key: String, value: Long) {
        dataStore?.putSync(key, value)
    }

    @JvmStatic
    fun putSync(key: String, value: Boolean) {
        dataStore?.putSync(key, value)
    }

    @JvmStatic
    fun getStringSync(key: String): String = getStringSync(key, "")

    fun isSet(): Boolean = dataStore != null

    @JvmStatic
    suspend fun getBoolean(name: String, defValue: Boolean): Boolean = dataStore?.let { get(it, name, defValue) } ?: defValue

    @JvmStatic
    fun getBooleanSync(key: String, default: Boolean): Boolean = dataStore?.getSync(key, default) ?: default

    @JvmStatic
    suspend fun getInt(name: String, defValue: Int): Int = dataStore?.let { get(it, name, defValue) } ?: defValue

    @JvmStatic
    fun getIntSync(key: String, default: Int): Int = dataStore?.getSync(key, default) ?: default

    @JvmStatic
    suspend fun getLong(name: String, defValue: Long): Long = dataStore?.let { get(it, name, defValue) } ?: defValue

    @JvmStatic
    fun getLongSync(key: String, default: Long): Long = dataStore?.getSync(key, default) ?: default

    suspend fun getString(name: String, defValue: String): String = dataStore?.let { get(it, name, defValue) } ?: defValue

    suspend fun <T> put(key: String, value: T) {
        dataStore?.let { put(it, key, value) }
    }

    suspend fun removeInt(key: String) {
        dataStore?.let { removeInt(it, key) }
    }

    fun getStringSync(key: String, default: String): String = dataStore?.getSync(key, default) ?: default

    fun removeString(key: String) {
        dataStore?.removeStringSync(key)
    }

    fun clear() {
        // Does nothing when no store has been set, because jobScope is still null.
        val (store, scope) = synchronized(this) { dataStore to jobScope }
        scope?.launch {
            store?.let { clear(it) }
        }
    }

    /**
     * A null or blank name unsets the current store. Until another name is set, every getter
     * returns its default and every put or remove does nothing.
     */
    fun setOrClear(storeName: String?) {
        if (storeName.isNullOrBlank()) {
            synchronized(this) {
                dataStore = null
                jobScope = null
                reconnectAll()
            }
            return
        }

        // Each storeName gets one store and one scope, created once under the lock and then
        // reused. Switching back to an earlier name does not recreate either.
        val (store, scope) = synchronized(this) {
            val entry = dataStoreCache.getOrPut(storeName) {
                // A single-threaded dispatcher runs this store's launched jobs one at a time
                // in launch order. Initialisation and migration queued below therefore finish
                // before a later clear() on the same scope starts.
                Pair(
                    UserDataStoreHolder(storeName).create(appContext),
                    CoroutineScope(Executors.newSingleThreadExecutor().asCoroutineDispatcher() + SupervisorJob()),
                )
            }
            dataStore = entry.first
            jobScope = entry.second
            // Connectors reconnect after dataStore is assigned, so they read the new store.
            reconnectAll()
            entry
        }
        // Cache loading and migration run asynchronously. Sync reads made right after this call
        // may still see values from before the migration.
        scope.launch {
            initDataMapForCache(store)
            migrateUserDataStore(store, storeName)
        }
    }

    /**
     * The value of [key] in the current user's store, following the store as users change; the
     * type of [default] picks the key's type, as in [BaseDataStore.get].
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getValueFlow(key: String, default: T): Flow<T> {
        // Made under the lock that a store switch holds, so no new connector misses a switch.
        val connector = synchronized(this) {
            flowConnectors[key] ?: run {
                // The initial null is filtered out below, so collectors see nothing until the
                // connector delivers the first value from the store or the default.
                val newConnector = FlowConnector.create(MutableStateFlow(null), key, default)
                flowConnectors.putIfAbsent(key, newConnector) ?: newConnector
            }
        }
        // The cast assumes every caller of a given key passes the same type T.
        return connector.destValueFlow.filterNotNull() as Flow<T>
    }

    /** The value of [key] in the store that [ref] names, or [default] while it holds none. */
    fun <T : Any> getValueFlow(ref: DataStoreRef, key: Preferences.Key<T>, default: T): Flow<T> =
        ref.dataStore.getValueFlow(key, default)

    /** Writes [value] under [key] in the store that [ref] names. */
    suspend fun <T> putValue(ref: DataStoreRef, key: Preferences.Key<T>, value: T) {
        ref.dataStore.putValue(key, value)
    }

    private fun reconnectAll() {
        flowConnectors.replaceAll { name, connector -> reconnect(name, connector) }
    }

    private fun reconnect(name: String, connector: FlowConnector): FlowConnector {
        connector.connectJob?.cancel()
        // The last store's value is dropped: collectors wait for the new store's.
        connector.destValueFlow.value = null
        return FlowConnector.create(connector.destValueFlow, name, connector.defValue)
    }

    /**
     * With no store set, this yields only the default, so connectors show the default after
     * setOrClear(null).
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> srcValueFlow(store: DataStore<Preferences>?, name: String, defValue: T): Flow<T> {
        store ?: return flowOf(defValue)
        val key = when (defValue) {
            is Boolean -> booleanPreferencesKey(name)
            is Int -> intPreferencesKey(name)
            is Long -> longPreferencesKey(name)
            is String -> stringPreferencesKey(name)
            else -> return flowOf(defValue)
        } as Preferences.Key<Any>
        return store.getValueFlow(key, defValue as Any) as Flow<T>
    }

    private suspend fun migrateUserDataStore(store: DataStore<Preferences>, name: String) {
        if (!get(store, "userDataStoreMigrateIs", false)) {
            val names = MigrationKeyNames.INSTANCE
            migrateStringNames(store, names.getStringNamesFromMigrateBy(name), names.stringNamesToMigrate)
            migrateBooleanNames(store, names.getBooleanNamesFromMigrateBy(name), names.booleanNamesToMigrate)
            migrateIntNames(store, names.getIntNamesFromMigrateBy(name), names.intNamesToMigrate)
            migrateLongNames(store, names.getLongNamesFromMigrateBy(name), names.longNamesToMigrate)
            migrateUserSetting(store)
            // Marks the renames as done for this store, written only after every step above
            // completes.
            put(store, "userDataStoreMigrateIs", true)
        }
        // Runs on every set, outside the flag check. It stays repeatable because it writes NORMAL
        // back once it has converted the value.
        migrateWriteAttachImage(store)
    }

    suspend fun migrateUserSetting(pref: DataStore<Preferences>) {
        val migrate = get(pref, "notiWakeLockMigrateSettingIs", false)

        // The flag makes this a one-time override per store, so a user's later change to
        // wakelockNotice is kept.
        if (!migrate) {
            /**
             *  기본 notiWakeLock 설정을 true로 치환.
             * */
            put(pref, "wakelockNotice", true)
            put(pref, "notiWakeLockMigrateSettingIs", true)
        }
    }

    suspend fun migrateWriteAttachImage(pref: DataStore<Preferences>) {
        val primitivesValue = get(pref, "isWriteAttachImageSetting", OldPhotoSize.NORMAL.ordinal)

        /**
         * 마이그레이션 이전 값이 이전 절 크기값이면 마이그레이션 진행.
         */
        if (primitivesValue != OldPhotoSize.NORMAL.ordinal) {
            val prevValue = OldPhotoSize.get(primitivesValue).toString()
            val writeAttachImageSize = PhotoSize.valueOfOrDefault(prevValue, PhotoSize.STANDARD)

            put(pref, "writeAttachImageString", writeAttachImageSize.toString())
            // Resetting to NORMAL keeps this conversion from running again on the next set.
            put(pref, "isWriteAttachImageSetting", OldPhotoSize.NORMAL.ordinal)
        }
    }
}
