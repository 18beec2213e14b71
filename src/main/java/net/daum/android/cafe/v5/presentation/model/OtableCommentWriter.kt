/*
 * Maps a domain comment writer into a UI model, wrapping the image URL in an OcafeImage and
 * turning the suspend status string into an enum.
 */
package net.daum.android.cafe.v5.presentation.model

import net.daum.android.cafe.v5.domain.model.OtableCommentWriterModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

data class OtableCommentWriter(
    val profileId: String,
    val image: OcafeImage,
    val nickname: String,
    val suspendStatus: WriterSuspendStatus
) {
    companion object : ModelMapper<OtableCommentWriterModel, OtableCommentWriter> {
        override fun from(model: OtableCommentWriterModel): OtableCommentWriter {
            // The status string must equal an entry name exactly, case included, so an unknown or
            // null value falls back to NORMAL.
            return OtableCommentWriter(
                profileId = model.profileId,
                image = OcafeImage(model.imageUrl),
                nickname = model.nickname,
                suspendStatus = WriterSuspendStatus.entries.firstOrNull { it.name == model.suspendStatus }
                    ?: WriterSuspendStatus.NORMAL
            )
        }
    }
}
