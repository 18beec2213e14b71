/*
 * Builds VAST media-file entries from XML and carries them between Android components as
 * Parcelables. The companion reads every attribute from the parser's current element, then the
 * element's content as the URI, and checks the required values before calling the constructor.
 * writeToParcel and Creator.createFromParcel share one field order. Nullable fields go out as a
 * presence flag followed by the value, so changing either side without the other shifts every
 * later read.
 */
package com.naver.ads.internal.video

import android.os.Parcel
import android.os.Parcelable
import com.naver.ads.video.vast.raw.Delivery
import com.naver.ads.video.vast.raw.MediaFile
import com.naver.ads.video.vast.raw.MediaType
import org.xmlpull.v1.XmlPullParser
import unnamed.Validate
import unnamed.XmlParserCreator

/**
 * Immutable value holding one media file's attributes. The constructor does no validation; only
 * createFromXmlPullParser enforces the required fields.
 */
data class MediaFileImpl(override val delivery: Delivery?,
                         override val type: String,
                         override val width: Int,
                         override val height: Int,
                         override val codec: String?,
                         override val id: String?,
                         override val bitrate: Int,
                         override val minBitrate: Int?,
                         override val maxBitrate: Int?,
                         override val scalable: Boolean?,
                         override val maintainAspectRatio: Boolean?,
                         override val apiFramework: String?,
                         override val fileSize: Int?,
                         override val mediaType: MediaType,
                         override val uri: String
) : MediaFile {

    /**
     * The companion is both the XML factory, through XmlParserCreator, and the holder of the
     * attribute-name keys that the parser looks up.
     */
    companion object : XmlParserCreator<MediaFileImpl> {
        const val MAINTAIN_ASPECT_RATIO = "maintainAspectRatio"
        const val API_FRAMEWORK = "apiFramework"
        const val FILE_SIZE = "fileSize"
        const val MEDIA_TYPE = "mediaType"
        const val VPAID_FRAMEWORK = "vpaid"

        const val DELIVERY = "delivery"
        const val TYPE = "type"
        const val WIDTH = "width"
        const val HEIGHT = "height"
        const val CODEC = "codec"
        const val ID = "id"
        const val BITRATE = "bitrate"
        const val MIN_BITRATE = "minBitrate"
        const val MAX_BITRATE = "maxBitrate"
        const val SCALABLE = "scalable"

        @JvmField
        @Suppress("unused")
        public val CREATOR: Parcelable.Creator<MediaFileImpl> = Creator()

        @JvmStatic
        fun fromXmlPullParser(xpp: XmlPullParser): MediaFileImpl {
            return createFromXmlPullParser(xpp)
        }

        /**
         * Expects the parser to be positioned on the media-file element, since the attributes are
         * read from the current element before its content.
         */
        override fun createFromXmlPullParser(xpp: XmlPullParser): MediaFileImpl {
            val delivery = xpp.getStringAttributeValue(DELIVERY).let { Delivery.parse(it) }
            val type = xpp.getStringAttributeValue(TYPE)
            val width = xpp.getIntegerAttributeValue(WIDTH)
            val height = xpp.getIntegerAttributeValue(HEIGHT)
            val codec = xpp.getStringAttributeValue(CODEC)
            val id = xpp.getStringAttributeValue(ID)
            // Only bitrate gets -1 as a fallback value, so it stays a non-null Int, while
            // minBitrate, maxBitrate and fileSize keep null when absent.
            val bitrate = xpp.getIntegerAttributeValue(BITRATE, -1)
            val minBitrate = xpp.getIntegerAttributeValue(MIN_BITRATE)
            val maxBitrate = xpp.getIntegerAttributeValue(MAX_BITRATE)
            val scalable = xpp.getBooleanAttributeValue(SCALABLE)
            val maintainAspectRatio = xpp.getBooleanAttributeValue(MAINTAIN_ASPECT_RATIO)
            val apiFramework = xpp.getStringAttributeValue(API_FRAMEWORK)
            val fileSize = xpp.getIntegerAttributeValue(FILE_SIZE)
            // An absent or unrecognised mediaType falls back to MEDIA_TYPE_2D, so the field is
            // never null, unlike delivery.
            val mediaType = xpp.getStringAttributeValue(MEDIA_TYPE).let { MediaType.parse(it) ?: MediaType.MEDIA_TYPE_2D }
            // The content is read after all attributes, since reading it advances the parser.
            val uri = xpp.getContent()
            // type, width, height and uri pass through Validate.checkNotNull with a message naming
            // them as required, so the constructed object holds non-null values for them.
            return MediaFileImpl(
                delivery = delivery,
                type = Validate.checkNotNull(type, "type is required attribute."),
                width = Validate.checkNotNull(width, "width is required attribute."),
                height = Validate.checkNotNull(height, "height is required attribute."),
                codec = codec,
                id = id,
                bitrate = bitrate,
                minBitrate = minBitrate,
                maxBitrate = maxBitrate,
                scalable = scalable,
                maintainAspectRatio = maintainAspectRatio,
                apiFramework = apiFramework,
                fileSize = fileSize,
                mediaType = mediaType,
                uri = Validate.checkNotNull(uri, "uri is required value.")
            )
        }
    }

    /**
     * Compares apiFramework with "vpaid" ignoring case, so "VPAID" gives true, and a null
     * apiFramework gives false.
     */
    val isVpaid: Boolean get() = VPAID_FRAMEWORK.equals(apiFramework, ignoreCase = true)

    /**
     * Returns 0 because the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Enums are written by their constant name and rebuilt with valueOf, so renaming a Delivery or
     * MediaType constant breaks reading of parcels that were written earlier. A null delivery
     * writes only the flag 0, while a present one writes 1 and then the name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (delivery == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(delivery.name)
        }
        dest.writeString(type)
        dest.writeInt(width)
        dest.writeInt(height)
        dest.writeString(codec)
        dest.writeString(id)
        dest.writeInt(bitrate)
        // For example, a minBitrate of 500 writes 1 and then 500, and a null writes only 0. The
        // reader consumes the second int only after it sees the flag 1.
        if (minBitrate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(minBitrate)
        }
        if (maxBitrate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(maxBitrate)
        }
        if (scalable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Booleans travel as 1 or 0 after the presence flag; the reader treats any non-zero
            // int as true.
            dest.writeInt(if (scalable) 1 else 0)
        }
        if (maintainAspectRatio == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (maintainAspectRatio) 1 else 0)
        }
        dest.writeString(apiFramework)
        if (fileSize == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(fileSize)
        }
        dest.writeString(mediaType.name)
        dest.writeString(uri)
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them. Each nullable field
     * first reads its flag and reads a value only when the flag is non-zero.
     */
    class Creator : Parcelable.Creator<MediaFileImpl> {
        override fun newArray(size: Int): Array<MediaFileImpl?> = arrayOfNulls(size)
        override fun createFromParcel(source: Parcel): MediaFileImpl {
            return MediaFileImpl(
                delivery = if (source.readInt() == 0) null else Delivery.valueOf(source.readString()!!),
                type = source.readString()!!,
                width = source.readInt(),
                height = source.readInt(),
                codec = source.readString(),
                id = source.readString(),
                bitrate = source.readInt(),
                minBitrate = if (source.readInt() == 0) null else source.readInt(),
                maxBitrate = if (source.readInt() == 0) null else source.readInt(),
                scalable = if (source.readInt() == 0) null else source.readInt() != 0,
                maintainAspectRatio = if (source.readInt() == 0) null else source.readInt() != 0,
                apiFramework = source.readString(),
                fileSize = if (source.readInt() != 0) source.readInt() else null,
                mediaType = MediaType.valueOf(source.readString()!!),
                uri = source.readString()!!
            )
        }
    }
}
