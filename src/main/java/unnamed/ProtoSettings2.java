/*
 * Generated-style message holding an int version and an optional SettingsData submessage. A single
 * default instance is registered with GeneratedMessageBase when the class loads. parseFrom,
 * newBuilder and parser all start from that instance. dynamicMethod uses the ordinal of the
 * requested kind to return a fresh instance, a builder, message info, the default instance, a
 * lazily created parser, or the byte 1, and it throws for any other ordinal.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;
import com.google.android.gms.internal.ads.zzifl;

public final class ProtoSettings2 extends GeneratedMessageBase implements MessageOrBuilder2 {
    private static final ProtoSettings2 DEFAULT_INSTANCE;
    /**
     * Volatile so that the double-checked creation in dynamicMethod publishes a fully built
     * parser.
     */
    private static volatile MessageParser4 PARSER;
    /**
     * Bit 0 is set once settings have been assigned through setSettings.
     */
    private int bitField0_;
    /**
     * Reads as 0 until a value is stored in it.
     */
    private int version_;
    private SettingsData settings_;

    static {
        // This runs once at class load, before parseFrom, newBuilder or parser can use
        // DEFAULT_INSTANCE.
        ProtoSettings2 defaultInstance = new ProtoSettings2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(ProtoSettings2.class, defaultInstance);
    }

    public static ProtoSettings2 parseFrom(zziei data, ExtensionRegistry2 extensionRegistry) {
        return (ProtoSettings2) GeneratedMessageBase.parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProtoSettings2Builder newBuilder() {
        return (ProtoSettings2Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MessageParser4 parser() {
        return DEFAULT_INSTANCE.parserForType();
    }

    @Override
    public final Object dynamicMethod(zzifl method, GeneratedMessageBase arg) {
        // The requested operation is selected by the ordinal of the method kind.
        switch (method.ordinal()) {
            case 3:
                return new ProtoSettings2();
            case 4:
                return new ProtoSettings2Builder(DEFAULT_INSTANCE);
            case 2:
                Object[] objects = {"", "", ""};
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
                    synchronized (ProtoSettings2.class) {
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

    public final void setSettings(SettingsData value) {
        // Calling getClass() on a null argument throws NullPointerException before any field
        // changes.
        value.getClass();
        this.settings_ = value;
        this.bitField0_ |= 1;
    }

    public final int getVersion() {
        return this.version_;
    }

    public final SettingsData getSettings() {
        SettingsData settings = this.settings_;
        // Unset settings read as SettingsData's default instance, never as null.
        return settings == null ? SettingsData.getDefaultInstance() : settings;
    }
}
