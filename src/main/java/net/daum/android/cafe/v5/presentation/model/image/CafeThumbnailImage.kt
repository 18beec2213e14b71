/*
 * Holds a possibly null original image URL and derives sized thumbnail URLs from it on each read,
 * passing the trimmed origin and a fixed ImageSpec preset from the companion to
 * ThumbnailUrls.convertImageSize. Only origin goes into the Parcel, so the derived URLs are simply
 * recomputed after unparceling.
 */
package net.daum.android.cafe.v5.presentation.model.image

import android.os.Parcel
import android.os.Parcelable
import net.daum.android.cafe.image.ImageSpec
import net.daum.android.cafe.image.ThumbnailUrls

data class CafeThumbnailImage(val origin: String?) : Parcelable {

    val medium: String
        get() = convert(MEDIUM).checkThumbnailOnDebug()

    val large: String
        get() = convert(LARGE).checkThumbnailOnDebug()

    val largeForFeed: String
        get() = convert(LARGE_SMART_CROP).checkThumbnailOnDebug()

    val small: String
        get() = convert(SMALL).checkThumbnailOnDebug()

    fun originOrEmpty(): String = origin.orEmpty()

    private fun String.checkThumbnailOnDebug(): String {
        return this
    }

    // Falls back to the trimmed origin when no resized URL can be built.
    private fun convert(option: ImageSpec): String {
        // For example, an origin of " a.jpg " is converted as "a.jpg". A null origin skips
        // conversion entirely, and orEmpty then gives "".
        return origin?.trim()?.let {
            ThumbnailUrls.convertImageSize(it, option) ?: it
        }.orEmpty()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(origin)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CafeThumbnailImage> = Creator()
        /**
         * With a null origin, every size getter returns "" and isEmpty is true.
         */
        fun empty(): CafeThumbnailImage = CafeThumbnailImage(null)
        val MEDIUM = ImageSpec.CropSpec(400, 400)
        val LARGE = ImageSpec.CropSpec(1024, 512).stillImage()
        val SMALL = ImageSpec.CropSpec(150, 150)
        val LARGE_SMART_CROP = ImageSpec.ScodeSpec(800, 400, null)
    }

    /**
     * Rebuilds an instance from the single string that writeToParcel writes, so reading and
     * writing must stay in step.
     */
    class Creator : Parcelable.Creator<CafeThumbnailImage> {
        override fun createFromParcel(parcel: Parcel): CafeThumbnailImage {
            return CafeThumbnailImage(parcel.readString())
        }

        override fun newArray(size: Int): Array<CafeThumbnailImage?> {
            return arrayOfNulls(size)
        }
    }
}
