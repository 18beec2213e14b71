package com.kakao.keditor.grammarcheck.keditorRequest

import com.kakao.keditor.grammarcheck.KeditorGrammarError
import com.kakao.keditor.request.KeditorRequest

/**
 * 텍스트의 문법 오류 하이라이팅 삭제를 위한 요청
 *
 * @property grammarError 하이라이팅을 삭제하려는 문법 오류
 */
internal data class ClearGrammarError(val grammarError: KeditorGrammarError): KeditorRequest
