/*
 * Holds one interactive creative file entry from a VAST document: its type, API framework,
 * optional variable-duration flag and URI. The companion builds it from an XML element, taking
 * three attributes and the element text. It also round-trips through an Android Parcel, where
 * writeToParcel and ParcelCreator must read and write the fields in the same order.
 */
package com.naver.ads.internal.video

import android.os.Parcel
import android.os.Parcelable
import com.naver.ads.video.vast.raw.InteractiveCreativeFile
import org.xmlpull.v1.XmlPullParser
import unnamed.XmlParserCreator

data class InteractiveCreativeFileImpl(
    private val type: String?,
    private val apiFramework: String?,
    private val variableDuration: Boolean?,
    private val uri: String?
) : InteractiveCreativeFile, Parcelable {

    override fun getApiFramework(): String? = apiFramework

    override fun getType(): String? = type

    override fun getUri(): String? = uri

    override fun getVariableDuration(): Boolean? = variableDuration

    override fun describeContents(): Int = 0

    /**
     * Writes type, apiFramework, the flag, then uri. For example, variableDuration = false writes
     * 1 then 0, while null writes only 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(apiFramework)
        // A leading 0/1 marks whether the nullable flag is present
        if (variableDuration == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (variableDuration) 1 else 0)
        }
        out.writeString(uri)
    }

    class ParcelCreator : Parcelable.Creator<InteractiveCreativeFileImpl> {
        override fun createFromParcel(source: Parcel): InteractiveCreativeFileImpl {
            // Reads in the order writeToParcel wrote. The marker int decides whether a second int
            // is read, so a null flag comes back as null, not false.
            return InteractiveCreativeFileImpl(
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt() != 0,
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<InteractiveCreativeFileImpl?> {
            return arrayOfNulls(size)
        }
    }

    companion object : XmlParserCreator<InteractiveCreativeFileImpl> {

        const val ATTR_TYPE = "type"
        const val ATTR_API_FRAMEWORK = "apiFramework"
        const val ATTR_VARIABLE_DURATION = "variableDuration"

        @JvmField
        val CREATOR: Parcelable.Creator<InteractiveCreativeFileImpl> =
            ParcelCreator()

        /**
         * Arguments are evaluated left to right, so the attributes are read before the element
         * text is taken as the uri.
         */
        override fun createFromXmlPullParser(xpp: XmlPullParser): InteractiveCreativeFileImpl {
            return InteractiveCreativeFileImpl(
                xpp.getStringAttributeValue(ATTR_TYPE),
                xpp.getStringAttributeValue(ATTR_API_FRAMEWORK),
                xpp.getBooleanAttributeValue(ATTR_VARIABLE_DURATION),
                xpp.getContent()
            )
        }

        @JvmStatic
        fun parse(parser: XmlPullParser): InteractiveCreativeFileImpl =
            createFromXmlPullParser(parser)
    }
}
