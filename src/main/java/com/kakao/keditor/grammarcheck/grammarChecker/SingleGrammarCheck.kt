package com.kakao.keditor.grammarcheck.grammarChecker

import android.content.Context
import net.daum.android.cafe.R
import java.io.Serializable

/**
 * 단일 문장에 대한 맞춤법 교정 결과
 *
 * @property input 원문
 * @property output 교정 리턴 결과
 * @property etype 교정 결과 오류 타입. 주요 값은 아래와 같다.
 * * [space_spell]: 띄어쓰기와 맞춤법
 * * [space]: 띄어쓰기
 * * [spell]: 맞춤법
 * * [no_error]: 오류가 없음
 *
 */
data class SingleGrammarCheck(
    val input: String,
    val output: String,
    val etype: String
) : Serializable {

    /**
     * etype의 값에 따라 세팅된 오류 내용 설명 메시지를 반환한다.
     * etype의 값이 아래와 같을 경우 다른 문자열을 반환하며, 그 외 값의 경우 기본적으로 반환되는 설명 메시지를 반환한다.
     * * [no_error]: 교정 결과에 대한 오류가 없음을 의미하는 메시지 반환
     */
    fun getErrorMessage(context: Context): String = when (etype) {
        "space_spell" -> context.getString(R.string.grammar_info_error_space_spell)
        "space" -> context.getString(R.string.grammar_info_error_space)
        "spell" -> context.getString(R.string.grammar_info_error_spell)
        "no_error" -> context.getString(R.string.grammar_info_error_no_error)
        else -> context.getString(R.string.grammar_info_error_doubt) // DOUBT 와 그 외를 포함
    }
}
