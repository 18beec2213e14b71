/*
 * Fills VAST tracking URL templates with macro values and fires them as background GET requests.
 * fireUrls passes the templates to filterAndReplaceMacros, which drops blank or oversized ones and
 * runs replaceMacros on each. replaceMacros adds device, app, time and cache-busting values to the
 * caller's macros and substitutes them through replaceMacrosInUrl. It then uses extractMacroNames
 * to find leftover placeholders and sets the known ones to "-1". Each stage catches and logs its
 * own exceptions, so one bad template or request does not stop the rest.
 */
package com.naver.ads.internal.video

import android.net.Uri
import com.naver.ads.NasLogger
import com.naver.ads.network.raw.HttpHeaders
import com.naver.ads.network.raw.HttpMethod
import com.naver.ads.network.raw.HttpRequestProperties
import java.security.SecureRandom
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import unnamed.BackgroundExecutor
import unnamed.CallerFactory
import unnamed.UserAgentProvider
import unnamed.toZeroOrOneString

internal object VastCommon {

    private const val LOG_TAG = "VastCommon"
    private const val MAX_MACRO_ITERATIONS = 1000

    // APIFRAMEWORKS 매크로에 채우는 고정 값
    fun getApiFrameworks(): String = "3,5,6,7"

    fun generateCacheBuster(): String {
        // nextInt(90_000_000) yields 0 to 89,999,999, so adding 10,000,000 gives 10,000,000 to
        // 99,999,999, and the result always has eight digits.
        return (SecureRandom().nextInt(90_000_000) + 10_000_000).toString()
    }

    fun formatTimestamp(): String {
        // A new formatter is made on each call, so no SimpleDateFormat is shared across the
        // background threads that fire URLs. The output carries milliseconds and a numeric offset
        // such as +0900 from the device time zone.
        val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
        formatter.timeZone = TimeZone.getDefault()
        return formatter.format(Date())
    }

    /** 비어 있거나 너무 긴 URL 템플릿을 걸러내고 매크로를 치환한다. 처리에 실패한 템플릿은 제외된다. */
    fun filterAndReplaceMacros(urlTemplates: List<String>, macros: Map<String, String>): List<String> {
        return urlTemplates
            .filter { it.isNotBlank() && it.length <= 50000 }
            .mapNotNull { url ->
                try {
                    replaceMacros(url, macros)
                } catch (e: Exception) {
                    NasLogger.w(LOG_TAG, "Failed to process URL template: ${url.take(100)}...", e)
                    null
                }
            }
    }

    /** URL 에 남아 있는 `[NAME]` 형태의 매크로 이름을 최대 50개까지 중복 없이 추출한다. */
    fun extractMacroNames(url: String): List<String> {
        val macroNames = mutableListOf<String>()
        var currentIndex = 0
        var iterations = 0

        // Each pass moves past one closing bracket, and the iteration cap bounds the loop even for
        // very long URLs.
        while (currentIndex < url.length && iterations < MAX_MACRO_ITERATIONS) {
            iterations++

            val openBracket = url.indexOf('[', currentIndex)
            if (openBracket == -1) break

            val closeBracket = url.indexOf(']', openBracket + 1)
            if (closeBracket == -1) break

            val macroName = url.substring(openBracket + 1, closeBracket)
            // A name that holds another bracket is skipped. In "[a[b]" the first '[' pairs with
            // the only ']', giving "a[b", which is rejected.
            if (macroName.isNotEmpty() && !macroName.contains('[') && !macroName.contains(']') && macroName.length <= 100) {
                macroNames.add(macroName)
            }

            currentIndex = closeBracket + 1
        }

        return macroNames.distinct().take(50)
    }

