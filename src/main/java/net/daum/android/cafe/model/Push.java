/*
 * Snapshot of the push-notification settings as "Y"/"N" flags, each read from SettingManager when
 * the object is built. Later setting changes do not alter an existing instance. toString formats
 * the eight flags into a keyed string in braces, and turnOff clears only the master flag.
 */
package net.daum.android.cafe.model;

import java.io.Serializable;

import net.daum.android.cafe.util.setting.SettingManager;

public class Push implements Serializable {
    private String all = (SettingManager.isPushSetting() ? "Y" : "N");

    private String bbsalim = (SettingManager.isPushBbsAlim() ? "Y" : "N");

    private String useralim = (SettingManager.isPushUserAlim() ? "Y" : "N");

    private String bbsfeed = (SettingManager.isPushBbsFeed() ? "Y" : "N");

    private String userfeed = (SettingManager.isPushUserFeed() ? "Y" : "N");

    private String keywordfeed = (SettingManager.isPushKeywordFeed() ? "Y" : "N");

    private String interestfeed = (SettingManager.isPushInterestFeed() ? "Y" : "N");

    private String hotplace = (SettingManager.isPushHotply() ? "Y" : "N");

    @Override
    public String toString() {
        return String.format(
                "{\"all\":%s, \"bbsalim\":%s, \"useralim\":%s, \"bbsfeed\":%s, \"userfeed\":%s, \"keywordfeed\":%s, \"interestfeed\":%s, \"hotplace\":%s}",
                all, bbsalim, useralim, bbsfeed, userfeed, keywordfeed, interestfeed, hotplace);
    }

    /**
     * Leaves every per-category flag as it was.
     */
    public void turnOff() {
        all = "N";
    }
}
