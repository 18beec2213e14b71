package com.kakao.kphotopicker.picker

/**
 * One photo or video of the device's media store as the picker lists and returns it. data is the
 * file path, uri the content uri; dateModified keys the thumbnail cache, so a changed file is
 * loaded anew. Serializable, so that the picker hands the chosen items back in its result intent.
 */
sealed class MediaItem : java.io.Serializable {
    abstract val id: Long
    abstract val data: String
    abstract val uri: String
    abstract val mimeType: String
    abstract val dataTaken: Long
    abstract val orientation: Int
    abstract val size: Long
    abstract val width: Int
    abstract val height: Int
    abstract val bucketId: Long
    abstract val dateModified: Long

    /** editedPath is the file that the photo editor wrote, when the photo was edited. */
    data class Photo(
        override val id: Long,
        override val data: String,
        override val uri: String,
        val editedPath: String?,
        override val mimeType: String,
        override val dataTaken: Long,
        override val orientation: Int,
        override val size: Long,
        override val width: Int,
        override val height: Int,
        override val bucketId: Long,
        override val dateModified: Long = 0L
    ) : MediaItem() {
        val isGif: Boolean
            get() = mimeType == "image/gif"
    }

    data class Video(
        override val id: Long,
        override val data: String,
        override val uri: String,
        override val mimeType: String,
        override val dataTaken: Long,
        override val orientation: Int,
        val duration: Int,
        override val size: Long,
        override val width: Int,
        override val height: Int,
        override val bucketId: Long,
        override val dateModified: Long = 0L
    ) : MediaItem()
}
