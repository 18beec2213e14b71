/*
 * Holds a list of keyword settings, which may be null.
 */
package net.daum.android.cafe.model.myfeed

data class NotiConfig(val keywordConfigList: List<KeywordConfig>?)
