/*
 * States for loading further pages, carried by the view model's moreLoadingEvent.
 */
package net.daum.android.cafe.activity.cafe.articlelist

enum class MoreLoadingStatus {
    HasMoreItem,
    Hide,
    Retry,
}
