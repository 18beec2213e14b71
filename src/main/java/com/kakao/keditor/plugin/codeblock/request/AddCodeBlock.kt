/*
 * Request to add a code block item; its focus fields start as null and 0 and stay mutable so they
 * can be set later.
 */
package com.kakao.keditor.plugin.codeblock.request

import com.kakao.keditor.KeditorItem
import com.kakao.keditor.plugin.codeblock.CodeBlockItem
import com.kakao.keditor.request.FocusedRequest

class AddCodeBlock(
    val item: CodeBlockItem,
    val isEdited: Boolean = false
) : FocusedRequest {
    override var focusedItem: KeditorItem? = null
    override var focusedPosition: Int = 0
}
