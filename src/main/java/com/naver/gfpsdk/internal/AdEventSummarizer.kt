/*
 * Reduces the ad call events of one ad call to a single Summary for display, and maps summary
 * states and cache event types to string and color resource IDs. summarize sorts the events once
 * with sortedByCreatedAt and hands that list to the private resolvers. Each resolver parses JSON
 * payloads of specific event types and treats a payload that fails to parse as absent. The
 * List<AdCallEvent> extension helpers are shared by those resolvers, and the two event-type sets
 * feed both the summary flags and the public cacheEvents getter. No mutable state is kept, so
 * calls can come in any order.
 */
package com.naver.gfpsdk.internal

import org.json.JSONArray
import org.json.JSONObject
import unnamed.AdCallEvent
import unnamed.TimeFormatter
import unnamed.sortedByCreatedAt

/**
 * Builds summaries of ad call events.
 */
object AdEventSummarizer {

    /**
     * adCallId, createdAtFormatted and unitId come from the first event of the sorted list, with
     * unitId falling back to the ON_LOAD payload, while state and the two flags look at every
     * event.
     */
    data class Summary(
        val adCallId: String,
        val unitId: String?,
        val renderedMediationType: String?,
        val adProviderName: String?,
        val createdAtFormatted: String,
        val state: SummaryState,
        val isCacheRelated: Boolean,
        val isPrefetch: Boolean,
    )

    /**
     * getStateLabelAndColor is a when expression over these values, so any new value needs a
     * branch there for it to compile.
     */
    enum class SummaryState {
        VIEWED,
        FILLED,
        CACHED,
        EMPTY,
        ERROR,
    }

    /** Summarize the provided call events. Returns a sentinel empty summary if [events] is empty. */
    fun summarize(events: List<AdCallEvent>): Summary {
        if (events.isEmpty()) {
            return Summary(
                adCallId = "", unitId = null, renderedMediationType = null, adProviderName = null,
                createdAtFormatted = "", state = SummaryState.EMPTY, isCacheRelated = false, isPrefetch = false,
            )
        }
        // Every resolver below receives this sorted list, so "first" and "latest" in them mean
        // position in the order sortedByCreatedAt returns.
        val sorted = events.sortedByCreatedAt()
        val firstEvent = sorted.first()
        // A null adUnitId on the first event falls back to adParam.adUnitId in the first ON_LOAD
        // payload; org.json optString returns an empty string, not null, when adParam exists
        // without that key.
        val unitId = firstEvent.adUnitId ?: resolveAdUnitId(sorted)
        return Summary(
            adCallId = firstEvent.adCallId,
            unitId = unitId,
            renderedMediationType = resolveAdFormat(sorted),
            adProviderName = resolveProviderName(sorted),
            createdAtFormatted = formatTimestamp(firstEvent.createdAt),
            state = resolveState(sorted),
            isCacheRelated = sorted.any { it.eventType in CACHE_EVENTS },
            isPrefetch = sorted.any { it.eventType in PREFETCH_EVENTS },
        )
    }

    /**
     * Every prefetch type is also in CACHE_EVENTS, so a summary with isPrefetch true always has
     * isCacheRelated true.
     */
    private val PREFETCH_EVENTS: Set<AdEventType> = setOf(
        AdEventType.CACHE_PREFETCH_STARTED,
        AdEventType.CACHE_PREFETCH_SUCCESS,
        AdEventType.CACHE_PREFETCH_FAILED,
    )

    private val CACHE_EVENTS: Set<AdEventType> = setOf(
        AdEventType.CACHE_LOAD_ATTEMPT,
        AdEventType.CACHE_HIT,
        AdEventType.CACHE_MISS,
        AdEventType.CACHE_PREFETCH_STARTED,
        AdEventType.CACHE_PREFETCH_TRIGGERED,
        AdEventType.CACHE_PREFETCH_SUCCESS,
        AdEventType.CACHE_PREFETCH_FAILED,
    )

    /**
     * These are compared with the eventType field inside ADAPTER_EVENT_FIRED payloads, not with
     * AdEventType values.
     */
    private const val RENDERED_IMPRESSION_EVENT_TYPE = "OCCURRED_RENDERED_IMPRESSION"
    private const val VIEWABLE_IMPRESSION_EVENT_TYPE = "OCCURRED_VIEWABLE_IMPRESSION"

