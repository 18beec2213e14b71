/*
 * Describes where a video ad request's VAST comes from: a Uri to load it from, or the XML text
 * itself. Each variant writes its one field to a Parcel, and its CREATOR companion reads that one
 * value back, so the write and read sides must stay in step.
 */
package com.naver.ads.video

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Base class representing the request source of VAST.
 * Inherits from VideoAdsRequestSource class.
 */
@Keep
public sealed class VastRequestSource : VideoAdsRequestSource() {

    /**
     * Represents VAST served by URI.
     */
    public data class UriSource(val uri: Uri) : VastRequestSource(), Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(uri, flags)
        }

        override fun describeContents(): Int = 0

        public companion object CREATOR : Parcelable.Creator<UriSource> {
            override fun createFromParcel(parcel: Parcel): UriSource {
                // Reads the Uri with this class's loader; the !! throws NullPointerException if
                // the parcel holds null here, so no UriSource is built with a null uri.
                return UriSource(parcel.readParcelable<Uri>(UriSource::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<UriSource?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Represents VAST served by XML String.
     */
    public data class XmlSource(val xml: String) : VastRequestSource(), Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(xml)
        }

        override fun describeContents(): Int {
            return 0
        }

        public companion object CREATOR : Parcelable.Creator<XmlSource> {
            override fun createFromParcel(parcel: Parcel): XmlSource {
                // Because xml is a non-null String, a parcel filled by writeToParcel always holds
                // text here; the !! throws only for a parcel written some other way.
                return XmlSource(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<XmlSource?> {
                return arrayOfNulls(size)
            }
        }

    }
}
