/*
 * Sealed thumbnail DTO; each subtype supplies a payload whose converted model becomes the
 * thumbnail model.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.OcafePostThumbnailModel

@Serializable
sealed class OcafePostThumbnailDTO : ModelConvertible<OcafePostThumbnailModel> {
    abstract val data: ModelConvertible<*>
    /**
     * The cast throws ClassCastException if the payload's model is not an OcafePostThumbnailModel.
     */
    override fun toModel() = data.toModel() as OcafePostThumbnailModel
}
