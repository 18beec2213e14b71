/*
 * Serializable singleton thumbnail whose data is the nested Unknown object, which always converts
 * to the domain's Unknown thumbnail model.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.OcafePostThumbnailModel

@Serializable
data object OcafeUnknownThumbnailDTO : OcafePostThumbnailDTO() {

    @Serializable
    data object Unknown : ModelConvertible<OcafePostThumbnailModel.Unknown> {
        override fun toModel(): OcafePostThumbnailModel.Unknown = OcafePostThumbnailModel.Unknown
    }

    /**
     * Always returns the same Unknown instance, which carries no fields.
     */
    override val data: Unknown = Unknown
}
