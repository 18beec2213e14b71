/*
 * Holds a serialized image URL and converts it to the domain image model by passing the URL
 * through unchanged.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.OcafeRandomImageModel

@Serializable
class OcafeRandomImageDTO(
    val imageUrl: String,
) : ModelConvertible<OcafeRandomImageModel> {
    override fun toModel(): OcafeRandomImageModel = OcafeRandomImageModel(imageUrl)
}
