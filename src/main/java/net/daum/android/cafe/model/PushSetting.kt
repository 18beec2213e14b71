/*
 * Copies each push toggle from SettingManager through settingYN when an instance is made, so later
 * setting changes do not reach an existing instance. Only all can change afterwards, and turnOff
 * sets it to N.
 */
package net.daum.android.cafe.model

import net.daum.android.cafe.util.setting.SettingManager

import unnamed.settingYN

data class PushSetting private constructor(
        var all: String = SettingManager.isPushSetting.settingYN,
        val bbsalim: String = SettingManager.isPushBbsAlim.settingYN,
        val useralim: String = SettingManager.isPushUserAlim.settingYN,
        val bbsfeed: String = SettingManager.isPushBbsFeed.settingYN,
        val userfeed: String = SettingManager.isPushUserFeed.settingYN,
        val keywordfeed: String = SettingManager.isPushKeywordFeed.settingYN,
        val interestfeed: String = SettingManager.isPushInterestFeed.settingYN,
        val hotplace: String = SettingManager.isPushHotply.settingYN
) {
    companion object {
        fun getInstanceBySettingManager(): PushSetting = PushSetting()
    }

    fun turnOff() {
        all = "N"
    }
}
