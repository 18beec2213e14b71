/*
 * Holds an ad system element's version attribute and text content, built from XML by the companion
 * parser and carried through a Parcel as two strings.
 */
package com.naver.ads.internal.video

import android.os.Parcel
import android.os.Parcelable

import com.naver.ads.video.vast.raw.AdSystem

import org.xmlpull.v1.XmlPullParser

import unnamed.XmlParserCreator

internal data class AdSystemImpl(
    override val version: String?,
    override val adServerName: String?,
) : AdSystem {
    override fun describeContents() = 0

    /**
     * Writes version then adServerName, and createFromParcel reads them back in this same order,
     * so reordering either side would swap the fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(version)
        dest.writeString(adServerName)
    }

    class AdSystemCreator : Parcelable.Creator<AdSystemImpl> {
        override fun newArray(size: Int): Array<AdSystemImpl?> = arrayOfNulls(size)

        override fun createFromParcel(source: Parcel): AdSystemImpl =
            AdSystemImpl(
                version = source.readString(),
                adServerName = source.readString(),
            )
    }

    companion object : XmlParserCreator<AdSystemImpl> {

        const val VERSION_ATTR = "version"

        @JvmField
        val CREATOR: Parcelable.Creator<AdSystemImpl> = AdSystemCreator()

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): AdSystemImpl =
            AdSystemImpl(
                version = xpp.getStringAttributeValue(VERSION_ATTR),
                adServerName = xpp.getContent(),
            )
    }
}
