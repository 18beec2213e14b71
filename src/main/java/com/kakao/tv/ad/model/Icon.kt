/*
 * Holds an ad icon's type, text, click-through URL and click-tracking URLs, filled through a
 * Builder whose setters each return the same builder so calls chain before build() passes it to
 * the constructor.
 */
package com.kakao.tv.ad.model

class Icon(builder: Builder) {
    var iconType: String? = null
    var iconText: String? = null
    var clickThroughUrl: String? = null
    var clickTrackingUrls: List<String>

    init {
        iconType = builder.iconType
        iconText = builder.iconText
        clickThroughUrl = builder.clickThroughUrl
        // The list reference is taken as it is, so this Icon and its Builder share one list
        // object, which defaults to an empty ArrayList.
        clickTrackingUrls = builder.clickTrackingUrls
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }
    }

    class Builder {
        var iconType: String? = null
        var iconText: String? = null
        var clickThroughUrl: String? = null
        var clickTrackingUrls: List<String> = ArrayList()

        fun clickThroughUrl(value: String?) = apply { clickThroughUrl = value }
        fun clickTrackingUrls(value: List<String>) = apply { clickTrackingUrls = value }
        fun iconText(value: String?) = apply { iconText = value }
        fun iconType(value: String?) = apply { iconType = value }
        fun build() = Icon(this)
    }
}
