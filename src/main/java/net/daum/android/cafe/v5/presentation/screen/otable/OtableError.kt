package net.daum.android.cafe.v5.presentation.screen.otable

/** Why the table screen could not start. */
sealed class OtableError {
    /** The table home could not be loaded. */
    object Unknown : OtableError()
}
