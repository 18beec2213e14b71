/*
 * Caches two integer settings: it reads them from SettingsProvider in the constructor and
 * overwrites them from a request's response config when onAdFailed runs with the saveValuesEnabled
 * setting on. The getters and onAdFailed share the object's lock, so a reader never sees the first
 * value updated without the second.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcbv;

public final class AdConfigCache implements AdEventListener5 {
    public int firstValue;
    public int secondValue;

    public AdConfigCache() {
        SettingKey adSetting = AdSettings.firstValueSetting;
        this.firstValue = ((Integer) SettingsProvider.getInstance().getValue(adSetting)).intValue();
        SettingKey maxValue = AdSettings.secondValueSetting;
        this.secondValue = ((Integer) SettingsProvider.getInstance().getValue(maxValue)).intValue();
    }

    public final synchronized int getFirstValue() {
        return this.firstValue;
    }

    public final synchronized int getSecondValue() {
        return this.secondValue;
    }

    @Override // unnamed.AdEventListener5
    public final void onAdShown(zzcbv adData) {
    }

    @Override // unnamed.AdEventListener5
    public final synchronized void onAdFailed(AdRequest4 adRequest4) {
        SettingKey saveValuesEnabled = AdSettings.saveValuesEnabled;
        if (((Boolean) SettingsProvider.getInstance().getValue(saveValuesEnabled)).booleanValue()) {
            // A null anywhere along responseInfo.config throws before either field is assigned, so
            // the catch leaves both old values in place.
            try {
                ConfigMessage4 info = adRequest4.responseInfo.config;
                this.firstValue = info.firstValue;
                this.secondValue = info.secondValue;
            } catch (NullPointerException e) {
            }
        }
    }
}
