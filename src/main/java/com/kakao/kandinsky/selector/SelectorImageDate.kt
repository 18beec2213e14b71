/*
 * Describes one image by index and URI, with an edited flag defaulting to false.
 */
package com.kakao.kandinsky.selector

public data class SelectorImageDate(
    public val index: Int,
    public val uri: String,
    public val isEdited : Boolean = false
)
