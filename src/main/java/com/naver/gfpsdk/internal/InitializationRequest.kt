/*
 * Builds the HTTP properties and JSON body for the SDK's initialization POST request. Constructing
 * an InitializationRequest computes rawRequestProperties immediately by calling buildRequestBody.
 * That body collects three parts: provider render types, per-ad-type request timeouts from
 * sdkProperties, and a context object of publisher, app and device fields read from ConfigFlags,
 * NacProvider and UserAgentProvider. Missing config and context values go through putOrUnknown, so
 * they are sent as "UNKNOWN" rather than dropped. Factory builds a fresh request from the current
 * SDK properties on each create call, so property changes appear only in requests created
 * afterwards.
 */
package com.naver.gfpsdk.internal

import com.naver.ads.network.raw.HttpHeaders
import com.naver.ads.network.raw.HttpMethod
import com.naver.ads.network.raw.HttpRequestProperties
import com.naver.ads.network.raw.HttpUrlBuilder
import org.json.JSONArray
import org.json.JSONObject
import unnamed.AbstractRequest
import unnamed.AdTask
import unnamed.AdTasks
import unnamed.CancellationToken
import unnamed.ConfigFlags
import unnamed.NacProvider
import unnamed.Request
import unnamed.RequestFactory
import unnamed.SdkProperties
import unnamed.ServerConfig
import unnamed.UserAgentProvider
import unnamed.Validate

