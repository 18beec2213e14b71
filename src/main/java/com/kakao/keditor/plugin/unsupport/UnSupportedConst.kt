/*
 * These are compile-time string constants, so each value is inlined wherever it is used.
 */
package com.kakao.keditor.plugin.unsupport

/**
 * 지원되지 않는 블럭 유형을 정의
 */
const val BLOCK_QUOTE: String = "blockquote"
/**
 * Spellings mix lowercase and camelCase (codeblock, imageGrid, opengraph), so any string compared
 * against these must match that exact case.
 */
const val CODE_BLOCK: String = "codeblock"
const val EMOTICON: String = "emoticon"
const val FILE: String = "file"
const val HORIZONTAL_RULE: String = "horizontalRule"
const val HTML: String = "html"
const val IMAGE: String = "image"
const val IMAGE_GRID: String = "imageGrid"
const val IMAGE_SLIDE: String = "imageSlide"
const val LIST: String = "list"
const val MAP: String = "map"
const val MORE_LESS: String = "moreLess"
const val OPEN_GRAPH: String = "opengraph"
const val POLL: String = "poll"
const val SOURCE: String = "source"
const val TABLE: String = "table"
const val UNSUPPORTED: String = "unsupported"
const val VIDEO: String = "video"
