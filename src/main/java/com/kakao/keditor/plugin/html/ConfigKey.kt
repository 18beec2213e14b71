/*
 * String keys for the HTML text size and extra line-spacing settings.
 */
package com.kakao.keditor.plugin.html

const val HTML_TEXT_SIZE = "html_text_size"
const val HTML_EXTRA_LINE_SPACING = "html_extra_line_spacing"
