/*
 * Immutable holder of a status message, secondary and tertiary configs and an optional count,
 * created directly or through RequestDescriptorBuilder.
 */
package unnamed;

public final class RequestDescriptor extends AbstractDescriptor {
    
    public final StatusMessage status;
    public final SecondaryConfig extras;
    public final TertiaryConfig encoder;
    public final Integer count;

    public RequestDescriptor(StatusMessage statusMessage, SecondaryConfig secondaryConfig, TertiaryConfig tertiaryConfig, Integer num) {
        this.status = statusMessage;
        this.extras = secondaryConfig;
        this.encoder = tertiaryConfig;
        this.count = num;
    }

    public static RequestDescriptorBuilder builder() {
        return new RequestDescriptorBuilder();
    }

    /**
     * Returns the same object as getStatusMessage, typed as ProtoMessage to match
     * AbstractDescriptor.
     */
    @Override
    public final ProtoMessage getStatus() {
        return this.status;
    }

    @Override
    public final Integer getCount() {
        // This can be null, because the boxed Integer is stored by the constructor without any
        // check.
        return this.count;
    }

    @Override
    public final TertiaryConfig getEncoder() {
        return this.encoder;
    }

    public final SecondaryConfig getExtras() {
        return this.extras;
    }

    public final StatusMessage getStatusMessage() {
        return this.status;
    }
}
