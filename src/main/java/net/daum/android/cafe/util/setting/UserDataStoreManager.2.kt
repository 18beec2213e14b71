package net.daum.android.cafe.util.setting

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.v5.data.base.BaseDataStore
import unnamed.UserDataStoreFactory
import unnamed.UserDataStoreMigrationNames
import unnamed.UserDataStoreUnset
import unnamed.t14

object UserDataStoreManager : BaseDataStore {
    internal var dataStore: t14? = null

    override var jobScope: CoroutineScope? = null

    private val dataStoreState = MutableStateFlow<UserDataStoreState>(UserDataStoreUnset)
    private val dataStoreCache: HashMap<String, Pair<t14, CoroutineScope>> = HashMap()
    private val initScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val flowConnectors: ConcurrentHashMap<String, FlowConnector<*>> = ConcurrentHashMap()

    init {
        // Reconnects every registered value flow whenever the selected data store changes.
        initScope.launch {
            // collectLatest cancels the previous round of connect() collections when a new state
            // arrives, so each connector follows only the current store.
            dataStoreState.collectLatest {
                coroutineScope {
                    flowConnectors.values.forEach { connector ->
                        launch { connector.connect() }
                    }
                }
            }
        }
    }

    @JvmStatic
    fun putSync(key: String, value: String) {
        // Does nothing while no store is set.
        dataStore?.let { it.put(key, value) }
    }

    @JvmStatic
    fun putSync(key: String, value: Int) {
        dataStore?.let { it.put(key, value) }
    }

    @JvmStatic
    fun putSync(key: String, value: Long) {
        dataStore?.let { it.put(key, value) }
    }

    @JvmStatic
    fun putSync(key: String, value: Boolean) {
        dataStore?.let { it.put(key, value) }
    }

    @JvmStatic
    fun getStringSync(key: String): String = getStringSync(key, "")

    fun isSet(): Boolean = dataStore != null

    @JvmStatic
    suspend fun getBoolean(name: String, defValue: Boolean): Boolean = dataStore?.get(name, defValue) ?: defValue

    @JvmStatic
    fun getBooleanSync(key: String, default: Boolean): Boolean = dataStore?.getSync(key, default) ?: default

    @JvmStatic
    suspend fun getInt(name: String, defValue: Int): Int = dataStore?.get(name, defValue) ?: defValue

    @JvmStatic
    fun getIntSync(key: String, default: Int): Int = dataStore?.getSync(key, default) ?: default

    @JvmStatic
    suspend fun getLong(name: String, defValue: Long): Long = dataStore?.get(name, defValue) ?: defValue

    @JvmStatic
    fun getLongSync(key: String, default: Long): Long = dataStore?.getSync(key, default) ?: default

    suspend fun getString(name: String, defValue: String): String = dataStore?.get(name, defValue) ?: defValue

    suspend fun <T> put(key: String, value: T) {
        dataStore?.put(key, value)
    }

    suspend fun removeInt(key: String) {
        dataStore?.removeInt(key)
    }

    fun getStringSync(key: String, default: String): String = dataStore?.getSync(key, default) ?: default

    fun removeString(key: String) {
        dataStore?.removeString(key)
    }

    fun clear() {
        // Does nothing when no store has been set, because jobScope is still null.
        jobScope?.launch {
            dataStore?.clear()
        }
    }

