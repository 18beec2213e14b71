/*
 * Defines the eight style numbers that become "styleN" strings on horizontal rule items.
 */
package com.kakao.keditor.plugin.horizontalrule

/**
 * 이미지 타입 (1-8)
 */
const val STYLE1 = 1
const val STYLE2 = 2
const val STYLE3 = 3
const val STYLE4 = 4
const val STYLE5 = 5
const val STYLE6 = 6
const val STYLE7 = 7
const val STYLE8 = 8
