/*
 * Turns a list of ad call events into the rows of an ad debugger log screen: an event timeline, a
 * checklist grouped into categories, cache event rows and tracking URL rows. buildSections drives
 * the flow. It normalizes the events with normalizeEvents and narrows them to the request key of
 * the first cache load attempt. The narrowed list feeds the timeline, checklist and tracking
 * builders, while the cache rows read the normalized but unnarrowed list. Payloads are parsed as
 * JSON on every query, and a parse failure counts as no match, never as an error.
 */
package com.naver.gfpsdk.internal

import com.naver.gfpsdk.R
import android.net.Uri
import org.json.JSONObject
import unnamed.AdCallEvent
import unnamed.normalizeEvents

/**
 * Holds the raw events plus three injected functions: resourceResolver turns string resource ids
 * into text, payloadFormatter turns a raw payload into the detail shown when a row is expanded,
 * and timeFormatter turns epoch millis into display time.
 */
class AdDebuggerLogBuilder(
    private val events: List<AdCallEvent>,
    private val resourceResolver: (Int) -> String,
    private val payloadFormatter: (String) -> CharSequence,
    private val timeFormatter: (Long) -> String,
) {
    /**
     * Orders events by timeMillis ascending; used with sortedWith, which is stable, so events with
     * equal times keep their input order.
     */
    class AdEventTimeComparator : Comparator<AdCallEvent> {
        override fun compare(a: AdCallEvent, b: AdCallEvent): Int =
            compareValues(a.timeMillis, b.timeMillis)
    }

    companion object {
        /**
         * The presence of any of these types in the narrowed events decides whether the cache
         * checklist category is shown at all.
         */
        private val CACHE_EVENT_TYPES = setOf(
            AdEventType.CACHE_LOAD_ATTEMPT,
            AdEventType.CACHE_HIT,
            AdEventType.CACHE_MISS,
            AdEventType.CACHE_PREFETCH_TRIGGERED,
            AdEventType.CACHE_PREFETCH_SUCCESS,
            AdEventType.CACHE_PREFETCH_FAILED,
        )

        /**
         * Events of these types join the timeline directly, outside the label table, with text
         * from describeEvent.
         */
        private val LAZY_LOAD_EVENT_TYPES = setOf(
            AdEventType.LAZY_LOAD_START,
            AdEventType.LAZY_LOAD_SUCCESS,
            AdEventType.LAZY_LOAD_FAILED,
            AdEventType.LAZY_VIEWABLE_IMPRESSION_HELD,
            AdEventType.LAZY_VIEWABLE_IMPRESSION_SUPPRESSED,
        )

        /**
         * Every lazy-load type has an entry here; for any other type describeEvent falls back to
         * the enum name.
         */
        private val LAZY_LOAD_MESSAGES = mapOf(
            AdEventType.LAZY_LOAD_START to "Lazy loading started",
            AdEventType.LAZY_LOAD_SUCCESS to "Lazy loading completed",
            AdEventType.LAZY_LOAD_FAILED to "Lazy loading failed",
            AdEventType.LAZY_VIEWABLE_IMPRESSION_HELD to "Viewable impression held",
            AdEventType.LAZY_VIEWABLE_IMPRESSION_SUPPRESSED to "Viewable impression suppressed",
        )

        private const val LOADED_STATE = "LOADED"
        private const val RENDERED_STATE = "RENDERED"
        /**
         * Adapter state events can match only these two names in filterEventsByName; any other
         * name never matches a state change.
         */
        private val LOAD_RENDER_STATES = setOf(LOADED_STATE, RENDERED_STATE)
        private const val ON_LOAD_EVENT = "ON_LOAD"
        private const val SLOT_MEDIA_SCOPE = "SLOT_MEDIA"

        /**
         * Maps a timeline event name to the eventTrackingType used as a fallback when no adapter
         * event matches, e.g. OCCURRED_BOUNCE to BOUNCE. ON_LOAD, LOADED and RENDERED have no
         * entry, so those labels never fall back to tracking events.
         */
        private val TRACKING_TYPE_BY_EVENT = mapOf(
            "ATTACHED" to "ATTACHED",
            "OCCURRED_RENDERED_IMPRESSION" to "RENDERED_IMPRESSION",
            "OCCURRED_VIEWABLE_IMPRESSION" to "VIEWABLE_IMPRESSION",
            "CLICKED" to "CLICKED",
            "MUTED" to "MUTED",
            "OCCURRED_BOUNCE" to "BOUNCE",
            "COMPLETED" to "COMPLETED",
            "CLOSED" to "CLOSED",
        )

        /**
         * Pairs of display label and event name. Final timeline order comes from sorting by time
         * and sequence; this list order only decides ties where both are equal.
         */
        private val TIMELINE_LABELS = listOf(
            "Request" to ON_LOAD_EVENT,
            "Loaded" to "LOADED",
            "Rendered" to "RENDERED",
            "Impression" to "OCCURRED_RENDERED_IMPRESSION",
            "Attached Impression" to "ATTACHED",
            "Viewable Impression" to "OCCURRED_VIEWABLE_IMPRESSION",
            "Click" to "CLICKED",
            "Muted" to "MUTED",
            "Bounce" to "OCCURRED_BOUNCE",
            "Completed" to "COMPLETED",
            "Closed" to "CLOSED",
        )

        fun getTimelineLabels(): List<Pair<String, String>> = TIMELINE_LABELS
    }

    /**
     * Answers presence questions for the checklist; each call scans every event and re-parses its
     * payload, so malformed JSON reads as absent.
     */
    class EventQuery(val events: List<AdCallEvent>) {

        fun hasAdapterEvent(name: String): Boolean =
            events.any { e ->
                e.type == AdEventType.ADAPTER_EVENT_FIRED &&
                    try { JSONObject(e.payload).optString("eventType") == name } catch (_: Exception) { false }
            }

        fun hasTrackingEvent(name: String): Boolean =
            events.any { e ->
                e.type == AdEventType.EVENT_TRACKING_FIRED &&
                    try { JSONObject(e.payload).optString("eventTrackingType") == name } catch (_: Exception) { false }
            }
    }

    /**
     * adapterEventType holds the label's event name, or the enum name for lazy-load entries;
     * buildTimelineEntries checks it to colour bounces as errors.
     */
    data class FiredTimelineEvent(
        val displayName: String,
        val timeMillis: Long,
        val sequence: Int,
        val adapterEventType: String,
    )

    /**
     * Returns an empty list for no events; otherwise the order is timeline, checklist, cache
     * events, tracking logs. Each section except the checklist gets its label only when it has
     * rows.
     */
    fun buildSections(): List<DebugItemAdapter.DebugItem> {
        if (events.isEmpty()) return emptyList()
        val normalizedEvents = normalizeEvents(events)
        /**
         * Shadows the events property, so every builder below except the cache rows sees only
         * events of the selected request key.
         */
        val events = filterToLoadAttemptKey(normalizedEvents)

        val items = mutableListOf<DebugItemAdapter.DebugItem>()

        val timeline = buildTimelineEntries(events)
        if (timeline.isNotEmpty()) {
            items.add(
                DebugItemAdapter.DebugItem.LabelItem(
                    resourceResolver(R.string.gfp__ad__debugger_ad_log_tab_event_timeline)
                )
            )
            items.add(DebugItemAdapter.DebugItem.EventTimeline(timeline))
        }

        /**
         * The checklist is added unconditionally, even when none of its entries is checked.
         */
        items.add(buildChecklistSections(events))

        /**
         * Uses the unnarrowed list so cache events carrying other request keys still appear.
         */
        val cacheEvents = buildCacheEventEntries(normalizedEvents)
        if (cacheEvents.isNotEmpty()) {
            items.add(
                DebugItemAdapter.DebugItem.LabelItem(
                    resourceResolver(R.string.gfp__ad__debugger_ad_log_tab_cache_events)
                )
            )
            items.addAll(cacheEvents)
        }

        val entries = buildTrackingLogEntries(events)
        if (entries.isNotEmpty()) {
            items.add(
                DebugItemAdapter.DebugItem.LabelItem(
                    resourceResolver(R.string.gfp__ad__debugger_ad_log_tab_event_logs)
                )
            )
            items.addAll(entries)
        }

        return items
    }

    /**
     * Keeps only events whose requestKey equals that of the first CACHE_LOAD_ATTEMPT. For example,
     * if that attempt has key k1, events with any other key are dropped, including ones earlier in
     * the list. With no attempt the list is returned unchanged.
     */
    fun filterToLoadAttemptKey(events: List<AdCallEvent>): List<AdCallEvent> {
        val cacheAttempt = events.firstOrNull { it.type == AdEventType.CACHE_LOAD_ATTEMPT }
            ?: return events
        val key = cacheAttempt.requestKey
        return events.filter { it.requestKey == key }
    }

    /**
     * Returns the slot index only when the scope is SLOT_MEDIA or a slotIndex key exists.
     * {"slotIndex":2} gives 2; a SLOT_MEDIA scope with no slotIndex gives the fallback -1, which
     * becomes null. Invalid JSON also gives null.
     */
    fun parseSlotIndex(payload: String): Int? {
        return try {
            val obj = JSONObject(payload)
            val scope = obj.optString("lazyMediaScope")
            if (scope == SLOT_MEDIA_SCOPE || obj.has("slotIndex")) {
                obj.optInt("slotIndex", -1).takeIf { it >= 0 }
            } else null
        } catch (_: Exception) { null }
    }

    /**
     * For a lazy load start with slot 2 this yields "Lazy loading started (Slot #2)".
     */
    fun describeEvent(event: AdCallEvent): String {
        val base = LAZY_LOAD_MESSAGES[event.type] ?: event.type.name
        val slotIndex = parseSlotIndex(event.payload)
        return if (slotIndex != null) "$base (Slot #$slotIndex)" else base
    }

    /**
     * ON_LOAD events match only the ON_LOAD name; adapter events match on the payload's eventType;
     * state changes match on the payload's state, and only for LOADED or RENDERED.
     */
    fun filterEventsByName(events: List<AdCallEvent>, name: String): List<AdCallEvent> {
        return events.filter { event ->
            when (event.type) {
                AdEventType.ON_LOAD -> name == ON_LOAD_EVENT
                AdEventType.ADAPTER_EVENT_FIRED -> try {
                    JSONObject(event.payload).optString("eventType", "") == name
                } catch (_: Exception) { false }
                AdEventType.ADAPTER_STATE_CHANGED ->
                    name in LOAD_RENDER_STATES && try {
                        JSONObject(event.payload).optString("state", "") == name
                    } catch (_: Exception) { false }
                else -> false
            }
        }
    }

    /**
     * A key with no mapping returns nothing at once, without scanning the events.
     */
    fun filterTrackingEvents(events: List<AdCallEvent>, key: String): List<AdCallEvent> {
        val eventTrackingType = TRACKING_TYPE_BY_EVENT[key] ?: return emptyList()
        return events.filter { event ->
            event.type == AdEventType.EVENT_TRACKING_FIRED &&
                try { JSONObject(event.payload).optString("eventTrackingType", "") == eventTrackingType }
                catch (_: Exception) { false }
        }
    }

    fun buildTimelineEntries(events: List<AdCallEvent>): List<EventTimelineAdapter.TimelineEvent> {
        // Gathers one entry per matching event for each label plus every lazy-load event, then
        // sorts by time and then sequence, so an event name can appear several times.
        val fired = TIMELINE_LABELS
            .flatMap { (label, eventName) ->
                val adapterEvents = filterEventsByName(events, eventName)
                // Tracking events are used only when no adapter event matches the label.
                if (adapterEvents.isNotEmpty()) {
                    adapterEvents.map {
                        FiredTimelineEvent(label, it.timeMillis, it.sequence, eventName)
                    }
                } else {
                    filterTrackingEvents(events, eventName).map {
                        FiredTimelineEvent(label, it.timeMillis, it.sequence, eventName)
                    }
                }
            }
            .plus(
                events.filter { it.type in LAZY_LOAD_EVENT_TYPES }
                    .map { FiredTimelineEvent(describeEvent(it), it.timeMillis, it.sequence, it.type.name) }
            )
            .sortedWith(compareBy(FiredTimelineEvent::timeMillis, FiredTimelineEvent::sequence))

        if (fired.isEmpty()) return emptyList()
        // Colouring rule: a bounce is always the error colour, the last remaining entry is the
        // pass colour, and all others are the cached colour. With three entries ending in a
        // bounce, the last is error-coloured yet still marked isLast.
        val maxIndex = fired.size - 1
        return fired.mapIndexed { index, item ->
            val colorRes = when {
                item.adapterEventType == "OCCURRED_BOUNCE" ->
                    R.color.gfp__ad__debugger_color_error
                index == maxIndex -> R.color.gfp__ad__debugger_color_pass
                else -> R.color.gfp__ad__debugger_color_cached
            }
            EventTimelineAdapter.TimelineEvent(
                label = item.displayName,
                time = timeFormatter(item.timeMillis),
                colorResId = colorRes,
                isLast = index == maxIndex,
            )
        }
    }

    /**
     * Shows events of the types AdEventSummarizer reports, oldest first. A type with no message
     * resource is dropped.
     */
    fun buildCacheEventEntries(events: List<AdCallEvent>): List<DebugItemAdapter.DebugItem.TextFoldableItem> {
        return events
            .filter { it.type in AdEventSummarizer.supportedTypes() }
            .sortedWith(AdEventTimeComparator())
            .mapNotNull { event ->
                val resId = AdEventSummarizer.messageResId(event.type) ?: return@mapNotNull null
                var text = resourceResolver(resId)
                try {
                    // A non-empty error field wraps the message, e.g. an error "timeout" turns
                    // text T into "[T] timeout"; invalid JSON leaves the plain message.
                    JSONObject(event.payload).optString("error", "").takeIf { it.isNotEmpty() }?.let {
                        text = "[$text] $it"
                    }
                } catch (_: Exception) {}
                DebugItemAdapter.DebugItem.TextFoldableItem(
                    text = text,
                    time = timeFormatter(event.timeMillis),
                    detail = event.payload.trim().let {
                        // Blank or "{}" payloads get no expandable detail. The check trims, but
                        // the formatter receives the untrimmed payload.
                        if (it.isEmpty() || it == "{}") null
                        else payloadFormatter(event.payload)
                    },
                    isExpanded = false,
                )
            }
    }

    /**
     * Lists fired tracking events in input order; payloads that are not JSON or lack a url are
     * skipped.
     */
    fun buildTrackingLogEntries(events: List<AdCallEvent>): List<DebugItemAdapter.DebugItem.TextFoldableItem> {
        return events
            .filter { it.type == AdEventType.EVENT_TRACKING_FIRED }
            .mapNotNull { event ->
                val json = try {
                    JSONObject(event.payload)
                } catch (_: Exception) {
                    return@mapNotNull null
                }
                val url = json.optString("url", "")
                if (url.isEmpty()) return@mapNotNull null
                val type = json.optString("eventTrackingType", "")
                val shortUrl = toHostAndPath(url)
                // With a type of CLICKED the row reads "[CLICKED] " followed by the host and path;
                // with no type, only the host and path.
                val text = if (type.isNotEmpty()) "[$type] $shortUrl" else shortUrl
                DebugItemAdapter.DebugItem.TextFoldableItem(
                    text = text,
                    time = timeFormatter(event.timeMillis),
                    detail = payloadFormatter(event.payload)
                )
            }
    }

    /**
     * Drops scheme, query and fragment, keeping host plus path. A URL with no host, or one that
     * throws while parsing, is returned as given.
     */
    private fun toHostAndPath(url: String): String {
        return try {
            val uri = Uri.parse(url)
            val host = uri.host ?: return url
            val path = uri.path?.takeIf { it.isNotEmpty() } ?: ""
            host + path
        } catch (_: Exception) {
            url
        }
    }

    /**
     * Categories appear in this fixed order; only the cache category can be null, and
     * listOfNotNull removes it then.
     */
    private fun buildChecklistSections(events: List<AdCallEvent>): DebugItemAdapter.DebugItem.EventChecklist {
        val query = EventQuery(events)
        val categories = listOfNotNull(
            buildLifecycleCategory(query),
            buildViewabilityCategory(query),
            buildUserActionsCategory(query),
            buildRewardedCategory(query),
            buildCacheCategory(events),
            buildErrorsCategory(query),
        )
        return DebugItemAdapter.DebugItem.EventChecklist(categories)
    }

    /**
     * Every item here is checked from tracking events; note that "Loaded" is checked by the
     * ACK_IMPRESSION tracking type.
     */
    private fun buildLifecycleCategory(query: EventQuery) = DebugItemAdapter.ChecklistCategory(
        title = resourceResolver(R.string.gfp__ad__debugger_ad_log_tab_event_checklist_category_ad_lifecycle),
        events = listOf(
            DebugItemAdapter.ChecklistEvent(
                id = "sc/1",
                title = "Loaded",
                isChecked = query.hasTrackingEvent("ACK_IMPRESSION")
            ),
            DebugItemAdapter.ChecklistEvent(
                id = "sc/10",
                title = "View Attached",
                isChecked = query.hasTrackingEvent("ATTACHED")
            ),
            DebugItemAdapter.ChecklistEvent(
                id = "sc/11",
                title = "Rendered",
                isChecked = query.hasTrackingEvent("RENDERED_IMPRESSION")
            ),
            DebugItemAdapter.ChecklistEvent(
                id = "sc/12",
                title = "Viewable Impression",
                isChecked = query.hasTrackingEvent("VIEWABLE_IMPRESSION")
            ),
        )
    )

    private fun buildViewabilityCategory(query: EventQuery) = DebugItemAdapter.ChecklistCategory(
        title = resourceResolver(R.string.gfp__ad__debugger_ad_log_tab_event_checklist_category_viewability),
        events = listOf(
            DebugItemAdapter.ChecklistEvent(
                id = "vimp1px",
                title = "1px Impression",
                isChecked = query.hasTrackingEvent("V_IMP_1PX")
            ),
            DebugItemAdapter.ChecklistEvent(
                id = "vimp100",
                title = "100% Impression",
                isChecked = query.hasTrackingEvent("V_IMP_100")
            ),
            DebugItemAdapter.ChecklistEvent(
                id = "vimp100p",
                title = "100%+1s Impression",
                isChecked = query.hasTrackingEvent("V_IMP_100P")
            ),
        )
    )

    /**
     * Clicked and Ad Opt-Out are checked from adapter eventType values; the other three come from
     * tracking types, so opt-out appears once per source.
     */
    private fun buildUserActionsCategory(query: EventQuery) = DebugItemAdapter.ChecklistCategory(
        title = resourceResolver(R.string.gfp__ad__debugger_ad_log_tab_event_checklist_category_user_actions),
        events = listOf(
            DebugItemAdapter.ChecklistEvent(
                id = "sc/3",
                title = "Clicked",
                isChecked = query.hasAdapterEvent("CLICKED")
            ),
            DebugItemAdapter.ChecklistEvent(
                id = "sc/5",
                title = "Ad Opt-Out",
                isChecked = query.hasAdapterEvent("MUTED")
            ),
            DebugItemAdapter.ChecklistEvent(
                id = "admute",
                title = "Ad Opt-Out Tracking",
                isChecked = query.hasTrackingEvent("MUTED")
            ),
            DebugItemAdapter.ChecklistEvent(
                id = "priv",
                title = "Privacy Info",
                isChecked = query.hasTrackingEvent("PRIV")
            ),
            DebugItemAdapter.ChecklistEvent(
                id = "bounce",
                title = "Bounce Back",
                isChecked = query.hasTrackingEvent("BOUNCE")
            ),
        )
    )

    private fun buildRewardedCategory(query: EventQuery) = DebugItemAdapter.ChecklistCategory(
        title = resourceResolver(R.string.gfp__ad__debugger_ad_log_tab_event_checklist_category_rewarded_interstitial),
        events = listOf(
            DebugItemAdapter.ChecklistEvent(
                id = "sc/4",
                title = "Reward Complete",
                isChecked = query.hasTrackingEvent("COMPLETED")
            ),
            DebugItemAdapter.ChecklistEvent(
                id = "close",
                title = "Closed",
                isChecked = query.hasTrackingEvent("CLOSED")
            ),
        )
    )

    private fun buildErrorsCategory(query: EventQuery) = DebugItemAdapter.ChecklistCategory(
        title = resourceResolver(R.string.gfp__ad__debugger_ad_log_tab_event_checklist_category_errors),
        events = listOf(
            DebugItemAdapter.ChecklistEvent(
                id = "sc/91",
                title = "Load Error",
                isChecked = query.hasTrackingEvent("LOAD_ERROR")
            ),
            DebugItemAdapter.ChecklistEvent(
                id = "sc/92",
                title = "Start Error",
                isChecked = query.hasTrackingEvent("START_ERROR")
            ),
            DebugItemAdapter.ChecklistEvent(
                id = "client",
                title = "Lazy Render Failed",
                isChecked = query.hasTrackingEvent("LAZY_RENDER_MEDIA_FAILED")
            ),
        )
    )

    /**
     * Reads event types directly rather than payloads, and uses the narrowed list passed in, so a
     * cache miss under another request key does not count here.
     */
    private fun buildCacheCategory(events: List<AdCallEvent>): DebugItemAdapter.ChecklistCategory? {
        if (events.none { it.type in CACHE_EVENT_TYPES }) return null
        // Local helper: true when any event has exactly the given type.
        fun has(type: AdEventType) = events.any { it.type == type }
        return DebugItemAdapter.ChecklistCategory(
            title = resourceResolver(R.string.gfp__ad__debugger_ad_log_tab_event_checklist_category_cache_events),
            events = listOf(
                DebugItemAdapter.ChecklistEvent("cache_attempt", "Cache Load Attempt", has(AdEventType.CACHE_LOAD_ATTEMPT)),
                DebugItemAdapter.ChecklistEvent("cache_hit", "Cache Hit", has(AdEventType.CACHE_HIT)),
                DebugItemAdapter.ChecklistEvent("cache_miss", "Cache Miss", has(AdEventType.CACHE_MISS)),
                DebugItemAdapter.ChecklistEvent("prefetch", "Prefetch Triggered", has(AdEventType.CACHE_PREFETCH_TRIGGERED)),
                DebugItemAdapter.ChecklistEvent("prefetch_ok", "Prefetch Success", has(AdEventType.CACHE_PREFETCH_SUCCESS)),
                DebugItemAdapter.ChecklistEvent("prefetch_fail", "Prefetch Failed", has(AdEventType.CACHE_PREFETCH_FAILED)),
            )
        )
    }
}
