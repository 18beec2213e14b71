/*
 * Wraps an optional origin image URL and derives size-specific URLs from it on each property
 * access through ThumbnailUrls and the companion's ImageSpec constants. Only origin is parceled,
 * so a restored image recomputes the same derived URLs.
 */
package net.daum.android.cafe.v5.presentation.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import net.daum.android.cafe.image.ImageSpec
import net.daum.android.cafe.image.ThumbnailUrls

data class OcafeImage(
        val origin: String?
) : Parcelable {

    private fun checkThumbnailOnDebug(imageUrl: String): String {
        return imageUrl
    }

    /**
     * Uses the trimmed origin, keeps it unchanged when conversion returns null, and yields an
     * empty string when origin is null.
     */
    private fun convert(option: ImageSpec): String = origin?.trim()?.let {
        ThumbnailUrls.convertImageSize(it, option) ?: it
    } ?: ""

    val small: String
        get() = convert(SMALL)

    val medium: String
        get() = convert(MEDIUM)

    val large: String
        get() = convert(LARGE)

    val largeForFeed: String
        get() = convert(LARGE_SMART_CROP)

    fun originOrEmpty(): String = origin ?: ""

    override fun describeContents(): Int {
        return 0
    }

    @SuppressLint("UnknownNullness")
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel reads back exactly this one string, so both sides must stay in the same
        // order.
        dest.writeString(origin)
    }

    @SuppressLint("InlinedApi")
    companion object {
        val SMALL = ImageSpec.ResizeSpec(150, 150)
        val MEDIUM = ImageSpec.ResizeSpec(400, 400)
        val LARGE_SMART_CROP = ImageSpec.ScodeSpec(800, 400, null)
        val LARGE = ImageSpec.ResizeSpec(1024, 512).stillImage()

        @JvmField
        val CREATOR: Parcelable.Creator<OcafeImage> = object : Parcelable.Creator<OcafeImage> {
            override fun createFromParcel(parcel: Parcel): OcafeImage {
                // readString may return null, which becomes an image with no origin.
                return OcafeImage(parcel.readString())
            }

            override fun newArray(size: Int): Array<OcafeImage?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * An image whose derived URLs are all empty strings.
         */
        fun empty(): OcafeImage {
            return OcafeImage(null)
        }
    }
}
