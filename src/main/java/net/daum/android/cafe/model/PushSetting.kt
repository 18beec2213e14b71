package net.daum.android.cafe.model

import net.daum.android.cafe.util.setting.SettingManager

import unnamed.getSettingYN

/**
 * Each field defaults to the current SettingManager value as a Y/N string, read when the instance
 * is built.
 */
data class PushSetting private constructor(
        var all: String = getSettingYN(SettingManager.isPushSetting()),
        val bbsalim: String = getSettingYN(SettingManager.isPushBbsAlim()),
        val useralim: String = getSettingYN(SettingManager.isPushUserAlim()),
        val bbsfeed: String = getSettingYN(SettingManager.isPushBbsFeed()),
        val userfeed: String = getSettingYN(SettingManager.isPushUserFeed()),
        val keywordfeed: String = getSettingYN(SettingManager.isPushKeywordFeed()),
        val interestfeed: String = getSettingYN(SettingManager.isPushInterestFeed()),
        val hotplace: String = getSettingYN(SettingManager.isPushHotply())
) {
    companion object {
        fun getInstanceBySettingManager(): PushSetting = PushSetting()
    }

    /**
     * Changes only this instance and leaves SettingManager untouched; all is the only var, so it
     * is the only field that can change after creation.
     */
    fun turnOff() {
        all = "N"
    }
}
