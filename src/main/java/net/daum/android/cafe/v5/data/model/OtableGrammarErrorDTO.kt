/*
 * Carries one decoded grammar-check entry (an input text, its output text and an error type) and
 * turns it into the domain model.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.OtableGrammarErrorModel
import net.daum.android.cafe.v5.domain.model.OtableGrammarErrorTypeModel

@Serializable
data class OtableGrammarErrorDTO(
    val input: String,
    val output: String,
    val etype: OtableGrammarErrorTypeDTO
) : ModelConvertible<OtableGrammarErrorModel> {
    override fun toModel(): OtableGrammarErrorModel {
        // The strings pass through unchanged, and only the type is converted, by its enum
        // constant's own toModel.
        return OtableGrammarErrorModel(
            input = input,
            output = output,
            etype = etype.toModel() as OtableGrammarErrorTypeModel
        )
    }
}
