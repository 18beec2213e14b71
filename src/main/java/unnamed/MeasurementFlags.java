/*
 * Exposes two boolean flags, both defaulting to false and created once when the class loads.
 * hasErrorCode reads the first flag and getErrorCode the second, each cast to CachedFlag.
 */
package unnamed;

public final class MeasurementFlags implements ErrorCodeHolder {
    @Deprecated
    public static final BooleanFlag campaignFlag;
    @Deprecated
    public static final BooleanFlag stopLgclidFlag;

    static {
        FlagFactory3 factory = FlagFactory.create();
        campaignFlag = factory.booleanFlag("45753512", false);
        stopLgclidFlag = factory.booleanFlag("measurement.gbraid_campaign.stop_lgclid", false);
    }

    @Override
    public final boolean hasErrorCode() {
        return ((Boolean) ((CachedFlag) campaignFlag).get()).booleanValue();
    }

    @Override
    public final boolean getErrorCode() {
        return ((Boolean) ((CachedFlag) stopLgclidFlag).get()).booleanValue();
    }
}
