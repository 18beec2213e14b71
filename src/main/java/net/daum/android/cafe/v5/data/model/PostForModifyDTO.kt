/*
 * Holds a post's data for editing as decoded by kotlinx.serialization and copies it field by field
 * into PostForModifyModel. The nested image size setting is converted through its own enum
 * mapping.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.PostForModifyModel
import net.daum.android.cafe.v5.domain.model.PostImageSizeConfigModel

/**
 * A payload without options decodes to an empty list. Every other property has no default, so it
 * must be present.
 */
@Serializable
data class PostForModifyDTO(
    val title: String,
    val content: String,
    val writerProfileId: String,
    val options: List<String> = emptyList(),
    val imageSizeConfig: PostImageSizeConfigDTO,
    val isPostWriter: Boolean,
) : ModelConvertible<PostForModifyModel> {
    override fun toModel(): PostForModifyModel {
        return PostForModifyModel(
            title = title,
            content = content,
            writerProfileId = writerProfileId,
            options = options,
            imageSizeConfig = imageSizeConfig.toModel() as PostImageSizeConfigModel,
            isPostWriter = isPostWriter
        )
    }
}
