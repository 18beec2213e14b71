/*
 * Pairs one article's content with the name of its cafe.
 */
package net.daum.android.cafe.model.popular.category

data class Article(
    val cafeName: String,
    val content: Content,
)
