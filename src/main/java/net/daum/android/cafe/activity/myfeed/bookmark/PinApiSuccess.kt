/*
 * Outcomes of a successful pin add or remove, carrying no data.
 */
package net.daum.android.cafe.activity.myfeed.bookmark

enum class PinApiSuccess {
    PinAdded,
    PinRemoved,
}
