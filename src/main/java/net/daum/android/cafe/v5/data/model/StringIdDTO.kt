/*
 * Carries a string id and hands it unchanged to StringIdModel through toModel.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.model.StringIdModel
import net.daum.android.cafe.v5.data.base.ModelConvertible
import unnamed.StringIdSerializer

/**
 * StringIdSerializer, not a generated serializer, sets how this class is read from and written to
 * JSON.
 */
@Serializable(with = StringIdSerializer::class)
class StringIdDTO(
    val id: String = "",
) : ModelConvertible<StringIdModel> {
    override fun toModel(): StringIdModel {
        return StringIdModel(id)
    }
}
