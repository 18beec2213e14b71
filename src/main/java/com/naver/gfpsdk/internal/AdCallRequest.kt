/*
 * Builds the HTTP GET request that asks the ad server for an ad, along with the request URI that
 * carries targeting, device, privacy and signal values as query parameters. A factory creates one
 * AdCallRequest per cancellation token. Each request lazily resolves advertising properties, then,
 * on a background executor, waits for the provider signals bundle and calls the companion's URI
 * builder. The companion assembles the URI in a fixed sequence of helper steps that all append to
 * one HttpUrlBuilder, reading user, device, SDK and privacy state from shared providers at build
 * time. Two other entry points build the URI without a caller-supplied signals task: one uses an
 * empty bundle and one collects RTB signals synchronously.
 */
package com.naver.gfpsdk.internal

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.naver.ads.deferred.DeferredExecutors
import com.naver.ads.network.raw.HttpHeaders
import com.naver.ads.network.raw.HttpMethod
import com.naver.ads.network.raw.HttpRequestProperties
import com.naver.ads.network.raw.HttpUrlBuilder
import com.naver.gfpsdk.AdParam
import com.naver.gfpsdk.mediation.ProviderType
import com.naver.gfpsdk.mediation.RtbProviderConfiguration
import com.naver.gfpsdk.mediation.SignalData
import unnamed.AdListener2
import unnamed.AdTask
import unnamed.AdvertisingIdProvider
import unnamed.ApplicationProperties
import unnamed.BackgroundExecutor
import unnamed.BaseRequest
import unnamed.ConnectionInfo
import unnamed.DeferredHolder
import unnamed.DeviceProperties
import unnamed.EventLogger
import unnamed.Validate
import unnamed.PrivacyStringProvider
import unnamed.Request
import com.naver.gfpsdk.internal.RequestFactory
import unnamed.SdkProperties
import unnamed.ServerConfig
import unnamed.UserAgentProvider
import unnamed.UserProperties
import unnamed.toZeroOrOneInt

/**
 * [AdCallRequest]
 *
 *
 * 광고 서버로 보내는 광고 요청을 나타낸다.
 */
