/*
 * Remembers the last tracked key (or key with timestamp) as a filter and skips repeat calls that
 * match it. A new key replaces the filter and launches an IO coroutine that requests a kuid map
 * and stores it on that filter's extras. getKuidMap reads the current filter's extras, so it is
 * empty until the request succeeds and again after any filter change.
 */
package com.kakao.adfit.device

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object KuidManager {

    sealed class KeyFilter {
        /**
         * Both overloads default to false, so NoFilter never matches and the first tracked event
         * always applies.
         */
        open fun matches(key: String): Boolean = false
        open fun matches(key: String, timestamp: Long): Boolean = false

        var extras: Map<String, String> = emptyMap()
    }

    object NoFilter : KeyFilter()

    class ExactKeyFilter(
        val key: String
    ) : KeyFilter() {
        /**
         * Overrides only the key-only overload, so a following trackTimedEvent never matches it.
         */
        override fun matches(key: String): Boolean = this.key == key
    }

    class ExactKeyTimeFilter(
        val key: String,
        val timestamp: Long,
    ) : KeyFilter() {
        override fun matches(key: String, timestamp: Long): Boolean = this.key == key && this.timestamp == timestamp
    }

    private var currentFilter: KeyFilter = NoFilter

    fun trackEvent(context: Context, key: String) {
        if (currentFilter.matches(key)) return
        applyFilter(context, ExactKeyFilter(key))
    }

    fun trackTimedEvent(context: Context, key: String, timeStamp: Long) {
        if (currentFilter.matches(key, timeStamp)) return
        applyFilter(context, ExactKeyTimeFilter(key, timeStamp))
    }

    fun resetFilter() {
        currentFilter = NoFilter
    }

    private fun applyFilter(context: Context, newFilter: KeyFilter) {
        // Results are written to newFilter itself; if another filter replaces it before the
        // request finishes, the map is stored but not returned by getKuidMap.
        currentFilter = newFilter

        // kuid 를 구하고 이를 currentFilter 에 넣어 놓는다.
        StorageInitializer.initialize(context)

        // A fresh SupervisorJob scope per call, so each request runs independently and nothing
        // cancels it.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            KuidRequester(context).requestKuid(newFilter)
                .onSuccess {
                    newFilter.extras = it
                }
                .onFailure {
                    AdFitLogger.log("Failed to get kuid: $it")
                }
        }
    }

    fun getKuidMap(): Map<String, String> = currentFilter.extras
}
