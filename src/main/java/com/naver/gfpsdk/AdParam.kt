package com.naver.gfpsdk

import android.content.Context
import android.net.Uri
import com.naver.ads.NasLogger
import com.naver.gfpsdk.internal.AdCallRequest
import com.naver.gfpsdk.mediation.ProviderType
import java.io.Serializable
import unnamed.AdCallUriListener
import unnamed.BackgroundExecutor

/**
 * 광고 요청에 필요한 파타미터 clsss
 *
 * * ```Kotlin
 * val adParam = AdParam.Builder()
 *  .build()
 * ```
 */
class AdParam private constructor(val builder: Builder) : Serializable {

    /**
     * 광고 단위 ID를 반환한다
     */
    val adUnitId: String? = builder.adUnitId

    /**
     * 맞춤 매개변수들을 반환한다
     */
    val customParam: Map<String, String> = builder.customParam

    /**
     * 현재 게재되고 있는 페이지의 URL 문자열
     */
    private val rawCurrentPageUrl: String? = builder.currentPageUrl

    /**
     * 리퍼러 페이지의 URL 문자열
     */
    private val rawRefererPageUrl: String? = builder.refererPageUrl

    /**
     * 콘텐츠와 관련된 키워드들을 반환한다
     */
    val keywords: Set<String> = builder.keywords

    /**
     * prebid 정보 세팅한 값들을 반환한다
     */
    val prebidParam: Map<String, String> = builder.prebidParam

    /**
     * 차단 광고 식별자들을 반환한다
     */
    val adDuplicationKeys: Set<String> = mutableSetOf()

    /**
     * 광고주 도메인 문자열을 반환한다
     */
    val advertiserDomains: Set<String> = mutableSetOf()

    /**
     * APS 정보를 반환한다
     *
     * @deprecated 이 기능은 더 이상 사용하지 않습니다. 대신 [Builder.setApsParam]를 사용하기를 권장합니다
     */
    var apsParam: GfpApsAdParam? = builder.apsAdParam
        /**
         * The setter stays public but is deprecated, so callers should set the value on the
         * Builder instead.
         */
        @Deprecated("Use AdParam.Builder.setApsParam() instead.", ReplaceWith("builder.setApsParam(apsParam)"))
        set

    /**
     * prebid 광고 정보를 반환한다
     */
    var prebidAdParam: GfpPrebidAdParam? = builder.prebidAdParam
        /**
         * This can be changed only inside AdParam. Callers pass it through the Builder.
         */
        private set

    /**
     * 컨텐츠 정보를 반환한다
     */
    val contentInfo: GfpContentInfo? = builder.contentInfo

    /**
     * Gets Video Session Id (VSI).
     *
     * @see AdParam.Builder.setVsi
     */
    val vsi: String? = builder.vsi

    /**
     * Gets Video Revision Id (VRI).
     *
     * @see AdParam.Builder.setVri
     */
    val vri: String? = builder.vri

    /**
     * Gets Video Content Length (VCL).
     *
     * @see AdParam.Builder.setVcl
     */
    val vcl: Long? = builder.vcl

    /**
     * Gets VSD.
     *
     * @see AdParam.Builder.setVsd
     */
    val vsd: Long? = builder.vsd

    /**
     * Gets Video Revision Reason (VRR).
     *
     * @see AdParam.Builder.setVrr
     */
    val vrr: Int? = builder.vrr

    /**
     * Gets Sequence.
     *
     * @see AdParam.Builder.setSequence
     */
    val sequence: Int? = builder.sequence

    /**
     * 보상형 광고의 Custom parameters 값들을 반환한다
     */
    internal val rewardCustomParam: Map<String, String> = builder.rewardCustomParam

    /**
     * 보상형 광고의 유저 토큰
     */
    val userToken: String? = builder.userToken

    /**
     * UIM 값
     */
    val uim: String? = builder.uim

    /**
     * 인코딩된 현재 페이지 URL 문자열을 반환한다
     */
    val currentPageUrl: String
        get() = rawCurrentPageUrl?.let { Uri.encode(it) }.orEmpty()

