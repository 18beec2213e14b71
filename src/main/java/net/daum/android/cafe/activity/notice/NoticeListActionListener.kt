package net.daum.android.cafe.activity.notice

/**
 * Taps on a row of a notice list: a plain tap opens the item, a tap in edit mode toggles its check.
 */
interface NoticeListActionListener<T> {
    fun onClick(item: T)

    fun onEditClick(item: T)
}
