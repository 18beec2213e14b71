/*
 * Decodes one sentence together with its list of grammar-check entries and converts the whole to
 * the domain model.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.OtableGrammarSentenceModel

@Serializable
data class OtableGrammarSentenceDTO(
    val sentence: String,
    val result: List<OtableGrammarErrorDTO>
) : ModelConvertible<OtableGrammarSentenceModel> {
    /**
     * Mapping keeps the entries in list order, and an empty result list gives an empty domain
     * list.
     */
    override fun toModel(): OtableGrammarSentenceModel {
        return OtableGrammarSentenceModel(
            sentence = sentence,
            result = result.map(OtableGrammarErrorDTO::toModel)
        )
    }
}
