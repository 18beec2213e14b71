package com.kakao.keditor.grammarcheck.grammarRequest

/**
 * 맞춤법 체크 화면에서 발생할 수 있는 Domain Action
 */
sealed interface GrammarRequest
