/*
 * Collects typed key-value pairs through overloaded key methods into a wrapped CustomKeysBuilder,
 * then produces a CustomKeys object from it. Each key call forwards directly to the matching put
 * method, so a repeated key behaves however that builder handles it.
 */
package unnamed;

public final class CrashlyticsCustomKeysBuilder {

    public final CustomKeysBuilder builder;

    public CrashlyticsCustomKeysBuilder() {
        final CustomKeysBuilder customKeysBuilder = new CustomKeysBuilder();
        this.builder = customKeysBuilder;
    }

    public final CustomKeys build$com_google_firebase_firebase_crashlytics() {
        final CustomKeys build = this.builder.build();
        return build;
    }

    /**
     * The overload is chosen by the static type of the value: key("n", 1) uses the int version,
     * key("n", 1L) the long one.
     */
    public final void key(final String key, final double value) {
        this.builder.putDouble(key, value);
    }

    public final void key(final String key, final float value) {
        this.builder.putFloat(key, value);
    }

    public final void key(final String key, final int value) {
        this.builder.putInt(key, value);
    }

    public final void key(final String key, final long value) {
        this.builder.putLong(key, value);
    }

    public final void key(final String key, final String value) {
        this.builder.putString(key, value);
    }

    public final void key(final String key, final boolean value) {
        this.builder.putBoolean(key, value);
    }
}
