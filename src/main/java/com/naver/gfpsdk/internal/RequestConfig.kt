/*
 * Holds the user, consent and targeting options for an ad request as a ConsentRequest, built only
 * through create, which copies the given cookie and custom-parameter maps into fresh mutable maps
 * owned by the instance. cookieString renders the non-blank cookie pairs into one string,
 * buildUpon hands the instance to a RequestConfigBuilder, and the two clear methods empty the
 * owned maps in place, so clearing cookies also changes what a later cookieString returns.
 */
package com.naver.gfpsdk.internal

import com.naver.gfpsdk.GenderType
import unnamed.ConsentRequest
import unnamed.ContextStringFactory2
import unnamed.DefaultContextStringFactory
import unnamed.RequestConfigBuilder

/**
 *  Options used for ad requests
 */
class RequestConfig private constructor(
    override val id: String? = null,
    override val gender: GenderType? = null,
    override val yob: Int? = null,
    override val country: String? = null,
    override val language: String? = null,
    override val cookies: MutableMap<String, String> = mutableMapOf(),
    override val userAgentFactory: ContextStringFactory2 = DefaultContextStringFactory(),
    override val customParameter: MutableMap<String, String> = mutableMapOf(),
    override val tagForChildDirectedTreatment: Boolean? = null,
    override val tagForUnderAgeOfConsent: Boolean? = null,
    override val abt: String? = null,
    override val contentId: String? = null,
    override val disableAdId: Boolean = false,
    override val isNaverLocationTermsAgreed: Boolean?,
) : ConsentRequest {

    /**
     * Exposes the private constructor; defaults match it, except that maps arrive read-only and
     * naverLocationTermsAgreed feeds the isNaverLocationTermsAgreed property.
     */
    companion object {
        /**
         *  Creates a RequestConfig instance.
         */
        @JvmStatic
        fun create(
            id: String? = null,
            gender: GenderType? = null,
            yob: Int? = null,
            country: String? = null,
            language: String? = null,
            cookies: Map<String, String> = emptyMap(),
            userAgentFactory: ContextStringFactory2 = DefaultContextStringFactory(),
            customParameter: Map<String, String> = emptyMap(),
            tagForChildDirectedTreatment: Boolean? = null,
            tagForUnderAgeOfConsent: Boolean? = null,
            abt: String? = null,
            contentId: String? = null,
            disableAdId: Boolean = false,
            naverLocationTermsAgreed: Boolean? = null,
        ): ConsentRequest = RequestConfig(
            id = id,
            gender = gender,
            yob = yob,
            country = country,
            language = language,
            cookies = cookies.toMutableMap(),
            userAgentFactory = userAgentFactory,
            customParameter = customParameter.toMutableMap(),
            tagForChildDirectedTreatment = tagForChildDirectedTreatment,
            tagForUnderAgeOfConsent = tagForUnderAgeOfConsent,
            abt = abt,
            contentId = contentId,
            disableAdId = disableAdId,
            isNaverLocationTermsAgreed = naverLocationTermsAgreed,
        )
    }

    override val cookieString: String?
        get() {
            // Pairs with a blank key or a blank value are dropped, e.g. {a=1, b=" "} keeps only
            // a=1.
            val preparedCookies = cookies.mapNotNull { (key, value) ->
                if (key.isNotBlank() && value?.isNotBlank() == true) {
                    "$key=$value"
                } else {
                    null
                }
            }

            // With no usable pair the result is null rather than a bare domain suffix; otherwise
            // {a=1, b=2} gives a=1;b=2 followed once by the domain suffix.
            return when {
                preparedCookies.isEmpty() -> null
                else -> preparedCookies.joinToString(
                    separator = ";",
                    postfix = "; domain=*.portal.example"
                )
            }
        }

    override fun buildUpon(): RequestConfigBuilder {
        return RequestConfigBuilder(this)
    }

    /**
     * Empties the instance's own copy, so the map the caller passed to create is untouched.
     */
    override fun clearCookies() {
        cookies.clear()
    }

    override fun clearCustomParameter() {
        customParameter.clear()
    }

}
