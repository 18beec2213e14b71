/*
 * Three states of a check, plus a test for Checking.
 */
package net.daum.android.cafe.activity.webbrowser

internal enum class DigitalCardCheckStatus {
    None,
    Checking,
    Done,
    ;

    val isChecking: Boolean
        get() = this == Checking
}
