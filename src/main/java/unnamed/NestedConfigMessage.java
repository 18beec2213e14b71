/*
 * Generated-style message with a header submessage, two zziei keys and an int mode case. A single
 * default instance is registered with GeneratedMessageBase when the class loads. parseFrom,
 * newBuilder and parser all start from that instance. dynamicMethod answers the base class's
 * requests for a fresh instance, a builder, message info, the default instance, a lazily created
 * parser, or the byte 1, and it throws for any other ordinal.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;
import com.google.android.gms.internal.ads.zzifl;

public final class NestedConfigMessage extends GeneratedMessageBase implements MessageOrBuilder2 {
    private static final NestedConfigMessage DEFAULT_INSTANCE;
    /**
     * Volatile so that the double-checked creation in dynamicMethod publishes a fully built
     * parser.
     */
    private static volatile MessageParser4 PARSER;
    /**
     * Bit 0 is set once a header has been assigned through setHeader.
     */
    private int bitField0_;
    /**
     * A value of 0 means no mode is set, and clearMode returns the message to that state.
     */
    private int modeCase_;
    private ConfigHeader header_;
    private zziei keyA_;
    private zziei keyB_;

    /**
     * The keys start as zziei.zza, and the setters reject null, so the getters return either that
     * initial value or whatever was set.
     */
    public NestedConfigMessage() {
        zziei empty = zziei.zza;
        this.keyA_ = empty;
        this.keyB_ = empty;
    }

    static {
        // This runs once at class load, before parseFrom, newBuilder or parser can use
        // DEFAULT_INSTANCE.
        NestedConfigMessage defaultInstance = new NestedConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(NestedConfigMessage.class, defaultInstance);
    }

    public static NestedConfigMessage parseFrom(zziei data, ExtensionRegistry2 extensionRegistry) {
        return (NestedConfigMessage) GeneratedMessageBase.parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RequestBuilder newBuilder() {
        return (RequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static NestedConfigMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageParser4 parser() {
        return DEFAULT_INSTANCE.parserForType();
    }

    @Override
    public final Object dynamicMethod(zzifl method, GeneratedMessageBase arg) {
        // The requested operation is selected by the ordinal of the method kind.
        switch (method.ordinal()) {
            case 3:
                return new NestedConfigMessage();
            case 4:
                return new RequestBuilder(DEFAULT_INSTANCE);
            case 2:
                Object[] objects = {"", "", "", "", ""};
                String info = "";
                return new xdr(DEFAULT_INSTANCE, info, objects);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the check under the class lock makes concurrent first callers share a single
                // ReflectiveParser.
                MessageParser4 parser = PARSER;
                if (parser == null) {
                    synchronized (NestedConfigMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ReflectiveParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            // Ordinal 0 always yields the byte value 1.
            case 0:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public final void clearMode(int value) {
        this.modeCase_ = 0;
    }

    public final void setHeader(ConfigHeader value) {
        // Calling getClass() on a null argument throws NullPointerException before any field
        // changes.
        value.getClass();
        this.header_ = value;
        this.bitField0_ |= 1;
    }

    public final void setKeyA(zziei value) {
        value.getClass();
        this.keyA_ = value;
    }

    public final void setKeyB(zziei value) {
        value.getClass();
        this.keyB_ = value;
    }

    public final int getMode() {
        int i = this.modeCase_;
        if (i == 0) {
            return 0;
        }
        return i;
    }

    public final ConfigHeader getHeader() {
        ConfigHeader header = this.header_;
        // An unset header reads as ConfigHeader's default instance, never as null.
        return header == null ? ConfigHeader.getDefaultInstance() : header;
    }

    public final zziei getKeyA() {
        return this.keyA_;
    }

    public final zziei getKeyB() {
        return this.keyB_;
    }
}
