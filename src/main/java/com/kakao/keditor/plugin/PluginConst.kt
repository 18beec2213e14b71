/*
 * Top-level string constants that name content kinds. The values mix lowercase and camelCase, so
 * any code matching them must use the exact spelling shown.
 */
package com.kakao.keditor.plugin

/**
 * The constant name differs from its value: TEXT_LIST maps to just list.
 */
const val TEXT_LIST = "list"
const val IMAGE = "image"
const val VIDEO = "video"
const val FILE = "file"
/**
 * The value is written as one lowercase word with no separator, unlike camelCase values such as
 * horizontalRule.
 */
const val OPEN_GRAPH = "opengraph"
const val MAP = "map"
const val TABLE = "table"
const val HORIZONTAL_RULE = "horizontalRule"
const val IMAGE_GRID = "imageGrid"
const val IMAGE_SLIDE = "imageSlide"
const val CODE_BLOCK = "codeblock"
const val BLOCK_QUOTE = "blockquote"
const val SOURCE = "source"
const val EMOTICON = "emoticon"
const val POLL = "poll"
const val LOCATION = "location"
const val ALIGN = "align"
const val MORE_LESS = "moreLess"
const val CONTENT_SEARCH = "contentSearch"
const val HTML = "html"
const val UNSUPPORTED = "unsupported"