    /**
     * Checks run in priority order and the first match wins. Events holding both
     * CACHE_PREFETCH_FAILED and CACHE_PREFETCH_SUCCESS give ERROR, and a rendered or viewable
     * impression gives VIEWED even when a prefetch failed. Errors flagged by isError rank below
     * loaded and REACHED_EMPTY, so a call that loaded after an error reports FILLED.
     */
    private fun resolveState(events: List<AdCallEvent>): SummaryState {
        if (events.hasRenderedImpression()) return SummaryState.VIEWED
        if (events.any { it.eventType == AdEventType.CACHE_PREFETCH_FAILED }) return SummaryState.ERROR
        if (events.any { it.eventType == AdEventType.CACHE_PREFETCH_SUCCESS }) return SummaryState.CACHED
        if (events.hasLoadedState()) return SummaryState.FILLED
        if (events.any { it.eventType == AdEventType.REACHED_EMPTY }) return SummaryState.EMPTY
        if (events.any { it.isError }) return SummaryState.ERROR
        return SummaryState.EMPTY
    }

    private fun resolveAdUnitId(events: List<AdCallEvent>): String? {
        // Only the first ON_LOAD event is read; no such event, an unparsable payload or a missing
        // adParam object all give null.
        val adParamEvent = events.firstOrNull { it.eventType == AdEventType.ON_LOAD } ?: return null
        return try {
            val json = JSONObject(adParamEvent.payload)
            json.optJSONObject("adParam")?.optString("adUnitId")
        } catch (ignored: Exception) {
            null
        }
    }

    /**
     * Prefers adFormat from the latest ADAPTER_STATE_CHANGED whose state is LOADED or RENDERED,
     * else from the first ADAPTER_STATE_CHANGED in any state. An empty adFormat or a parse failure
     * falls through to the first ON_LOAD payload, where adFormats[0] is tried before
     * mediatorTypes[0].
     */
    private fun resolveAdFormat(events: List<AdCallEvent>): String? {
        val stateEvent = events.findLatestLoadEvent()
            ?: events.firstOrNull { it.eventType == AdEventType.ADAPTER_STATE_CHANGED }
        val fromAdapterState = stateEvent?.let {
            try {
                JSONObject(it.payload).optString("adFormat", "").takeIf { v -> v.isNotEmpty() }
            } catch (ignored: Exception) {
                null
            }
        }
        if (fromAdapterState != null) return fromAdapterState

        val onLoadEvent = events.firstOrNull { it.eventType == AdEventType.ON_LOAD } ?: return null
        return try {
            val json = JSONObject(onLoadEvent.payload)
            json.optJSONArray("adFormats").firstNonEmptyString()
                ?: json.optJSONArray("mediatorTypes").firstNonEmptyString()
        } catch (ignored: Exception) {
            null
        }
    }

    /**
     * Picks the state event the same way resolveAdFormat does and reads adProviderName before
     * adapterName. If neither field is non-empty, the first ADAPTER_EVENT_FIRED of any kind is
     * tried the same way, and null means no source had either field.
     */
    private fun resolveProviderName(events: List<AdCallEvent>): String? {
        val stateEvent = events.findLatestLoadEvent()
            ?: events.firstOrNull { it.eventType == AdEventType.ADAPTER_STATE_CHANGED }
        if (stateEvent != null) {
            try {
                val json = JSONObject(stateEvent.payload)
                json.optString("adProviderName", "").takeIf { it.isNotEmpty() }?.let { return it }
                json.optString("adapterName", "").takeIf { it.isNotEmpty() }?.let { return it }
            } catch (ignored: Exception) {
            }
        }
        val impressionEvent = events.firstOrNull { it.eventType == AdEventType.ADAPTER_EVENT_FIRED }
        if (impressionEvent != null) {
            try {
                val json = JSONObject(impressionEvent.payload)
                json.optString("adProviderName", "").takeIf { it.isNotEmpty() }?.let { return it }
                json.optString("adapterName", "").takeIf { it.isNotEmpty() }?.let { return it }
            } catch (ignored: Exception) {
            }
        }
        return null
    }

    /**
     * Scans from the end, so with state events LOADED then RENDERED the RENDERED one is returned;
     * payloads that fail to parse never match.
     */
    private fun List<AdCallEvent>.findLatestLoadEvent(): AdCallEvent? = lastOrNull { event ->
        if (event.eventType != AdEventType.ADAPTER_STATE_CHANGED) {
            return@lastOrNull false
        }
        try {
            val state = JSONObject(event.payload).optString("state", "")
            state == "LOADED" || state == "RENDERED"
        } catch (ignored: Exception) {
            false
        }
    }

    /**
     * Matches on the eventType string inside each ADAPTER_EVENT_FIRED payload, not on the
     * AdCallEvent's own eventType.
     */
    private fun List<AdCallEvent>.hasRenderedImpression(): Boolean {
        return any { event ->
            if (event.eventType != AdEventType.ADAPTER_EVENT_FIRED) {
                return@any false
            }
            try {
                val eventType = JSONObject(event.payload).optString("eventType")
                eventType == RENDERED_IMPRESSION_EVENT_TYPE || eventType == VIEWABLE_IMPRESSION_EVENT_TYPE
            } catch (ignored: Exception) {
                false
            }
        }
    }

