/*
 * Two kinds of article change: an update or a removal.
 */
package net.daum.android.cafe.activity.cafe

enum class ArticleUpdateEventType {
    Update,
    Remove,
}
