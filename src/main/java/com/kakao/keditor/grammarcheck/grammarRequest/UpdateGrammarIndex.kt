package com.kakao.keditor.grammarcheck.grammarRequest

/**
 * 교정 대상으로 보여질 데이터와 다음 오류로 넘어갈 버튼을 누를 때 발생
 *
 * @property currentIndex 현재 교정 대상의 index
 * @property totalCount 전체 교정 대상의 개수
 */
internal data class UpdateGrammarIndex(
    val currentIndex: Int,
    val totalCount: Int
) : GrammarRequest
