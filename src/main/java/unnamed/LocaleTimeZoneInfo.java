/*
 * Computes, once in onInitialize, the current UTC offset in minutes including daylight saving, and
 * a lowercase language-country tag from the default locale; both getters run checkInitialized
 * before returning the stored value.
 */
package unnamed;

import java.util.Calendar;
import java.util.Locale;

public final class LocaleTimeZoneInfo extends TimeZoneInfoBase {
    public long offsetMinutes;
    public String localeTag;

    public LocaleTimeZoneInfo(Session2 sessionViewModel) {
        super(sessionViewModel);
    }

    public final long getOffsetMinutes() {
        checkInitialized();
        return this.offsetMinutes;
    }

    public final String getLocaleTag() {
        checkInitialized();
        return this.localeTag;
    }

    @Override
    public final boolean onInitialize() {
        Calendar calendar = Calendar.getInstance();
        // Offsets come in milliseconds, so a 3600000 zone offset plus a 3600000 DST offset divides
        // by 60000 to give 120 minutes.
        this.offsetMinutes = (calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)) / 60000L;
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        Locale english = Locale.ENGLISH;
        // Lowercasing under Locale.ENGLISH keeps the result free of locale-specific case rules.
        String lang = language.toLowerCase(english);
        String country = locale.getCountry().toLowerCase(english);

        StringBuilder sb = new StringBuilder(lang.length() + 1 + country.length());
        this.localeTag = ComposeHelpers.appendThree(sb, lang, "-", country);

        return false;
    }
}
