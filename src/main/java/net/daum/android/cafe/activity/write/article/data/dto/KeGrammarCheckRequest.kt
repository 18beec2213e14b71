/*
 * Wraps a single string, q, which is the whole request payload.
 */
package net.daum.android.cafe.activity.write.article.data.dto

data class KeGrammarCheckRequest(val q: String)
