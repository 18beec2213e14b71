/*
 * Holds the type, language and URI of a closed caption file. A value comes from one of two places:
 * createFromXmlPullParser reads the two attributes and the element's content, and ParcelCreator
 * reads it back from a Parcel. writeToParcel writes the three strings in the order ParcelCreator
 * reads them, so the two must change together.
 */
package com.naver.ads.internal.video

import android.os.Parcel
import android.os.Parcelable
import com.naver.ads.video.vast.raw.ClosedCaptionFile
import org.xmlpull.v1.XmlPullParser
import unnamed.XmlParserCreator

data class ClosedCaptionFileImpl(
    override val type: String?,
    override val language: String?,
    override val uri: String?,
) : ClosedCaptionFile {
    companion object : XmlParserCreator<ClosedCaptionFileImpl> {
        const val TYPE_ATTR = "type"
        const val LANGUAGE_ATTR = "language"

        @JvmField
        val CREATOR: Parcelable.Creator<ClosedCaptionFileImpl> = ParcelCreator()

        /**
         * type and language come from the element's attributes, and uri comes from its text
         * content.
         */
        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): ClosedCaptionFileImpl = ClosedCaptionFileImpl(
            xpp.getStringAttributeValue(TYPE_ATTR),
            xpp.getStringAttributeValue(LANGUAGE_ATTR),
            xpp.getContent()
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order type, language, uri must match the read order in createFromParcel. Since all
     * three are strings, a mismatch would swap fields without raising an error.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(language)
        parcel.writeString(uri)
    }

    class ParcelCreator : Parcelable.Creator<ClosedCaptionFileImpl> {
        override fun newArray(size: Int): Array<ClosedCaptionFileImpl?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel) = ClosedCaptionFileImpl(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )
    }
}