    /**
     * 인코딩된 리퍼러 페이지 URL 문자열을 반환한다
     */
    val refererPageUrl: String
        get() = rawRefererPageUrl?.let { Uri.encode(it) }.orEmpty()

    /**
     * {@link AdParam}을 생성하기 위해 사용되는 AdParam.Builder를 반환한다
     *
     * @return AdParam.Builder
     * @see AdParam.Builder
     */
    fun buildUpon(): Builder {
        // Building again from this instance keeps the raw page URLs and not the encoded getters.
        // Reading currentPageUrl here would encode the URL a second time in the next instance.
        return Builder()
            .setCustomParam(customParam.toMap<String?, String?>())
            .setKeywords(keywords)
            .setPrebidParam(prebidParam.toMap<String?, String?>())
            .setRewardCustomParam(rewardCustomParam.toMap<String?, String?>())
            .also { builder ->
                adUnitId?.let { builder.setAdUnitId(it) }
                // Optional fields are copied only when non-null, so the new builder keeps its own
                // defaults for anything that was not set.
                contentInfo?.let { builder.setContentInfo(it) }
                // The raw value is used here; the currentPageUrl getter returns an encoded form.
                rawCurrentPageUrl?.let { builder.setCurrentPageUrl(it) }
                // The raw value is used here; the refererPageUrl getter returns an encoded form.
                rawRefererPageUrl?.let { refererPageUrl ->
                    builder.setRefererPageUrl(refererPageUrl)
                }
                vsi?.let { builder.setVsi(it) }
                vri?.let { builder.setVri(it) }
                vcl?.let { builder.setVcl(it) }
                vsd?.let { builder.setVsd(it) }
                vrr?.let { builder.setVrr(it) }
                sequence?.let { builder.setSequence(it) }
                // This copies whatever apsParam holds now, including a value assigned after build
                // through the deprecated setter.
                apsParam?.let { builder.setApsParam(it) }
                prebidAdParam?.let { builder.setPrebidAdParam(it) }
                userToken?.let { builder.setUserToken(it) }
                uim?.let { builder.setUim(it) }
            }
    }

    /**
     * 광고 요청 Uri를 백그라운드에서 생성하고, 성공 또는 실패를 callback으로 전달한다
     *
     * @param callback 광고 요청 결과를 전달받는 AdCallUriListener
     */
    fun fetchAdCallQuery(context: Context, callback: AdCallUriListener) {
        // The call returns at once. The callback runs later on a background thread, so callers
        // must not assume it runs on the main thread.
        BackgroundExecutor.callInBackground {
            buildAdCallUri(this, context, callback)
        }
    }

    /**
     * 비동기 파라미터 없이 광고 요청 Uri의 encoded query를 반환한다
     */
    fun getAdCallQueryWithoutAsyncParams(): String {
        // This builds the Uri on the calling thread without the Context, so parameters that need
        // async work are not included. A null query gives "".
        return AdCallRequest.URI_BUILDER.buildUri(this).encodedQuery.orEmpty()
    }

    /**
     * An unset APS param gives "".
     */
    val apsParameter: String
        get() = apsParam?.parameters.orEmpty()

    /**
     * An unset prebid ad param gives "".
     */
    val prebidAdParameter: String
        get() = prebidAdParam?.parameters.orEmpty()

    /**
     * 현재 게재되고 있는 페이지의 URL 문자열을 반환한다
     */
    fun getCurrentPageUrl(isEncodingNeeded: Boolean): String {
        // true gives the encoded value. false gives the raw value as it was set. Either way an
        // unset URL gives "".
        val pageUrl = if (isEncodingNeeded) {
            currentPageUrl
        } else {
            rawCurrentPageUrl
        }
        return pageUrl.orEmpty()
    }

    /**
     * 리퍼러 페이지의 URL 문자열을 반환한다
     */
    fun getRefererPageUrl(isEncodingNeeded: Boolean): String {
        // true gives the encoded value. false gives the raw value as it was set. Either way an
        // unset URL gives "".
        val refererPage = if (isEncodingNeeded) {
            refererPageUrl
        } else {
            rawRefererPageUrl
        }

        return refererPage.orEmpty()
    }

