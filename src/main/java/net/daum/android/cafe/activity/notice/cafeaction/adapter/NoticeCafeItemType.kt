/*
 * Enum pairing each notice item category with its string key.
 */
package net.daum.android.cafe.activity.notice.cafeaction.adapter

enum class NoticeCafeItemType(val key: String) {
    NEW_ARTICLE("newarticle"),
    ACTIVITY("activity"),
}
