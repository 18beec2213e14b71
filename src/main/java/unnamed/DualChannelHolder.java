/*
 * Creates a PrimaryChannel and a SecondaryChannel built around it, and exposes both as
 * JsonViewInspector. The primary must be built first because the secondary's constructor receives
 * it.
 */
package unnamed;

public final class DualChannelHolder {

    public final PrimaryChannel primaryChannel;
    public final SecondaryChannel secondaryChannel;

    public DualChannelHolder() {
        primaryChannel = new PrimaryChannel();
        secondaryChannel = new SecondaryChannel(primaryChannel);
    }

    public final JsonViewInspector getSecondaryChannel() {
        return secondaryChannel;
    }

    public final JsonViewInspector getPrimaryChannel() {
        return primaryChannel;
    }
}
