/*
 * Config key whose value lists the emoticon packs to activate.
 */
package com.kakao.keditor.plugin.emoticon

const val EMOTICON_SET = "emoticon_set"
