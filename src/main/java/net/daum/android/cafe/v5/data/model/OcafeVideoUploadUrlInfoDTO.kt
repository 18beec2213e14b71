/*
 * Decodes upload-URL info with kotlinx.serialization and converts it into the domain model through
 * toModel.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.OcafeVideoUploadUrlInfoModel

@Serializable
data class OcafeVideoUploadUrlInfoDTO(
    val vid: String,
    val srcUrl: String,
    val signature: String,
    val maxFileSize: Long,
    val maxFileCount: Int,
    val expires: Long,
) : ModelConvertible<OcafeVideoUploadUrlInfoModel> {
    override fun toModel(): OcafeVideoUploadUrlInfoModel {
        // Values pass by position in the model's parameter order; the Long fields maxFileSize and
        // expires could swap unnoticed.
        return OcafeVideoUploadUrlInfoModel(
            vid,
            srcUrl,
            signature,
            maxFileSize,
            maxFileCount,
            expires,
        )
    }
}
