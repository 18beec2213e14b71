package net.daum.android.cafe.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

/**
 * Gives a context whose resources use the display language chosen in the settings.
 */
public final class LocaleChanger {

    private LocaleChanger() {
    }

    /**
     * From Oreo on, a configuration context carrying the locale is returned; before it, the
     * context's own resources are updated in place and the same context is returned.
     */
    public static Context createChangedOnOreoOrLater(Context context, Locale locale) {
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return context.createConfigurationContext(configuration);
        }
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }
}
