/*
 * Holds the decoded top image URL and turns it into the domain top-image model.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.OcafeTopImageModel

@Serializable
class OcafeMainHomeTopImageDTO(
    val imageUrl: String
) : ModelConvertible<OcafeTopImageModel> {
    /**
     * Copies imageUrl unchanged, with no check for blank values.
     */
    override fun toModel(): OcafeTopImageModel {
        return OcafeTopImageModel(
            imageUrl = imageUrl
        )
    }
}
