/*
 * Bookmark failure kinds; throwable lives on the singleton constant, so every use shares and
 * overwrites it.
 */
package net.daum.android.cafe.activity.myfeed.bookmark

enum class ActionFailure {
    NotFoundSelectedItem,
    MaxPined,
    FailureDeleteSelected,
    CleaningFailure,
    PinAddFailure,
    PinRemoveFailure,
    SelectedLimitOver,
    ;

    var throwable: Throwable? = null
}
