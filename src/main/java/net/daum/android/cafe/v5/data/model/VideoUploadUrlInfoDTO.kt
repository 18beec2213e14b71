/*
 * Decoded video-upload URL details that toModel passes unchanged into OcafeVideoUploadUrlInfoModel
 * for the domain layer.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.OcafeVideoUploadUrlInfoModel

@Serializable
data class VideoUploadUrlInfoDTO(
    val vid: String,
    val srcUrl: String,
    val signature: String,
    val maxFileSize: Long,
    val maxFileCount: Int,
    val expires: Long,
) : ModelConvertible<OcafeVideoUploadUrlInfoModel> {
    /**
     * Arguments are positional, so the model's parameter order must match, since swapping
     * same-typed Strings or Longs would still compile.
     */
    override fun toModel() = OcafeVideoUploadUrlInfoModel(vid, srcUrl, signature, maxFileSize, maxFileCount, expires)
}
