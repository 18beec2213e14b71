/*
 * Returns a new AndroidLocaleDelegate as the LocaleDelegate on every call.
 */
package unnamed;

public abstract class PlatformLocales {
    public static final LocaleDelegate createPlatformLocaleDelegate() {
        return new AndroidLocaleDelegate();
    }
}