    /**
     * 컨텐츠 정보를 직렬화된 값을 반환한다
     */
    internal fun getSerializedContentInfo(): String {
        // An unset content info gives "".
        return contentInfo?.serialize().orEmpty()
    }

    internal fun getBlockExtension(): String {
        // adDuplicationKeys is never filled here, so unless it is changed elsewhere this yields
        // "".
        return reduce("|", adDuplicationKeys)
    }

    internal fun getBlockAdvertiser(): String {
        // advertiserDomains is never filled here, so unless it is changed elsewhere this yields
        // "".
        return reduce("|", advertiserDomains)
    }

    internal fun getPrebidAapParameter(providerType: ProviderType): String {
        // The aap parameter comes from prebidAdParam only when its provider matches and its
        // parameters are not blank. Otherwise PREBID falls back to the prebidParam string, and
        // every other provider gets "".
        return prebidAdParam
            ?.takeIf { it.providerType == providerType }
            ?.parameters
            ?.takeIf { it.isNotBlank() }
            ?: if (providerType == ProviderType.PREBID) {
                prebidParameter
            } else {
                ""
            }
    }

    /**
     * rewardCustomParam 프로퍼티를 쿼리 파라미터 형식으로 반환한다
     */
    internal val rewardCustomParamString: String
        get() {
            return getCustomParameterString(rewardCustomParam)
        }

    /**
     * prebidParam 프로퍼티를 쿼리 파라미터 형식으로 반환한다
     */
    val prebidParameter: String
        get() {
            var result: String? = null

            // Entries with a blank key or value turn into null and are left out of the joined
            // string. If no entry survives, the result is "".
            prebidParam.entries.map { entry ->
                val key = entry.key
                val value = entry.value

                if (!key.isBlank() && !value.isBlank()) {
                    // The key and value are encoded one at a time, so a ':' or ',' inside them
                    // cannot clash with the separators.
                    Uri.encode(key) + ":" + Uri.encode(value)
                } else {
                    null
                }
            }.forEach { value ->
                if (value != null) {
                    result = if (result == null) {
                        value
                    } else {
                        "$result,$value"
                    }
                }
            }

            return result.orEmpty()
        }

    /**
     * 공통 키이거나 값이 있는 항목만 담은 Map을 반환한다
     */
    internal fun toMap(): Map<String, Any?> {
        // toMap drops absent entries: nulls, empty collections, empty maps and empty strings. The
        // exception is COMMON_KEYS, which stay even when null or empty.
        return mapOf(
            "adUnitId" to adUnitId,
            "customParam" to customParam,
            "currentPageUrl" to rawCurrentPageUrl,
            "refererPageUrl" to rawRefererPageUrl,
            "keywords" to keywords,
            "prebidParam" to prebidParam,
            "adDuplicationKeys" to adDuplicationKeys,
            "advertiserDomains" to advertiserDomains,
            "apsParam" to apsParam,
            "prebidAdParam" to prebidAdParam,
            "contentInfo" to contentInfo?.toMap(),
            "vsi" to vsi,
            "vri" to vri,
            "vcl" to vcl,
            "vsd" to vsd,
            "vrr" to vrr,
            "sequence" to sequence,
            "rewardCustomParam" to rewardCustomParam,
            "userToken" to userToken,
            "uim" to uim,
        ).filter { (key, value) ->
            COMMON_KEYS.contains(key) || isPresent(value)
        }
    }

