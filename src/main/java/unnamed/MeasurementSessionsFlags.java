/*
 * Exposes one boolean flag, created once in the static initializer from a string key and the
 * literal true. isFixBackgroundEngagementEnabled reads the flag's current value on every call.
 */
package unnamed;

public final class MeasurementSessionsFlags implements SessionsFlagProvider {

    @Deprecated
    public static final BooleanFlag enableFixBackgroundEngagement;

    static {
        enableFixBackgroundEngagement = FlagFactory.defaultBuilder().booleanFlag("measurement.client.sessions.enable_fix_background_engagement", true);
    }

    @Override // unnamed.SessionsFlagProvider
    public final boolean isFixBackgroundEngagementEnabled() {
        return ((Boolean) ((FlagValue) enableFixBackgroundEngagement).get()).booleanValue();
    }
}
