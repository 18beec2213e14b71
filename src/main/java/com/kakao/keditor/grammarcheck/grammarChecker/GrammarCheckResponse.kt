package com.kakao.keditor.grammarcheck.grammarChecker

import java.io.Serializable

/**
 * 텍스트 맞춤법 교정에 대한 결과
 *
 * @property sentences 입력된 원문을 개행 기준으로 split한 각각의 문장에 대한 맞춤법 교정
 */
data class GrammarCheckResponse(
    val sentences: List<SentenceGrammarCheck>?
) : Serializable {

    /**
     * 맞춤법 오류 존재 여부
     *
     * @return 전체 교정 결과 중 하나라도 오타나 띄어쓰기 오류 등이 존재하는 교정 결과가 있을 경우 true, 그 외에는 false
     */
    val hasGrammarError: Boolean
        get() {
            // Null sentences, or sentences whose results are all empty, give false without
            // scanning.
            val mutableList: MutableList<SingleGrammarCheck> = mutableListOf()
            sentences?.forEach {
                mutableList.addAll(it.result)
            }
            return if (mutableList.isNotEmpty()) {
                var result = false
                mutableList.forEach {
                    // Any etype other than "no_error" counts as an error, including unknown values
                    // that getErrorMessage shows as doubt.
                    if (it.etype != "no_error") {
                        result = true
                        return@forEach
                    }
                }
                result
            } else {
                false
            }
        }
}
