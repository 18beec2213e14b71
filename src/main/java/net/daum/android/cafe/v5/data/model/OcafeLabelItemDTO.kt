/*
 * Deserializable main-home label entry that converts into the domain LabelItemModel.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.model.OcafeMainHomeItemModel

@Serializable
class OcafeLabelItemDTO(
    val name: String,
    val dataType: String,
    val url: String,
) : OcafeMainHomeItemDTO() {
    /**
     * Copies name, dataType and url unchanged, so empty or malformed values are passed on as they
     * are, with no validation.
     */
    override fun toModel(): OcafeMainHomeItemModel.LabelItemModel {
        return OcafeMainHomeItemModel.LabelItemModel(
            name = name,
            dataType = dataType,
            url = url,
        )
    }
}
