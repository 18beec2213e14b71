/*
 * Deserializes a grammar check response as a list of sentences and converts it into the domain
 * result model.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.OtableGrammarCheckResultModel

@Serializable
data class OtableGrammarCheckResultDTO(
    val sentences: List<OtableGrammarSentenceDTO>,
) : ModelConvertible<OtableGrammarCheckResultModel> {
    /**
     * Each sentence converts itself, and map keeps the original sentence order.
     */
    override fun toModel() = OtableGrammarCheckResultModel(sentences = sentences.map { it.toModel() })
}
