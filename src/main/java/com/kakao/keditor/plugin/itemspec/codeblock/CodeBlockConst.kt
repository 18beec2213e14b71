/*
 * Shared string keys naming the code block item type and its fields.
 */
package com.kakao.keditor.plugin.itemspec.codeblock

const val CODE_BLOCK = "codeblock"
const val TEXT = "text"
const val LANGUAGE = "language"
const val DATA = "data"
const val IS_EDIT_FLAG = "is_edit_flag"
const val LANGUAGES = "languages"
