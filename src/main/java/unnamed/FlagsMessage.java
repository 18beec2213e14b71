/*
 * Holds an optional boolean and an optional int, each with a presence bit in bitField0_, and plugs
 * into GeneratedMessageBase through one shared default instance. Every static parseFrom variant
 * passes DEFAULT_INSTANCE and the input to a matching base-class helper and casts the result back,
 * and builders are made from that same instance. handleMethod answers the base class's requests by
 * ordinal, returning new instances, the default, a builder or the lazily created parser.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;
import com.google.android.gms.internal.ads.zzifl;
import com.google.android.gms.internal.ads.zzige;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class FlagsMessage extends GeneratedMessageBase implements FlagsMessageOrBuilder {
    /**
     * Created and registered in the static initializer, so it exists before any static method
     * below can run.
     */
    private static final FlagsMessage DEFAULT_INSTANCE;
    public static final int FIRST_VALUE = 1;
    public static final int SECOND_VALUE = 2;
    /**
     * Volatile so a thread that sees a non-null value also sees a fully constructed parser.
     */
    private static volatile MessageParser4 PARSER;
    /**
     * Bit 1 marks flag_ as set and bit 2 marks value_; for example setFlag then setValue leaves 3,
     * and clearFlag then leaves 2.
     */
    private int bitField0_;
    private boolean flag_;
    private int value_;

    static {
        FlagsMessage flagsMessage = new FlagsMessage();
        DEFAULT_INSTANCE = flagsMessage;
        GeneratedMessageBase.registerDefaultInstance(FlagsMessage.class, flagsMessage);
    }

    public static FlagsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ControlWrapper newBuilder() {
        return (ControlWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public static ControlWrapper newBuilder(FlagsMessage flagsMessage) {
        return (ControlWrapper) DEFAULT_INSTANCE.createBuilderFrom(flagsMessage);
    }

    public static FlagsMessage parseFrom(InputStream inputStream) {
        return (FlagsMessage) GeneratedMessageBase.parseStream(DEFAULT_INSTANCE, inputStream);
    }

    public static FlagsMessage parseFrom(InputStream inputStream, ExtensionRegistry2 extensionRegistry2) {
        return (FlagsMessage) GeneratedMessageBase.parseStreamWithRegistry(DEFAULT_INSTANCE, inputStream, extensionRegistry2);
    }

    public static FlagsMessage parseFrom(ByteBuffer byteBuffer) {
        return (FlagsMessage) GeneratedMessageBase.parseByteBuffer(DEFAULT_INSTANCE, byteBuffer);
    }

    public static FlagsMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistry2 extensionRegistry2) {
        return (FlagsMessage) GeneratedMessageBase.parseByteBufferWithRegistry(DEFAULT_INSTANCE, byteBuffer, extensionRegistry2);
    }

    public static FlagsMessage parseFrom(ByteString2 byteString2) {
        return (FlagsMessage) GeneratedMessageBase.parseInput(DEFAULT_INSTANCE, byteString2);
    }

    public static FlagsMessage parseFrom2(InputStream inputStream) throws zzige {
        return (FlagsMessage) GeneratedMessageBase.parseStreamStrict(DEFAULT_INSTANCE, inputStream);
    }

    public static FlagsMessage parseFrom(ByteString2 byteString2, ExtensionRegistry2 extensionRegistry2) {
        return (FlagsMessage) GeneratedMessageBase.parseInputWithRegistry(DEFAULT_INSTANCE, byteString2, extensionRegistry2);
    }

    public static FlagsMessage parseFrom2(InputStream inputStream, ExtensionRegistry2 extensionRegistry2) throws zzige {
        return (FlagsMessage) GeneratedMessageBase.parseStreamStrictWithRegistry(DEFAULT_INSTANCE, inputStream, extensionRegistry2);
    }

    public static FlagsMessage parseFrom(zziei bytes) {
        return (FlagsMessage) GeneratedMessageBase.parseByteString(DEFAULT_INSTANCE, bytes);
    }

    public static FlagsMessage parseFrom(zziei bytes, ExtensionRegistry2 extensionRegistry2) {
        return (FlagsMessage) GeneratedMessageBase.parseByteStringWithRegistry(DEFAULT_INSTANCE, bytes, extensionRegistry2);
    }

    public static FlagsMessage parseFrom(byte[] bArr) throws zzige {
        return (FlagsMessage) GeneratedMessageBase.parseByteArray(DEFAULT_INSTANCE, bArr);
    }

    public static FlagsMessage parseFrom(byte[] bArr, ExtensionRegistry2 extensionRegistry2) throws zzige {
        return (FlagsMessage) GeneratedMessageBase.parseByteArrayWithRegistry(DEFAULT_INSTANCE, bArr, extensionRegistry2);
    }

    /**
     * Returns the same shared object as getDefaultInstance, not a fresh one.
     */
    public static FlagsMessage getDefaultInstanceCopy() {
        return DEFAULT_INSTANCE;
    }

    public static MessageParser4 getParser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object handleMethod(zzifl method, GeneratedMessageBase other) {
        // Ordinals without a case, including 1, reach throw null and so raise
        // NullPointerException.
        int ordinal = method.ordinal();
        switch (ordinal) {
            case 0:
                // Returns the byte 1 for ordinal 0 whatever the field state.
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new FlagsMessage();
            case 4:
                return new ControlWrapper(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // lazily create the shared parser, double-checked
                MessageParser4 parser = PARSER;
                // The second read inside the lock stops two threads that both saw null from each
                // creating and publishing a parser.
                if (parser == null) {
                    synchronized (FlagsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }

    public final void clearFlag() {
        // -2 has every bit set except bit 1, so only the flag's presence bit is cleared and the
        // value's bit is kept.
        this.bitField0_ &= -2;
        this.flag_ = false;
    }

    public final void clearValue() {
        // -3 has every bit set except bit 2, clearing only the value's presence bit.
        this.bitField0_ &= -3;
        this.value_ = 0;
    }

    public final void setFlag(boolean z) {
        // Presence is marked even for false, so after setFlag(false) hasFlag is true while getFlag
        // is false, unlike after clearFlag.
        this.bitField0_ |= 1;
        this.flag_ = z;
    }

    public final void setValue(int i) {
        // setValue(0) likewise leaves hasValue true, though getValue then matches a cleared
        // message.
        this.bitField0_ |= 2;
        this.value_ = i;
    }

    @Override
    public boolean hasFlag() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public boolean getFlag() {
        return this.flag_;
    }

    @Override
    public boolean hasValue() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public int getValue() {
        return this.value_;
    }
}
