/*
 * Turns a list of ad call events into the rows of the ad log tab of a debug screen. buildContent
 * first narrows the events to one request when a cache load attempt is present. It then builds a
 * latency summary, an optional per-adapter latency bar chart and per-adapter mediation rows. The
 * chart and the rows both come from groupByAdapter, so they describe the same adapter attempts,
 * and both list the last attempt first. Every event payload is parsed as JSON on demand, and any
 * payload that cannot be parsed yields null instead of an exception.
 */
package com.naver.gfpsdk.internal

import com.naver.gfpsdk.R
import androidx.annotation.ColorRes
import org.json.JSONObject
import unnamed.AdCallEvent
import unnamed.BooleanText

/**
 * Label text comes through stringResolver, so the builder can be run with any resource lookup
 * supplied by the caller.
 */
internal class AdLogTabBuilder(
    private val events: List<AdCallEvent>,
    private val stringResolver: (Int) -> String,
) {
    fun buildContent(): List<DebugItemAdapter.DebugItem> {
        // With no events at all, no section labels are shown either.
        if (events.isEmpty()) return emptyList()

        // The cache filter runs on the sorted list, so a later "first" lookup picks from that
        // order.
        val filtered = filterByCacheLoadAdapter(events.sortedReversed)
        val items = mutableListOf<DebugItemAdapter.DebugItem>()

        items += buildSummarySection(filtered)

        // The chart label is added only when there is at least one adapter group, while the
        // mediation label is always present.
        val chartData = buildLatencyBars(filtered)
        if (chartData.isNotEmpty()) {
            items += DebugItemAdapter.DebugItem.LabelItem(
                text = stringResolver(R.string.gfp__ad__debugger_ad_log_tab_latency_chart),
            )
            items += DebugItemAdapter.DebugItem.LatencyBarChartItem(data = chartData)
        }

        items += DebugItemAdapter.DebugItem.LabelItem(
            text = stringResolver(R.string.gfp__ad__debugger_ad_log_tab_mediation_logs),
        )
        items += buildGroupRows(filtered)

        return items
    }

    // ─── Summary Section ─────────────────────────────────────

    private fun buildSummarySection(
        events: List<AdCallEvent>,
    ): DebugItemAdapter.DebugItem.SectionItem {

        // The first match in list order is taken for each marker event, and an absent one makes
        // its latency "N/A".
        val onLoadEvent = events.firstOrNull {
            it.type == AdEventType.ON_LOAD
        }
        val waterfallReceivedEvent = events.firstOrNull {
            it.type == AdEventType.WATERFALL_RECEIVED
        }

        val adapterStateChangedEvents = events.filter {
            it.type == AdEventType.ADAPTER_STATE_CHANGED
        }

        // The adapter load latency spans every adapter: it runs from the first REQUESTED state to
        // the last LOADED state, whichever adapters they belong to.
        val earliestAdapterRequestedEvent = adapterStateChangedEvents.firstOrNull { event ->
            parseState(event) == STATE_REQUESTED
        }
        val latestAdapterLoadedEvent = adapterStateChangedEvents.lastOrNull { event ->
            parseState(event) == STATE_LOADED
        }

        val adCallLatency = latencyBetween(onLoadEvent, waterfallReceivedEvent)
        val adapterLoadLatency = latencyBetween(earliestAdapterRequestedEvent, latestAdapterLoadedEvent)
        // Total load latency is "N/A" when no adapter ever reached LOADED, even if the ad call
        // itself succeeded.
        val totalLoadLatency = latencyBetween(onLoadEvent, latestAdapterLoadedEvent)

        return DebugItemAdapter.DebugItem.SectionItem(
            label = stringResolver(R.string.gfp__ad__debugger_ad_log_tab_summary),
            items = listOf(
                DebugItemAdapter.DetailItem.CopyableKeyValueItem(
                    key = stringResolver(R.string.gfp__ad__debugger_ad_log_tab_ad_call_latency),
                    value = adCallLatency
                ),
                DebugItemAdapter.DetailItem.CopyableKeyValueItem(
                    key = stringResolver(R.string.gfp__ad__debugger_ad_log_tab_adapter_load_latency),
                    value = adapterLoadLatency
                ),
                DebugItemAdapter.DetailItem.CopyableKeyValueItem(
                    key = stringResolver(R.string.gfp__ad__debugger_ad_log_tab_total_load_latency),
                    value = totalLoadLatency
                ),
            ),
        )
    }

    // ─── Latency Bar Chart ──────────────────────────────────

    private fun buildLatencyBars(
        events: List<AdCallEvent>,
    ): List<LatencyBarChartView.LatencyBarData> {
        // Groups arrive in event order, and the bars are reversed at the end so the last attempt
        // is drawn first.
        val adapterGroups = groupByAdapter(events)
        if (adapterGroups.isEmpty()) return emptyList()

        val lastIndex = adapterGroups.size - 1

        return adapterGroups.mapIndexed { index, group ->
            val isError = group.errorEvent != null
            // A loaded event wins over an error event for the bar's end time, but isError is still
            // set whenever any error event exists in the group.
            val endEvent = group.loadedEvent ?: group.errorEvent

            // Duration is clamped to 0 rather than shown as negative. For example, requested at
            // 1000 and loaded at 2500 gives 1500. A missing start or end also gives 0.
            val durationMs = if (group.requestedEvent != null && endEvent != null) {
                (endEvent.timestamp - group.requestedEvent.timestamp).coerceAtLeast(0)
            } else 0L

            // The short name keeps the text after the last dot, so "a.b.FooAdapter" becomes
            // "FooAdapter". A name without a dot is kept whole.
            LatencyBarChartView.LatencyBarData(
                adapterName = group.adapterClass.substringAfterLast('.'),
                durationMs = durationMs,
                isError = isError,
                isActive = index == lastIndex && !isError,
            )
        }.reversed()
    }

    // ─── Adapter Group Rows ──────────────────────────────────

    private fun buildGroupRows(
        events: List<AdCallEvent>,
    ): List<DebugItemAdapter.DebugItem> {
        val groups = groupByAdapter(events)
        if (groups.isEmpty()) {
            // With no adapter events, the only possible row is the timeout text. It appears when
            // the first mediation error carries a known timeout phase.
            return buildTimeoutMessage(events)
                ?.let { listOf(DebugItemAdapter.DebugItem.TextItem2(text = it)) }
                ?: emptyList()
        }

        val lastIndex = groups.size - 1

        return groups
            .mapIndexed { index, group ->
                val isActive = index == lastIndex
                // Unlike the chart bar, the last group is highlighted even when it ended in an
                // error.
                buildAdapterRows(group, isActive)
            }
            .reversed()
            .flatten()
    }

    /**
     * Picks the row background that marks the last adapter attempt.
     */
    @ColorRes
    private fun backgroundColorRes(isActive: Boolean): Int =
        if (isActive) R.color.gfp__ad__debugger_color_bg_selected
        else R.color.gfp__ad__debugger_color_bg_plain

    /**
     * Each adapter block is the class-name row, then error rows if an error fired, then the load
     * latency row if it loaded. A group can show both.
     */
    private fun buildAdapterRows(
        group: AdapterGroup,
        isActive: Boolean,
    ): List<DebugItemAdapter.DebugItem> {
        val bgRes = backgroundColorRes(isActive)
        val shortName = group.adapterClass.substringAfterLast('.')

        return buildList {
            add(
                DebugItemAdapter.DebugItem.KeyValueItem(
                    key = stringResolver(R.string.gfp__ad__debugger_ad_log_tab_adapter_class_name),
                    value = shortName,
                    valueColorRes = R.color.gfp__ad__debugger_color_on_surface,
                    backgroundColorRes = bgRes,
                ),
            )
            addAll(buildErrorRows(group, bgRes))
            addAll(buildLoadLatencyRows(group, bgRes))
        }
    }

    private fun buildErrorRows(
        group: AdapterGroup,
        @ColorRes bgColor: Int,
    ): List<DebugItemAdapter.DebugItem> {
        val errorEvent = group.errorEvent ?: return emptyList()
        val errorObj = parseErrorObject(errorEvent)
        // An errorCode of -1 cannot be told apart from a missing code, and both show "N/A".
        val code = errorObj?.optInt("errorCode", -1) ?: -1
        val subCode = errorObj?.optString("errorSubCode", "")
        val msg = errorObj?.optString("errorMessage", "")?.takeIf { it.isNotEmpty() } ?: NOT_AVAILABLE

        val errColor = R.color.gfp__ad__debugger_color_error
        val latency = latencyBetween(group.requestedEvent, errorEvent)

        // Code 3 with subcode "X" shows "3 (X)". A missing subcode leaves empty parentheses: "3
        // ()".
        return listOf(
            DebugItemAdapter.DebugItem.KeyValueItem(
                key = stringResolver(R.string.gfp__ad__debugger_ad_log_tab_error_code),
                value = if (code != -1) "$code (${subCode.orEmpty()})" else NOT_AVAILABLE,
                valueColorRes = errColor,
                backgroundColorRes = bgColor,
            ),
            DebugItemAdapter.DebugItem.KeyValueItem(
                key = stringResolver(R.string.gfp__ad__debugger_ad_log_tab_error_message),
                value = msg,
                valueColorRes = errColor,
                backgroundColorRes = bgColor,
            ),
            DebugItemAdapter.DebugItem.KeyValueItem(
                key = stringResolver(R.string.gfp__ad__debugger_ad_log_tab_load_error_latency),
                value = latency,
                valueColorRes = errColor,
                backgroundColorRes = bgColor,
            ),
        )
    }

    private fun buildLoadLatencyRows(
        group: AdapterGroup,
        @ColorRes bgColor: Int,
    ): List<DebugItemAdapter.DebugItem> {
        val loaded = group.loadedEvent ?: return emptyList()

        // A missing requested event or a negative difference shows "N/A".
        val latency = group.requestedEvent?.let { req ->
            (loaded.timestamp - req.timestamp).takeIf { it >= 0 }?.let(::formatDuration)
        } ?: NOT_AVAILABLE

        return listOf(
            DebugItemAdapter.DebugItem.KeyValueItem(
                key = stringResolver(R.string.gfp__ad__debugger_ad_log_tab_load_latency),
                value = latency,
                valueColorRes = R.color.gfp__ad__debugger_color_on_surface,
                backgroundColorRes = bgColor,
            ),
        )
    }

    // ─── Helpers ─────────────────────────────────────────────

    private val List<AdCallEvent>.sortedReversed: List<AdCallEvent>
        get() = BooleanText.sortedReversed(this)

    /**
     * cache_load_attempt가 있으면 그 requestKey만 남기고, 없으면 전체를 반환한다.
     * cache_load_attempt가 없는 이벤트 로그에서는 필터링하지 않는다.
     */
    private fun filterByCacheLoadAdapter(events: List<AdCallEvent>): List<AdCallEvent> {
        // Only the first cache load attempt decides the kept requestKey. The attempt itself shares
        // that key, so it stays in the list.
        val cacheLoadEvent = events.firstOrNull { it.type == AdEventType.CACHE_LOAD_ATTEMPT }
            ?: return events
        return events.filter { it.requestKey == cacheLoadEvent.requestKey }
    }

    /**
     * Splits adapter events into attempts. Each REQUESTED state starts a new group, and the events
     * that follow join it. Events before any REQUESTED form a leading group with no requested
     * event. For example, [REQUESTED, ERROR, REQUESTED, LOADED] gives two groups.
     */
    private fun groupByAdapter(events: List<AdCallEvent>): List<AdapterGroup> {
        val adapterEvents = events.filter { event ->
            event.type == AdEventType.ADAPTER_STATE_CHANGED ||
                event.type == AdEventType.ADAPTER_ERROR_FIRED
        }

        val grouped = mutableListOf<MutableList<AdCallEvent>>()

        for (event in adapterEvents) {
            val isNewAdapterStart =
                event.type == AdEventType.ADAPTER_STATE_CHANGED && parseState(event) == STATE_REQUESTED

            if (isNewAdapterStart || grouped.isEmpty()) {
                grouped.add(mutableListOf(event))
                continue
            }

            grouped.last().add(event)
        }

        // If a group holds duplicates, the first of each kind is used. The class name is the first
        // one found in the group, or "" if none is found.
        return grouped.map { groupedEvents ->
            AdapterGroup(
                adapterClass = groupedEvents.firstNotNullOfOrNull { parseAdapterClass(it) }.orEmpty(),
                requestedEvent = groupedEvents.firstOrNull {
                    it.type == AdEventType.ADAPTER_STATE_CHANGED && parseState(it) == STATE_REQUESTED
                },
                loadedEvent = groupedEvents.firstOrNull {
                    it.type == AdEventType.ADAPTER_STATE_CHANGED && parseState(it) == STATE_LOADED
                },
                errorEvent = groupedEvents.firstOrNull { it.type == AdEventType.ADAPTER_ERROR_FIRED },
            )
        }
    }

    /**
     * An empty or missing adapterClass, like a malformed payload, gives null, so callers fall
     * through to the next event.
     */
    private fun parseAdapterClass(event: AdCallEvent): String? =
        try {
            JSONObject(event.payload).optString("adapterClass", "")?.takeIf { it.isNotEmpty() }
        } catch (e: Exception) {
            null
        }

    /**
     * A missing or empty state gives null, which never equals either state constant.
     */
    private fun parseState(event: AdCallEvent): String? =
        try {
            JSONObject(event.payload).optString("state", "").takeIf { it.isNotEmpty() }
        } catch (e: Exception) {
            null
        }

    /**
     * Returns the nested "error" object, or null when it is absent or the payload is not JSON.
     */
    private fun parseErrorObject(event: AdCallEvent): JSONObject? =
        try {
            JSONObject(event.payload).optJSONObject("error")
        } catch (e: Exception) {
            null
        }

    /**
     * Divides by 1000.0, so 1530 ms becomes "1.53s" and 1000 ms becomes "1.0s".
     */
    private fun formatDuration(ms: Long): String = "${ms / 1000.0}s"

    /**
     * Negative spans and missing endpoints both collapse to "N/A", so rows never show a negative
     * time.
     */
    private fun latencyBetween(start: AdCallEvent?, end: AdCallEvent?): String =
        if (start != null && end != null) {
            (end.timestamp - start.timestamp)
                .takeIf { it >= 0 }
                ?.let(::formatDuration)
                ?: NOT_AVAILABLE
        } else {
            NOT_AVAILABLE
        }

    private fun buildTimeoutMessage(events: List<AdCallEvent>): String? {
        // Only the first mediation error is examined. If it has no usable phase, later ones are
        // ignored.
        val timeoutEvent = events.firstOrNull { it.type == AdEventType.MEDIATION_ERROR } ?: return null
        val timeoutPhase = try {
            JSONObject(timeoutEvent.payload).optString("timeoutPhase", "")
                .takeIf { it.isNotEmpty() }
        } catch (e: Exception) {
            null
        } ?: return null

        // An unrecognised phase value produces no message rather than a raw string.
        return when (timeoutPhase) {
            PHASE_BEFORE_WATERFALL ->
                stringResolver(R.string.gfp__ad__debugger_ad_log_tab_timeout_before_waterfall)
            PHASE_AFTER_WATERFALL ->
                stringResolver(R.string.gfp__ad__debugger_ad_log_tab_timeout_after_waterfall)
            else -> null
        }
    }

    // ─── Constants & Types ───────────────────────────────────

    private data class AdapterGroup(
        val adapterClass: String,
        val requestedEvent: AdCallEvent?,
        val loadedEvent: AdCallEvent?,
        val errorEvent: AdCallEvent?,
    )

    /**
     * These strings are compared exactly against values read from payloads, and NOT_AVAILABLE is
     * the single placeholder for every value that cannot be shown.
     */
    companion object {
        private const val STATE_REQUESTED = "REQUESTED"
        private const val STATE_LOADED = "LOADED"
        private const val PHASE_BEFORE_WATERFALL = "BEFORE_WATERFALL"
        private const val PHASE_AFTER_WATERFALL = "AFTER_WATERFALL"
        private const val NOT_AVAILABLE = "N/A"
    }
}