    /**
     * 기본 매크로(기기/앱 정보, 타임스탬프, 캐시버스터)를 더해 URL 매크로를 치환한다.
     * 치환 후에도 남은 매크로 중 알려진 키는 "-1" 로 채운다. 실패 시 원본 URL 을 반환한다.
     */
    fun replaceMacros(url: String, macros: Map<String, String>): String {
        return try {
            // Defaults are put after the caller's entries, so they overwrite any caller value
            // under the same key.
            val replacedMacros = macros.toMutableMap().apply {
                val advertisingProperties = UserAgentProvider.getCachedAdvertisingProperties()
                put("APIFRAMEWORKS", getApiFrameworks())
                put("APPBUNDLE", UserAgentProvider.getApplicationProperties().packageName)
                put("IFA", advertisingProperties.advertiserId)
                put("IFATYPE", "aaid")
                put("LIMITADTRACKING", advertisingProperties.isLimitAdTracking.toZeroOrOneString())
                put("DEVICEUA", UserAgentProvider.getUserAgent())
                put("SERVERSIDE", 0.toString())

                put("TIMESTAMP", formatTimestamp())
                val cacheBuster = generateCacheBuster()
                put("CACHEBUSTING", cacheBuster)
                // String.replace is case-sensitive, so both spellings of RANDOM are filled, with
                // the same number as CACHEBUSTING.
                put("RANDOM", cacheBuster)
                put("random", cacheBuster)
            }

            val urlWithReplacedMacros = replaceMacrosInUrl(url, replacedMacros)
            val macroNames = extractMacroNames(urlWithReplacedMacros)

            if (macroNames.isEmpty()) return urlWithReplacedMacros

            // Only names in RequestKeys.keys become "-1", including defaults left unfilled because
            // their value was blank; other names stay in brackets. For example,
            // "a=[CACHEBUSTING]&b=[FOO]" first becomes "a=12345678&b=[FOO]", and b becomes -1 only
            // if FOO is a listed key.
            val launderedMacros = macroNames
                .mapNotNull { key -> if (key in RequestKeys.keys) key to "-1" else null }
                .toMap()

            return replaceMacrosInUrl(urlWithReplacedMacros, launderedMacros)
        } catch (e: Exception) {
            NasLogger.w(LOG_TAG, "URL macro replacement failed", e)
            return url
        }
    }

    fun fireUrl(urlTemplate: String, macros: Map<String, String>) {
        fireUrls(listOf(urlTemplate), macros)
    }

    /** 매크로를 치환한 트래킹 URL 들을 백그라운드에서 GET 으로 호출한다. */
    fun fireUrls(urlTemplates: List<String>, macros: Map<String, String>) {
        // Copies the list before the asynchronous work, so later changes to the caller's list do
        // not affect what is fired.
        val urls = urlTemplates.toList()

        BackgroundExecutor.callInBackground {
            try {
                val validUrls = filterAndReplaceMacros(urls, macros)

                // All requests are built before any is executed. A URL whose request cannot be
                // built is dropped, and a failed call is logged before the next one runs.
                validUrls.mapNotNull { url ->
                    runCatching {
                        HttpRequestProperties.Builder()
                            .uri(Uri.parse(url))
                            .method(HttpMethod.GET)
                            .headers(
                                HttpHeaders()
                                    .put("User-Agent", UserAgentProvider.getUserAgent()),
                            )
                            .build()
                    }.getOrNull()
                }.map { requestProperties ->
                    CallerFactory.create(requestProperties)
                }.forEach { caller ->
                    runCatching {
                        caller.execute()
                    }.onFailure { throwable ->
                        NasLogger.w(LOG_TAG, "Failed to execute tracking call", throwable)
                    }
                }
            } catch (e: Exception) {
                NasLogger.w(LOG_TAG, "Failed to process tracking URLs", e)
            }
        }
    }

    /** 값이 비어 있지 않은 매크로만 URL 인코딩하여 `[KEY]`, `%%KEY%%` 자리에 치환한다. */
    private fun replaceMacrosInUrl(
        url: String,
        macros: Map<String, String>,
    ): String {
        // Blank values are skipped, which leaves their placeholders for the leftover pass in
        // replaceMacros.
        val validMacros = macros
            .mapNotNull { entry ->
                if (!entry.value.isNullOrBlank()) entry.key to entry.value else null
            }

        return validMacros.fold(url) { acc, (key, value) ->
            try {
                // Uri.encode escapes brackets and percent signs, so an inserted value cannot form
                // a new [KEY] or %%KEY%% placeholder for later keys in the fold.
                val encodedValue = Uri.encode(value)
                acc.replace("[$key]", encodedValue)
                    .replace("%%$key%%", encodedValue)
            } catch (e: Exception) {
                NasLogger.w(LOG_TAG, "Failed to replace macro $key", e)
                acc
            }
        }
    }
}
