/*
 * Feature flags whose availability is always true. The token setting is a boolean flag, false by
 * default, read again on every call.
 */
package unnamed;

public final class SessionStitchingFeature implements SessionStitchingFlags {
    @Deprecated
    public static final BooleanFlag sessionStitchingFlag;

    static {
        sessionStitchingFlag = FlagFactory.builder().createFlag("measurement.session_stitching_token_enabled", false);
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }

    @Override
    public final boolean sessionStitchingTokenEnabled() {
        // Casts the flag to StoredFlag to read its current value.
        return ((Boolean) ((StoredFlag) sessionStitchingFlag).get()).booleanValue();
    }
}
