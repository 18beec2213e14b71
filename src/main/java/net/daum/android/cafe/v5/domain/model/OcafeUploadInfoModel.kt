/*
 * Describes a local file to upload as an image, video or file variant. Each variant carries a path
 * and an item index, and fixes its own type string.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

sealed class OcafeUploadInfoModel {
    abstract val filePath: String
    /**
     * Each variant overrides this with its constructor value, which also defaults to 0.
     */
    open val itemIndex: Int = 0

    abstract val uploadTypeString: String

    data class Image(
        override val filePath: String,
        override val itemIndex: Int = 0
    ) : OcafeUploadInfoModel(), DomainModel {
        override val uploadTypeString: String
            get() = "image"
    }


    data class Video(
        override val filePath: String,
        override val itemIndex: Int = 0
    ) : OcafeUploadInfoModel(), DomainModel {
        override val uploadTypeString: String
            get() = "video"
    }


    data class File(
        override val filePath: String,
        override val itemIndex: Int = 0
    ) : OcafeUploadInfoModel(), DomainModel {
        override val uploadTypeString: String
            get() = "file"
    }
}
