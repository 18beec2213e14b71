/*
 * Describes a mezzanine media file: its delivery method, MIME type, dimensions, and optional
 * codec, id, size and URI. The companion parses it from a pull-parser element, checks the four
 * required attributes, and also supplies the Parcelable creator. writeToParcel and
 * createFromParcel must handle the same fields in the same order for a parcel round trip to work.
 */
package com.naver.ads.internal.video

import android.os.Parcel
import android.os.Parcelable
import com.naver.ads.video.vast.raw.Delivery
import com.naver.ads.video.vast.raw.Mezzanine
import com.naver.ads.video.vast.raw.MediaType
import org.xmlpull.v1.XmlPullParser
import unnamed.Validate
import unnamed.XmlParserCreator

internal data class MezzanineImpl constructor(

    override val delivery: Delivery,

    override val type: String,

    override val width: Int,

    override val height: Int,

    override val codec: String?,

    override val id: String?,

    override val fileSize: Int?,

    override val mediaType: MediaType,

    override val uri: String?
) : Mezzanine {

    companion object : XmlParserCreator<MezzanineImpl> {

        const val ATTR_DELIVERY = "delivery"
        const val ATTR_TYPE = "type"
        const val ATTR_WIDTH = "width"
        const val ATTR_HEIGHT = "height"
        const val ATTR_CODEC = "codec"
        const val ATTR_ID = "id"
        const val ATTR_FILE_SIZE = "fileSize"
        const val ATTR_MEDIA_TYPE = "mediaType"

        @JvmField
        val CREATOR: Parcelable.Creator<MezzanineImpl> = object : Parcelable.Creator<MezzanineImpl> {

            override fun createFromParcel(parcel: Parcel): MezzanineImpl {
                // Non-null enums are stored by name and restored with valueOf, so the !! reads
                // rely on writeToParcel having written those strings.
                return MezzanineImpl(
                    delivery = Delivery.valueOf(parcel.readString()!!),
                    type = parcel.readString()!!,
                    width = parcel.readInt(),
                    height = parcel.readInt(),
                    codec = parcel.readString(),
                    id = parcel.readString(),
                    fileSize = when (parcel.readInt()) {
                        // Reads the presence flag written by writeToParcel: 0 means no size
                        // follows, and any other value means the next int is the size.
                        0 -> null
                        else -> parcel.readInt()
                    },
                    mediaType = MediaType.valueOf(parcel.readString()!!),
                    uri = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<MezzanineImpl?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): MezzanineImpl {
            // All attributes and the content are read before the required ones are validated.
            val delivery = Delivery.parse(xpp.getStringAttributeValue(ATTR_DELIVERY))
            val type = xpp.getStringAttributeValue(ATTR_TYPE)
            val width = xpp.getIntegerAttributeValue(ATTR_WIDTH)
            val height = xpp.getIntegerAttributeValue(ATTR_HEIGHT)
            val codec = xpp.getStringAttributeValue(ATTR_CODEC)
            val id = xpp.getStringAttributeValue(ATTR_ID)
            val fileSize = xpp.getIntegerAttributeValue(ATTR_FILE_SIZE)
            // When mediaType is absent or unrecognized, parse yields null and the value becomes
            // MEDIA_TYPE_2D instead of failing validation.
            val mediaType = MediaType.parse(xpp.getStringAttributeValue(ATTR_MEDIA_TYPE)) ?: MediaType.MEDIA_TYPE_2D
            // The element's text content is taken as the media URI.
            val uri = xpp.getContent()

            // Required attributes go through Validate.checkNotNull with a message naming the
            // attribute, while optional ones pass through as read.
            return MezzanineImpl(
                delivery = Validate.checkNotNull(delivery, "delivery is required attribute."),
                type = Validate.checkNotNull(type, "type is required attribute."),
                width = Validate.checkNotNull(width, "width is required attribute."),
                height = Validate.checkNotNull(height, "height is required attribute."),
                codec = codec,
                id = id,
                fileSize = fileSize,
                mediaType = mediaType,
                uri = uri
            )
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(delivery.name)
        dest.writeString(type)
        dest.writeInt(width)
        dest.writeInt(height)
        dest.writeString(codec)
        dest.writeString(id)
        // The nullable Int is encoded as a flag followed by the value: fileSize 2048 writes 1 then
        // 2048, while null writes only 0, which matches the read in CREATOR.
        when (fileSize) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(fileSize)
            }
        }
        dest.writeString(mediaType.name)
        dest.writeString(uri)
    }
}
