package com.kakao.keditor.grammarcheck.grammarChecker

import java.io.Serializable

/**
 * 단일 문장에 대한 맞춤법 체크 결과
 */
data class SentenceGrammarCheck(
    /**
     * 개행 기준으로 split한 단일 문장
     */
    val sentence: String,
    /**
     * sentence에 대해 맞춤법 서비스로부터 반환받은 결과
     */
    val result: List<SingleGrammarCheck>
) : Serializable
