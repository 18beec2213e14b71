/*
 * Request to open the code block editor; its item defaults to null.
 */
package com.kakao.keditor.plugin.codeblock.request

import com.kakao.keditor.plugin.codeblock.CodeBlockItem
import com.kakao.keditor.request.KeditorRequest

data class OpenCodeBlockEditor(val codeBlockItem: CodeBlockItem? = null) : KeditorRequest
