/*
 * Decodes video info with kotlinx.serialization and converts it into the domain model through
 * toModel.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.OcafeVideoInfoResultModel

@Serializable
data class OcafeVideoInfoResultDTO(
    val vid: String,
    val durationSec: Int,
    val width: Int,
    val height: Int,
    val rotate: Int,
    val fileSize: Long,
    val thumbnailUrlMap: Map<String, String>,
) : ModelConvertible<OcafeVideoInfoResultModel> {
    override fun toModel(): OcafeVideoInfoResultModel {
        // Arguments go by position, so they must follow the model's parameter order; swapping
        // same-typed width and height would still compile silently.
        return OcafeVideoInfoResultModel(
            vid,
            durationSec,
            width,
            height,
            rotate,
            fileSize,
            thumbnailUrlMap,
        )
    }
}
