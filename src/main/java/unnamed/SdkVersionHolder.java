/*
 * Caches the Android SDK level, looked up once by reflection at class initialization, so this
 * class also loads off Android.
 */
package unnamed;

public final class SdkVersionHolder {
    public static final SdkVersionHolder INSTANCE = new SdkVersionHolder();
    public static final Integer sdkVersion;

    static {
        Integer numValueOf;
        try {
            Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (obj instanceof Integer) {
                numValueOf = (Integer) obj;
            } else {
                numValueOf = null;
            }
        } catch (Throwable ignored) {
            // Any failure, such as the class or field being absent, leaves the value null.
            numValueOf = null;
        }
        // Zero or negative values also become null, so a non-null sdkVersion is always positive.
        sdkVersion = (numValueOf == null || numValueOf.intValue() <= 0) ? null : numValueOf;
    }
}
