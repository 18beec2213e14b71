/*
 * Turns a list of recorded ad call events into the flat row list of an ad debugger log screen.
 * That list holds a state section, an ad info summary, an optional lazy-loading section, a log
 * label, the request row, an optional waterfall JSON row and any error sections. buildSections is
 * the only entry point: it normalizes the events, narrows them to one request when a cache load
 * attempt exists, and settles the summary and request id before any builder runs. Each builder
 * looks up the first event of a given type and parses its payloadJson with org.json. Parse
 * failures become "N/A", a default text or a dropped row rather than an exception. All visible
 * text and timestamp formatting come from the constructor's lambdas.
 */
package com.naver.gfpsdk.internal

import android.net.Uri
import com.naver.gfpsdk.internal.DebugItemAdapter.DebugItem
import com.naver.gfpsdk.internal.DebugItemAdapter.DetailItem
import org.json.JSONObject
import unnamed.AdCallEvent
import unnamed.AdLoadInfo
import unnamed.DateFormats
import unnamed.normalizeEvents

/**
 * Constructor values decide several rows. A non-null explicitState replaces the summary computed
 * from the events, and requestInfo's requestId takes priority over the one read from a
 * WATERFALL_RECEIVED payload. The cached-ad row appears only when cachedAdOpener is non-null and
 * cachedAdViewDisabled is false.
 */
