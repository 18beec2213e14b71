/*
 * Two modes, DEFAULT and EDIT, each with a helper that tests for it.
 */
package net.daum.android.cafe.activity.notice.newcomment.state

enum class Mode {
    DEFAULT,
    EDIT,
    ;

    fun isDefault() = this == DEFAULT
    fun isEdit() = this == EDIT
}
