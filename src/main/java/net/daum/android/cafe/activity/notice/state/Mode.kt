package net.daum.android.cafe.activity.notice.state

/**
 * A screen is in exactly one of these two modes at a time, so the two flags below are never both
 * true.
 */
enum class Mode {
    DEFAULT,
    EDIT;

    val isDefault: Boolean get() = this == DEFAULT
    val isEdit: Boolean get() = this == EDIT
}
