/*
 * Turns a list of recorded ad call events, the SDK's runtime properties and a consent request into
 * the titled sections of an ad log debugger tab. buildAllSections is the entry point: it parses
 * valid-response events once into AdResponseInfo records that three timeout sections share, then
 * calls every section builder in a fixed order and drops the ones that return null. Event payloads
 * are JSON strings read with org.json. ON_LOAD payloads feed the ad params, custom params and
 * request timeout sections, and a WATERFALL_REQUEST payload feeds the provider parameter section.
 * Malformed JSON inside the try blocks yields an absent section or a skipped entry. The remaining
 * sections read the consent request, the privacy consent store or constants, and all titles and
 * source labels come through stringResolver.
 */
package com.naver.gfpsdk.internal

import com.naver.gfpsdk.R
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import com.naver.gfpsdk.mediation.ProviderType
import java.net.URLDecoder
import org.json.JSONObject
import unnamed.AdCallEvent
import unnamed.ConsentRequest
import unnamed.BooleanText
import unnamed.PrivacyConsentStore
import unnamed.SdkProperties
import unnamed.SubLabelText

/**
 * The class keeps no mutable state of its own. Every builder reads only its arguments, the
 * constructor values and the stores it queries, so repeated calls give the same sections unless
 * those stores change in between.
 */
