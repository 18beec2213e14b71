/*
 * Carries an ad source's id, its multiple-ads and follow-redirects flags, and an optional ad tag
 * URI and VAST data. The values are read from a Builder when the AdSource is constructed, and the
 * static builder() is the entry point from Java.
 */
package com.kakao.tv.ad.model

/**
 * Each property takes the builder's value at construction, so later builder changes do not touch a
 * built instance. The referenced objects are shared, not copied.
 */
class AdSource(builder: Builder) {
    val id: String = builder.id
    val isAllowMultipleAds: Boolean = builder.allowMultipleAds
    val isFollowRedirects: Boolean = builder.followRedirects
    val adTagUri: AdTagUri? = builder.adTagUri
    val vastAdData: VastAdData? = builder.vastAdData


    class Builder {
        var id: String = ""
        var allowMultipleAds: Boolean = false
        var followRedirects: Boolean = false
        var adTagUri: AdTagUri? = null
        var vastAdData: VastAdData? = null

        fun id(id: String) = apply { this.id = id }
        fun allowMultipleAds(allowMultipleAds: Boolean) = apply { this.allowMultipleAds = allowMultipleAds }
        fun followRedirects(followRedirects: Boolean) = apply { this.followRedirects = followRedirects }
        /**
         * These setters accept only non-null values, so adTagUri and vastAdData stay null only if
         * never set.
         */
        fun adTagUri(adTagUri: AdTagUri) = apply { this.adTagUri = adTagUri }
        fun vastAdData(vastAdData: VastAdData) = apply { this.vastAdData = vastAdData }
        fun build() = AdSource(this)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }


}
