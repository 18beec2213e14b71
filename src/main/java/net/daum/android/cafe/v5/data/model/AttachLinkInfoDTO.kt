/*
 * Holds a serialized link preview and converts it field by field into the domain
 * AttachLinkInfoModel.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.model.AttachLinkInfoModel
import net.daum.android.cafe.v5.data.base.ModelConvertible

/**
 * Only imageUrl and videoUrl accept null; no field has a default, so each must appear in decoded
 * input.
 */
@Serializable
data class AttachLinkInfoDTO(
    val url: String,
    val title: String,
    val description: String,
    val imageUrl: String?,
    val videoUrl: String?,
    val siteName: String,
    val host: String,
) : ModelConvertible<AttachLinkInfoModel> {
    /**
     * Copies each field unchanged.
     */
    override fun toModel(): AttachLinkInfoModel {
        return AttachLinkInfoModel(
            url = url,
            title = title,
            description = description,
            imageUrl = imageUrl,
            videoUrl = videoUrl,
            siteName = siteName,
            host = host,
        )
    }
}
