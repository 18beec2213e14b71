/*
 * A message holding two optional ints, format (field 1) and version (field 2), built on
 * GeneratedMessageBase. A single DEFAULT_INSTANCE, created in the static block, is the prototype
 * that every builder and parse overload passes to the base class. dynamicMethod returns new
 * instances, a builder, the default and a lazily made parser, chosen by an enum ordinal. Presence
 * of each field is tracked in bitField0 apart from its value, so a field set to 0 still counts as
 * present.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;
import com.google.android.gms.internal.ads.zzifl;
import com.google.android.gms.internal.ads.zzige;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class FormatMessage extends GeneratedMessageBase
        implements MessageLiteOrBuilder2 {

    private static final FormatMessage DEFAULT_INSTANCE;

    public static final int FORMAT_FIELD_NUMBER = 1;

    /**
     * Bit 1 marks format as set and bit 2 marks version.
     */
    private int bitField0;
    private int format;
    public static final int VERSION_FIELD_NUMBER = 2;
    /**
     * Volatile so that threads reading it without the lock see the parser fully built in
     * dynamicMethod.
     */
    private static volatile MessageParser4 PARSER;
    private int version;

    static {
        FormatMessage formatMessage = new FormatMessage();
        DEFAULT_INSTANCE = formatMessage;
        // Registers the shared default under FormatMessage.class with the base class once, when
        // the class loads.
        GeneratedMessageBase.registerDefaultInstance(FormatMessage.class, formatMessage);
    }

    public FormatMessage() {
        super();
    }

    public static FormatMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FormatMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigBuilder newBuilder() {
        return (ConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigBuilder newBuilder(FormatMessage formatMessage) {
        return (ConfigBuilder) DEFAULT_INSTANCE.createBuilder(formatMessage);
    }

    public static FormatMessage parseFrom(ByteBuffer data) {
        return (FormatMessage) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FormatMessage parseFrom(ByteBuffer data, ExtensionRegistry2 extensionRegistry) {
        return (FormatMessage) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FormatMessage parseFrom(zziei data) {
        return (FormatMessage) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FormatMessage parseFrom(zziei data, ExtensionRegistry2 extensionRegistry) {
        return (FormatMessage) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Only the byte[] and delimited overloads declare the checked zzige; the ByteBuffer, zziei,
     * InputStream and ByteString2 overloads declare none.
     */
    public static FormatMessage parseFrom(byte[] data) throws zzige {
        return (FormatMessage) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FormatMessage parseFrom(byte[] data, ExtensionRegistry2 extensionRegistry) throws zzige {
        return (FormatMessage) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FormatMessage parseFrom(InputStream input) {
        return (FormatMessage) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FormatMessage parseFrom(InputStream input, ExtensionRegistry2 extensionRegistry) {
        return (FormatMessage) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FormatMessage parseDelimitedFrom(InputStream input) throws zzige {
        return (FormatMessage) GeneratedMessageBase.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static FormatMessage parseDelimitedFrom(InputStream input, ExtensionRegistry2 extensionRegistry) throws zzige {
        return (FormatMessage) GeneratedMessageBase.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FormatMessage parseFrom(ByteString2 data) {
        return (FormatMessage) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FormatMessage parseFrom(ByteString2 data, ExtensionRegistry2 extensionRegistry) {
        return (FormatMessage) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MessageParser4 parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final void clearFormat() {
        // -2 is ~1 in two's complement, so only bit 1 is cleared: bitField0 3 becomes 2, leaving
        // version still marked present.
        this.bitField0 &= -2;
        this.format = 0;
    }

    public final void clearVersion() {
        // -3 is ~2, clearing only the version bit: bitField0 3 becomes 1.
        this.bitField0 &= -3;
        this.version = 0;
    }

    @Override
    public int getFormat() {
        // Gives 0 both when format was never set and after clearFormat; only hasFormat tells those
        // apart from an explicit 0.
        return this.format;
    }

    @Override
    public int getVersion() {
        return this.version;
    }

    @Override
    public boolean hasFormat() {
        return (this.bitField0 & 1) != 0;
    }

    @Override
    public boolean hasVersion() {
        return (this.bitField0 & 2) != 0;
    }

    public final void setFormat(int value) {
        // The bit is set even for 0, so setFormat(0) makes hasFormat true while getFormat still
        // returns 0.
        this.bitField0 |= 1;
        this.format = value;
    }

    public final void setVersion(int value) {
        this.bitField0 |= 2;
        this.version = value;
    }

    @Override
    public final Object dynamicMethod(zzifl method, GeneratedMessageBase arg) {
        // Ordinal 1 and any ordinal above 6 have no case and reach the default branch.
        switch (method.ordinal()) {
            case 0:
                // Ordinal 0 yields the boxed byte 1.
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                // Ordinals 3, 4 and 5 give a fresh empty message, a new ConfigBuilder over the
                // default instance, and the shared default itself.
                return new FormatMessage();
            case 4:
                return new ConfigBuilder(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: once a parser exists, the first read skips the lock.
                // The second read inside synchronized stops two racing threads from each building
                // one, so every caller shares one ReflectiveParser.
                MessageParser4 localPARSER = PARSER;
                if (localPARSER == null) {
                    Class cls = FormatMessage.class;
                    synchronized (cls) {
                        localPARSER = PARSER;
                        if (localPARSER == null) {
                            localPARSER = new ReflectiveParser(DEFAULT_INSTANCE);
                            PARSER = localPARSER;
                        }
                    }
                }
                return localPARSER;
            default:
                // throw null raises a NullPointerException.
                throw null;
        }
    }
}
