/*
 * States of the initial list load, posted as events by the view model.
 */
package net.daum.android.cafe.activity.cafe.articlelist

enum class InitLoadingStatus {
    FirstPage,
    Done,
    NoticeDone,
}
