/*
 * String key constants, one for input and one for edited items.
 */
package com.kakao.kandinsky.contract

internal object KandinskyConst {
    const val INPUT = "INPUT"
    const val EDITED_ITEMS = "EDITED_ITEMS"
}
