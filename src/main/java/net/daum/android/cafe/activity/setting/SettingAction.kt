package net.daum.android.cafe.activity.setting

import net.daum.android.cafe.model.AndroidVersionInfo

/**
 * Actions emitted by the settings screens; the version is nullable.
 */
abstract class SettingAction {
    data class OpenPlayStore(val version: AndroidVersionInfo?) : SettingAction()
}