    /**
     * Uses the same LOADED/RENDERED test as findLatestLoadEvent but only reports whether any such
     * event exists.
     */
    private fun List<AdCallEvent>.hasLoadedState(): Boolean {
        return any { event ->
            if (event.eventType != AdEventType.ADAPTER_STATE_CHANGED) {
                return@any false
            }
            try {
                val state = JSONObject(event.payload).optString("state")
                state == "LOADED" || state == "RENDERED"
            } catch (ignored: Exception) {
                false
            }
        }
    }

    /**
     * Looks only at index 0, so an array like ["", "X"] yields null and lets the caller move on to
     * its next source.
     */
    private fun JSONArray?.firstNonEmptyString(): String? {
        if (this == null || length() == 0) {
            return null
        }
        return optString(0).takeIf { it.isNotEmpty() }
    }

    /**
     * The first value of the pair is a string resource and the second a color resource, one pair
     * per state.
     */
    fun getStateLabelAndColor(state: SummaryState): Pair<Int, Int> = when (state) {
        SummaryState.VIEWED -> R.string.gfp__ad__debugger_tab_ad_logs_viewed to R.color.gfp__ad__debugger_color_viewed
        SummaryState.FILLED -> R.string.gfp__ad__debugger_tab_ad_logs_filled to R.color.gfp__ad__debugger_color_pass
        SummaryState.CACHED -> R.string.gfp__ad__debugger_tab_ad_logs_cached to R.color.gfp__ad__debugger_color_cached
        SummaryState.EMPTY -> R.string.gfp__ad__debugger_tab_ad_logs_empty to R.color.gfp__ad__debugger_color_provider_status_not_initialized
        SummaryState.ERROR -> R.string.gfp__ad__debugger_tab_ad_logs_error to R.color.gfp__ad__debugger_color_error
    }

    /**
     * String resource ID for [eventType] display label, or `null` for events that are not part of the
     * cache/prefetch debug subset this object handles.
     */
    fun toLabelResId(eventType: AdEventType): Int? = when (eventType) {
        AdEventType.CACHE_LOAD_ATTEMPT -> R.string.gfp__ad__debugger_cache_load_attempt
        AdEventType.CACHE_HIT -> R.string.gfp__ad__debugger_cache_hit
        AdEventType.CACHE_MISS -> R.string.gfp__ad__debugger_cache_miss
        AdEventType.CACHE_PREFETCH_STARTED -> R.string.gfp__ad__debugger_cache_prefetch_started
        AdEventType.CACHE_PREFETCH_TRIGGERED -> R.string.gfp__ad__debugger_cache_prefetch_triggered
        AdEventType.CACHE_PREFETCH_SUCCESS -> R.string.gfp__ad__debugger_cache_prefetch_success
        AdEventType.CACHE_PREFETCH_FAILED -> R.string.gfp__ad__debugger_cache_prefetch_failed
        else -> null
    }

    /** Color resource ID for [eventType]. */
    fun getEventColor(eventType: AdEventType): Int = when (eventType) {
        // Unlike toLabelResId, this never returns null: event types outside the cache set fall
        // back to the black text color.
        AdEventType.CACHE_LOAD_ATTEMPT -> R.color.gfp__ad__debugger_color_text_gray
        AdEventType.CACHE_HIT -> R.color.gfp__ad__debugger_color_pass
        AdEventType.CACHE_MISS -> R.color.gfp__ad__debugger_color_error
        AdEventType.CACHE_PREFETCH_STARTED -> R.color.gfp__ad__debugger_color_provider_status_not_initialized
        AdEventType.CACHE_PREFETCH_TRIGGERED -> R.color.gfp__ad__debugger_color_provider_status_not_initialized
        AdEventType.CACHE_PREFETCH_SUCCESS -> R.color.gfp__ad__debugger_color_cached
        AdEventType.CACHE_PREFETCH_FAILED -> R.color.gfp__ad__debugger_color_error
        else -> R.color.gfp__ad__debugger_color_text_black
    }

    /**
     * Exposes the same set that decides isCacheRelated, so callers filter by exactly the
     * membership summarize uses.
     */
    val cacheEvents: Set<AdEventType> get() = CACHE_EVENTS

    /** Formats a timestamp for display. */
    fun formatTimestamp(timestampMs: Long): String =
        TimeFormatter.instance.format(timestampMs)
}