    /**
     * 광고 요청에 필요한 정보를 셋팅한다
     *
     * @see AdParam
     */
    class Builder : Serializable {
        internal var adUnitId: String? = null
        internal val customParam: MutableMap<String, String> = mutableMapOf()
        internal var currentPageUrl: String? = null
        internal var refererPageUrl: String? = null
        internal val keywords: MutableSet<String> = mutableSetOf()
        internal val prebidParam: MutableMap<String, String> = mutableMapOf()
        internal var apsAdParam: GfpApsAdParam? = null
        internal var prebidAdParam: GfpPrebidAdParam? = null
        internal var contentInfo: GfpContentInfo? = null
        internal var vsi: String? = null
        internal var vri: String? = null
        internal var vcl: Long? = null
        internal var vsd: Long? = null
        internal var vrr: Int? = null
        internal var sequence: Int? = null
        internal val rewardCustomParam: MutableMap<String, String> = mutableMapOf()
        internal var userToken: String? = null
        internal var uim: String? = null

        /**
         * 광고 단위 ID를 설정한다
         *
         * @param adUnitId 광고 단위 ID
         * @return AdParam.Builder
         *
         */
        fun setAdUnitId(adUnitId: String) = apply {
            this.adUnitId = adUnitId
        }

        /**
         * [AdParam.customParam]의 맞춤 파라미터 값을 설정한다
         *
         * @param customParam 파라미터 변수명과 값
         * @return AdParam.Builder
         */
        fun setCustomParam(customParam: Map<String?, String?>) = apply {
            // Null keys or values are skipped. Each remaining entry goes through addCustomParam,
            // so blank entries are filtered as well.
            customParam.forEach { (key, value) ->
                if (key != null && value != null) {
                    addCustomParam(key, value)
                }
            }
        }

        /**
         * [AdParam.customParam] 값을 추가한다
         *
         * @param key 맞춤 파라미터 변수명
         * @param value 맞춤 파라미터 값
         */
        fun addCustomParam(key: String, value: String) = apply {
            // Blank keys or values are ignored without notice. A repeated key replaces the earlier
            // value.
            if (!key.isBlank() && !value.isBlank()) {
                customParam[key] = value
            }
        }

        /**
         * [AdParam.currentPageUrl] 값을 설정한다
         *
         * @param currentPageUrl 실제로 화면에 표시될 페이지 URL
         * @return AdParam.Builder
         */
        fun setCurrentPageUrl(currentPageUrl: String) = apply {
            this.currentPageUrl = currentPageUrl
        }

        /**
         * [AdParam.refererPageUrl] 값을 설정한다
         *
         * @param refererPage 리퍼러 페이지 URL
         * @return AdParam.Builder
         */
        fun setRefererPageUrl(refererPage: String) = apply {
            this.refererPageUrl = refererPage
        }

        /**
         * [AdParam.keywords] 값을 설정한다
         *
         * @param keywords 키워드 값
         * @return AdParam.Builder
         */
        fun setKeywords(keywords: Set<String?>) = apply {
            // Null keywords are skipped. Each remaining keyword goes through addKeyword, so blank
            // ones are filtered as well.
            keywords.forEach { keyword ->
                if (keyword != null) {
                    addKeyword(keyword)
                }
            }
        }

        /**
         * [AdParam.keywords] 값을 추가한다
         *
         * @param keyword 키워드 값
         * @return AdParam.Builder
         */
        fun addKeyword(keyword: String) = apply {
            // Blank keywords are ignored. A duplicate is stored once, because this is a set.
            if (!keyword.isBlank()) {
                keywords.add(keyword)
            }
        }

        /**
         * prebid 광고 요청 파라미터를 세팅한다
         *
         * @param prebidParam prebid 광고 요청 파라미터 값
         * @return AdParam.Builder
         */
        fun setPrebidParam(prebidParam: Map<String?, String?>) = apply {
            // Null keys or values are skipped. Each remaining entry goes through addPrebidParam,
            // so blank entries are filtered as well.
            prebidParam.forEach { (key, value) ->
                if (key != null && value != null) {
                    addPrebidParam(key, value)
                }
            }
        }

        fun addPrebidParam(key: String, value: String) = apply {
            // Blank keys or values are ignored without notice. A repeated key replaces the earlier
            // value.
            if (!key.isBlank() && !value.isBlank()) {
                prebidParam[key] = value
            }
        }

