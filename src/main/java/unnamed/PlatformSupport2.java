/*
 * Platform hooks for logging. It supplies a SwappableLogger as the provider, looks up loggers by
 * name through LoggerFactory, and returns a single shared PlatformConfig. A static initializer
 * sets two flags: hasStackMatch, from a VMStack check, and isRobolectric, from the build
 * fingerprint.
 */
package unnamed;

import android.os.Build;

import dalvik.system.VMStack;

public final class PlatformSupport2 extends PlatformSupportBase {

    public static final boolean hasStackMatch;
    public static final boolean isRobolectric;
    public static final PlatformConfig sharedState = new PlatformConfig();

    static {
        boolean detectedStackMatch = false;
        try {
            /*
             * Check for a platform supported way of detecting the current stack when binding
             * loggers.
             */
            Class<?> vmStackClass = Class.forName("dalvik.system.VMStack");

            // If this method is absent, getMethod throws and the catch leaves detectedStackMatch
            // false.
            vmStackClass.getMethod("getStackClass2");

            String currentStackClassName = getStackClassName();

            // True only when the reported stack class is exactly EntryElements.
            detectedStackMatch = EntryElements.class.getName().equals(currentStackClassName);

        } catch (Throwable e) {
            // ignored - already set to false.
        }

        hasStackMatch = detectedStackMatch;
        String fingerprint = Build.FINGERPRINT;
        // True when FINGERPRINT is null or exactly "robolectric"; the comparison is
        // case-sensitive.
        isRobolectric = fingerprint == null || "robolectric".equals(fingerprint);
    }

    public static String getStackClassName() {
        try {
            return VMStack.getStackClass2().getName();
        } catch (Throwable e) {
            // Any failure, including a missing VMStack class, yields null instead of an error.
            return null;
        }
    }

    /**
     * Has no guard like getStackClassName, so any error here reaches the caller.
     */
    public static Class<?> getStackClass() {
        return VMStack.getStackClass2();
    }

    @Override
    public final LoggerBase getProvider() {
        return SwappableLogger.getInstance2();
    }

    @Override
    public final AbstractLogger lookupEntry(String name) {
        return LoggerFactory.getLogger(name);
    }

    @Override
    public final PlatformConfig getConfig() {
        return sharedState;
    }
}
