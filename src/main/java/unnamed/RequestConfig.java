/*
 * Holds one request's primary, secondary and tertiary configs and an optional sequence number, all
 * fixed at construction, and exposes them through RequestInfo's getters. The primary config is
 * returned both as a ProtoMessage6 and as a PrimaryConfig.
 */
package unnamed;

public final class RequestConfig extends RequestInfo {

    public final PrimaryConfig primaryConfig;

    public final SecondaryConfig secondaryConfig;

    public final TertiaryConfig tertiaryConfig;
    /**
     * Boxed Integer with no null check, so it may be null; getSequenceNumber returns it unchanged.
     */
    public final Integer sequenceNumber;

    public RequestConfig(PrimaryConfig primaryConfig, SecondaryConfig secondaryConfig, TertiaryConfig tertiaryConfig, Integer num) {

        this.primaryConfig = primaryConfig;
        this.secondaryConfig = secondaryConfig;
        this.tertiaryConfig = tertiaryConfig;
        this.sequenceNumber = num;
    }


    public static RequestInfoBuilder newBuilder() {
        return new RequestInfoBuilder();
    }

    @Override
    public final ProtoMessage6 getPrimaryMessage() {

        // Same object as getPrimaryConfig, but typed as ProtoMessage6 for RequestInfo callers.
        return primaryConfig;
    }



    @Override
    public final Integer getSequenceNumber() {
        return this.sequenceNumber;
    }


    public final SecondaryConfig getSecondaryConfig() {

        return secondaryConfig;

    }

    @Override
    public final TertiaryConfig getTertiaryConfig() {

        return tertiaryConfig;


    }

    public final PrimaryConfig getPrimaryConfig() {

        return primaryConfig;

    }
}
