/*
 * Protocol-buffer style message with two optional fields, a boolean at field number 1 and an int
 * at field number 2, each tracked by a presence bit in bitField0. Parsing, builder creation and
 * the parser all go through GeneratedMessageBase, which calls dynamicMethod with an operation
 * whose ordinal selects what to return. The static block registers DEFAULT_INSTANCE with the base
 * class during class initialization, before any parseFrom overload uses it as the prototype.
 * Setters mark presence and store the value; clearers drop the bit and restore the zero value.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;
import com.google.android.gms.internal.ads.zzifl;
import com.google.android.gms.internal.ads.zzige;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class FlagsMessage3 extends GeneratedMessageBase implements Flags {
    private static final FlagsMessage3 DEFAULT_INSTANCE = new FlagsMessage3();
    public static final int ENABLED_FIELD_NUMBER = 1;
    private static volatile MessageParser4 PARSER = null;
    public static final int VALUE_FIELD_NUMBER = 2;
    /**
     * Bit 1 records that enabled_ was set and bit 2 that value_ was set; no other bits are touched
     * by this class.
     */
    private int bitField0;
    private boolean enabled_;
    private int value_;

    static {
        GeneratedMessageBase.registerDefaultInstance(FlagsMessage3.class, DEFAULT_INSTANCE);
    }

    public static FlagsMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FlagsMessage3 parseFrom(ByteBuffer data) {
        return (FlagsMessage3) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FlagsMessage3 parseFrom(ByteBuffer data, ExtensionRegistry2 registry) {
        return (FlagsMessage3) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static FlagsMessage3 parseFrom(zziei data) {
        return (FlagsMessage3) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FlagsMessage3 parseFrom(zziei data, ExtensionRegistry2 registry) {
        return (FlagsMessage3) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    /**
     * Only the byte-array and delimited overloads declare the checked zzige exception.
     */
    public static FlagsMessage3 parseFrom(byte[] data) throws zzige {
        return (FlagsMessage3) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FlagsMessage3 parseFrom(byte[] data, ExtensionRegistry2 registry) throws zzige {
        return (FlagsMessage3) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static FlagsMessage3 parseFrom(InputStream input) {
        return (FlagsMessage3) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FlagsMessage3 parseFrom(InputStream input, ExtensionRegistry2 registry) {
        return (FlagsMessage3) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    /**
     * Reads a length prefix before the message, so several messages can be read from one stream in
     * sequence.
     */
    public static FlagsMessage3 parseDelimitedFrom(InputStream input) throws zzige {
        return (FlagsMessage3) GeneratedMessageBase.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static FlagsMessage3 parseDelimitedFrom(InputStream input, ExtensionRegistry2 registry) throws zzige {
        return (FlagsMessage3) GeneratedMessageBase.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static FlagsMessage3 parseFrom(ByteString2 data) {
        return (FlagsMessage3) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FlagsMessage3 parseFrom(ByteString2 data, ExtensionRegistry2 registry) {
        return (FlagsMessage3) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static FlagsBuilder newBuilder() {
        return (FlagsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static FlagsBuilder newBuilder(FlagsMessage3 prototype) {
        return (FlagsBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static FlagsMessage3 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageParser4 parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public FlagsMessage3() {
    }

    @Override
    public final Object dynamicMethod(zzifl method, GeneratedMessageBase other) {
        // Ordinal 0 answers with byte 1, ordinals 3 to 5 give a new instance, a new builder or the
        // default instance, ordinal 6 gives the shared parser, and any ordinal without a case
        // reaches throw null, which raises NullPointerException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] newObjRes = {"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", newObjRes);
            case 3:
                return new FlagsMessage3();
            case 4:
                return new FlagsBuilder(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser4 parser = PARSER;
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the second read inside the lock keeps racing threads from each creating a
                // ReflectiveParser.
                if (parser == null) {
                    synchronized (FlagsMessage3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ReflectiveParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final void clearEnabled() {
        // -2 has every bit except bit 1 set, so only the enabled presence bit is cleared; for
        // example bitField0 3 becomes 2, isEnabled turns false and isLocked stays true.
        this.bitField0 &= -2;
        this.enabled_ = false;
    }

    public final void setValue(int value) {
        this.bitField0 |= 2;
        this.value_ = value;
    }

    public final void clearValue() {
        // -3 keeps all bits except bit 2; for example 3 becomes 1.
        this.bitField0 &= -3;
        this.value_ = 0;
    }

    public final void setEnabled(boolean value) {
        this.bitField0 |= 1;
        this.enabled_ = value;
    }

    @Override
    public boolean isEnabled() {
        // Reports whether the boolean was set, not its value: after setEnabled(false) this is true
        // while isVisible returns false.
        return (this.bitField0 & 1) != 0;
    }

    @Override
    public boolean isVisible() {
        return this.enabled_;
    }

    @Override
    public boolean isLocked() {
        // Presence of the int field: setValue(0) makes this true even though getStyle returns 0,
        // the same as when it is unset.
        return (this.bitField0 & 2) != 0;
    }

    @Override
    public int getStyle() {
        return this.value_;
    }
}
