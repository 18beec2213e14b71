/*
 * A protobuf-lite message that holds ad timing settings as long values, plus two int batch sizes
 * that default to 1000. Each setter marks a presence bit in bitField0_ and then stores its value.
 * dynamicMethod answers the runtime's requests for message info, new instances, builders, the
 * default instance and a lazily created shared parser. The static block creates and registers the
 * default instance when the class loads.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzifl;

public final class AdTimingConfig extends ProtoLiteMessage implements ProtoMessageOrBuilder {
    private static final AdTimingConfig DEFAULT_INSTANCE;
    /**
     * Volatile so that a parser published by one thread under the lock is fully visible to threads
     * that read it without locking.
     */
    private static volatile ProtoParser PARSER = null;

    /**
     * Presence bits run from startDelay 1 up to idleTimeout 262144. For example, batchSize uses 64
     * and maxBatchSize uses 1024; the fallback fields have no bit.
     */
    private int bitField0_;
    private long cacheExpiryMs_;
    private long endDelay_;
    private long fallbackDelay_;
    private long fallbackTimeout_;
    private long firstBidDelay_;
    private long idleTimeout_;
    private long loadDeadline_;
    private int maxBatchSize_;
    private long maxRetryDelay_;
    private long maxWaitTime_;
    private long minWaitTime_;
    private long prefetchDelay_;
    private long prefetchTimeout_;
    private long refreshInterval_;
    private long renderDelay_;
    private long renderTimeout_;
    private long retryDelay_;
    private long startDelay_;
    private long timeoutMs_;
    private long warmupDelay_;
    private int batchSize_;

    /**
     * Most long fields start at -1. loadDeadline_, renderDelay_ and the bit field are not set
     * here, so they keep Java's default of 0.
     */
    public AdTimingConfig() {
        startDelay_ = -1L;
        endDelay_ = -1L;
        firstBidDelay_ = -1L;
        refreshInterval_ = -1L;
        maxWaitTime_ = -1L;
        minWaitTime_ = -1L;
        batchSize_ = 1000;
        timeoutMs_ = -1L;
        retryDelay_ = -1L;
        maxRetryDelay_ = -1L;
        maxBatchSize_ = 1000;
        cacheExpiryMs_ = -1L;
        warmupDelay_ = -1L;
        prefetchDelay_ = -1L;
        prefetchTimeout_ = -1L;
        renderTimeout_ = -1L;
        idleTimeout_ = -1L;
        fallbackDelay_ = -1L;
        fallbackTimeout_ = -1L;
    }

    /**
     * The cast relies on createBuilder producing an AdTimingConfigBuilder from the default
     * instance.
     */
    public static AdTimingConfigBuilder newBuilder() {
        return (AdTimingConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(zzifl methodToInvoke, ProtoLiteMessage other) {
        // 요청된 동작의 순서값에 따라 분기
        switch (methodToInvoke.ordinal()) {
            case 0:
                // Answered with the constant byte 1, whatever the field contents are.
                return (byte) 1;
            case 2:
                // Pairs the default instance with the info string and object table that
                // RawMessageInfo decodes.
                return new RawMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                ProtoEnumVerifier.INSTANCE,
                                "",
                                "",
                                "",
                                "",
                                ProtoEnumVerifier.INSTANCE,
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                        });
            case 3:
                return new AdTimingConfig();
            case 4:
                return new AdTimingConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: the field is read again inside the lock, so two racing
                // threads cannot each install their own parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (AdTimingConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Reached for ordinal 1 and for any ordinal above 6.
                throw new NullPointerException();
        }
    }

    public final void setStartDelay(long value) {
        bitField0_ |= 1;
        startDelay_ = value;
    }

    public final void setEndDelay(long value) {
        bitField0_ |= 2;
        endDelay_ = value;
    }

    public final void setFirstBidDelay(long value) {
        bitField0_ |= 4;
        firstBidDelay_ = value;
    }

    public final void setRefreshInterval(long value) {
        bitField0_ |= 8;
        refreshInterval_ = value;
    }

    /**
     * Clears bit 8 and restores the -1 default, so the field reads as unset again.
     */
    public final void clearRefreshInterval() {
        bitField0_ &= ~8;
        refreshInterval_ = -1L;
    }

    public final void setMaxWaitTime(long value) {
        bitField0_ |= 16;
        maxWaitTime_ = value;
    }

    public final void setMinWaitTime(long value) {
        bitField0_ |= 32;
        minWaitTime_ = value;
    }

    public final void setTimeoutMs(long value) {
        bitField0_ |= 128;
        timeoutMs_ = value;
    }

    public final void setRetryDelay(long value) {
        bitField0_ |= 256;
        retryDelay_ = value;
    }

    public final void setMaxRetryDelay(long value) {
        bitField0_ |= 512;
        maxRetryDelay_ = value;
    }

    public final void setCacheExpiry(long value) {
        bitField0_ |= 2048;
        cacheExpiryMs_ = value;
    }

    public final void setWarmupDelay(long value) {
        bitField0_ |= 4096;
        warmupDelay_ = value;
    }

    public final void setPrefetchDelay(long value) {
        bitField0_ |= 8192;
        prefetchDelay_ = value;
    }

    public final void setPrefetchTimeout(long value) {
        bitField0_ |= 16384;
        prefetchTimeout_ = value;
    }

    public final void setLoadDeadline(long value) {
        bitField0_ |= 32768;
        loadDeadline_ = value;
    }

    public final void setRenderDelay(long value) {
        bitField0_ |= 65536;
        renderDelay_ = value;
    }

    public final void setRenderTimeout(long value) {
        bitField0_ |= 131072;
        renderTimeout_ = value;
    }

    public final void setIdleTimeout(long value) {
        bitField0_ |= 262144;
        idleTimeout_ = value;
    }

    public final void setBatchSize(int value) {
        // Stores one less than the argument. For example, setBatchSize(10) leaves batchSize_ at 9,
        // and Integer.MIN_VALUE wraps around to Integer.MAX_VALUE.
        batchSize_ = value - 1;
        bitField0_ |= 64;
    }

    public final void setMaxBatchSize(int value) {
        // Same scheme as setBatchSize: setMaxBatchSize(5) stores 4 and sets bit 1024.
        maxBatchSize_ = value - 1;
        bitField0_ |= 1024;
    }

    static {
        AdTimingConfig defaultInstance = new AdTimingConfig();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration lets the runtime look up the default instance by class.
        ProtoLiteMessage.registerDefaultInstance(AdTimingConfig.class, defaultInstance);
    }
}
