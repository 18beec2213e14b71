/*
 * Lists the kinds of bookmark action failure; each constant holds one mutable throwable shared by
 * every use of it.
 */
package net.daum.android.cafe.activity.myhome.bookmark

internal enum class ActionFailure {
    NotFoundSelectedItem,
    MaxPined,
    FailureDelete,
    FailureDeleteSelected,
    CleaningFailure,
    PinAddFailure,
    PinRemoveFailure,
    SelectedLimitOver;

    var throwable: Throwable? = null
}
