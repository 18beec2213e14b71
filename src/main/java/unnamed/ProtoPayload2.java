/*
 * Generated-style message holding an optional header and footer. A single default instance is
 * registered with GeneratedMessageLite2 when the class loads. parseFrom and newBuilder start from
 * that instance. dynamicMethod takes a one-based operation number and returns a fresh instance, a
 * builder, message info, the default instance, a lazily created parser, or the byte 1, and it
 * throws for any other number.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaeh;

public final class ProtoPayload2 extends GeneratedMessageLite2 implements hnk {
    private static final ProtoPayload2 DEFAULT_INSTANCE;
    /**
     * Volatile so that the double-checked creation in dynamicMethod publishes a fully built
     * parser.
     */
    private static volatile MessageParser3 PARSER;
    /**
     * Bit 0 is set once a header has been assigned through setHeader.
     */
    private int bitField0_;
    private PayloadHeader header_;
    private PayloadFooter footer_;

    static {
        // This runs once at class load, before parseFrom or newBuilder can use DEFAULT_INSTANCE.
        ProtoPayload2 defaultInstance = new ProtoPayload2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite2.registerDefaultInstance(ProtoPayload2.class, defaultInstance);
    }

    public static ProtoPayload2 parseFrom(byte[] data, DefaultRegistry extensionRegistry) throws zzaeh {
        return (ProtoPayload2) GeneratedMessageLite2.parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SettingsBuilder newBuilder() {
        return (SettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The requested operation is selected by the one-based method number.
        switch (method - 1) {
            case 3:
                return new ProtoPayload2();
            case 2:
                Object[] objects = {"", "", ""};
                String info = "";
                return new ProtoMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 4:
                return new SettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the check under the class lock makes concurrent first callers share a single
                // LazyMessageParser.
                MessageParser3 parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoPayload2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyMessageParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            // Method number 1 always yields the byte value 1.
            case 0:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public final void setHeader(PayloadHeader value) {
        // Calling getClass() on a null argument throws NullPointerException before any field
        // changes.
        value.getClass();
        this.header_ = value;
        this.bitField0_ |= 1;
    }

    public final PayloadHeader getHeader() {
        PayloadHeader header = this.header_;
        // An unset header reads as PayloadHeader's default instance, never as null.
        return header == null ? PayloadHeader.getDefaultInstance() : header;
    }

    public final PayloadFooter getFooter() {
        // An unset footer reads as PayloadFooter's default instance, never as null.
        PayloadFooter footer = this.footer_;
        return footer == null ? PayloadFooter.getDefaultInstance() : footer;
    }
}
