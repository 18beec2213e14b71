package com.kakao.keditor.plugin.itemspec.codeblock

/**
 *
 * codeblock Plugin 용 config 키
 *
 */

const val CODE_TEXT_SIZE = "code_text_size"
/**
 * Config keys for the codeblock plugin, separate from the item field keys.
 */
const val CODE_EXTRA_LINE_SPACING = "code_extra_line_spacing"
const val CODE_BLOCK_LANGUAGES = "code_block_languages"
