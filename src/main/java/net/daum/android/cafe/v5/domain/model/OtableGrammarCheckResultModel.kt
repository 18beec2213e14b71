/*
 * Domain model of a grammar-check result, holding one entry per checked sentence.
 */
package net.daum.android.cafe.v5.domain.model

import com.kakao.keditor.plugin.itemspec.grammarcheck.GrammarCheckResponse
import com.kakao.keditor.plugin.itemspec.grammarcheck.SentenceGrammarCheck
import net.daum.android.cafe.v5.domain.base.DomainModel

data class OtableGrammarCheckResultModel(
    val sentences: List<OtableGrammarSentenceModel>,
) : DomainModel {
    /**
     * Builds the editor's response by converting each sentence in list order, so an empty sentence
     * list gives a response with no sentences.
     */
    fun toKeGrammarCheckResponse(): GrammarCheckResponse {
        return GrammarCheckResponse(
            sentences = sentences.map { it.toKeSentenceGrammarCheck() },
        )
    }
}