data class AdCallRequest internal constructor(
    val adParam: AdParam,
    val signalsBundleDeferred: AdTask<Bundle>,
    override val cancellationToken: AdListener2?,
    private val isCallForCaching: Boolean
) : BaseRequest(cancellationToken) {

    /**
     * Computed at most once per request instance. A failed advertising-properties task does not
     * fail the request: its result is replaced by EMPTY_ADVERTISING_PROPERTIES, so the URI is
     * still built, just without advertising identifiers. The continuation runs on
     * DeferredExecutors.BACKGROUND_EXECUTOR because buildUriAwaitingBundle blocks until the
     * signals bundle is available.
     */
    override val rawRequestProperties: AdTask<HttpRequestProperties> by lazy {
        UserAgentProvider.getAdvertisingProperties()
            .continueWith(
                { advertisingProperties ->
                    val advertisingIdProvider =
                        (if (advertisingProperties.isSuccessful) advertisingProperties.result else null)
                            ?: AdvertisingIdProvider.EMPTY_ADVERTISING_PROPERTIES
                    // The signals deferred is awaited inside this call, so the URI, and with it
                    // the whole request, is not ready until signal collection finishes or fails.
                    UriBuilder.buildUriAwaitingBundle(
                        adParam,
                        advertisingIdProvider,
                        signalsBundleDeferred,
                        isCallForCaching
                    ).let { uri: Uri ->
                        val headers = HttpHeaders().apply {
                            // This is the same value that setupFinalParams sends as the ua query
                            // parameter, so the header and the query string agree.
                            put("User-Agent", UserAgentProvider.getUserAgent())
                            // A Cookie header is added only when the current user properties yield
                            // a non-null cookie string; otherwise the request carries no cookie.
                            InternalGfpSdk.getCurrentUserProperties().getCookieString()
                                ?.let { cookieString -> put("Cookie", cookieString) }
                        }

                        // The call timeout is CALL_TIMEOUT_MILLIS, which is 5000 ms.
                        HttpRequestProperties.Builder()
                            .uri(uri)
                            .method(HttpMethod.GET)
                            .headers(headers)
                            .callTimeoutMillis(CALL_TIMEOUT_MILLIS)
                            .build()
                    }
                },
                DeferredExecutors.BACKGROUND_EXECUTOR
            )
    }

    /**
     * [AdCallRequestFactory]
     *
     *
     * 광고 요청 팩토리.
     */

    class AdCallRequestFactory(
        private val adParam: AdParam,
        private val signalsBundleDeferred: AdTask<Bundle>,
        private val isCallForCaching: Boolean = false
    ) : RequestFactory {

        /**
         * Every call returns a new request that shares this factory's adParam, signals deferred
         * and caching flag. Only the cancellation token differs, and each instance resolves its
         * own lazy request properties.
         */
        override fun create(cancellationToken: AdListener2?): Request =
            AdCallRequest(adParam, signalsBundleDeferred, cancellationToken, isCallForCaching)
    }

    /**
     * [UriBuilder]
     *
     *
     * 주어진 광고 정보로 HTTP Uri 빌더.
     */
    companion object UriBuilder {

        /**
         * aapSignalProvider bundle 이 필요하지 않은 경우 사용
         */
        fun buildUri(
            adParam: AdParam
        ): Uri = buildRequestUri(
            adParam,
            AdvertisingIdProvider.EMPTY_ADVERTISING_PROPERTIES,
            Bundle(),
            false
        )

        /**
         * Blocks the calling thread until signalsBundleDeferred completes. If the await throws or
         * yields null, an empty Bundle is used instead, and the AAP entries then depend only on
         * what each source resolves from adParam and the empty bundle.
         */
        fun buildUriAwaitingBundle(
            adParam: AdParam,
            advertisingIdProvider: AdvertisingIdProvider,
            signalsBundleDeferred: AdTask<Bundle>,
            isCallForCaching: Boolean = false
        ): Uri {
            // runCatching catches any Throwable from the await, so the failure and null cases both
            // fall back to a fresh empty Bundle.
            val bundle: Bundle = runCatching { BackgroundExecutor.await(signalsBundleDeferred) ?: Bundle() }
                .getOrDefault(Bundle())
            return buildRequestUri(adParam, advertisingIdProvider, bundle, isCallForCaching)
        }

        /**
         * Fully synchronous. It first waits for advertising properties (falling back to empty on
         * null or on any thrown error), then collects signals from every RtbProviderConfiguration
         * on the calling thread before building the URI.
         */
        @Throws(InterruptedException::class)
        fun buildUriWithSignals(
            adParam: AdParam,
            context: Context
        ): Uri {
            val advertisingProperties = runCatching {
                BackgroundExecutor.await(UserAgentProvider.getAdvertisingProperties())
                    ?: AdvertisingIdProvider.EMPTY_ADVERTISING_PROPERTIES
            }.getOrDefault(AdvertisingIdProvider.EMPTY_ADVERTISING_PROPERTIES)
            return buildUriAwaitingBundle(
                adParam = adParam,
                advertisingIdProvider = advertisingProperties,
                signalsBundleDeferred = run {
                    // The holder is given its result before its deferred is handed over, so the
                    // await inside buildUriAwaitingBundle has nothing left to collect.
                    val signalsBundleDeferred = DeferredHolder<Bundle>()
                    val signalData = SignalData(context, adParam.adUnitId)
                    val rtbProviders =
                        ProviderManager.providers.filterIsInstance<RtbProviderConfiguration>()
                    // Only RTB provider configurations from ProviderManager.providers take part,
                    // and each receives a SignalData built from the context and the ad unit ID.
                    signalsBundleDeferred.trySetResult(
                        ProviderManager.collectSignalsFromProviders(signalData, rtbProviders)
                    )
                    signalsBundleDeferred.deferred
                })
        }

        /**
         * AAP 파라미터 생성
         *
         * @param signalsBundle SDK 시그널 번들
         * @param adParam 광고 요청 파라미터
         * @return 조건부 생성된 AAP 파라미터 문자열, 세미콜론으로 구분 (빈 문자열일 수 있음)
         */
        internal fun buildAapParameter(signalsBundle: Bundle, adParam: AdParam): String {
            // Walks every ProviderType in enum order and keeps a type only if it has both a
            // paramKey and an aapParameterSource whose resolved value is non-null and non-blank.
            // For example, a key k with the resolved value "a b" becomes "gfp_ap:k,a%20b", because
            // Uri.encode percent-encodes the value.
            val conditionalAaps: List<String> = ProviderType.values().mapNotNull { type ->
                type.paramKey?.let { paramKey ->
                    type.aapParameterSource
                        ?.resolve(type, signalsBundle, adParam)
                        ?.let { it.takeUnless { s -> s.isBlank() }
                            ?.let { "$AAP_PREFIX:${paramKey},${Uri.encode(it)}" }
                        }
                }
            }
            // Entries are joined with ";". If no type qualifies, the result is the empty string,
            // and it is still passed to the aap parameter.
            return conditionalAaps.joinToString(";")
        }

        /**
         * Every helper appends to the same builder in this sequence: basic ad info, additional ad
         * params, device params, privacy params, then final params. The base is the GFP server URL
         * from ServerConfig followed by the path "gfp/v1".
         */
        internal fun buildRequestUri(
            adParam: AdParam,
            advertisingIdProvider: AdvertisingIdProvider,
            aapSignalProvider: Bundle,
            isCallForCaching: Boolean = false
        ): Uri {
            // Each property source is read once per URI build, so a change to user, device or SDK
            // state takes effect on the next request rather than mid-build.
            val applicationProperties = UserAgentProvider.getApplicationProperties()
            val deviceProperties = UserAgentProvider.getDeviceProperties()
            val gfpSdk = InternalGfpSdk
            val sdkProperties = gfpSdk.getSdkProperties2()
            val currentUserProperties = gfpSdk.getCurrentUserProperties()
            val eventLogger = gfpSdk.getEventLogger()
            val serverUrl = ServerConfig.getGfpServerUrl()

            // URL 빌더 생성 및 기본 설정
            val urlBuilder = HttpUrlBuilder
                .from(serverUrl)
                .addPathSegments(PATH_SEGMENT)

            // 광고 기본 정보 설정
            setupAdBasicInfo(urlBuilder, adParam, currentUserProperties)

            // 추가 파라미터 설정
            setupAdditionalParams(urlBuilder, adParam, aapSignalProvider)

            // 디바이스 정보 설정
            setupDeviceParams(
                urlBuilder,
                advertisingIdProvider,
                sdkProperties,
                applicationProperties,
                eventLogger,
                currentUserProperties,
                deviceProperties
            )

            // 프라이버시 파라미터 설정
            setupPrivacyParams(urlBuilder, currentUserProperties)

            // 캐싱 및 최종 설정
            return Validate.checkNotNull(
                setupFinalParams(urlBuilder, adParam, currentUserProperties, isCallForCaching).toUri()
            )
        }

        /**
         * Adds the ad unit, content info, referer and current page, then the merged custom
         * parameters, then the optional page parameters.
         */
        private fun setupAdBasicInfo(
            urlBuilder: HttpUrlBuilder,
            adParam: AdParam,
            currentUserProperties: UserProperties
        ) {
            urlBuilder
                .addQueryParam(AD_UNIT_ID_PARAM, adParam.adUnitId)
                .addQueryParam(CONTENT_INFO_PARAM, adParam.serializedContentInfo)
                .addQueryParam(REFERER_PARAM, adParam.refererPageUrl)
                .addQueryParam(CURRENT_PAGE_PARAM, adParam.currentPageUrl)

            // 커스텀 파라미터 설정
            val customParams: MutableMap<String, String> = LinkedHashMap()
            // User-level custom parameters go in first. In the LinkedHashMap, a key repeated by
            // adParam.customParam keeps its first position but takes the adParam value, so
            // per-request values override user-level ones.
            customParams.putAll(currentUserProperties.getCustomParameter())
            customParams.putAll(adParam.customParam)
            urlBuilder.addQueryParam(
                CUSTOM_PARAM,
                AdParam.getCustomParameterString(customParams)
            )

            // 옵션 파라미터들
            buildSequenceParameter(adParam).takeIf { it.isNotEmpty() }?.let {
                // pp is added only when buildSequenceParameter returns a non-empty string, that
                // is, when adParam.sequence is present and not negative.
                urlBuilder.addQueryParam(
                    PAGE_PARAMS_PARAM,
                    it
                )
            }
        }

        /**
         * Adds the AAP string built from the signals bundle, the vsi, vri, vcl, vsd and vrr
         * values, and the advertiser and extension block lists, all taken from adParam.
         */
        private fun setupAdditionalParams(
            urlBuilder: HttpUrlBuilder,
            adParam: AdParam,
            aapSignalProvider: Bundle
        ) {
            urlBuilder
                .addQueryParam(AAP_PARAM, buildAapParameter(aapSignalProvider, adParam))
                .addQueryParam(VSI_PARAM, adParam.vsi)
                .addQueryParam(VRI_PARAM, adParam.vri)
                .addQueryParam(VCL_PARAM, adParam.vcl)
                .addQueryParam(VSD_PARAM, adParam.vsd)
                .addQueryParam(VRR_PARAM, adParam.vrr)
                .addQueryParam(BLOCK_ADVERTISER_PARAM, adParam.blockAdvertiser)
                .addQueryParam(BLOCK_EXTENSION_PARAM, adParam.blockExtension)
        }

        private fun setupDeviceParams(
            urlBuilder: HttpUrlBuilder,
            advertisingIdProvider: AdvertisingIdProvider,
            sdkProperties: SdkProperties,
            applicationProperties: ApplicationProperties,
            eventLogger: EventLogger,
            currentUserProperties: UserProperties,
            deviceProperties: DeviceProperties
        ) {
            // The advertising ID and limit-ad-tracking flag come from advertisingIdProvider, so
            // with EMPTY_ADVERTISING_PROPERTIES these carry whatever that empty instance holds.
            // The gender parameter gets the gender's code, or null when no gender is set.
            urlBuilder
                .addQueryParam(ADVERTISER_ID_PARAM, advertisingIdProvider.advertiserId)
                .addQueryParam(
                    LIMIT_AD_TRACKING_PARAM,
                    advertisingIdProvider.isLimitAdTracking.toZeroOrOneInt()
                )
                .addQueryParam(SDK_VERSION_PARAM, sdkProperties.sdkVersion)
                .addQueryParam(SDK_NAME_PARAM, OS_NAME)
                .addQueryParam(APP_VERSION_PARAM, applicationProperties.version)
                .addQueryParam(APP_NAME_PARAM, applicationProperties.name)
                .addQueryParam(DEVICE_IP_PARAM, eventLogger.deviceIp())
                .addQueryParam(USER_ID_PARAM, currentUserProperties.id)
                .addQueryParam(YEAR_OF_BIRTH_PARAM, currentUserProperties.yob)
                .addQueryParam(USER_COUNTRY_PARAM, currentUserProperties.country)
                .addQueryParam(USER_LANGUAGE_PARAM, currentUserProperties.language)
                .addQueryParam(GENDER_PARAM, currentUserProperties.gender?.code)
                .addQueryParam(ABT_PARAM, currentUserProperties.abt)
                .addQueryParam(DEVICE_LANGUAGE_PARAM, deviceProperties.language)
                .addQueryParam(DEVICE_LATITUDE_PARAM, deviceProperties.location?.latitude)
                .addQueryParam(DEVICE_LONGITUDE_PARAM, deviceProperties.location?.longitude)

            // App Set ID
            advertisingIdProvider.appSetId?.takeIf { it.isNotBlank() }?.let {
                // The App Set ID and its type constant are added together, and only when the ID is
                // non-null and non-blank, so ivt never appears without iv.
                urlBuilder
                    .addQueryParam(APP_SET_ID_PARAM, it)
                    .addQueryParam(APP_SET_ID_TYPE_PARAM, APP_SET_ID_TYPE_VALUE)
            }

            // Screen size uses the real screen height and width in pixels. The network type is
            // sent as networkType.ortbTypeNumber.
            urlBuilder
                .addQueryParam(DISPLAY_DENSITY_PARAM, deviceProperties.displayMetricsDensity)
                .addQueryParam(SCREEN_HEIGHT_PARAM, deviceProperties.realScreenHeightInPixels)
                .addQueryParam(SCREEN_WIDTH_PARAM, deviceProperties.realScreenWidthInPixels)
                .addQueryParam(DEVICE_MANUFACTURER_PARAM, deviceProperties.manufacturer)
                .addQueryParam(DEVICE_MODEL_PARAM, deviceProperties.deviceModel)
                .addQueryParam(NETWORK_CARRIER_PARAM, deviceProperties.networkCarrierName)
                .addQueryParam(TRACKING_TYPE_PARAM, eventLogger.trackingType())
                .addQueryParam(OMID_PARTNER_PARAM, sdkProperties.omidPartnerName)
                .addQueryParam(OMID_VERSION_PARAM, sdkProperties.sdkVersion)
                .addQueryParam(NETWORK_TYPE_PARAM, deviceProperties.networkType.ortbTypeNumber)
        }

        /**
         * Each IAB string is added only when it is non-null and non-blank. Missing privacy strings
         * leave their parameters out entirely instead of sending empty values.
         */
        private fun setupPrivacyParams(
            urlBuilder: HttpUrlBuilder,
            currentUserProperties: UserProperties
        ) {
            // IAB 파라미터들
            PrivacyStringProvider.getTcfTcString()
                ?.takeIf { it.isNotBlank() }
                ?.let { urlBuilder.addQueryParam(IAB_TCSTRING_PARAM, it) }

            PrivacyStringProvider.getUsPrivacyString()
                ?.takeIf { it.isNotBlank() }
                ?.let { urlBuilder.addQueryParam(IAB_USP_STRING_PARAM, it) }

            PrivacyStringProvider.getGppString()
                ?.takeIf { it.isNotBlank() }
                ?.let { urlBuilder.addQueryParam(IAB_GPP_STRING_PARAM, it) }

            // Underscores in the GPP section ID become commas; for example, "2_6" is sent as
            // "2,6".
            PrivacyStringProvider.getGppSid()
                ?.takeIf { it.isNotBlank() }
                ?.let { urlBuilder.addQueryParam(IAB_GPP_SID_PARAM, it.replace("_", ",")) }

            // 아동 관련 설정
            currentUserProperties.getTagForChildDirectedTreatment()?.let { tagForChildDirectedTreatment ->
                urlBuilder.addQueryParam(TAG_CHILD_DIRECTED_PARAM, if (tagForChildDirectedTreatment) 1 else 0)
            }
            // Both child-related tags are tri-state. Null omits the parameter, true sends 1 and
            // false sends 0.
            currentUserProperties.getTagForUnderAgeOfConsent()?.let { tagForUnderAgeOfConsent ->
                urlBuilder.addQueryParam(TAG_UNDER_AGE_PARAM, if (tagForUnderAgeOfConsent) 1 else 0)
            }
        }

        /**
         * Returns the builder so buildRequestUri can convert it to a Uri and pass the result
         * through Validate.checkNotNull.
         */
        private fun setupFinalParams(
            urlBuilder: HttpUrlBuilder,
            adParam: AdParam,
            currentUserProperties: UserProperties,
            isCallForCaching: Boolean
        ): HttpUrlBuilder {
            // The dc flag is always appended, carrying isCallForCaching converted by
            // toZeroOrOneInt. It is false unless the factory or caller passed true.
            return urlBuilder
                .addQueryParam(USER_AGENT_PARAM, UserAgentProvider.getUserAgent())
                .addQueryParam(CONTENT_ID_PARAM, currentUserProperties.getContentId())
                .addQueryParam(CONNECTION_PARAM, ConnectionInfo.instance.value())
            .addQueryParam(REWARD_CUSTOM_PARAM, adParam.rewardCustomParamString)
            .addQueryParam(USER_TOKEN_PARAM, adParam.userToken)
                .addQueryParam(UIM_PARAM, adParam.uim)
                .addQueryParam(CACHING_PARAM, isCallForCaching.toZeroOrOneInt())
        }

        /**
         * Returns either "" or the seq map serialized by AdParam.getCustomParameterString. For
         * example, sequence 3 gives the map {seq=3}, while a null or negative sequence gives "".
         */
        fun buildSequenceParameter(
            adParam: AdParam
        ): String {
            val seqParamsMap = LinkedHashMap<String, String>()
            // The sequence is checked and sent through toInt(), so only its integer value reaches
            // the map.
            adParam.sequence
                ?.takeIf { it.toInt() >= 0 }
                ?.let { seqParamsMap[SEQUENCE_PARAM] = it.toInt().toString() }

            // The empty case returns "" so that setupAdBasicInfo can skip the pp parameter
            // altogether.
            if (seqParamsMap.isEmpty()) {
                return ""
            }

            return AdParam.getCustomParameterString(seqParamsMap)
        }

        // 구분자 상수
        const val AAP_PREFIX: String = "gfp_ap"

        // 기존 파라미터들
        const val AD_UNIT_ID_PARAM: String = "u" // 광고단위 ID

        /**
         * Filled from adParam.refererPageUrl.
         */
        const val REFERER_PARAM: String = "r" // 광고가 표시되는 컨텐츠 주소
        const val CURRENT_PAGE_PARAM: String = "c" // 광고가 표시되는 앱의 페이지 주소
        const val CUSTOM_PARAM: String = "p" // 유저가 자유롭게 설정할 수 있는 별도의 커스텀 파라미터
        /**
         * Its value is the semicolon-joined string from buildAapParameter, and its entries use
         * AAP_PREFIX.
         */
        const val AAP_PARAM: String = "aap" // AAP 파라미터

        /**
         * These five parameters take their values directly from the adParam fields of the same
         * names.
         */
        const val VSI_PARAM: String = "vsi"
        const val VRI_PARAM: String = "vri"
        const val VCL_PARAM: String = "vcl"
        const val VSD_PARAM: String = "vsd"
        const val VRR_PARAM: String = "vrr"

        // Block 설정 정보
        const val BLOCK_ADVERTISER_PARAM: String = "ba" // 차단할 광고주 설정
        const val BLOCK_EXTENSION_PARAM: String = "bx" // 차단할 확장자 설정

        // 추가 파라미터
        const val APP_SET_ID_PARAM: String = "iv" // Google App Set ID
        const val APP_SET_ID_TYPE_PARAM: String = "ivt" // Google App Set ID scope 타입
        /**
         * Filled from eventLogger.trackingType().
         */
        const val TRACKING_TYPE_PARAM: String = "t"

        // IAB 관련 정보
        const val OMID_PARTNER_PARAM: String = "omp" // Open Measurement SDK Partner Name
        const val OMID_VERSION_PARAM: String = "omv" // Open Measurement SDK Version
        /**
         * Filled from deviceProperties.networkType.ortbTypeNumber.
         */
        const val NETWORK_TYPE_PARAM: String = "nt" // Connection 종류를 나타내기 위한 값

        // IAB 확장 파라미터
        const val CONTENT_INFO_PARAM: String = "cti" // 타게팅 파라미터
        const val IAB_TCSTRING_PARAM: String = "iabtcstring" // IAB TC 스트링 - GDPR
        const val IAB_USP_STRING_PARAM: String = "iabuspstring" // IAB U.S. Privacy String - CCPA
        const val IAB_GPP_STRING_PARAM: String = "iabgppstring" // IAB GPP (Global Privacy Platform) String
        const val IAB_GPP_SID_PARAM: String = "iabgppsid" // IAB GPP Section ID

        /**
         * Derived from the isCallForCaching flag that the request or caller supplies.
         */
        const val CACHING_PARAM: String = "dc" // 캐싱 여부
        const val TAG_UNDER_AGE_PARAM: String = "tfua" // 동의 연령 미만 유저 설정
        const val TAG_CHILD_DIRECTED_PARAM: String = "tfcd" // 아동 대상 처리 설정
        const val ADVERTISER_ID_PARAM: String = "ai"
        /**
         * Carries advertisingIdProvider.isLimitAdTracking converted by toZeroOrOneInt.
         */
        const val LIMIT_AD_TRACKING_PARAM: String = "oo"
        const val USER_ID_PARAM: String = "uid"
        const val YEAR_OF_BIRTH_PARAM: String = "yob"
        const val USER_COUNTRY_PARAM: String = "uct"
        const val USER_LANGUAGE_PARAM: String = "ul"
        const val GENDER_PARAM: String = "g"
        const val ABT_PARAM: String = "abt"
        const val DISPLAY_DENSITY_PARAM: String = "ddt"
        const val SCREEN_HEIGHT_PARAM: String = "dh"
        const val SCREEN_WIDTH_PARAM: String = "dw"
        const val NETWORK_CARRIER_PARAM: String = "dcrr"
        const val DEVICE_MANUFACTURER_PARAM: String = "dmk"
        const val DEVICE_MODEL_PARAM: String = "dmd"
        const val DEVICE_LANGUAGE_PARAM: String = "dl"
        const val DEVICE_LATITUDE_PARAM: String = "dlt"
        const val DEVICE_LONGITUDE_PARAM: String = "dln"
        const val DEVICE_IP_PARAM: String = "dip"
        const val SDK_VERSION_PARAM: String = "sv"
        /**
         * setupDeviceParams fills this with OS_NAME.
         */
        const val SDK_NAME_PARAM: String = "sn"
        const val APP_VERSION_PARAM: String = "av"
        const val APP_NAME_PARAM: String = "an"
        const val USER_AGENT_PARAM: String = "ua"
        const val CONTENT_ID_PARAM: String = "nid"
        const val CONNECTION_PARAM: String = "nc"
        const val REWARD_CUSTOM_PARAM: String = "rcc"
        const val USER_TOKEN_PARAM: String = "utn" // 유저 토큰
        const val UIM_PARAM: String = "uim" // UI 변경 요청 정보
        const val PAGE_PARAMS_PARAM: String = "pp" // 페이지 파라미터
        const val SEQUENCE_PARAM: String = "seq" // 페이지 파라미터 내 시퀀스 키

        // 광고 호출 타임아웃 (ms)
        const val CALL_TIMEOUT_MILLIS: Int = 5_000
        /**
         * Sent as the ivt value, and only together with a non-blank App Set ID.
         */
        const val APP_SET_ID_TYPE_VALUE = 2
        /**
         * Appended to the server URL from ServerConfig through addPathSegments before any query
         * parameter is added.
         */
        const val PATH_SEGMENT = "gfp/v1"
        const val OS_NAME = "Android"
    }
}
