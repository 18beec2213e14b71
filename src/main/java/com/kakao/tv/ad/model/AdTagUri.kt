package com.kakao.tv.ad.model

/**
 * The AdTagURI of a VMAP AdSource: the address from which the VAST of the break is loaded.
 */
class AdTagUri(builder: Builder) {
    val adTagUri: String? = builder.adTagUri

    class Builder {
        var adTagUri: String? = null

        fun adTagUri(value: String?): Builder {
            this.adTagUri = value
            return this
        }

        fun build(): AdTagUri {
            return AdTagUri(this)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
