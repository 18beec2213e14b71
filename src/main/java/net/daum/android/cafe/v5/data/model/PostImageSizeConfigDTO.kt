/*
 * Maps the two image size settings between the serialized data layer and the domain enum in both
 * directions. Each constant returns its domain counterpart from toModel, and the companion's from
 * turns a domain value back into a constant.
 */
package net.daum.android.cafe.v5.data.model

import net.daum.android.cafe.v5.domain.base.DomainModel2
import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.DtoMapper
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.base.DomainModel
import net.daum.android.cafe.v5.domain.model.PostImageSizeConfigModel

@Serializable
enum class PostImageSizeConfigDTO : ModelConvertible<PostImageSizeConfigModel> {
    STANDARD {
        override fun toModel(): PostImageSizeConfigModel = PostImageSizeConfigModel.STANDARD
    },
    ORIGIN {
        override fun toModel(): PostImageSizeConfigModel = PostImageSizeConfigModel.ORIGIN
    };

    /**
     * Declared abstract so every constant must supply its own mapping, and a constant added
     * without one will not compile.
     */
    abstract override fun toModel(): PostImageSizeConfigModel

    companion object : DtoMapper<PostImageSizeConfigModel, PostImageSizeConfigDTO> {

        override fun from(requestModel: PostImageSizeConfigModel): PostImageSizeConfigDTO {
            // The when covers the domain enum with no else branch, so a new domain constant forces
            // a matching case here.
            return when (requestModel) {
                PostImageSizeConfigModel.STANDARD -> {
                    PostImageSizeConfigDTO.STANDARD
                }
                PostImageSizeConfigModel.ORIGIN -> {
                    PostImageSizeConfigDTO.ORIGIN
                }
            }
        }
    }
}
