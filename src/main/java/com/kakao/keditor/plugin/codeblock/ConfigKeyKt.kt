/*
 * Keys looked up in Keditor's local and global config maps for code block settings.
 */
package com.kakao.keditor.plugin.codeblock

const val CODE_TEXT_SIZE = "code_text_size"

const val CODE_EXTRA_LINE_SPACING = "code_extra_line_spacing"

const val CODE_BLOCK_LANGUAGES = "code_block_languages"