        /**
         * APS 광고 요청에 필요한 값을 세팅한다
         *
         * @param gfpApsAdParam APS 광고 요청에 필요한 값
         * @return AdParam.Builder
         */
        fun setApsParam(gfpApsAdParam: GfpApsAdParam) = apply {
            this.apsAdParam = gfpApsAdParam
        }

        fun setPrebidAdParam(gfpPrebidAdParam: GfpPrebidAdParam) = apply {
            this.prebidAdParam = gfpPrebidAdParam
        }

        /**
         * configId, targetingKeywords를 통해 Magnite prebid 광고 요청에 필요한 값을 세팅한다
         *
         * @param configId Magnite prebid 광고 요청에 필요한 값
         * @param targetingKeywords prebid의 광고 요청에필요한 값
         * @return AdParam.Builder
         */
        fun setPrebidAdParam(configId: String, targetingKeywords: Map<String, String?>) = apply {
            // When no provider is given, this overload defaults to MAGNITE.
            setPrebidAdParam(configId, targetingKeywords, ProviderType.MAGNITE)
        }

        /**
         * configId, targetingKeywords, providerType을 통해 prebid 광고 요청에 필요한 값을 세팅한다
         *
         * @param configId prebid 광고 요청에 필요한 값
         * @param targetingKeywords prebid의 광고 요청에 필요한 값
         * @param providerType 공급자 유형
         * @return AdParam.Builder
         */
        fun setPrebidAdParam(
            configId: String,
            targetingKeywords: Map<String, String?>,
            providerType: ProviderType
        ) = apply {
            this.prebidAdParam = GfpPrebidAdParam(configId, targetingKeywords, providerType)
        }

        /**
         * 광고 요청 중인 컨텐츠 정보를 세팅한다
         *
         * @param contentInfo 컨텐츠 정보
         * @return AdParam.Builder
         * @see GfpContentInfo
         */
        fun setContentInfo(contentInfo: GfpContentInfo) = apply {
            this.contentInfo = contentInfo
        }

        /**
         * VSI(video session ID)를 세팅한다
         *
         * @param vsi 비디오 세션 ID
         * @return AdParam.Builder
         * @see setVri
         */
        fun setVsi(vsi: String) = apply {
            this.vsi = vsi
        }

        /**
         * VRI(video revision ID)를 설정한다
         *
         * @param vri VRI 정보
         * @return AdParam.Builder
         */
        fun setVri(vri: String) = apply {
            this.vri = vri
        }

        /**
         * VCL(video content length) 값을 세팅한다
         *
         * @param vcl 비디오 콘첸츠의 Length 값
         * @return AdParam.Builder
         */
        fun setVcl(vcl: Long) = apply {
            this.vcl = vcl
        }

        /**
         * VSD 값을 설정한다.
         *
         * @param vsd VSD 값
         * @return AdParam.Builder
         */
        fun setVsd(vsd: Long) = apply {
            this.vsd = vsd
        }

        /**
         * VRR(video revision reason) 값을 세팅한다
         *
         * @param vrr VRR 값
         * @return AdParam.Builder
         */
        fun setVrr(vrr: Int) = apply {
            this.vrr = vrr
        }

        /**
         * sequence 값을 세팅한다.
         *
         * @param sequence 광고 노출 순서 값
         * @return AdParam.Builder
         */
        fun setSequence(sequence: Int) = apply {
            this.sequence = sequence
        }

        /**
         * 보상형 광고를 요청할 때 커스텀하게 설정할 값을 요청한다
         *
         * @param rewardCustomParam 보상형 광고에서 생성할 변수명과 값
         * @return AdParam.Builder
         */
        fun setRewardCustomParam(rewardCustomParam: Map<String?, String?>) = apply {
            // Null keys or values are skipped. Each remaining entry goes through
            // addRewardCustomParam, so blank entries are filtered as well.
            rewardCustomParam.forEach { (key, value) ->
                if (key != null && value != null) {
                    addRewardCustomParam(key, value)
                }
            }
        }

