/*
 * Holds a name with where a keyword match starts and its character span.
 */
package net.daum.android.cafe.v5.presentation.model

interface KeywordMatchInfo {
    val name: String
    val matchStartIndex: Int
    val keywordLength: Int
}
