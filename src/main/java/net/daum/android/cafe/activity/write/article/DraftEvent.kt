/*
 * Events from the draft flow; Success is the only one defined.
 */
package net.daum.android.cafe.activity.write.article

enum class DraftEvent {
    Success
}
