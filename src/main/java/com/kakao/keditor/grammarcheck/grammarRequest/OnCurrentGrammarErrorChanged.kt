package com.kakao.keditor.grammarcheck.grammarRequest

import com.kakao.keditor.grammarcheck.grammarChecker.SingleGrammarCheck

/**
 * 맞춤법 교정 대상이 변경될 때 발생
 *
 * @property error 변경된 맞춤법 교정 대상
 */
internal data class OnCurrentGrammarErrorChanged(
    val error: SingleGrammarCheck
) : GrammarRequest
