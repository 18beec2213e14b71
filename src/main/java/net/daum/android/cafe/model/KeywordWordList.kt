/*
 * Request result carrying a list of keyword strings.
 */
package net.daum.android.cafe.model

data class KeywordWordList(val keywords: List<String>) : RequestResult()
