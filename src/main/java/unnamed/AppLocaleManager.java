/*
 * Reads and writes the app's display language through AppCompat's per-app locale list, mapping a
 * short language code to a full tag. migrate copies a code stored in DataStoreManager into that
 * list once; the flag it sets afterwards makes every later call return early.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import net.daum.android.cafe.util.setting.DataStoreManager;

public final class AppLocaleManager {
    public static final int $stable = 0;
    private static final String APPLICATION_LOCALES = "appDisplayLanguage";
    private static final String IS_MIGRATE_DISPLAY_LANGUAGE = "IS_MIGRATE_DISPLAY_LANGUAGE";
    public static final AppLocaleManager INSTANCE = new AppLocaleManager();

    public final String getApplicationLocales() {
        // Only the first locale in the list is read; a null locale falls through to the empty
        // string.
        Locale locale = AppCompatDelegate.getApplicationLocales().get(0);
        String language = locale != null ? locale.getLanguage() : null;
        return language == null ? "" : language;
    }

    public final void migrate() {
        if (DataStoreManager.getBooleanSync(IS_MIGRATE_DISPLAY_LANGUAGE, false)) {
            return;
        }
        setApplicationLocales(DataStoreManager.getStringSync(APPLICATION_LOCALES, ""));
        DataStoreManager.putSync(IS_MIGRATE_DISPLAY_LANGUAGE, true);
    }

    public final void setApplicationLocales(String language) {
        language.getClass();
        // "en" becomes en-US and "ko" becomes ko-KR. Any other code, "" included, sets an empty
        // list, which lets the system locale apply.
        AppCompatDelegate.setApplicationLocales(Intrinsics.areEqual(language, "en") ? LocaleListCompat.forLanguageTags("en-US") : Intrinsics.areEqual(language, "ko") ? LocaleListCompat.forLanguageTags("ko-KR") : LocaleListCompat.getEmptyLocaleList());
    }
}