internal class AdLogSections(
    private val events: List<AdCallEvent>,
    private val stringResolver: (Int) -> String,
    private val rawJsonFormatter: (String) -> String,
    private val timestampFormatter: (Long) -> String,
    private val cachedAdOpener: ((String) -> Unit)? = null,
    private val cachedAdViewDisabled: Boolean = false,
    private val explicitState: AdEventSummarizer.Summary? = null,
    private val requestInfo: AdLoadInfo? = null,
) {
    companion object {
        /**
         * Shown whenever the first RECEIVED_VALID_RESPONSE payload has no usable config.imp ratio
         * and ms, or is missing or unparsable.
         */
        private const val DEFAULT_VIEWABILITY_THRESHOLD = "50% / 1s (SDK default used)"

        /**
         * Event types that may get an error section. An event of these types is listed only if its
         * payload also parses and has an "error" key, as hasErrorPayload checks.
         */
        private val ERROR_EVENT_TYPES =
            setOf(
                AdEventType.MEDIATION_ERROR,
                AdEventType.ADAPTER_ERROR_FIRED,
                AdEventType.REACHED_EMPTY,
                AdEventType.CACHE_PREFETCH_FAILED,
                AdEventType.IMAGE_LOAD_ERROR,
                AdEventType.VAST_PARSE_ERROR,
                AdEventType.LAZY_LOAD_FAILED,
            )

        /**
         * Types rendered through failureDetailRows. CACHE_PREFETCH_FAILED is matched earlier by
         * its own branch in buildEventSection, and the remaining error types fall to
         * errorDetailRows.
         */
        private val ERROR_DETAIL_EVENT_TYPES =
            setOf(
                AdEventType.IMAGE_LOAD_ERROR,
                AdEventType.VAST_PARSE_ERROR,
                AdEventType.LAZY_LOAD_FAILED,
            )
    }

    /**
     * Rows are added in a fixed order, and the lazy-load, waterfall and error parts may be absent.
     * An empty event list returns no rows at all, not even the state section.
     */
    internal fun buildSections(): List<DebugItem> {
        if (events.isEmpty()) return emptyList()

        // Normalization runs first, so the CACHE_LOAD_ATTEMPT lookup and every later builder see
        // the normalized and possibly request-filtered list.
        val filteredEvents = filterCacheLoadEvents(normalizeEvents(events))
        // The summary only feeds the state and ad info sections; the other builders read the
        // events directly.
        val summary = explicitState ?: AdEventSummarizer.summarize(filteredEvents)
        // The request id falls back to the payload of the first WATERFALL_RECEIVED event in the
        // filtered list, and to null if that payload has none.
        val requestId = requestInfo?.requestId ?: findRequestId(filteredEvents)

        return buildList {
            add(buildStateSection(summary))

            add(buildAdInfoSection(summary, requestId, filteredEvents))

            // Added only when a LAZY_LOAD_START event exists.
            buildLazyLoadSection(filteredEvents)?.let(::add)

            // Separates the overview sections above from the log rows below.
            add(DebugItem.LabelItem(stringResolver(R.string.gfp__ad__debugger_ad_log_tab_ad_log)))

            add(buildRequestSection(filteredEvents))

            // Omitted when there is no WATERFALL_RECEIVED event or its rawJson is empty.
            buildWaterfallListSection(filteredEvents)?.let(::add)

            // Adds nothing when no event qualifies, so no Errors label appears either.
            addAll(buildErrorSections(filteredEvents))
        }
    }

    private fun buildStateSection(summary: AdEventSummarizer.Summary): DebugItem.SectionItem {
        // The summary state maps to a string resource for the label and a color resource for the
        // value text.
        val (stateLabelRes, stateColorRes) = AdEventSummarizer.getStateLabelAndColor(summary.state)
        val unitId = summary.unitId

        val items = mutableListOf<DetailItem>(
            DetailItem.CopyableKeyValueItem(
                stringResolver(R.string.gfp__ad__debugger_overview_state),
                stringResolver(stateLabelRes),
                valueTextColorResId = stateColorRes,
            ),
        )

        // All three conditions plus a non-null opener are needed for the navigation row. unitId is
        // copied into a local val so the lambda captures a smart-cast, non-null value.
        if (summary.state == AdEventSummarizer.SummaryState.CACHED && unitId != null && !cachedAdViewDisabled) {
            cachedAdOpener?.let { opener ->
                items += DetailItem.NavigableItem(
                    stringResolver(R.string.gfp__ad__debugger_overview_view_cached_ad),
                ) { opener(unitId) }
            }
        }

        return DebugItem.SectionItem(
            title = stringResolver(R.string.gfp__ad__debugger_overview_state),
            items = items,
            false,
        )
    }

    /**
     * Builds one error section: type-specific rows first, then Source and Timestamp rows. This
     * timestamp goes through DateFormats.format, while the request row uses the injected
     * timestampFormatter.
     */
    private fun buildEventSection(event: AdCallEvent): DebugItem.SectionItem {
        val detailItems = buildList {
            // The order of branches matters: CACHE_PREFETCH_FAILED is tested before the set check.
            // The else branch receives MEDIATION_ERROR, ADAPTER_ERROR_FIRED and REACHED_EMPTY.
            when (event.eventType) {
                AdEventType.CACHE_PREFETCH_FAILED -> addAll(cachePrefetchErrorRows(event))
                in ERROR_DETAIL_EVENT_TYPES -> addAll(failureDetailRows(event))
                else -> addAll(errorDetailRows(event))
            }
            add(
                DetailItem.CopyableKeyValueItem(
                    key = "Source",
                    value = event.eventType.name,
                ),
            )
            add(
                DetailItem.CopyableKeyValueItem(
                    key = "Timestamp",
                    value = DateFormats.format(event.timestamp),
                ),
            )
        }

        return DebugItem.SectionItem(
            title = event.eventType.name,
            items = detailItems,
        )
    }

    private fun buildAdInfoSection(
        summary: AdEventSummarizer.Summary,
        requestId: String?,
        events: List<AdCallEvent>,
    ): DebugItem.SectionItem {
        // Both lookups read only the first RECEIVED_VALID_RESPONSE event, and each re-parses its
        // payload on its own.
        val viewableThreshold = findViewableThreshold(events)
        val adResponseFields = findAdResponseFields(events)
        // Missing values show "N/A", except the threshold, which uses its default text, and the
        // timestamp, which comes preformatted from the summary.
        return DebugItem.SectionItem(
            title = stringResolver(R.string.gfp__ad__debugger_ad_log_tab_summary),
            items =
                mutableListOf<DetailItem>(
                    DetailItem.CopyableKeyValueItem(
                        key = stringResolver(R.string.gfp__ad__debugger_ad_log_tab_ad_unit_id),
                        value = summary.unitId ?: "N/A",
                    ),
                    DetailItem.CopyableKeyValueItem(
                        key = stringResolver(R.string.gfp__ad__debugger_ad_log_tab_ad_provider_name),
                        value = summary.adProviderName ?: "N/A",
                    ),
                    DetailItem.CopyableKeyValueItem(
                        key = stringResolver(R.string.gfp__ad__debugger_ad_log_tab_request_id),
                        value = requestId ?: "N/A",
                    ),
                    DetailItem.CopyableKeyValueItem(
                        key = stringResolver(R.string.gfp__ad__debugger_overview_connection_type),
                        value = adResponseFields.connectionType ?: "N/A",
                    ),
                    DetailItem.CopyableKeyValueItem(
                        key = stringResolver(R.string.gfp__ad__debugger_overview_render_type),
                        value = adResponseFields.renderType ?: "N/A",
                    ),
                    DetailItem.CopyableKeyValueItem(
                        key = stringResolver(R.string.gfp__ad__debugger_overview_creative_type),
                        value = adResponseFields.creativeType ?: "N/A",
                    ),
                    DetailItem.CopyableKeyValueItem(
                        key = stringResolver(R.string.gfp__ad__debugger_ad_log_tab_viewable_threshold),
                        value = viewableThreshold,
                    ),
                    DetailItem.CopyableKeyValueItem(
                        key = stringResolver(R.string.gfp__ad__debugger_overview_timestamp),
                        value = summary.createdAtFormatted,
                    ),
                ),
            false,
        )
    }

    private fun buildErrorSections(events: List<AdCallEvent>): List<DebugItem> {
        // Keeps event order. An event whose payload fails to parse or lacks "error" is dropped
        // even if its type is listed.
        val errorEvents = events.filter { it.eventType in ERROR_EVENT_TYPES && hasErrorPayload(it) }
        if (errorEvents.isEmpty()) return emptyList()

        return buildList {
            add(DebugItem.LabelItem(stringResolver(R.string.gfp__ad__debugger_overview_errors)))
            errorEvents.forEach { add(buildEventSection(it)) }
        }
    }

    private fun buildRequestSection(events: List<AdCallEvent>): DebugItem.TextFoldableItem {
        // Only the first WATERFALL_REQUEST is used, and any later ones are ignored.
        val requestEvent = events.firstOrNull { it.eventType == AdEventType.WATERFALL_REQUEST }
        val requestJson = requestEvent?.let {
            // A malformed payload yields null, and the title then falls back to the
            // see-request-logs string.
            try {
                JSONObject(it.payloadJson)
            } catch (_: Exception) {
                null
            }
        }
        // optString returns the "" fallback when the key is missing, and the empty string is
        // treated as no URI.
        val uri = requestJson?.optString("uri", "")?.takeIf { it.isNotEmpty() }

        // The title keeps only host and path, so a URI with host h, path /p and a query shows as
        // "h/p". The folded content keeps the full URI with "&amp;" entities turned back into "&".
        // The subtitle is null when there is no request event.
        return DebugItem.TextFoldableItem(
            title = uri?.let(::hostAndPath) ?: stringResolver(R.string.gfp__ad__debugger_ad_log_tab_see_request_logs),
            subtitle = requestEvent?.let { timestampFormatter(it.timestamp) },
            foldableContent = uri?.replace("&amp;", "&"),
        )
    }

    private fun buildWaterfallListSection(events: List<AdCallEvent>): DebugItem.TextFoldableItem? {
        // The first WATERFALL_RECEIVED event is the only source.
        val waterfallEvent = events.firstOrNull { it.eventType == AdEventType.WATERFALL_RECEIVED }
            ?: return null
        // A missing key gives "" and a parse failure gives null, and the check below rejects both.
        val rawJson = try {
            JSONObject(waterfallEvent.payloadJson).optString("rawJson", "")
        } catch (_: Exception) {
            null
        }

        if (rawJson.isNullOrEmpty()) return null

        // The raw string is passed unchanged to the injected formatter, which decides the layout.
        val formatted = rawJsonFormatter(rawJson)
        return DebugItem.TextFoldableItem(
            title = stringResolver(R.string.gfp__ad__debugger_ad_log_tab_waterfall_list),
            subtitle = null,
            foldableContent = formatted,
        )
    }

    private fun buildLazyLoadSection(events: List<AdCallEvent>): DebugItem.SectionItem? {
        val normalizedEvents = normalizeEvents(events)
        // LAZY_LOAD_START anchors the section. Success and failure events count only if their
        // timestamp is at or after the start's. The held and suppressed lookups have no such time
        // bound.
        val startEvent = normalizedEvents.firstOrNull { it.eventType == AdEventType.LAZY_LOAD_START }
            ?: return null
        val successEvent = normalizedEvents.firstOrNull {
            it.eventType == AdEventType.LAZY_LOAD_SUCCESS && it.timestamp >= startEvent.timestamp
        }
        val failedEvent = normalizedEvents.firstOrNull {
            it.eventType == AdEventType.LAZY_LOAD_FAILED && it.timestamp >= startEvent.timestamp
        }
        val heldEvent = normalizedEvents.firstOrNull { it.eventType == AdEventType.LAZY_VIEWABLE_IMPRESSION_HELD }
        val suppressedEvent =
            normalizedEvents.firstOrNull { it.eventType == AdEventType.LAZY_VIEWABLE_IMPRESSION_SUPPRESSED }
        // The phase row prefers the failure payload and falls back to the success payload.
        val statePayload = failedEvent ?: successEvent

        // "Enabled" shows "true" when lazyEnabled is absent or the payload does not parse, because
        // optBooleanValue returns null in both cases.
        val items = mutableListOf<DetailItem>(
            DetailItem.CopyableKeyValueItem(
                key = "Enabled",
                value = startEvent.optBooleanValue("lazyEnabled")?.toString() ?: "true",
            ),
            DetailItem.CopyableKeyValueItem(
                key = "Media Type",
                value = startEvent.optNonBlankString("mediaType") ?: "N/A",
            ),
            DetailItem.CopyableKeyValueItem(
                key = "Placeholder",
                value = when (startEvent.optBooleanValue("placeholderConfigured")) {
                    // placeholderConfigured is tri-state: true, false or absent. Absent includes
                    // an unparsable payload.
                    true -> "Configured"
                    false -> "Not configured"
                    null -> "N/A"
                },
            ),
            DetailItem.CopyableKeyValueItem(
                key = "Result",
                value = when {
                    // Failure wins when both a failure and a success follow the start. With
                    // neither, the result reads "Loading".
                    failedEvent != null -> "Failed"
                    successEvent != null -> "Completed"
                    else -> "Loading"
                },
                valueTextColorResId = when {
                    failedEvent != null -> R.color.gfp__ad__debugger_color_error
                    successEvent != null -> R.color.gfp__ad__debugger_color_pass
                    else -> R.color.gfp__ad__debugger_color_on_surface
                },
            ),
        ).apply {
            // Added only when the chosen payload has a non-blank "phase".
            statePayload?.optNonBlankString("phase")?.let {
                add(DetailItem.CopyableKeyValueItem(key = "Phase", value = it))
            }
            // Suppressed takes precedence over held, so at most one "Viewable #12" row is added.
            if (suppressedEvent != null) {
                add(
                    DetailItem.CopyableKeyValueItem(
                        key = "Viewable #12",
                        value = "Suppressed",
                        valueTextColorResId = R.color.gfp__ad__debugger_color_error,
                    ),
                )
            } else if (heldEvent != null) {
                add(
                    DetailItem.CopyableKeyValueItem(
                        key = "Viewable #12",
                        value = "Held until lazy media completes",
                        valueTextColorResId = R.color.gfp__ad__debugger_color_cached,
                    ),
                )
            }
            // The error text is read only from the failure event's "error" key as a non-blank
            // string.
            failedEvent?.optNonBlankString("error")?.let {
                add(
                    DetailItem.CopyableKeyValueItem(
                        key = "Error",
                        value = it,
                        isCopyOnly = true,
                        valueTextColorResId = R.color.gfp__ad__debugger_color_error,
                    ),
                )
            }
        }

        return DebugItem.SectionItem(
            title = "Lazy loading",
            items = items,
        )
    }

    /**
     * Only checks that the key exists; any parse failure counts as no payload.
     */
    private fun hasErrorPayload(event: AdCallEvent): Boolean {
        return try {
            JSONObject(event.payloadJson).has("error")
        } catch (_: Exception) {
            false
        }
    }

    /**
     * Missing keys, blank values and unparsable payloads all come back as null, so callers need
     * only a null check.
     */
    private fun AdCallEvent.optNonBlankString(name: String): String? {
        return try {
            JSONObject(payloadJson).optString(name, "")
                .takeIf { it.isNotBlank() }
        } catch (_: Exception) {
            null
        }
    }

    /**
     * The has check keeps an absent key (null) apart from a present false, which the tri-state
     * placeholder row relies on.
     */
    private fun AdCallEvent.optBooleanValue(name: String): Boolean? {
        return try {
            val payload = JSONObject(payloadJson)
            if (payload.has(name)) payload.optBoolean(name) else null
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Reads "error" as a string first and returns it if non-blank. Otherwise it looks for an
     * "error" object and its "errorMessage". It returns null when neither gives non-blank text.
     */
    private fun extractErrorMessage(json: JSONObject): String? {
        val direct = json.optString("error", "")
        if (direct.isNotBlank()) return direct

        val nested = json.optJSONObject("error") ?: return null
        val nestedMessage = nested.optString("errorMessage", "")
        return nestedMessage.takeIf { it.isNotBlank() }
    }

    /**
     * A string with no parsable host, such as one without a scheme, is returned whole, and so is
     * one that throws while parsing.
     */
    private fun hostAndPath(url: String): String {
        return try {
            val uri = Uri.parse(url)
            val host = uri.host
            if (host != null) "${host}${uri.path.orEmpty()}" else url
        } catch (_: Exception) {
            url
        }
    }

    /**
     * Only the first WATERFALL_RECEIVED event is checked. An empty or missing requestId, or a bad
     * payload, gives null.
     */
    private fun findRequestId(events: List<AdCallEvent>): String? {
        val waterfallReceived = events.firstOrNull { it.eventType == AdEventType.WATERFALL_RECEIVED }
        if (waterfallReceived != null) {
            try {
                val json = JSONObject(waterfallReceived.payloadJson)
                val requestId = json.optString("requestId", "")
                if (requestId.isNotEmpty()) return requestId
            } catch (_: Exception) {
            }
        }
        return null
    }

    /**
     * Worked example: ratio 50.0 and ms 1000 give "50% / 1s". Ratio 66.7 and ms 1500 give "66% /
     * 1.5s", because the ratio is truncated to an int and the seconds keep their fraction.
     */
    private fun findViewableThreshold(events: List<AdCallEvent>): String {
        val validResponse = events.firstOrNull { it.eventType == AdEventType.RECEIVED_VALID_RESPONSE }
            ?: return DEFAULT_VIEWABILITY_THRESHOLD
        return try {
            val rootJson = JSONObject(validResponse.payloadJson)
            val responseJson = rootJson.optString("responseJson").takeIf { it.isNotEmpty() }
                ?: return DEFAULT_VIEWABILITY_THRESHOLD
            val impJson = JSONObject(responseJson).optJSONObject("config")?.optJSONObject("imp")
                ?: return DEFAULT_VIEWABILITY_THRESHOLD

            val ratio = impJson.optDouble("ratio", -1.0)
            val ms = impJson.optLong("ms", -1L)
            // The -1 fallbacks mark missing or non-numeric values. Any negative value also falls
            // back, while ms 0 is accepted and shows "0s".
            if (ratio < 0 || ms < 0) return DEFAULT_VIEWABILITY_THRESHOLD

            val ratioInt = ratio.toInt()
            val msDouble = ms / 1000.0
            // Whole seconds print without a decimal point, so 2000 ms is "2s" rather than "2.0s".
            val msFormatted = if (msDouble == msDouble.toLong().toDouble()) {
                "${msDouble.toLong()}s"
            } else {
                "${msDouble}s"
            }
            "$ratioInt% / $msFormatted"
        } catch (_: Exception) {
            DEFAULT_VIEWABILITY_THRESHOLD
        }
    }

    /**
     * Only the first element of the response's "ads" array is read, so any later ads are not
     * reflected.
     */
    private fun findAdResponseFields(events: List<AdCallEvent>): AdResponseFields {
        val validResponse = events.firstOrNull { it.eventType == AdEventType.RECEIVED_VALID_RESPONSE }
            ?: return AdResponseFields(null, null, null)
        return try {
            val rootJson = JSONObject(validResponse.payloadJson)
            val responseJson = rootJson.optString("responseJson").takeIf { it.isNotEmpty() }
                ?: return AdResponseFields(null, null, null)
            val adsArray = JSONObject(responseJson).optJSONArray("ads")
                ?: return AdResponseFields(null, null, null)
            // An empty array, or a first element that is not an object, gives all-null fields.
            val ad = adsArray.optJSONObject(0) ?: return AdResponseFields(null, null, null)
            AdResponseFields(
                connectionType = ad.optString("connectionType").takeIf { it.isNotEmpty() },
                renderType = ad.optString("renderType").takeIf { it.isNotEmpty() },
                creativeType = ad.optString("creativeType").takeIf { it.isNotEmpty() },
            )
        } catch (_: Exception) {
            AdResponseFields(null, null, null)
        }
    }

    // When a cache load was attempted, only the events sharing that attempt's request id are kept.
    private fun filterCacheLoadEvents(events: List<AdCallEvent>): List<AdCallEvent> {
        // Only the first CACHE_LOAD_ATTEMPT chooses the target. The comparison uses ==, so a null
        // target keeps exactly the events whose requestId is also null.
        val cacheLoadEvent = events.firstOrNull { it.eventType == AdEventType.CACHE_LOAD_ATTEMPT } ?: return events
        val targetRequestId = cacheLoadEvent.requestId
        return events.filter { it.requestId == targetRequestId }
    }

    private fun cachePrefetchErrorRows(event: AdCallEvent): List<DetailItem> {
        val payload = try {
            JSONObject(event.payloadJson)
        } catch (_: Exception) {
            null
        }
        // Cache prefetch payloads keep the code in a flat "error" string and the message in
        // "message", not in a nested error object.
        val errorCode = payload?.optString("error", "")?.takeIf { it.isNotEmpty() } ?: "N/A"
        val errorMessage = payload?.optString("message", "")?.takeIf { it.isNotEmpty() } ?: "N/A"
        val cause = payload?.optString("cause", "")?.takeIf { it.isNotEmpty() }

        return buildList {
            add(
                DetailItem.CopyableKeyValueItem(
                    key = stringResolver(R.string.gfp__ad__debugger_ad_log_tab_error_code),
                    value = errorCode,
                    valueTextColorResId = R.color.gfp__ad__debugger_color_error,
                ),
            )
            add(
                DetailItem.CopyableKeyValueItem(
                    key = stringResolver(R.string.gfp__ad__debugger_ad_log_tab_error_message),
                    value = errorMessage,
                    valueTextColorResId = R.color.gfp__ad__debugger_color_error,
                ),
            )
            // The cause row is left out when "cause" is missing or empty; code and message always
            // appear, as "N/A" if needed.
            if (cause != null) {
                add(
                    DetailItem.CopyableKeyValueItem(
                        key = "Cause",
                        value = cause,
                        valueTextColorResId = R.color.gfp__ad__debugger_color_error,
                    ),
                )
            }
        }
    }

    private fun errorDetailRows(event: AdCallEvent): List<DetailItem> {
        val payload = try {
            JSONObject(event.payloadJson)
        } catch (_: Exception) {
            null
        }
        val errorObj = payload?.optJSONObject("error")
        // -1 marks a missing code. Code 1000 with sub code "A1" shows "1000 (A1)". A missing sub
        // code shows "1000 ()", and a missing code shows "N/A" whatever the sub code.
        val errorCode = errorObj?.optInt("errorCode", -1) ?: -1
        val errorSubCode = errorObj?.optString("errorSubCode", "") ?: ""
        val errorMessage = errorObj?.optString("errorMessage", "")?.takeIf { it.isNotEmpty() } ?: "N/A"
        val codeText = if (errorCode != -1) "$errorCode ($errorSubCode)" else "N/A"

        return buildList {
            add(
                DetailItem.CopyableKeyValueItem(
                    key = stringResolver(R.string.gfp__ad__debugger_ad_log_tab_error_code),
                    value = codeText,
                    valueTextColorResId = R.color.gfp__ad__debugger_color_error,
                ),
            )
            add(
                DetailItem.CopyableKeyValueItem(
                    key = stringResolver(R.string.gfp__ad__debugger_ad_log_tab_error_message),
                    value = errorMessage,
                    valueTextColorResId = R.color.gfp__ad__debugger_color_error,
                ),
            )

            // The adapter row is added only for ADAPTER_ERROR_FIRED. It re-parses the payload and
            // keeps the simple class name, so "a.b.FooAdapter" becomes "FooAdapter".
            if (event.eventType == AdEventType.ADAPTER_ERROR_FIRED) {
                val adapterClass = try {
                    JSONObject(event.payloadJson).optString("adapterClass", "").takeIf { it.isNotEmpty() }
                } catch (_: Exception) {
                    null
                }
                val adapterClassName = adapterClass?.substringAfterLast('.')
                if (adapterClassName != null) {
                    add(
                        DetailItem.CopyableKeyValueItem(
                            key = stringResolver(R.string.gfp__ad__debugger_ad_log_tab_adapter_class_name),
                            value = adapterClassName,
                        ),
                    )
                }
            }
        }
    }

    private fun failureDetailRows(event: AdCallEvent): List<DetailItem> {
        val payload = try {
            JSONObject(event.payloadJson)
        } catch (_: Exception) {
            null
        }
        // "N/A" covers both an unparsable payload and a payload with no usable message.
        val errorMessage = payload?.let { extractErrorMessage(it) } ?: "N/A"

        return buildList {
            add(
                DetailItem.CopyableKeyValueItem(
                    key = stringResolver(R.string.gfp__ad__debugger_ad_log_tab_error_message),
                    value = errorMessage,
                    valueTextColorResId = R.color.gfp__ad__debugger_color_error,
                    isCopyOnly = true,
                ),
            )

            // Rows follow this list's order. Blank or missing values are skipped, and so is every
            // key when the payload did not parse.
            val optionalKeys = listOf(
                "phase" to "Phase",
                "source" to "Source",
                "tag" to "Tag",
                "mediaType" to "Media Type",
                "category" to "Category",
            )
            optionalKeys.forEach { (key, label) ->
                val value = payload?.optString(key, "")
                if (!value.isNullOrBlank()) {
                    add(
                        DetailItem.CopyableKeyValueItem(
                            key = label,
                            value = value,
                        ),
                    )
                }
            }

            // Same skip rule as above, but these rows are marked isCopyOnly.
            val optionalCopyOnlyKeys = listOf(
                "hostname" to "Hostname",
                "imageUrl" to "Image URL",
                "mediaSize" to "Media Size",
            )
            optionalCopyOnlyKeys.forEach { (key, label) ->
                val value = payload?.optString(key, "")
                if (!value.isNullOrBlank()) {
                    add(
                        DetailItem.CopyableKeyValueItem(
                            key = label,
                            value = value,
                            isCopyOnly = true,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Holds the three fields from the first ad. All three are null whenever the valid response or
     * its first ad cannot be read.
     */
    private data class AdResponseFields(
        val connectionType: String?,
        val renderType: String?,
        val creativeType: String?,
    )
}
