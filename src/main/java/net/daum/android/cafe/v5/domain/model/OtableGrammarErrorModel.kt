/*
 * One flagged span of text, with the original input, the suggested output and the error type,
 * convertible to the editor's SingleGrammarCheck.
 */
package net.daum.android.cafe.v5.domain.model

import com.kakao.keditor.plugin.itemspec.grammarcheck.SingleGrammarCheck
import net.daum.android.cafe.v5.domain.base.DomainModel

data class OtableGrammarErrorModel(
    val input: String,
    val output: String,
    val etype: OtableGrammarErrorTypeModel,
) : DomainModel {
    /**
     * Hands the editor the enum's string code rather than the enum itself.
     */
    fun toKeGrammarError(): SingleGrammarCheck {
        return SingleGrammarCheck(
            input = input,
            output = output,
            etype = etype.etype,
        )
    }
}
