/*
 * Reports whether the measurement collection flag named below is on, reading its current value on
 * every call; the flag defaults to false.
 */
package unnamed;

public final class AnalyticsFixFlag implements BooleanFlagSource {
    @Deprecated
    public static final BooleanFlag UPDATE_WITH_ANALYTICS_FIX_FLAG = FlagFactory.getInstance().booleanFlag("measurement.collection.service.update_with_analytics_fix", false);

    @Override
    public final boolean isEnabled() {
        return ((Boolean) ((FlagValue) UPDATE_WITH_ANALYTICS_FIX_FLAG).get()).booleanValue();
    }
}