    /**
     * A null or blank name unsets the current store. Until another name is set, every getter
     * returns its default and every put or remove does nothing.
     */
    fun setOrClear(storeName: String?) {
        if (storeName.isNullOrBlank()) {
            dataStore?.let {
                it.destroyCache()
            }
            dataStore = null
            dataStoreState.tryEmit(UserDataStoreUnset)
            return
        }

        // Each storeName gets one store and one scope, created once under the lock and then
        // reused. Switching back to an earlier name does not recreate either.
        val (store, scope) = dataStoreCache[storeName] ?: run {
            synchronized(this) {
                val cachedStore = dataStoreCache[storeName]
                if (cachedStore != null) {
                    cachedStore
                } else {
                    val context = MainApplication.getInstance()
                    val newStore = UserDataStoreFactory(storeName).create(context)
                    // A single-threaded dispatcher runs this store's launched jobs one at a time
                    // in launch order. Initialisation and migration queued below therefore finish
                    // before a later clear() on the same scope starts.
                    val newJobScope = CoroutineScope(Executors.newSingleThreadExecutor()
                        .asCoroutineDispatcher() + SupervisorJob())
                    dataStoreCache[storeName] = Pair(newStore, newJobScope)
                    Pair(newStore, newJobScope)
                }
            }
        }

        dataStore = store
        jobScope = scope
        // Cache loading and migration run asynchronously. Sync reads made right after this call
        // may still see values from before the migration.
        jobScope?.launch {
            dataStore?.let {
                it.initDataMapForCache()
                migrateUserDataStore(it, storeName)
            }
        }
        // Emitted after dataStore is assigned, so connectors reconnecting on this state read the
        // new store through srcValueFlow.
        dataStoreState.tryEmit(UserDataStoreState.Set(storeName))
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getValueFlow(key: String, default: T): Flow<T> {
        val connector: FlowConnector<*>? = flowConnectors[key]
        val resultFlowConnector: FlowConnector<*> = connector ?: run {
            // The initial null is filtered out below, so collectors see nothing until connect()
            // delivers the first value from the store or the default.
            val newConnector = FlowConnector.create(MutableStateFlow<T?>(null), key, default)
            // If another caller registered the same key concurrently, its connector wins, and both
            // callers share one flow.
            flowConnectors.putIfAbsent(key, newConnector) ?: newConnector
        }

        // The cast assumes every caller of a given key passes the same type T. The first
        // registered default fixes the type.
        return (resultFlowConnector as FlowConnector<T>).destValueFlow.filterNotNull()
    }

    /**
     * With no store set, this yields only the default, so connectors show the default after
     * setOrClear(null).
     */
    private fun <T> srcValueFlow(key: String, defaultValue: T): Flow<T> =
        dataStore?.getValueFlow(key, defaultValue) ?: flowOf(defaultValue)

    private fun <T> connectSrcToDestValueFlow(valueFlow: StateFlow<T>): Flow<T> =
        valueFlow.onEach { }

    private suspend fun migrateUserDataStore(store: t14, name: String) {
        if (store.get("userDataStoreMigrateIs", false)) {
            store.migrateStringNames(
                UserDataStoreMigrationNames.getStringNamesFromMigrateBy(name),
                UserDataStoreMigrationNames.stringNamesToMigrate
            )
            store.migrateBooleanNames(
                UserDataStoreMigrationNames.getBooleanNamesFromMigrateBy(name),
                UserDataStoreMigrationNames.booleanNamesToMigrate
            )
            store.migrateIntNames(
                UserDataStoreMigrationNames.getIntNamesFromMigrateBy(name),
                UserDataStoreMigrationNames.intNamesToMigrate
            )
            store.migrateLongNames(
                UserDataStoreMigrationNames.getLongNamesFromMigrateBy(name),
                UserDataStoreMigrationNames.longNamesToMigrate
            )
            migrateUserSetting(store)
            // Marks the renames as done for this store, written only after every step above
            // completes.
            store.put("userDataStoreMigrateIs", true)
        }
        // Runs on every set, outside the flag check. It stays repeatable because it writes NORMAL
        // back once it has converted the value.
        migrateWriteAttachImage(store)
    }

    suspend fun migrateUserSetting(pref: t14) {
        val migrate = pref.get("notiWakeLockMigrateSettingIs", false)

        // The flag makes this a one-time override per store, so a user's later change to
        // wakelockNotice is kept.
        if (!migrate) {
            /**
             *  기본 notiWakeLock 설정을 true로 치환.
             * */
            pref.put("wakelockNotice", true)
            pref.put("notiWakeLockMigrateSettingIs", true)
        }
    }

    suspend fun migrateWriteAttachImage(pref: t14) {
        val primitivesValue = pref.get("isWriteAttachImageSetting", OldPhotoSize.NORMAL.ordinal)

        /**
         * 마이그레이션 이전 값이 이전 절 크기값이면 마이그레이션 진행.
         */
        if (primitivesValue != OldPhotoSize.NORMAL.ordinal) {
            val prevValue = OldPhotoSize.get(primitivesValue).toString()
            val writeAttachImageSize = PhotoSize.valueOfOrDefault(prevValue, PhotoSize.STANDARD)

            pref.put("writeAttachImageString", writeAttachImageSize.toString())
            // Resetting to NORMAL keeps this conversion from running again on the next set.
            pref.put("isWriteAttachImageSetting", OldPhotoSize.NORMAL.ordinal)
        }
    }

    private class FlowConnector<T>(
        val originValueFlow: MutableStateFlow<T?>,
        val key: String,
        val defaultValue: T
    ) {
        val destValueFlow: Flow<T?> = UserDataStoreManager.connectSrcToDestValueFlow(originValueFlow)

        suspend fun connect() {
            UserDataStoreManager.srcValueFlow(key, defaultValue).collect {
                originValueFlow.value = it
            }
        }

        companion object {
            fun <T> create(originValueFlow: MutableStateFlow<T?>, key: String, defaultValue: T): FlowConnector<T> =
                FlowConnector(originValueFlow, key, defaultValue)
        }
    }
}
