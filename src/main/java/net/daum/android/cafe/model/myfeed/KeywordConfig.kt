/*
 * Wraps a single non-null fldid string as its only field.
 */
package net.daum.android.cafe.model.myfeed

data class KeywordConfig(
    val fldid: String
)
