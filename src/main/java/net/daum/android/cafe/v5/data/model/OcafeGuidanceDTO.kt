/*
 * Serializable guidance kind of OcafeMainHomeItemDTO; toModel wraps its text unchanged in a
 * GuidanceModel.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.model.OcafeMainHomeItemModel

@Serializable
class OcafeGuidanceDTO(
    val text: String,
) : OcafeMainHomeItemDTO() {
    override fun toModel() = OcafeMainHomeItemModel.GuidanceModel(text)
}
