/*
 * Serializes a new post's title, content, copy permission and image size settings as a request
 * body. The companion mapper builds it from the domain create request, copying the plain fields
 * and converting the image settings through PostImageSizeConfigDTO.from.
 */
package net.daum.android.cafe.v5.data.model.request

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.DtoMapper
import net.daum.android.cafe.v5.data.model.PostImageSizeConfigDTO
import net.daum.android.cafe.v5.domain.base.DomainModel2
import net.daum.android.cafe.v5.domain.model.request.PostCreateRequestModel

/**
 * kotlinx.serialization uses these property names as the encoded keys, so renaming a property
 * changes the request body sent.
 */
@Serializable
data class PostCreateRequestDTO(
    val title: String,
    val content: String,
    val copyAllowed: Boolean,
    val imageSizeConfig: PostImageSizeConfigDTO,
) {
    companion object : DtoMapper<PostCreateRequestModel, PostCreateRequestDTO> {

        override fun from(requestModel: PostCreateRequestModel): PostCreateRequestDTO {
            return PostCreateRequestDTO(
                title = requestModel.title,
                content = requestModel.content,
                copyAllowed = requestModel.copyAllowed,
                imageSizeConfig = PostImageSizeConfigDTO.from(requestModel.imageSizeConfig)
            )
        }
    }
}
