/*
 * Holds the HTML type tag and the keys for intent extras and CDM attributes.
 */
package com.kakao.keditor.plugin.html

const val HTML = "html"
const val IS_EDIT_FLAG = "is_edit_flag"
const val TEXT = "source"
const val DATA = "data"