        /**
         * 보상형 광고를 요청할 때 커스텀하게 설정할 값을 요청한다
         *
         * @param key 변수명
         * @param value 값
         * @return AdParam.Builder
         */
        fun addRewardCustomParam(key: String, value: String) = apply {
            // Blank keys or values are ignored without notice. A repeated key replaces the earlier
            // value.
            if (!key.isBlank() && !value.isBlank()) {
                rewardCustomParam[key] = value
            }
        }

        /**
         * 보상형 광고의 유저 토큰을 세팅한다
         *
         * @param userToken 유저 토큰 값
         */
        fun setUserToken(userToken: String) = apply {
            this.userToken = userToken
        }

        /**
         * UIM 값을 세팅한다
         */
        fun setUim(uim: String) = apply {
            this.uim = uim
        }

        /**
         * AdParam을 생성한다
         *
         * @return AdParam
         */
        fun build() = AdParam(this)
    }

    companion object {
        internal const val EMPTY = ""
        private const val TAG = "AdParam"

        /**
         * These keys always appear in toMap, even when their values are null or empty.
         */
        internal val COMMON_KEYS = setOf(
            "adUnitId",
            "customParam",
            "currentPageUrl",
            "refererPageUrl",
            "keywords",
            "rewardCustomParam",
            "userToken"
        )

        private fun Result<Uri>.fetchAdCallUri(
            callback: AdCallUriListener,
        ) {
            // A failed build logs the exception message, then reports onFailure. The success
            // branch below never runs in that case, because getOrNull is null.
            exceptionOrNull()?.let { exception ->
                NasLogger.w(
                    TAG,
                    "Fail to get AdCallUri(${exception.message})."
                )
                callback.onFailure()
            }
            // onSuccess gets the built Uri's encoded query; a null query gives "".
            getOrNull()?.let { uri ->
                callback.onSuccess(uri.encodedQuery.orEmpty())
            }
        }

        private fun buildAdCallUri(
            adParam: AdParam,
            context: Context,
            callback: AdCallUriListener
        ): Result<Uri> {
            // Exceptions thrown while building the Uri are caught here and turned into a failed
            // Result. They are not thrown on the background thread.
            return runCatching {
                AdCallRequest.URI_BUILDER.buildUri(adParam, context)
            }.also { result ->
                result.fetchAdCallUri(callback)
            }
        }

        // 비어 있지 않은 값들을 separator로 이어 붙이고, 컬렉션이 비어 있으면 빈 문자열을 반환한다
        private fun reduce(separator: String, collection: Collection<String>): String {
            // Empty input gives "". Blank entries after the first are skipped, but the first
            // element is the reduce seed and is kept even when blank. Example: ["a", " ", "b"]
            // becomes "a|b".
            return collection.takeIf { it.isNotEmpty() }?.let { strings ->
                strings.reduce { acc, value ->
                    if (value.isBlank()) {
                        acc
                    } else {
                        "$acc$separator$value"
                    }
                }
            } ?: ""
        }

        internal fun getCustomParameterString(param: Map<String, String>): String {
            // Entries with a blank key or value are dropped. The rest are encoded as key:value and
            // joined with commas, and the last comma is trimmed. Example: {"a":"1","b":"2"}
            // becomes "a:1,b:2", and an empty map gives "".
            return param.filterNot { (key, value) ->
                key.isBlank() || value.isBlank()
            }.map { (key, value) ->
                Uri.encode(key) + ":" + Uri.encode(value)
            }.fold(StringBuffer()) { buf, value ->
                buf.append(value).append(",")
            }.let { buf ->
                if (buf.length > 1) {
                    // Any non-empty buffer ends with the comma added by the fold. Removing that
                    // last character leaves no trailing separator.
                    buf.deleteCharAt(buf.length - 1)
                } else {
                    buf
                }
            }.toString()
        }

        /**
         * Only null and empty collections, maps or strings count as absent. Any other value counts
         * as present, including 0 and false.
         */
        private fun isPresent(value: Any?): Boolean {
            return when (value) {
                is Collection<*> -> value.isNotEmpty()
                is Map<*, *> -> value.isNotEmpty()
                is CharSequence -> value.isNotEmpty()
                null -> false
                else -> true
            }
        }
    }
}
