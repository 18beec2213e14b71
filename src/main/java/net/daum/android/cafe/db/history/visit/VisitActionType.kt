/*
 * Lists the two kinds of visit action: viewing and reading an article.
 */
package net.daum.android.cafe.db.history.visit

enum class VisitActionType {
    VIEW,
    ARTICLE_READ
}
