/*
 * Message of seven boolean flags built on a generated-message base class. Each setter stores its
 * value and sets its own bit in bitField0, marking the field as set, while each getter returns
 * only the stored value and ignores the bits. dynamicMethod answers the base class's numbered
 * requests with the default instance, a fresh instance, a builder, field info or a lazily created
 * parser that is shared by all callers.
 */
package unnamed;

public final class FlagsMessage2 extends GeneratedMessageLite2 implements MessageOrBuilder {
    /**
     * Created once in the static block and registered with the base class; builders and the parser
     * are also made from it.
     */
    private static final FlagsMessage2 DEFAULT_INSTANCE;
    private static volatile MessageParser3 PARSER;
    /**
     * Presence bits: 1 adsEnabled, 2 personalizedAds, 4 trackingEnabled, 8 limitAdTracking, 16
     * debugMode, 32 testMode, 64 verbose.
     */
    private int bitField0;
    private boolean trackingEnabled;
    private boolean debugMode;
    private boolean limitAdTracking;
    private boolean personalizedAds;
    private boolean testMode;
    private boolean verbose;
    private boolean adsEnabled;

    static {
        FlagsMessage2 messageLite2 = new FlagsMessage2();
        DEFAULT_INSTANCE = messageLite2;
        GeneratedMessageLite2.registerDefaultInstance(FlagsMessage2.class, messageLite2);
    }

    /**
     * The builder comes from the default instance; the cast expects newBuilderForType to yield a
     * FlagsMessageBuilder.
     */
    public static FlagsMessageBuilder newBuilder() {
        return (FlagsMessageBuilder)DEFAULT_INSTANCE.newBuilderForType();
    }

    public static FlagsMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int n) {
        // n is 1-based: an n of 1 reaches case 0 and returns 1, and an n of 7 reaches case 6 and
        // returns the parser.
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] arrobject = new Object[]{"", "", "", "", "", "", "", ""};
                FlagsMessage2 defaultInstance = DEFAULT_INSTANCE;
                return new ProtoMessageInfo(defaultInstance, "", arrobject);
            }
            case 3: {
                return new FlagsMessage2();
            }
            case 4: {
                return new FlagsMessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: the volatile field is read without a lock, then read
                // again under the class lock, so only one LazyMessageParser is ever stored.
                MessageParser3 messageParser3 = PARSER;
                if (messageParser3 != null) return messageParser3;
                synchronized (FlagsMessage2.class) {
                    messageParser3 = PARSER;
                    if (messageParser3 != null) return messageParser3;
                    PARSER = messageParser3 = new LazyMessageParser(DEFAULT_INSTANCE);
                    return messageParser3;
                }
            }
        }
        throw null;
    }

    public final void setAdsEnabled(boolean bl) {
        // OR-ing in the bit marks the field as set even when the value is false, a state the
        // getter alone cannot show.
        this.bitField0 |= 1;
        this.adsEnabled = bl;
    }

    public final void setPersonalizedAds(boolean bl) {
        this.bitField0 |= 2;
        this.personalizedAds = bl;
    }

    public final void setTrackingEnabled(boolean bl) {
        this.bitField0 |= 4;
        this.trackingEnabled = bl;
    }

    public final void setLimitAdTracking(boolean bl) {
        this.bitField0 |= 8;
        this.limitAdTracking = bl;
    }

    public final void setDebugMode(boolean bl) {
        this.bitField0 |= 16;
        this.debugMode = bl;
    }

    public final void setTestMode(boolean bl) {
        this.bitField0 |= 32;
        this.testMode = bl;
    }

    public final void setVerbose(boolean bl) {
        this.bitField0 |= 64;
        this.verbose = bl;
    }

    /**
     * Returns false both when never set and when set to false; only bit 1 of bitField0 tells these
     * apart.
     */
    public final boolean getAdsEnabled() {
        return this.adsEnabled;
    }

    public final boolean getPersonalizedAds() {
        return this.personalizedAds;
    }

    public final boolean getTrackingEnabled() {
        return this.trackingEnabled;
    }

    public final boolean getLimitAdTracking() {
        return this.limitAdTracking;
    }

    public final boolean getDebugMode() {
        return this.debugMode;
    }

    public final boolean getTestMode() {
        return this.testMode;
    }

    public final boolean getVerbose() {
        return this.verbose;
    }
}
