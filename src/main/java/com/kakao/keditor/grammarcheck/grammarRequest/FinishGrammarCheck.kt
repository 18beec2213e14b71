package com.kakao.keditor.grammarcheck.grammarRequest

/**
 * 맞춤법 체크 종료시 발생
 *
 * @property checkedAllErrors 모든 오류를 체크했는지 여부
 */
internal data class FinishGrammarCheck(
    val checkedAllErrors: Boolean
) : GrammarRequest
