/*
 * Deserializable wrapper whose registers list is mapped element by element into the domain
 * upload-info result model.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.OcafeVideoUploadUrlInfoModel
import net.daum.android.cafe.v5.domain.model.OcafeVideoUploadUrlInfoResultModel

@Serializable
data class OcafeVideoUploadUrlInfoResultDTO(
    val registers: List<OcafeVideoUploadUrlInfoDTO>,
) : ModelConvertible<OcafeVideoUploadUrlInfoResultModel> {
    override fun toModel(): OcafeVideoUploadUrlInfoResultModel {
        // Each entry converts through its own toModel, keeping order and count; an empty registers
        // list gives an empty uploadInfos list.
        return OcafeVideoUploadUrlInfoResultModel(uploadInfos = registers.map { it.toModel() })
    }
}
