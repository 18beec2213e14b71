/*
 * Converts between a Configuration's platform LocaleList and the LocaleListCompat wrapper in both
 * directions. setLocales unwraps the compat list and casts it back to LocaleList.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.LocaleList;
import androidx.core.os.LocaleListCompat;

public abstract class ConfigurationCompat {

    public static LocaleListCompat getLocales(Configuration configuration) {
        return LocaleListCompat.wrap(configuration.getLocales());
    }

    public static void setLocales(Configuration configuration, LocaleListCompat localeListCompat) {
        configuration.setLocales((LocaleList) localeListCompat.unwrap());
    }
}
