/*
 * Serializes an edited post's title, content, copy permission and image size settings. The
 * companion mapper fills it from the domain modify request.
 */
package net.daum.android.cafe.v5.data.model.request

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.DtoMapper
import net.daum.android.cafe.v5.data.model.PostImageSizeConfigDTO
import net.daum.android.cafe.v5.domain.base.DomainModel2
import net.daum.android.cafe.v5.domain.model.request.PostModifyRequestModel

@Serializable
data class PostModifyRequestDTO(
    val title: String,
    val content: String,
    val copyAllowed: Boolean,
    val imageSizeConfig: PostImageSizeConfigDTO
) {
    companion object : DtoMapper<PostModifyRequestModel, PostModifyRequestDTO> {

        override fun from(requestModel: PostModifyRequestModel): PostModifyRequestDTO {
            // The arguments are positional, so they must follow the constructor order. Swapping
            // title and content would still compile because both are strings.
            return PostModifyRequestDTO(
                requestModel.title,
                requestModel.content,
                requestModel.copyAllowed,
                PostImageSizeConfigDTO.from(requestModel.imageSizeConfig),
            )
        }
    }
}
