package com.kakao.keditor.grammarcheck.keditorRequest

import android.view.View
import com.kakao.keditor.grammarcheck.KeditorGrammarError
import com.kakao.keditor.request.KeditorRequest

/**
 * 텍스트에 특정 문법 오류를 하이라이팅하기 위한 요청
 *
 * @property grammarError 하이라이팅하려는 문법 오류
 * @property isFocused 포커스 여부
 * @property onClickAction 클릭 이벤트 리스너
 */
internal data class HighlightGrammarError(
    val grammarError: KeditorGrammarError,
    val isFocused: Boolean = false,
    val onClickAction: (View) -> Unit
): KeditorRequest
