/*
 * Collects one VAST ad's creatives, impression tracking URLs and error URLs through a chaining
 * Builder; the built model takes over the Builder's lists by reference, so later Builder additions
 * show up in the model.
 */
package com.kakao.tv.ad.model

class VastAdModel(builder: Builder) {
    var creatives: MutableList<Creative>
    var impressionTrackingUrls: List<String>
    var errorUrl: List<String>

    init {
        creatives = builder.creatives
        impressionTrackingUrls = builder.impressionTrackingUrls
        errorUrl = builder.errorUrl
    }

    class Builder {
        var creatives: MutableList<Creative> = mutableListOf()
        /**
         * A size of 0 yields an empty mutable list, and the lambda is never run.
         */
        var impressionTrackingUrls = MutableList(0) { "" }
        var errorUrl = MutableList(0) { "" }

        /**
         * Appends one creative per call, kept in call order.
         */
        fun creatives(value: Creative): Builder {
            this.creatives.add(value)
            return this
        }

        fun addImpressionTrackingUrl(value: String): Builder {
            this.impressionTrackingUrls.add(value)
            return this
        }

        fun addErrorUrl(value: String): Builder {
            this.errorUrl.add(value)
            return this
        }
        fun build(): VastAdModel {
            return VastAdModel(this)
        }
    }
    companion object {
        @JvmStatic
        public fun builder(): Builder = Builder()
    }
}