internal class AdLogSectionBuilder(
    val events: List<AdCallEvent>,
    val sdkConfig: SdkProperties,
    val userData: ConsentRequest,
    val stringResolver: (Int) -> String,
) {

    /** Parsed timeout info from ON_LOAD event. */
    data class TimeoutInfo(
        val mediatorTypes: List<String>,
        val adFormats: List<String>,
        val requestTimeoutMillis: Long,
        val isCustomTimeout: Boolean,
    )

    /** Ad row definition for the ad request timeout section. */
    data class AdFormatRow(
        val key: String,
        val displayName: String,
        val matchingMediatorTypes: List<String>,
        val fallbackTimeout: (SdkProperties) -> Long,
    )

    /** Parsed ad response info from RECEIVED_VALID_RESPONSE event. */
    data class AdResponseInfo(
        val providerName: String,
        val adapterLoadTimeoutMillis: Long,
        val videoLoadTimeoutMillis: Long,
        val s2sCallbackTimeoutMillis: Long?,
    )

    /**
     * Entry point: extract data from events and SDK config, then build all sections.
     *
     * @return List of [DebugItemAdapter.DebugItem].
     */
    fun buildAllSections(): List<DebugItemAdapter.DebugItem> {
        /**
         * Responses are parsed once here and handed to the adapter, video and s2s sections. The
         * request timeout section parses ON_LOAD events on its own through parseTimeoutInfos.
         */
        val responses = parseAdResponseInfos(events)
        /**
         * listOfNotNull keeps the argument order and drops builders that returned null. The format
         * timeout, video timeout, HTTP, test mode, SDK settings, user and privacy builders always
         * return a section, so at least seven sections are always present.
         */
        return listOfNotNull(
            buildAdParamsSection(events),
            buildCustomParamsSection(events),
            buildFormatTimeoutSection(sdkConfig, events),
            buildAdapterTimeoutSection(responses),
            buildVideoTimeoutSection(responses),
            buildS2sCallbackSection(responses),
            buildHttpTimeoutSection(),
            buildTestModeSection(sdkConfig),
            buildSdkSettingsSection(sdkConfig),
            buildUserSection(userData),
            buildCustomDataSection(userData),
            buildPrivacySection(userData),
            buildWaterfallSection(events),
        )
    }

    /** User section — yob, gender, country, language from [ConsentRequest]. */
    fun buildUserSection(request: ConsentRequest): DebugItemAdapter.DebugItem.SectionItem {
        // Each field falls back to NOT_AVAILABLE when null, so the section always has exactly four
        // rows. Gender is shown through its code property.
        val items = listOf(
            DebugItemAdapter.DetailItem.CopyableKeyValueItem("yob", request.yob?.toString() ?: NOT_AVAILABLE),
            DebugItemAdapter.DetailItem.CopyableKeyValueItem("gender", request.gender?.code ?: NOT_AVAILABLE),
            DebugItemAdapter.DetailItem.CopyableKeyValueItem("country", request.country ?: NOT_AVAILABLE),
            DebugItemAdapter.DetailItem.CopyableKeyValueItem("language", request.language ?: NOT_AVAILABLE),
        )
        return DebugItemAdapter.DebugItem.SectionItem(
            stringResolver(R.string.gfp__ad__debugger_ad_log_tab_user_settings),
            items,
        )
    }

    /** Privacy policy section — consent flags from [ConsentRequest] and IAB values from [PrivacyConsentStore]. */
    fun buildPrivacySection(request: ConsentRequest): DebugItemAdapter.DebugItem.SectionItem {
        // Both flags are nullable, and null means unset. An unset flag shows N/A instead of the
        // false text.
        val tfcdText = request.tagForChildDirectedTreatment?.let { BooleanText.format(it) } ?: NOT_AVAILABLE
        val tfuaText = request.tagForUnderAgeOfConsent?.let { BooleanText.format(it) } ?: NOT_AVAILABLE
        // The stored GDPR-applies value is an integer: 1 and 0 map to the true and false text. Any
        // other value, including a missing one, shows N/A.
        val tcfApplies = when (PrivacyConsentStore.getTcfGdprApply()) {
            1 -> BooleanText.format(true)
            0 -> BooleanText.format(false)
            else -> NOT_AVAILABLE
        }
        // Blank stored strings are treated the same as null, so an empty stored value shows N/A
        // rather than an empty row.
        val tcfTcString = PrivacyConsentStore.getTcfTcString()?.takeIf { it.isNotBlank() } ?: NOT_AVAILABLE
        val uspString = PrivacyConsentStore.getUsPrivacyString()?.takeIf { it.isNotBlank() } ?: NOT_AVAILABLE
        val gppString = PrivacyConsentStore.getGppString()?.takeIf { it.isNotBlank() } ?: NOT_AVAILABLE
        val gppSid = PrivacyConsentStore.getGppSid()?.takeIf { it.isNotBlank() } ?: NOT_AVAILABLE

        // Each label pairs a readable name with the storage key as its sub label. Only the four
        // string rows get a copy button; the three flag rows do not.
        val items = listOf(
            DebugItemAdapter.DetailItem.CopyableKeyValueItem(
                SubLabelText.compose("Child Direct", "tfcd"), tfcdText,
            ),
            DebugItemAdapter.DetailItem.CopyableKeyValueItem(
                SubLabelText.compose("Under Age of Consent", "tfua"), tfuaText,
            ),
            DebugItemAdapter.DetailItem.CopyableKeyValueItem(
                SubLabelText.compose("GDPR Applies", "IABTCF_gdprApplies"), tcfApplies,
            ),
            DebugItemAdapter.DetailItem.CopyableKeyValueItem(
                SubLabelText.compose("TC String", TCF_TC_STRING_KEY), tcfTcString, showCopyButton = true,
            ),
            DebugItemAdapter.DetailItem.CopyableKeyValueItem(
                SubLabelText.compose("US Privacy String", US_PRIVACY_STRING_KEY), uspString, showCopyButton = true,
            ),
            DebugItemAdapter.DetailItem.CopyableKeyValueItem(
                SubLabelText.compose("GPP String", GPP_STRING_KEY), gppString, showCopyButton = true,
            ),
            DebugItemAdapter.DetailItem.CopyableKeyValueItem(
                SubLabelText.compose("GPP SID", GPP_SID_KEY), gppSid, showCopyButton = true,
            ),
        )
        return DebugItemAdapter.DebugItem.SectionItem(
            stringResolver(R.string.gfp__ad__debugger_ad_log_tab_privacy_settings),
            items,
        )
    }

    /** Custom data section — custom parameters from [ConsentRequest]. */
    fun buildCustomDataSection(request: ConsentRequest): DebugItemAdapter.DebugItem.SectionItem? {
        val customParams = request.customParameter
        // Returns null for an empty map, so buildAllSections omits the section instead of showing
        // an empty card.
        if (customParams.isEmpty()) return null
        // All entries become one text row joined with commas, and values are not escaped. For
        // example, a map of a=1 and b=2 gives "a:1,b:2".
        val text = customParams.entries.joinToString(",") { "${it.key}:${it.value}" }
        return DebugItemAdapter.DebugItem.SectionItem(
            stringResolver(R.string.gfp__ad__debugger_ad_log_tab_custom_data_settings),
            listOf(
                DebugItemAdapter.DetailItem.TextDetailItem(text),
            ),
        )
    }

    /** Test mode section — GFP + each provider from providerOptionsSet. */
    fun buildTestModeSection(config: SdkProperties): DebugItemAdapter.DebugItem.SectionItem {
        // The GFP row comes first and is always present. It reads true when the event logger's
        // testMode value is anything other than zero.
        val items = mutableListOf<DebugItemAdapter.DetailItem>(
            DebugItemAdapter.DetailItem.CopyableKeyValueItem(
                "GFP", BooleanText.format(InternalGfpSdk.eventLogger.testMode != 0),
            ),
        )
        // Every entry of providerOptionsSet is probed, in the set's iteration order.
        for (providerOptions in config.providerOptionsSet) {
            // Providers whose options give no usable isTestMode result are skipped entirely rather
            // than shown as false or N/A.
            val isTestMode = readTestMode(providerOptions) ?: continue
            // Names come from providerDisplayName, so unmapped provider types show their enum
            // name.
            items += DebugItemAdapter.DetailItem.CopyableKeyValueItem(
                providerDisplayName(providerOptions.providerType),
                BooleanText.format(isTestMode),
            )
        }
        return DebugItemAdapter.DebugItem.SectionItem(
            stringResolver(R.string.gfp__ad__debugger_ad_log_tab_test_mode_settings),
            items,
        )
    }

    /**
     * Calls isTestMode() on the given provider options via reflection.
     * Returns null if the call fails or does not return a Boolean.
     */
    fun readTestMode(options: Any): Boolean? = try {
        // getMethod finds only public methods taking no parameters. A missing method, an access
        // failure or an exception thrown inside isTestMode all land in the catch, and a
        // non-Boolean return becomes null through as?.
        options.javaClass.getMethod("isTestMode").invoke(options) as? Boolean
    } catch (e: Exception) {
        null
    }

    /**
     * Provider types not listed fall through to the else branch and show the enum constant name
     * unchanged.
     */
    fun providerDisplayName(type: ProviderType): String = when (type) {
        ProviderType.DFP -> "Google"
        ProviderType.FAN -> "Meta Audience Network"
        ProviderType.UNITY -> "Unity Ads"
        ProviderType.APPLOVIN -> "AppLovin"
        ProviderType.VUNGLE -> "Vungle"
        ProviderType.DT -> "Digital Turbine"
        ProviderType.IS -> "ironSource"
        ProviderType.INMOBI -> "InMobi"
        ProviderType.CHARTBOOST -> "Chartboost"
        ProviderType.BIDMACHINE -> "BidMachine"
        ProviderType.PANGLE -> "Pangle"
        ProviderType.LAN -> "LAN"
        ProviderType.APS -> "Amazon"
        else -> type.name
    }

    /** SDK settings section — render current runtime settings from [SdkProperties]. */
    fun buildSdkSettingsSection(config: SdkProperties): DebugItemAdapter.DebugItem.SectionItem {
        // The section always has three rows. The theme row uppercases only the first character of
        // the resolved theme key and leaves the rest as it is, and the buffer value is shown
        // through its toString.
        val items = listOf(
            DebugItemAdapter.DetailItem.CopyableKeyValueItem(
                "Mute Audio", BooleanText.format(config.muteAudio),
            ),
            DebugItemAdapter.DetailItem.CopyableKeyValueItem(
                "Theme",
                config.theme.resolvedTheme.key.replaceFirstChar { it.uppercase() },
            ),
            DebugItemAdapter.DetailItem.CopyableKeyValueItem(
                "Video Buffer Duration", config.bufferDurationsMs.toString(),
            ),
        )
        return DebugItemAdapter.DebugItem.SectionItem(
            stringResolver(R.string.gfp__ad__debugger_ad_log_tab_sdk_settings),
            items,
        )
    }

    /** Parse RECEIVED_VALID_RESPONSE events into a flat list of [AdResponseInfo]. */
    fun parseAdResponseInfos(events: List<AdCallEvent>): List<AdResponseInfo> {
        // Only RECEIVED_VALID_RESPONSE events contribute. flatMap lets one event yield several
        // ads, and lets a failing event yield none without affecting the others.
        return events
            .filter { it.eventType == AdEventType.RECEIVED_VALID_RESPONSE }
            .flatMap { event ->
                try {
                    val json = JSONObject(event.payload)
                    // The response is a JSON string nested inside the payload under responseJson,
                    // so it needs a second JSONObject parse. optString returns an empty string for
                    // a missing key, which the blank check turns into no entries.
                    val responseJsonStr = json.optString("responseJson")
                    if (responseJsonStr.isBlank()) return@flatMap emptyList()
                    val responseJson = JSONObject(responseJsonStr)
                    // An event without an ads array contributes nothing.
                    val adsArray = responseJson.optJSONArray("ads") ?: return@flatMap emptyList()

                    (0 until adsArray.length()).mapNotNull { i ->
                        val adObj = adsArray.optJSONObject(i) ?: return@mapNotNull null
                        // Array items that are not objects, or that lack adInfo, are dropped one
                        // by one while the index loop continues with the rest.
                        val adInfo = adObj.optJSONObject("adInfo") ?: return@mapNotNull null
                        val adapterLoadTimeout = adInfo.optLong("timeout")
                        // optLong returns 0 for a missing key. An ad whose timeout is missing,
                        // zero or negative is dropped whole, so its video and s2s values are not
                        // reported either.
                        if (adapterLoadTimeout <= 0) return@mapNotNull null
                        // Example: a blank adProviderName, timeout 3000, no videoLoadTimeout and
                        // rewardedInfo.s2sCallback = {} give Unknown, 3000, 0 and 1000.
                        // callTimeoutMillis falls back to 1000 when the callback object exists but
                        // lacks it, while a missing rewardedInfo or s2sCallback object gives null.
                        AdResponseInfo(
                            providerName = adObj.optString("adProviderName").ifBlank { "Unknown" },
                            adapterLoadTimeoutMillis = adapterLoadTimeout,
                            videoLoadTimeoutMillis = adInfo.optLong("videoLoadTimeout"),
                            s2sCallbackTimeoutMillis = adInfo.optJSONObject("rewardedInfo")
                                ?.optJSONObject("s2sCallback")
                                ?.optLong("callTimeoutMillis", 1000L)
                                ?.takeIf { it > 0 },
                        )
                    }
                } catch (e: Exception) {
                    // Any parse failure in this event, including a malformed inner JSON string,
                    // discards all ads of this event only.
                    emptyList()
                }
            }
    }

    /** Ad parameters — format each entry from adParam JSONObject in the ON_LOAD event. */
    fun buildAdParamsSection(events: List<AdCallEvent>): DebugItemAdapter.DebugItem.SectionItem? {
        // Only the first ON_LOAD event is read; later ones are ignored by this section.
        val onLoadEvent = events.firstOrNull { it.eventType == AdEventType.ON_LOAD } ?: return null

        // A payload that is not valid JSON and one without an adParam object both end the builder
        // with null: the first through the return in the catch, the second through the elvis after
        // it.
        val adParam = try {
            JSONObject(onLoadEvent.payload).optJSONObject("adParam")
        } catch (e: Exception) {
            return null
        } ?: return null
        // Rows accumulate in a fixed order: the named keys below first, then any extra keys.
        val items = mutableListOf<DebugItemAdapter.DetailItem>()

        // Each named key is added only when its text is non-empty. optStringOrEmpty turns numbers
        // or nested JSON into text, so an adUnitId of 123 shows as "123".
        optStringOrEmpty(adParam, "adUnitId").let { if (it.isNotEmpty()) items += DebugItemAdapter.DetailItem.CopyableKeyValueItem("adUnitId", it, showCopyButton = true) }
        // apsParam may be any JSON type, and nested objects appear as their JSON text. Comparing
        // its toString with "null" skips a JSON null value.
        adParam.opt("apsParam")?.takeIf { it.toString() != "null" && it.toString().isNotBlank() }?.let {
            items += DebugItemAdapter.DetailItem.CopyableKeyValueItem("apsParam", it.toString(), showCopyButton = true)
        }
        optStringOrEmpty(adParam, "currentPageUrl").let { if (it.isNotEmpty()) items += DebugItemAdapter.DetailItem.CopyableKeyValueItem("currentPageUrl", it, showCopyButton = true) }
        optStringOrEmpty(adParam, "refererPageUrl").let { if (it.isNotEmpty()) items += DebugItemAdapter.DetailItem.CopyableKeyValueItem("refererPageUrl", it, showCopyButton = true) }
        // Keywords become one comma-separated row; an empty array adds nothing.
        adParam.optJSONArray("keywords")?.takeIf { it.length() > 0 }?.let { arr ->
            items += DebugItemAdapter.DetailItem.CopyableKeyValueItem("keywords", (0 until arr.length()).joinToString(", ") { arr.getString(it) }, showCopyButton = true)
        }
        // Only the non-empty fields of contentInfo appear, one per line. For example, sourceType
        // "a" and sourceId "b" with no sourceSubType give the lines "sourceType: a" and "sourceId:
        // b".
        adParam.optJSONObject("contentInfo")?.let { ci ->
            val contentInfoText = listOfNotNull(
                optStringOrEmpty(ci, "sourceType").takeIf { it.isNotEmpty() }?.let { "sourceType: $it" },
                optStringOrEmpty(ci, "sourceSubType").takeIf { it.isNotEmpty() }?.let { "sourceSubType: $it" },
                optStringOrEmpty(ci, "sourceId").takeIf { it.isNotEmpty() }?.let { "sourceId: $it" },
            ).joinToString("\n")
            // A contentInfo object whose three fields are all empty adds no row.
            if (contentInfoText.isNotEmpty()) {
                items += DebugItemAdapter.DetailItem.CopyableKeyValueItem(
                    key = "contentInfo",
                    value = contentInfoText,
                    showCopyButton = true,
                )
            }
        }
        // An empty prebid object is skipped. A non-empty one becomes one "key: value" line per
        // entry through jsonToText, and the reward object below is handled the same way.
        adParam.optJSONObject("prebidParam")?.takeIf { it.length() > 0 }?.let {
            items += DebugItemAdapter.DetailItem.CopyableKeyValueItem("prebidParam", jsonToText(it), showCopyButton = true)
        }
        adParam.optJSONObject("rewardCustomParam")?.takeIf { it.length() > 0 }?.let {
            items += DebugItemAdapter.DetailItem.CopyableKeyValueItem("rewardCustomParam", jsonToText(it), showCopyButton = true)
        }
        optStringOrEmpty(adParam, "userToken").let { if (it.isNotEmpty()) items += DebugItemAdapter.DetailItem.CopyableKeyValueItem("userToken", it, showCopyButton = true) }
        optStringOrEmpty(adParam, "uim").let { if (it.isNotEmpty()) items += DebugItemAdapter.DetailItem.CopyableKeyValueItem("uim", it, showCopyButton = true) }

        // Any remaining extra fields not in the reserved set
        adParam.keys().asSequence()
            .filterNot { it in RESERVED_AD_PARAM_KEYS }
            .forEach { key ->
                val raw = adParam.opt(key)
                // Keys outside RESERVED_AD_PARAM_KEYS are shown generically, without a copy
                // button. customParam is reserved because buildCustomParamsSection renders it.
                // JSON null values, and values whose text is blank or "null", are skipped.
                if (raw == null || raw == JSONObject.NULL) return@forEach
                val value = raw.toString()
                if (value.isNotBlank() && value != "null") {
                    items += DebugItemAdapter.DetailItem.CopyableKeyValueItem(key, value)
                }
            }

        // An adParam object with nothing displayable gives null, so no empty section is shown.
        if (items.isEmpty()) return null
        return DebugItemAdapter.DebugItem.SectionItem(
            title = stringResolver(R.string.gfp__ad__debugger_ad_log_tab_ad_params),
            items = items,
        )
    }

    /** Parse ON_LOAD events into a list of [TimeoutInfo]. */
    fun parseTimeoutInfos(events: List<AdCallEvent>): List<TimeoutInfo> {
        // Every ON_LOAD event is parsed, not just the first, and each yields at most one
        // TimeoutInfo.
        return events
            .filter { it.eventType == AdEventType.ON_LOAD }
            .mapNotNull { event ->
                try {
                    val json = JSONObject(event.payload)
                    val mediatorArray = json.optJSONArray("mediatorTypes")
                    // A missing timeout defaults to -1 so that it fails the positive check below.
                    // isCustomTimeout defaults to false.
                    val timeout = json.optLong("requestTimeoutMillis", -1L)
                    val isCustom = json.optBoolean("isCustomTimeout", false)
                    val adFormatsArray = json.optJSONArray("adFormats")
                    // adFormats is optional and becomes an empty list when absent, which makes
                    // matchesFormat fall back to mediator types.
                    val adFormats = if (adFormatsArray != null) {
                        (0 until adFormatsArray.length()).map { adFormatsArray.getString(it) }
                    } else {
                        emptyList()
                    }
                    // Both a mediatorTypes array and a positive timeout are required, so an event
                    // with adFormats but no mediatorTypes is dropped.
                    if (mediatorArray != null && timeout > 0) {
                        TimeoutInfo(
                            mediatorTypes = (0 until mediatorArray.length()).map { mediatorArray.getString(it) },
                            adFormats = adFormats,
                            requestTimeoutMillis = timeout,
                            isCustomTimeout = isCustom,
                        )
                    } else null
                } catch (e: Exception) {
                    // A malformed payload, or an array item that getString cannot read, drops just
                    // this event.
                    null
                }
            }
    }

    /** Custom params — render customParam JSONObject from adParam in the ON_LOAD event. */
    fun buildCustomParamsSection(events: List<AdCallEvent>): DebugItemAdapter.DebugItem.SectionItem? {
        // As in the ad params section, only the first ON_LOAD event is used.
        val onLoadEvent = events.firstOrNull { it.eventType == AdEventType.ON_LOAD } ?: return null

        // Unparsable JSON or a missing adParam or customParam object returns null. An empty
        // customParam object also returns null at the check that follows.
        val customParam = try {
            JSONObject(onLoadEvent.payload)
                .optJSONObject("adParam")
                ?.optJSONObject("customParam")
        } catch (e: Exception) {
            return null
        } ?: return null
        if (customParam.length() == 0) return null

        // Each key becomes its own copyable row, in the order keys() yields them. optString turns
        // non-string values into text, so a number 5 shows as "5".
        val items = customParam.keys().asSequence()
            .map { key -> DebugItemAdapter.DetailItem.CopyableKeyValueItem(key, customParam.optString(key, ""), showCopyButton = true) }
            .toList()
        return DebugItemAdapter.DebugItem.SectionItem(
            title = stringResolver(R.string.gfp__ad__debugger_ad_log_tab_custom_params),
            items = items,
        )
    }

    /** Request timeout — per ad type from [SdkProperties] + ON_LOAD overrides. */
    fun buildFormatTimeoutSection(
        config: SdkProperties,
        events: List<AdCallEvent>,
    ): DebugItemAdapter.DebugItem.SectionItem {
        // Timeout infos from all ON_LOAD events are pooled. For each row the first matching info
        // wins, so an earlier event takes precedence over a later one for the same format.
        val timeoutInfos = parseTimeoutInfos(events)
        val items = mutableListOf<DebugItemAdapter.DetailItem>()

        // Only the five rows of DEFAULT_AD_FORMAT_ROWS are rendered. NATIVE and NATIVE_SIMPLE
        // requests are folded into the Unified row by matchesFormat.
        for (row in DEFAULT_AD_FORMAT_ROWS) {
            val matchingInfo = timeoutInfos.find { info -> matchesFormat(info, row) }
            // The fallback is read from the SDK properties for every row, even when an ON_LOAD
            // value will replace it.
            val fallback = row.fallbackTimeout(config)
            // hasCustom means an ON_LOAD value exists for this row, not that isCustomTimeout is
            // set. It picks the highlight color and bold seconds even when the suffix still reads
            // as global.
            val hasCustom = matchingInfo != null
            // Example: with no match and a bannerAdRequestTimeout of 5000, the Banner row reads "5
            // secs" with the global suffix in the surface color. An info with adFormats NATIVE,
            // timeout 60000 and isCustomTimeout true makes the Unified row read "60 secs" with the
            // custom suffix, bold and in the cached color.
            items += DebugItemAdapter.DetailItem.CopyableKeyValueItem(
                row.displayName,
                buildTimeoutText(timeoutInfos, row, fallback, hasCustom),
                valueColorRes = if (hasCustom) R.color.gfp__ad__debugger_color_cached
                else R.color.gfp__ad__debugger_color_on_surface,
            )
        }

        return DebugItemAdapter.DebugItem.SectionItem(
            stringResolver(R.string.gfp__ad__debugger_ad_log_tab_ad_request_timeout),
            items,
        )
    }

    /**
     * Build formatted timeout text for an ad type row.
     *
     * When [bold] is true, the seconds portion is styled bold.
     */
    fun buildTimeoutText(
        timeoutInfos: List<TimeoutInfo>,
        row: AdFormatRow,
        fallbackMillis: Long,
        bold: Boolean = false,
    ): CharSequence {
        // The match is looked up again with the same predicate, so it finds the same info the
        // caller found.
        val matchingInfo = timeoutInfos.find { info -> matchesFormat(info, row) }
        val seconds: String
        val suffix: String
        // Without a match, the fallback value is shown and always labelled global.
        if (matchingInfo == null) {
            seconds = formatSeconds(fallbackMillis)
            suffix = stringResolver(R.string.gfp__ad__debugger_timeout_source_global)
        } else {
            seconds = formatSeconds(matchingInfo.requestTimeoutMillis)
            // A matching info is labelled custom only when its isCustomTimeout flag is set.
            // Otherwise its ON_LOAD value still replaces the fallback but keeps the global label.
            suffix = if (matchingInfo.isCustomTimeout) {
                stringResolver(R.string.gfp__ad__debugger_timeout_source_custom)
            } else {
                stringResolver(R.string.gfp__ad__debugger_timeout_source_global)
            }
        }
        val fullText = SubLabelText.compose(seconds, suffix)
        // When bold is false, the composed text is returned as is.
        if (!bold) return fullText

        val spannable = SpannableStringBuilder(fullText)
        // The bold span covers only the first seconds.length characters of the composed text.
        spannable.setSpan(StyleSpan(Typeface.BOLD), 0, seconds.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /**
     * When adFormats is non-empty it decides alone, and mediatorTypes are ignored. For example,
     * adFormats NATIVE_SIMPLE matches the UNIFIED and NATIVE_SIMPLE rows but not BANNER. An empty
     * adFormats list with mediatorTypes UNIFIED matches the UNIFIED, NATIVE and NATIVE_SIMPLE rows
     * through matchingMediatorTypes.
     */
    fun matchesFormat(info: TimeoutInfo, row: AdFormatRow): Boolean {
        // Prefer adFormats for precise matching
        if (info.adFormats.isNotEmpty()) {
            // The UNIFIED row also accepts both native format names, which is how native requests
            // show under Unified.
            return info.adFormats.any { fmt ->
                fmt == row.key || (row.key == "UNIFIED" && fmt in listOf("NATIVE", "NATIVE_SIMPLE"))
            }
        }
        // Fallback to mediator types
        return info.mediatorTypes.any { it in row.matchingMediatorTypes }
    }

    /** AP Request Parameters — per-provider bid params from the waterfall URI in the WATERFALL_REQUEST event. */
    fun buildWaterfallSection(events: List<AdCallEvent>): DebugItemAdapter.DebugItem.SectionItem? {
        // Only the first WATERFALL_REQUEST event is read.
        val waterfallEvent = events.firstOrNull { it.eventType == AdEventType.WATERFALL_REQUEST } ?: return null

        // A missing, blank or unparsable uri all lead to null and therefore to no section.
        val uri = try {
            JSONObject(waterfallEvent.payload).optString("uri").takeIf { it.isNotBlank() }
        } catch (e: Exception) {
            null
        } ?: return null

        // All provider parameters travel in the aap query parameter. The section is omitted when
        // it is absent or blank.
        val aapValue = Uri.parse(uri).getQueryParameter("aap")
            ?.takeIf { it.isNotBlank() }
            ?: return null

        // getQueryParameter already decodes the value once, so this is a second decode, which also
        // turns '+' into spaces. If it throws on a malformed percent sequence, the once-decoded
        // value is kept.
        val decoded = try {
            URLDecoder.decode(aapValue, "UTF-8")
        } catch (e: Exception) {
            aapValue
        }

        // Segments are separated by ';' and split at their first comma only. For example,
        // "gfp_ap:xyz,a=1,b=2;abc" gives one row titled xyz with the body "a=1,b=2", and "abc" is
        // dropped for having no comma.
        val items = decoded.split(";").mapNotNull { segment ->
            // Strip gfp_ap: prefix if present, then split at first comma
            val content = segment.removePrefix("gfp_ap:")
            val commaIndex = content.indexOf(',')
            if (commaIndex < 0) return@mapNotNull null
            val mediatorType = content.substring(0, commaIndex)
            val params = content.substring(commaIndex + 1)
            // Segments with an empty type or empty parameters are dropped as well.
            if (mediatorType.isBlank() || params.isBlank()) return@mapNotNull null
            // Known short codes get a name from MEDIATOR_DISPLAY_NAMES; unknown codes show as they
            // are.
            val displayName = MEDIATOR_DISPLAY_NAMES[mediatorType] ?: mediatorType
            DebugItemAdapter.DetailItem.TextFoldableDetailItem(displayName, params, false)
        }

        // A value that yields no valid segment gives null instead of an empty section.
        if (items.isEmpty()) return null
        return DebugItemAdapter.DebugItem.SectionItem(
            stringResolver(R.string.gfp__ad__debugger_ad_log_tab_ap_params),
            items,
        )
    }

    /** Ad adapter ad load timeout — from RECEIVED_VALID_RESPONSE events. */
    fun buildAdapterTimeoutSection(
        responses: List<AdResponseInfo>,
    ): DebugItemAdapter.DebugItem.SectionItem? {
        // No parsed responses means no section.
        if (responses.isEmpty()) return null

        val suffix = stringResolver(R.string.gfp__ad__debugger_timeout_source_server_response)

        // There is one row per parsed ad in event order, so the same provider name can appear
        // several times. Values stay in milliseconds, so 3000 shows as "3000 ms".
        val items = responses.map { info ->
            DebugItemAdapter.DetailItem.CopyableKeyValueItem(
                info.providerName,
                SubLabelText.compose(formatMillis(info.adapterLoadTimeoutMillis), suffix),
            )
        }
        return DebugItemAdapter.DebugItem.SectionItem(
            stringResolver(R.string.gfp__ad__debugger_ad_log_tab_adapter_load_timeout),
            items,
        )
    }

    /** Ad adapter video load timeout — default value plus the first server override. */
    fun buildVideoTimeoutSection(responses: List<AdResponseInfo>): DebugItemAdapter.DebugItem.SectionItem {
        // The default row is always present and reads formatSeconds(8000), which is "8 secs", with
        // the video-default label.
        val globalDefault = 8000L
        val defaultSuffix = stringResolver(R.string.gfp__ad__debugger_timeout_source_video_default)
        val serverSuffix = stringResolver(R.string.gfp__ad__debugger_timeout_source_server_response)

        val items = mutableListOf<DebugItemAdapter.DetailItem>(
            DebugItemAdapter.DetailItem.CopyableKeyValueItem(
                "Default",
                SubLabelText.compose(formatSeconds(globalDefault), defaultSuffix),
            ),
        )

        // First response with custom videoLoadTimeout > 0 as override
        val override = responses.firstOrNull { it.videoLoadTimeoutMillis > 0 }
        // Only the first response with a positive videoLoadTimeout is shown; later overrides are
        // not listed.
        if (override != null) {
            items += DebugItemAdapter.DetailItem.CopyableKeyValueItem(
                "Server Override",
                SubLabelText.compose(formatMillis(override.videoLoadTimeoutMillis), serverSuffix),
            )
        }

        return DebugItemAdapter.DebugItem.SectionItem(
            stringResolver(R.string.gfp__ad__debugger_ad_log_tab_video_load_timeout),
            items,
        )
    }

    /** Reward server-to-server callback timeout — from server responses, labelled with the default. */
    fun buildS2sCallbackSection(responses: List<AdResponseInfo>): DebugItemAdapter.DebugItem.SectionItem? {
        // Parsing keeps only positive callback timeouts, so any value found here is above zero.
        val customTimeout = responses.firstNotNullOfOrNull { it.s2sCallbackTimeoutMillis }
        // Only shown when a server response carries a callback timeout
        val value = customTimeout ?: return null
        // The value is shown in milliseconds next to a fixed "Default: 1000ms" label that does not
        // change with the value.
        return DebugItemAdapter.DebugItem.SectionItem(
            stringResolver(R.string.gfp__ad__debugger_ad_log_tab_reward_callback_timeout),
            listOf(
                DebugItemAdapter.DetailItem.CopyableKeyValueItem(
                    "S2S Callback",
                    SubLabelText.compose(formatMillis(value), "Default: 1000ms"),
                ),
            ),
        )
    }

    /** HTTP connect + read timeout. */
    fun buildHttpTimeoutSection(): DebugItemAdapter.DebugItem.SectionItem {
        // Both rows are fixed: formatSeconds(10000) gives "10 secs" for each.
        return DebugItemAdapter.DebugItem.SectionItem(
            stringResolver(R.string.gfp__ad__debugger_ad_log_tab_http_timeout),
            listOf(
                DebugItemAdapter.DetailItem.CopyableKeyValueItem(
                    "Connect Timeout",
                    formatSeconds(10000L),
                ),
                DebugItemAdapter.DetailItem.CopyableKeyValueItem(
                    "Read Timeout",
                    formatSeconds(10000L),
                ),
            ),
        )
    }

    /** Format milliseconds as "N secs" (1000ms granularity). */
    fun formatSeconds(millis: Long): String {
        // Integer division truncates, so 1500 gives "1 secs" and 999 gives "0 secs".
        return "${millis / 1000} secs"
    }

    /**
     * Keeps full millisecond precision, unlike formatSeconds.
     */
    fun formatMillis(millis: Long): String = "$millis ms"

    /**
     * A null or empty object shows N/A. Otherwise there is one "key: value" line per entry, with
     * nested values as their JSON text through optString.
     */
    fun jsonToText(obj: JSONObject?): String {
        if (obj == null || obj.length() == 0) return NOT_AVAILABLE
        return obj.keys().asSequence()
            .joinToString("\n") { key -> "$key: ${obj.optString(key, "")}" }
    }

    fun optStringOrEmpty(obj: JSONObject, key: String): String {
        // Any JSON type becomes its text, and JSON null becomes an empty string, so callers can
        // test isNotEmpty alone; a missing key also gives an empty string.
        val raw = obj.opt(key) ?: return ""
        if (raw == JSONObject.NULL) return ""
        return raw.toString()
    }

    companion object {
        /**
         * Shared placeholder for every missing value in these sections.
         */
        const val NOT_AVAILABLE = "N/A"

        // IAB consent storage keys shown as sub labels in the privacy section.
        const val TCF_TC_STRING_KEY = "IABTCF_TCString"

        const val US_PRIVACY_STRING_KEY = "IABUSPRIVACY_String"

        const val GPP_STRING_KEY = "IABGPP_HDR_GppString"

        const val GPP_SID_KEY = "IABGPP_GppSID"

        /** Keys excluded from the generic rows of the ad params section. */
        val RESERVED_AD_PARAM_KEYS = setOf(
            "adUnitId", "apsParam", "currentPageUrl", "refererPageUrl",
            "keywords", "contentInfo", "prebidParam",
            "rewardCustomParam", "userToken", "uim",
            "customParam", "adDuplicationKeys", "advertiserDomains",
        )

        /**
         * Ad request timeout row definitions (per ad format).
         *
         * matchingMediatorTypes: mediator types that match this row.
         * fallbackTimeout: [SdkProperties] getter for the global default when no ON_LOAD timeout matches.
         */
        val AD_FORMAT_ROWS = mapOf(
            "BANNER" to AdFormatRow(
                key = "BANNER",
                displayName = "Banner",
                matchingMediatorTypes = listOf("BANNER"),
                fallbackTimeout = { it.bannerAdRequestTimeout },
            ),
            "UNIFIED" to AdFormatRow(
                key = "UNIFIED",
                displayName = "Unified",
                matchingMediatorTypes = listOf("UNIFIED"),
                fallbackTimeout = { it.unifiedAdRequestTimeout },
            ),
            "NATIVE" to AdFormatRow(
                key = "NATIVE",
                displayName = "Native",
                matchingMediatorTypes = listOf("UNIFIED"),
                fallbackTimeout = { it.unifiedAdRequestTimeout },
            ),
            "NATIVE_SIMPLE" to AdFormatRow(
                key = "NATIVE_SIMPLE",
                displayName = "Native Simple",
                matchingMediatorTypes = listOf("UNIFIED"),
                fallbackTimeout = { it.unifiedAdRequestTimeout },
            ),
            "INTERSTITIAL" to AdFormatRow(
                key = "INTERSTITIAL",
                displayName = "Interstitial",
                matchingMediatorTypes = listOf("INTERSTITIAL"),
                fallbackTimeout = { it.interstitialAdRequestTimeout },
            ),
            "REWARDED" to AdFormatRow(
                key = "REWARDED",
                displayName = "Rewarded Video",
                matchingMediatorTypes = listOf("REWARDED"),
                fallbackTimeout = { it.rewardedAdRequestTimeout },
            ),
            "INSTREAM_VIDEO" to AdFormatRow(
                key = "INSTREAM_VIDEO",
                displayName = "Instream Video",
                matchingMediatorTypes = listOf("INSTREAM_VIDEO"),
                fallbackTimeout = { it.videoAdRequestTimeout },
            ),
        )

        /**
         * These are the rows the request timeout section renders, in this order. getValue throws
         * for a missing key, and all five keys exist in AD_FORMAT_ROWS; the NATIVE and
         * NATIVE_SIMPLE rows are defined there but not listed here.
         */
        val DEFAULT_AD_FORMAT_ROWS = listOf(
            AD_FORMAT_ROWS.getValue("BANNER"),
            AD_FORMAT_ROWS.getValue("UNIFIED"),
            AD_FORMAT_ROWS.getValue("INTERSTITIAL"),
            AD_FORMAT_ROWS.getValue("REWARDED"),
            AD_FORMAT_ROWS.getValue("INSTREAM_VIDEO"),
        )

        /**
         * Display names for waterfall URI `aap` mediator type identifiers.
         * Keys match the short codes used in the `aap` query param.
         */
        val MEDIATOR_DISPLAY_NAMES = mapOf(
            "prebid" to "Prebid",
            "fb" to "Meta Audience Network",
            "vungle" to "Vungle",
            "dt" to "Digital Turbine",
            "amznhb" to "Amazon",
            "cb" to "Chartboost",
            "bm" to "BidMachine",
            "pangle" to "Pangle",
        )
    }
}
