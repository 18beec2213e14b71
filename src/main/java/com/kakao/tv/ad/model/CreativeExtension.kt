/*
 * Bundles an ad banner, an SMR ad banner and an advertiser description for a creative. They are
 * filled through a chainable Builder and read into the instance at construction.
 */
package com.kakao.tv.ad.model

class CreativeExtension(builder: Builder){

    /**
     * adBanner and advertiserDesc can be reassigned after build, while smrAdBanner is fixed.
     */
    var adBanner: ADBanner? = builder.adBanner
    val smrAdBanner: ADBanner? = builder.smrAdBanner
    var advertiserDesc: String? = builder.advertiserDesc



    class Builder {
        var adBanner: ADBanner? = null
        var smrAdBanner: ADBanner? = null
        var advertiserDesc: String? = null

        fun adBanner(adBanner: ADBanner?) = apply { this.adBanner = adBanner }
        fun smrAdBanner(smrAdBanner: ADBanner?) = apply { this.smrAdBanner = smrAdBanner }
        fun advertiserDesc(advertiserDesc: String?) = apply { this.advertiserDesc = advertiserDesc }
        fun build() = CreativeExtension(this)
    }

    companion object{
        @JvmStatic
        fun builder() = Builder()
    }
}
