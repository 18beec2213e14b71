/*
 * Describes one media file by bitrate, width, height and an optional URL, set through a chaining
 * Builder and copied into read-only fields at construction, so later Builder changes leave a built
 * file unchanged.
 */
package com.kakao.tv.ad.model

class VastMediaFile (builder: Builder) {
    val bitrate: Int
    val height: Int
    val url: String?
    val width: Int

    /**
     * For bitrate 800, width 640, height 360 and url "a" this gives "VastMediaFile [britrate=800,
     * width=640, height=360,url=a]"; a null url prints as "null".
     */
    override fun toString(): String {
        return "VastMediaFile ["
            .plus("britrate=")
            .plus(bitrate)
            .plus(", width=")
            .plus(width)
            .plus(", height=")
            .plus(height)
            .plus(",").plus("url=")
            .plus(url).plus("]")
    }

    init {
        bitrate = builder.bitrate
        height = builder.height
        url = builder.url
        width = builder.width
    }

    class Builder {
        /**
         * Unset numbers stay 0 and an unset url stays null.
         */
        var bitrate = 0
        var height = 0
        var url: String? = null
        var width = 0

        fun bitrate(value: Int): Builder {
            bitrate = value
            return this
        }

        fun height(value: Int): Builder {
            height = value
            return this
        }

        fun url(value: String?): Builder {
            url = value
            return this
        }

        fun width(value: Int): Builder {
            width = value
            return this
        }
        fun build(): VastMediaFile {
            return VastMediaFile(this)
        }
    }
    companion object {
        @JvmStatic
        public fun builder(): Builder = Builder()
    }
}
