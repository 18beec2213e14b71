/*
 * Holds the item type name and the attribute keys used in CDM conversion.
 */
package com.kakao.keditor.plugin.horizontalrule

const val HORIZONTAL_RULE = "horizontalRule"

const val STYLE = "style"

const val ALIGN = "align"
