/*
 * A Parcelable photo result that adds a file name, size, MIME type and an upload-failed flag to
 * PickPhotoExtra's URL. Instances come from upload metadata, from a Tenth2UploadResultModel, or
 * from uploadFailed.
 */
package net.daum.android.cafe.activity.photo

import android.os.Parcel
import android.os.Parcelable
import net.daum.android.cafe.v5.domain.model.Tenth2UploadResultModel
import unnamed.UploadFileMetadata

class UploadedPhotoExtra(
    override val url: String,
    var fileName: String,
    var fileSize: Long = 0L,
    var mimeType: String = "",
    var isUploadFailed: Boolean = false
) : PickPhotoExtra(url) {
    override fun describeContents(): Int = 0

    /**
     * The write order here must match the read order in createFromParcel. The boolean is written
     * as 1 or 0 and read back as nonzero.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(fileName)
        dest.writeLong(fileSize)
        dest.writeString(mimeType)
        dest.writeInt(if (isUploadFailed) 1 else 0)
    }

    companion object {
        /**
         * Declared here so unparcelling restores all five fields rather than only the url.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UploadedPhotoExtra> = object : Parcelable.Creator<UploadedPhotoExtra> {
            override fun createFromParcel(parcel: Parcel) = UploadedPhotoExtra(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<UploadedPhotoExtra>(size)
        }

        /**
         * Throws if the metadata returns null for url, fileName or mimeType.
         */
        fun create(metadata: UploadFileMetadata) = UploadedPhotoExtra(
            metadata.url()!!,
            metadata.fileName()!!,
            metadata.fileSize(),
            metadata.mimeType()!!,
            false
        )

        fun create(model: Tenth2UploadResultModel) = UploadedPhotoExtra(
            model.https.image,
            model.property.filename,
            model.property.filesize.toLong(),
            model.property.contentType,
            false
        )

        /**
         * Empty url and file name with the failure flag set; mimeType keeps its empty default.
         */
        fun uploadFailed() = UploadedPhotoExtra("", "", 0L, isUploadFailed = true)
    }
}
