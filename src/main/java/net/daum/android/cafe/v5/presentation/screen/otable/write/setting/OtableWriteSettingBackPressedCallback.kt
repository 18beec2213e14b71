package net.daum.android.cafe.v5.presentation.screen.otable.write.setting

import androidx.activity.OnBackPressedCallback

/**
 * Back (and the navigation bar's back button) leaves the write settings with the chosen settings
 * as the screen's result.
 */
class OtableWriteSettingBackPressedCallback(private val activity: OtableWriteSettingActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        activity.finishWithPostSetting()
    }
}
