/*
 * Represents one VAST tracking entry: a URL, an event type and an optional offset string, built
 * through a chainable Builder. getOffsetTime converts the offset to seconds with the toSeconds
 * extension from the util package.
 */
package com.kakao.tv.ad.model

import com.kakao.tv.ad.util.toSeconds

/**
 * VAST Tracking
 */
class Tracking(builder: Builder) {
    val url: String? = builder.url
    val event: TrackingEventType? = builder.event
    val offset: String? = builder.offset

    fun getOffsetTime(): Int {
        // offset may be null, so toSeconds is called on a nullable String and decides the result
        // for that case itself.
        return offset.toSeconds()
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("Tracking [")
        builder.append("event=").append(event)
        // The URL is printed under the label value, and any null field is appended as the text
        // null.
        builder.append(", ").append("value=").append(url)
        builder.append(", ").append("offset=").append(offset)
        builder.append("]")
        return builder.toString()
    }

    class Builder {
        var url: String? = null
        var event: TrackingEventType? = null
        var offset: String? = null

        fun url(value: String?) = apply { url = value }
        fun event(value: TrackingEventType?) = apply { event = value }
        fun offset(value: String?) = apply { offset = value }
        fun build(): Tracking {
            return Tracking(this)
        }
    }
}
