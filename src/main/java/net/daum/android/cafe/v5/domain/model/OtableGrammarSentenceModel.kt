/*
 * One checked sentence and the errors found in it. It converts to the editor's
 * SentenceGrammarCheck by mapping each error, in order, through OtableGrammarErrorModel.
 */
package net.daum.android.cafe.v5.domain.model

import com.kakao.keditor.plugin.itemspec.grammarcheck.SentenceGrammarCheck
import net.daum.android.cafe.v5.domain.base.DomainModel

data class OtableGrammarSentenceModel(
    val sentence: String,
    val result: List<OtableGrammarErrorModel>,
) : DomainModel {
    fun toKeSentenceGrammarCheck(): SentenceGrammarCheck {
        return SentenceGrammarCheck(
            sentence = sentence,
            result = result.map { it.toKeGrammarError() },
        )
    }
}
