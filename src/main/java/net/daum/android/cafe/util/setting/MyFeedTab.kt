/*
 * Declares the two feed tab constants, SUBSCRIBE then BOOKMARK.
 */
package net.daum.android.cafe.util.setting

enum class MyFeedTab {
    SUBSCRIBE, // 구독
    BOOKMARK, // 즐겨찾기
}
