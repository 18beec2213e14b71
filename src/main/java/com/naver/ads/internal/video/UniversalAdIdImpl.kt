/*
 * Holds a universal ad id's registry, id value and element text as non-null strings, substituting
 * DEFAULT_VALUE wherever a source yields nothing. It is built either from XML by the companion
 * parser or from a Parcel, which is written and read in the same three-field order.
 */
package com.naver.ads.internal.video

import android.os.Parcel
import android.os.Parcelable

import com.naver.ads.video.vast.raw.UniversalAdId

import org.xmlpull.v1.XmlPullParser

import unnamed.XmlParserCreator

internal data class UniversalAdIdImpl(
    override val idRegistry: String = DEFAULT_VALUE,
    override val idValue: String = DEFAULT_VALUE,
    override val value: String = DEFAULT_VALUE,
) : UniversalAdId {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(idRegistry)
        dest.writeString(idValue)
        dest.writeString(value)
    }

    class UniversalAdIdCreator : Parcelable.Creator<UniversalAdIdImpl> {
        override fun newArray(size: Int): Array<UniversalAdIdImpl?> = arrayOfNulls(size)

        /**
         * readString is nullable, so each null falls back to DEFAULT_VALUE to keep the fields
         * non-null.
         */
        override fun createFromParcel(source: Parcel): UniversalAdIdImpl =
            UniversalAdIdImpl(
                idRegistry = source.readString() ?: DEFAULT_VALUE,
                idValue = source.readString() ?: DEFAULT_VALUE,
                value = source.readString() ?: DEFAULT_VALUE,
            )
    }

    companion object : XmlParserCreator<UniversalAdIdImpl> {

        const val ID_REGISTRY_ATTR = "idRegistry"
        const val ID_VALUE_ATTR = "idValue"
        const val DEFAULT_VALUE = "unknown"

        @JvmField
        val CREATOR: Parcelable.Creator<UniversalAdIdImpl> = UniversalAdIdCreator()

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): UniversalAdIdImpl {
            val idRegistry = xpp.getStringAttributeValue(ID_REGISTRY_ATTR, DEFAULT_VALUE)
            val idValue = xpp.getStringAttributeValue(ID_VALUE_ATTR, DEFAULT_VALUE)
            // Text content is the only input without a fallback parameter, so a null result is
            // mapped here: an element with no content gives the value unknown.
            val value = xpp.getContent() ?: DEFAULT_VALUE
            return UniversalAdIdImpl(idRegistry, idValue, value)
        }
    }
}
