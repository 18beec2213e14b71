package net.daum.android.cafe.activity.setting

import net.daum.android.cafe.model.AndroidVersionInfo

/**
 * Actions emitted by the settings screens; the version is nullable.
 */
abstract class SettingAction {
    data class OpenPlayStore(val version: AndroidVersionInfo?) : SettingAction()

    /** A logged-in user asked to log in: ask before replacing the session. */
    object ShowLoginAlert : SettingAction()

    /** The session was cleared on the user's request. */
    object StartLogout : SettingAction()
}
