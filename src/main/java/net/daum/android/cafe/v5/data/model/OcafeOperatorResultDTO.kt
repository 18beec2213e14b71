/*
 * Deserializes an operator action response that carries a code and a message.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.EmptyModel

@Serializable
data class OcafeOperatorResultDTO(
    val code: String,
    val message: String,
) : ModelConvertible<EmptyModel> {
    /**
     * Drops the code and message, so callers get only EmptyModel.
     */
    override fun toModel() = EmptyModel
}
