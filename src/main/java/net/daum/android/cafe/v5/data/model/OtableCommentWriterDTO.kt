/*
 * Decodes a comment's writer and converts it to OtableCommentWriterModel.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.OtableCommentWriterModel

/**
 * A missing suspendStatus becomes ""; didIBlock is set on the client, so it starts false.
 */
@Serializable
data class OtableCommentWriterDTO(
    val profileId: String,
    val imageUrl: String,
    val nickname: String,
    val isPostWriter: Boolean,
    val suspendStatus: String? = null,
) : ModelConvertible<OtableCommentWriterModel> {
    /**
     * suspendStatus goes through orEmpty, so the model never sees null; the other four keys have
     * no default and must be present for decoding to succeed.
     */
    override fun toModel() = OtableCommentWriterModel(
        profileId = profileId,
        imageUrl = imageUrl,
        nickname = nickname,
        isPostWriter = isPostWriter,
        suspendStatus = suspendStatus.orEmpty(),
    )
}
