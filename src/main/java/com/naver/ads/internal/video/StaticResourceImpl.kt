/*
 * Holds a VAST static resource, made of a required creativeType and optional text, and moves it
 * between XML and an Android Parcel. The XML creator reads the attribute and then the content.
 * writeToParcel and StaticResourceCreator must keep the same field order, creativeType first and
 * content second.
 */
package com.naver.ads.internal.video

import android.os.Parcel
import android.os.Parcelable
import com.naver.ads.video.vast.raw.StaticResource
import org.xmlpull.v1.XmlPullParser
import unnamed.Validate
import unnamed.XmlParserCreator

internal data class StaticResourceImpl(
    override val creativeType: String,
    override val content: String?,
) : StaticResource {
    companion object : XmlParserCreator<StaticResourceImpl> {
        private const val CREATIVE_TYPE = "creativeType"

        @JvmStatic
        fun fromXml(parser: XmlPullParser): StaticResourceImpl {
            return createFromXmlPullParser(parser)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<StaticResourceImpl> = StaticResourceCreator()

        override fun createFromXmlPullParser(xpp: XmlPullParser): StaticResourceImpl {
            // Taken while the parser is still on the start tag, before getContent reads the
            // element body.
            val creativeType = xpp.getStringAttributeValue(CREATIVE_TYPE)
            val content = xpp.getContent()
            return StaticResourceImpl(
                creativeType = Validate.checkNotNull(creativeType, "creativeType is required attribute."),
                content = content
            )
        }
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are reported.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(creativeType)
        parcel.writeString(content)
    }

    private class StaticResourceCreator : Parcelable.Creator<StaticResourceImpl> {
        override fun createFromParcel(parcel: Parcel): StaticResourceImpl {
            // The non-null assertion relies on writeToParcel always writing creativeType first,
            // and creativeType is a non-null property.
            return StaticResourceImpl(parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<StaticResourceImpl?> {
            return arrayOfNulls(size)
        }
    }
}
