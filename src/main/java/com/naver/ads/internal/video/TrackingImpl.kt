/*
 * Turns VAST tracking elements into event, offset and URL values that can be passed through
 * Parcels. The companion parses the event, fills a missing offset for start and quartile events,
 * and takes the element content as the URL. The parcel layout is three strings in a fixed order.
 */
package com.naver.ads.internal.video

import android.os.Parcel
import android.os.Parcelable
import com.naver.ads.video.vast.raw.Tracking
import com.naver.ads.video.vast.raw.VastEvent
import org.xmlpull.v1.XmlPullParser
import unnamed.XmlParserCreator

data class TrackingImpl(override val event: VastEvent,
                            override val offset: String?,
                            override val url: String) : Tracking {

    companion object : XmlParserCreator<TrackingImpl> {
        const val EVENT = "event"
        const val OFFSET = "offset"
        const val DEFAULT_CONTENT = ""

        @JvmField
        @Suppress("unused")
        public val CREATOR: Parcelable.Creator<TrackingImpl> = Creator()

        @JvmStatic
        fun fromXmlPullParser(xpp: XmlPullParser): TrackingImpl {
            return createFromXmlPullParser(xpp)
        }

        override fun createFromXmlPullParser(xpp: XmlPullParser): TrackingImpl {
            val event: VastEvent = VastEvent.parse(xpp.getStringAttributeValue(EVENT))
            // A missing or blank offset falls back to the one implied by quartile events.
            val offset: String? = xpp.getStringAttributeValue(OFFSET)?.let {
                // A whitespace-only offset such as "  " counts as missing, so the when below
                // supplies the default.
                if (it.isBlank()) {
                    return@let null
                } else {
                    return@let it
                }
            } ?: when (event) {
                // For example, a FIRST_QUARTILE tracking with no offset gets "25%". Any event not
                // listed keeps a null offset.
                VastEvent.START -> "0%"
                VastEvent.FIRST_QUARTILE -> "25%"
                VastEvent.MID_POINT -> "50%"
                VastEvent.THIRD_QUARTILE -> "75%"
                else -> null
            }
            // A null content becomes the empty string, so url is always non-null and no
            // required-value check is needed.
            val url: String = xpp.getContent() ?: DEFAULT_CONTENT
            return TrackingImpl(event, offset, url)
        }
    }

    /**
     * Writes event, offset and url in that order. offset may be null, and writeString accepts
     * that.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(event.name)
        dest.writeString(offset)
        dest.writeString(url)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<TrackingImpl> {
        override fun newArray(size: Int): Array<TrackingImpl?> = arrayOfNulls(size)
        override fun createFromParcel(source: Parcel): TrackingImpl {
            // The arguments are evaluated left to right, which matches the write order of event,
            // offset and url.
            return TrackingImpl(VastEvent.valueOf(source.readString()!!), source.readString(), source.readString()!!)
        }
    }
}