data class InitializationRequest(
    val sdkProperties: SdkProperties,
    override val cancellationToken: CancellationToken?
) : AbstractRequest(cancellationToken) {

    /**
     * This is evaluated once, when the instance is constructed, so the body reflects device,
     * config and provider state at that moment rather than when the request is sent. The URI is
     * the GFP server URL with INIT_PATH appended as path segments, and the JSON content-type
     * header matches the body built below.
     */
    override val rawRequestProperties: AdTask<out HttpRequestProperties?> = AdTasks.forResult(
        HttpRequestProperties.Builder().uri(
            Validate.checkNotNull(
                HttpUrlBuilder.from(ServerConfig.getGfpServerUrl())
                    .addPathSegments(INIT_PATH)
                    .toUri()
            )
        )
            .method(HttpMethod.POST)
            .headers(
                HttpHeaders().put(
                    "Content-Type",
                    "application/json;charset=UTF-8"
                )
            )
            .body(buildRequestBody())
            .build()
    )

    // Non-string values are stored as their string form; null values become UNKNOWN.
    fun JSONObject.putOrUnknown(name: String, value: Any?) {
        // A non-null value is always written as a string, so a screen width of 1080 is sent as
        // "1080" rather than the number 1080; only a null value reaches the UNKNOWN branch.
        if (value == null || (if (value is String) put(name, value) else put(name, value.toString())) == null) {
            put(name, UNKNOWN_VALUE)
        }
    }

    fun buildRequestBody(): JSONObject {
        // Both property snapshots are read once here and shared by every context field below.
        val applicationProperties = UserAgentProvider.getApplicationProperties()
        val deviceProperties = UserAgentProvider.getDeviceProperties()

        return JSONObject().apply {
            put(
                PROVIDERS_KEY, JSONArray().apply {
                    // Providers whose type has no c2sRenderType are skipped, each remaining one
                    // becomes {"type": name}, and if none remain the array is sent empty.
                    ProviderManager.allProviders
                        .mapNotNull { it.getProviderType().c2sRenderType?.typeName() }
                        .forEach {
                            put(JSONObject().apply {
                                putOrUnknown(TYPE_KEY, it)
                            })
                        }
                }
            )

            put(
                CONFIGS_KEY, JSONObject().apply {
                    // Each timeout is taken from sdkProperties; a null timeout is sent as UNKNOWN
                    // instead of leaving the key out.
                    putOrUnknown(BANNER_TIMEOUT_KEY, sdkProperties.bannerAdRequestTimeout)
                    putOrUnknown(VIDEO_TIMEOUT_KEY, sdkProperties.videoAdRequestTimeout)
                    putOrUnknown(UNIFIED_TIMEOUT_KEY, sdkProperties.unifiedAdRequestTimeout)
                    putOrUnknown(REWARDED_TIMEOUT_KEY, sdkProperties.rewardedAdRequestTimeout)
                    putOrUnknown(
                        INTERSTITIAL_TIMEOUT_KEY,
                        sdkProperties.interstitialAdRequestTimeout
                    )
                }
            )

            put(
                CONTEXT_KEY, JSONObject().apply {
                    // Publisher Id;
                    putOrUnknown(PUBLISHER_CD_KEY, ConfigFlags.publisherCd.value)
                    // Unlike the other context fields, an empty serviceCd leaves the key out
                    // entirely, because putOpt ignores a null value.
                    putOpt(
                        SERVICE_CD_KEY,
                        ConfigFlags.serviceCd.value.let { if (it.isNotEmpty()) it else null }
                    )
                    putOrUnknown(NAC_KEY, NacProvider.getNac())

                    // OS
                    putOrUnknown(OS_KEY, OS_ANDROID)
                    putOrUnknown(OS_VERSION_KEY, deviceProperties.osVersion)

                    // App Name, Version;
                    putOrUnknown(APP_NAME_KEY, applicationProperties.name)
                    putOrUnknown(APP_VERSION_KEY, applicationProperties.version)

                    // GFP SDK Version
                    putOrUnknown(SDK_VERSION_KEY, sdkProperties.sdkVersion)

                    // bundle
                    putOrUnknown(BUNDLE_KEY, applicationProperties.packageName)

                    // Mobile Info (Manufacturer, Carrier, Network Type, Locale, Country);
                    putOrUnknown(MANUFACTURER_KEY, deviceProperties.manufacturer)
                    putOrUnknown(DEVICE_MODEL_KEY, deviceProperties.deviceModel)
                    // The categorized name of the network type is sent, not the raw type value.
                    putOrUnknown(
                        NETWORK_TYPE_KEY,
                        deviceProperties.networkType.categorizedName
                    )
                    putOrUnknown(CARRIER_KEY, deviceProperties.networkCarrierName)
                    putOrUnknown(LOCALE_KEY, deviceProperties.locale)
                    putOrUnknown(COUNTRY_KEY, deviceProperties.country)
                    putOrUnknown(SCREEN_WIDTH_KEY, deviceProperties.screenWidth)
                    putOrUnknown(SCREEN_HEIGHT_KEY, deviceProperties.screenHeight)
                    putOrUnknown(DENSITY_KEY, deviceProperties.displayMetricsDensity)
                }
            )
        }
    }

    class Factory : RequestFactory {
        override fun create(cancellationToken: CancellationToken?): Request {
            // The SDK properties are read on each call, so each request reflects the current
            // settings.
            return InitializationRequest(InternalGfpSdk.getSdkProperties(), cancellationToken)
        }
    }

    companion object {
        /**
         * These are the keys for the top-level sections of the JSON body built by buildRequestBody
         * and for the fields inside them.
         */
        const val PROVIDERS_KEY = "providers"
        const val TYPE_KEY = "type"
        const val CONFIGS_KEY = "configs"
        const val BANNER_TIMEOUT_KEY = "bannerAdRequestTimeout"
        const val VIDEO_TIMEOUT_KEY = "videoAdRequestTimeout"
        const val UNIFIED_TIMEOUT_KEY = "unifiedAdRequestTimeout"
        const val REWARDED_TIMEOUT_KEY = "rewardedAdRequestTimeout"
        const val INTERSTITIAL_TIMEOUT_KEY = "interstitialAdRequestTimeout"
        const val CONTEXT_KEY = "context"
        const val PUBLISHER_CD_KEY = "publisherCd"
        const val SERVICE_CD_KEY = "serviceCd"
        const val NAC_KEY = "nac"
        const val OS_KEY = "os"
        const val OS_VERSION_KEY = "osVersion"
        const val APP_NAME_KEY = "appName"
        const val APP_VERSION_KEY = "appVersion"
        const val SDK_VERSION_KEY = "sdkVersion"
        const val BUNDLE_KEY = "bundle"
        const val MANUFACTURER_KEY = "manufacturer"
        const val DEVICE_MODEL_KEY = "deviceModel"
        const val NETWORK_TYPE_KEY = "networkType"
        const val CARRIER_KEY = "carrier"
        const val LOCALE_KEY = "locale"
        const val COUNTRY_KEY = "country"
        const val SCREEN_WIDTH_KEY = "screenWidth"
        const val SCREEN_HEIGHT_KEY = "screenHeight"
        const val DENSITY_KEY = "density"
        const val OS_ANDROID = "Android"
        const val UNKNOWN_VALUE = "UNKNOWN"
        /**
         * This is appended to the GFP server URL as path segments to form the initialization
         * endpoint.
         */
        const val INIT_PATH = "is/v2"
    }
}
