/*
 * Pairs a display alias with an optional resource id; SYSTEM_FONT carries none.
 */
package com.kakao.kandinsky.textedit.contract

data class FontData(val alias: String, val resource: Int? = null) {
    companion object {
        val SYSTEM_FONT = FontData("기본서체")
    }
}
