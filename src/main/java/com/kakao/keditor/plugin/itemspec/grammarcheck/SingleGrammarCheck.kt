package com.kakao.keditor.plugin.itemspec.grammarcheck

import android.content.Context
import net.daum.android.cafe.R
import java.io.Serializable

/** Generated from grammar check **/
data class SingleGrammarCheck(
    /* 입력 텍스트 */
    val input: String,
    /* 입력 받은 텍스트를 수정한 결과 텍스트 */
    val output: String,
    /* 수정한 결과를 타입별 분류 (space_spell, space, spell, no_error, doubt) */
    val etype: String
) : Serializable {
    /**
     * Maps etype to a localized message; any etype outside the five constants gets the doubt
     * message.
     */
    fun getErrorMessage(context: Context): String {
        return when (etype) {
            SPACE_SPELL -> context.getString(R.string.grammar_info_error_space_spell)
            SPACE -> context.getString(R.string.grammar_info_error_space)
            SPELL -> context.getString(R.string.grammar_info_error_spell)
            NO_ERROR -> context.getString(R.string.grammar_info_error_no_error)
            // DOUBT shares its string with the else branch, so unknown types read the same as
            // doubtful ones.
            DOUBT -> context.getString(R.string.grammar_info_error_doubt)
            else -> context.getString(R.string.grammar_info_error_doubt)
        }
    }
}
