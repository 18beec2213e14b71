/*
 * Attribute keys for mapping emoticon items to and from CDM items.
 */
package com.kakao.keditor.plugin.emoticon

const val SRC = "src"
const val TYPE = "type"
const val NAME = "name"
const val ALIGN = "align"
const val IS_ANIMATION = "isAnimation"
const val EMOTICON = "emoticon"
