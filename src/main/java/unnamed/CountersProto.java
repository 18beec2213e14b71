/*
 * Protocol-buffer style message holding two optional int fields, with the presence of each tracked
 * in a bit mask. A shared default instance is registered with the base class at class load and
 * serves as the template for builders, parsing and the lazily created parser; every parseFrom
 * overload delegates to the base class with that instance. Setters set a field's bit and its
 * value, clearers reset both, and the has-methods test the bit, so a field set to 0 still reports
 * present.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;
import com.google.android.gms.internal.ads.zzifl;
import com.google.android.gms.internal.ads.zzige;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CountersProto extends GeneratedMessageBase implements CountersProtoOrBuilder {
    public static final int FIRST_FIELD_NUMBER = 1;
    public static final int SECOND_FIELD_NUMBER = 2;
    /**
     * Created on first request in dynamicMethod and then cached; volatile so that the
     * double-checked lock publishes a fully built parser to other threads.
     */
    private static volatile MessageParser3 PARSER;
    /**
     * Shared prototype returned by getDefaultInstance and used as the template for all parsing and
     * builder creation.
     */
    private static final CountersProto DEFAULT_INSTANCE = new CountersProto();
    /**
     * Bit 1 marks firstValue_ as set and bit 2 marks secondValue_. For example, after
     * setFirstValue(0) and setSecondValue(5) the mask holds 3.
     */
    private int bitField0;
    private int firstValue_;
    private int secondValue_;

    static {
        // Runs once at class load, after DEFAULT_INSTANCE exists, because static initializers run
        // in textual order.
        GeneratedMessageBase.registerDefaultInstance(CountersProto.class, DEFAULT_INSTANCE);
    }

    public static CountersProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CountersProto parseFrom(ByteBuffer byteBuffer) {
        return (CountersProto) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    /**
     * Delegates to parseDelimitedFrom rather than parseFrom, unlike the parseFrom(InputStream)
     * overload.
     */
    public static CountersProto parseFrom2(InputStream inputStream) throws zzige {
        return (CountersProto) GeneratedMessageBase.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CountersProto parseFrom(byte[] bytes, ExtensionRegistry2 extensionRegistry) throws zzige {
        return (CountersProto) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static CountersProto parseFrom2(InputStream inputStream, ExtensionRegistry2 extensionRegistry) throws zzige {
        return (CountersProto) GeneratedMessageBase.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static CountersProto parseFrom(zziei input) {
        return (CountersProto) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CountersProto parseFrom(InputStream inputStream) {
        return (CountersProto) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CountersProto parseFrom(byte[] bytes) throws zzige {
        return (CountersProto) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static CountersProtoBuilder newBuilder() {
        return (CountersProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CountersProto getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override // unnamed.GeneratedMessageBase
    public final Object dynamicMethod(zzifl method, GeneratedMessageBase generatedMessageBase) {
        // The base class requests per-message behaviour by operation ordinal: 0 yields the byte 1,
        // 3 a new empty message, 4 a builder seeded from the default instance, 5 the default
        // instance itself and 6 the shared parser.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new CountersProto();
            case 4:
                return new CountersProtoBuilder(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser3 messageParser3 = PARSER;
                if (messageParser3 == null) {
                    // Double-checked locking: the field is re-read under the class lock, so two
                    // racing threads cannot each create a parser.
                    synchronized (CountersProto.class) {
                        messageParser3 = PARSER;
                        if (messageParser3 == null) {
                            messageParser3 = new ReflectiveParser(DEFAULT_INSTANCE);
                            PARSER = messageParser3;
                        }
                    }
                }
                return messageParser3;
            default:
                throw null;
        }
    }

    public final void clearFirstValue() {
        // Clearing drops the presence bit and resets the value to 0, so hasFirstValue then returns
        // false.
        this.bitField0 &= ~1;
        this.firstValue_ = 0;
    }

    public final void setSecondValue(int value) {
        // Setting marks the field present even when the value is 0.
        this.bitField0 |= 2;
        this.secondValue_ = value;
    }

    public final void clearSecondValue() {
        this.bitField0 &= ~2;
        this.secondValue_ = 0;
    }

    public final void setFirstValue(int value) {
        this.bitField0 |= 1;
        this.firstValue_ = value;
    }

    @Override // unnamed.CountersProtoOrBuilder
    public boolean hasFirstValue() {
        return (this.bitField0 & 1) != 0;
    }

    @Override // unnamed.CountersProtoOrBuilder
    public int getFirstValue() {
        return this.firstValue_;
    }

    @Override // unnamed.CountersProtoOrBuilder
    public boolean hasSecondValue() {
        return (this.bitField0 & 2) != 0;
    }

    @Override // unnamed.CountersProtoOrBuilder
    public int getSecondValue() {
        return this.secondValue_;
    }

    public static CountersProto parseFrom(InputStream inputStream, ExtensionRegistry2 extensionRegistry) {
        return (CountersProto) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    /**
     * Builder seeded from the given message through the default instance's createBuilder.
     */
    public static CountersProtoBuilder newBuilder(CountersProto countersProto) {
        return (CountersProtoBuilder) DEFAULT_INSTANCE.createBuilder(countersProto);
    }

    public static CountersProto parseFrom(ByteString2 byteString2) {
        return (CountersProto) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, byteString2);
    }

    public static CountersProto parseFrom(ByteString2 byteString2, ExtensionRegistry2 extensionRegistry) {
        return (CountersProto) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, byteString2, extensionRegistry);
    }

    /**
     * Returns whatever getParserForType yields for the default instance.
     */
    public static MessageParser3 parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static CountersProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistry2 extensionRegistry) {
        return (CountersProto) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static CountersProto parseFrom(zziei input, ExtensionRegistry2 extensionRegistry) {
        return (CountersProto) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
