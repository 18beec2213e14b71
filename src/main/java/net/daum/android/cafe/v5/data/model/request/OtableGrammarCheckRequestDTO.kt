/*
 * Wraps grammar-check query text in a serializable request object whose companion mapper copies
 * the query straight from the domain model.
 */
package net.daum.android.cafe.v5.data.model.request

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.DtoMapper
import net.daum.android.cafe.v5.domain.model.request.OtableGrammarCheckRequestModel

@Serializable
data class OtableGrammarCheckRequestDTO(
    val query: String,
){
    /**
     * The companion itself acts as the mapper, so callers write
     * OtableGrammarCheckRequestDTO.from(model).
     */
    companion object : DtoMapper<OtableGrammarCheckRequestModel, OtableGrammarCheckRequestDTO> {
        override fun from(requestModel: OtableGrammarCheckRequestModel): OtableGrammarCheckRequestDTO {
            return OtableGrammarCheckRequestDTO(
                query = requestModel.query,
            )
        }
    }
}
