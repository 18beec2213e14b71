package net.daum.android.cafe.model;

import java.io.Serializable;

import net.daum.android.cafe.setting.SessionStore.FontSettings;
import net.daum.android.cafe.setting.SessionStore.SettingYN;

/**
 * Snapshots the push settings when the object is built. Later setting changes do not update an
 * existing instance.
 */
public class Push implements Serializable {
    private String all = SettingYN.getSettingYN(FontSettings.isPushSetting());

    private String bbsalim = SettingYN.getSettingYN(FontSettings.isPushBbsAlim());

    private String useralim = SettingYN.getSettingYN(FontSettings.isPushUserAlim());

    private String bbsfeed = SettingYN.getSettingYN(FontSettings.isPushBbsFeed());

    private String userfeed = SettingYN.getSettingYN(FontSettings.isPushUserFeed());

    private String keywordfeed = SettingYN.getSettingYN(FontSettings.isPushKeywordFeed());

    private String interestfeed = SettingYN.getSettingYN(FontSettings.isPushInterestFeed());

    private String hotplace = SettingYN.getSettingYN(FontSettings.isPushHotply());

    @Override
    public String toString() {
        // Gives a JSON-like string of the "Y"/"N" flags, in this fixed key order.
        return String.format(
                "{\"all\":%s, \"bbsalim\":%s, \"useralim\":%s, \"bbsfeed\":%s, \"userfeed\":%s, \"keywordfeed\":%s, \"interestfeed\":%s, \"hotplace\":%s}",
                all, bbsalim, useralim, bbsfeed, userfeed, keywordfeed, interestfeed, hotplace);
    }

    /**
     * Clears only the master switch. The per-category flags keep their values.
     */
    public void turnOff() {
        all = "N";
    }
}
