/*
 * Describes a local file to upload as a file, image or video, each holding its path, an item index
 * that defaults to 0, and a constant type string. The sealed parent does not implement
 * DomainModel; only its three subtypes do.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

sealed class UploadInfoModel {
    abstract val filePath: String
    /**
     * Each subtype overrides this with its own constructor parameter, which also defaults to 0.
     */
    open val itemIndex: Int = 0
    /**
     * Each subtype fixes this to the constant "file", "image" or "video".
     */
    abstract val uploadTypeString: String

    data class File(
        override val filePath: String,
        override val itemIndex: Int = 0,
    ) : UploadInfoModel(), DomainModel {
        override val uploadTypeString: String = "file"
    }

    data class Image(
        override val filePath: String,
        override val itemIndex: Int = 0,
    ) : UploadInfoModel(), DomainModel {
        override val uploadTypeString: String = "image"
    }

    data class Video(
        override val filePath: String,
        override val itemIndex: Int = 0,
    ) : UploadInfoModel(), DomainModel {
        override val uploadTypeString: String = "video"
    }
}
