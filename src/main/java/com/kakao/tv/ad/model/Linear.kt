/*
 * Models a linear ad's skip offset, duration, click links, tracking events, media files and icons,
 * built through a Builder. The builder's list fields start as new ArrayLists; addTrackingList,
 * icons and mediaFiles append to them, so repeated calls accumulate, while clickTrackingUrls
 * replaces its list outright. build() passes the builder to the constructor, whose init block
 * takes over each field reference.
 */
package com.kakao.tv.ad.model

class Linear(builder: Builder) {
    var skipOffset: SkipOffset? = null
    var duration: String? = null
    var clickThroughUrl: String? = null
    /**
     * These initial lists are replaced in init, so they only exist until construction finishes.
     */
    var trackings: List<Tracking> = ArrayList()
    var clickTrackingUrls: List<String> = ArrayList()
    var mediaFiles: MutableList<VastMediaFile> = ArrayList()
    var icons: List<Icon> = ArrayList()

    init {
        skipOffset = builder.skipOffset
        duration = builder.duration
        // Typed here as a read-only List, but the object is still the builder's MutableList.
        trackings = builder.trackings
        clickThroughUrl = builder.clickThroughUrl
        clickTrackingUrls = builder.clickTrackingUrls
        // Same list object as the builder's, so additions made through the builder after build()
        // also appear here.
        mediaFiles = builder.mediaFiles
        icons = builder.icons
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }
    }

    class Builder {
        var skipOffset: SkipOffset? = null
        var duration: String? = null
        var clickThroughUrl: String? = null
        var trackings: MutableList<Tracking> = ArrayList()
        var clickTrackingUrls: List<String> = ArrayList()
        var mediaFiles: MutableList<VastMediaFile> = ArrayList()
        var icons: MutableList<Icon> = ArrayList()

        fun addTrackingList(value: List<Tracking>): Builder {
            trackings.addAll(value)
            return this
        }

        fun clickThroughUrl(value: String?) = apply { clickThroughUrl = value }
        fun clickTrackingUrls(value: List<String>) = apply { clickTrackingUrls = value }
        fun duration(value: String?) = apply { duration = value }
        fun icons(value: List<Icon>): Builder {
            icons.addAll(value)
            return this
        }

        fun mediaFiles(value: List<VastMediaFile>): Builder {
            mediaFiles.addAll(value)
            return this
        }

        fun skipOffset(value: SkipOffset?) = apply { skipOffset = value }
        fun build() = Linear(this)
    }
}
