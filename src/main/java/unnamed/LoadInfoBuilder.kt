/*
 * Collects timing and error data for one ad load, possibly from several threads, and produces an
 * AdLoadInfo on request. Adapter events always act on the most recently requested entry, so
 * onAdapterRequested has to come before the error or loaded callback for that adapter. Each list
 * is guarded by its own lock, and the scalar fields are volatile. build() takes snapshots under
 * those locks, so later callbacks do not change a result that was already built.
 */
package unnamed

import com.naver.gfpsdk.GfpError

internal class LoadInfoBuilder {
    /**
     * Volatile makes each write visible to other threads without a lock, but there is no atomicity
     * across fields.
     */
    @Volatile
    var requestId: String? = null

    @Volatile
    var requestTimeMillis: Long? = null

    @Volatile
    var receiveTimeMillis: Long? = null

    private val adapterEntries = mutableListOf<AdapterEntry>()
    private val errors = mutableListOf<GfpError>()

    fun onAdapterRequested(adapterName: String, creativeId: String, loadStartTimeMillis: Long) {
        synchronized(adapterEntries) {
            adapterEntries.add(
                AdapterEntry(
                    adapterName = adapterName,
                    creativeId = creativeId,
                    loadStartTimeMillis = loadStartTimeMillis
                )
            )
        }
    }

    fun onAdapterError(errorTime: Long, error: GfpError) {
        synchronized(adapterEntries) {
            // With no entries, the timing is dropped, but the error is still recorded in errors
            // below.
            adapterEntries.lastOrNull()?.apply {
                loadErrorTimeMillis = errorTime
                this.error = error
            }
        }
        synchronized(errors) { errors.add(error) }
    }

    fun onAdapterLoaded(loadedTime: Long) {
        synchronized(adapterEntries) {
            adapterEntries.lastOrNull()?.apply {
                loadEndTimeMillis = loadedTime
            }
        }
    }

    fun addError(error: GfpError) {
        synchronized(errors) { errors.add(error) }
    }

    fun build(): AdLoadInfo {
        val entries: List<AdapterEntry>
        synchronized(adapterEntries) {
            // Each entry is copied because its fields are mutable. The copy is shallow, so the
            // error reference is shared.
            entries = adapterEntries.map { it.copy() }
        }
        val errList: List<GfpError>
        synchronized(errors) { errList = errors.toList() }
        return AdLoadInfo.fromCollector(this, entries, errList)
    }

    data class AdapterEntry(
        val adapterName: String,
        val creativeId: String?,
        var loadStartTimeMillis: Long? = null,
        var loadEndTimeMillis: Long? = null,
        var loadErrorTimeMillis: Long? = null,
        var error: GfpError? = null,
    )
}
