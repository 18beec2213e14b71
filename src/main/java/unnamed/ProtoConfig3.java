/*
 * Holds a protobuf-lite style message with five optional fields: an enum level, a VideoErrorInfo
 * sub-message and three ints. Each setter writes its field and sets that field's bit in bitField0,
 * each clear method restores the default and drops the bit, and each has method reads only the
 * bit. Parsing and builders all start from the shared default instance made in the static block,
 * and dynamicMethod answers the base class's requests by ordinal.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbil$zzq;
import com.google.android.gms.internal.ads.zziei;
import com.google.android.gms.internal.ads.zzifl;
import com.google.android.gms.internal.ads.zzige;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ProtoConfig3 extends GeneratedMessageBase implements ProtoConfig3OrBuilder {

    /**
     * Presence bits: 1 level, 2 subConfig, 4 count, 8 limit, 16 timeout.
     */
    private int bitField0;
    /**
     * Stored as the enum's number rather than the enum; getLevel maps it back.
     */
    private int level;
    private VideoErrorInfo subConfig;
    private int count;
    private int limit;
    private int timeout;
    private static final ProtoConfig3 DEFAULT_INSTANCE;
    public static final int VALUE_ONE = 1;
    public static final int VALUE_TWO = 2;
    public static final int VALUE_THREE = 3;
    public static final int VALUE_FOUR = 4;
    public static final int VALUE_FIVE = 5;

    /**
     * Created lazily in dynamicMethod; volatile so that a parser published by one thread is fully
     * visible to others.
     */
    private static volatile MessageParser4 PARSER;

    public ProtoConfig3() {
        // Level starts at 1000 with its bit unset, so hasLevel is false until setLevel is called.
        this.level = 1000;
    }

    public final void setLevel(zzbil$zzq value) {
        this.level = value.zza();
        this.bitField0 |= 1;
    }

    public final void clearLevel() {
        // -2 is ~1, so this clears only bit 0: for example, 0b10111 becomes 0b10110.
        this.bitField0 &= -2;
        this.level = 1000;
    }

    public final void setSubConfig(VideoErrorInfo value) {
        // Throws NullPointerException on null before any state changes.
        value.getClass();
        this.subConfig = value;
        this.bitField0 |= 2;
    }

    public final void mergeSubConfig(VideoErrorInfo value) {
        value.getClass();
        VideoErrorInfo current = this.subConfig;
        // Only a present, non-default sub-message is merged field by field; otherwise the new
        // value simply replaces it.
        if (current != null && current != VideoErrorInfo.getDefaultInstanceForType()) {
            GeneratedBuilder builder = VideoErrorInfo.newBuilder(current);
            builder.zzbo(value);
            value = (VideoErrorInfo) builder.zzbt();
        }
        this.subConfig = value;
        this.bitField0 |= 2;
    }

    public final void clearSubConfig() {
        this.subConfig = null;
        // -3 is ~2, so this clears only the subConfig bit and leaves the others as they were.
        this.bitField0 &= -3;
    }

    public final void setCount(int i) {
        this.bitField0 |= 4;
        this.count = i;
    }

    public final void clearCount() {
        this.bitField0 &= -5;
        this.count = 0;
    }

    public final void setLimit(int i) {
        this.bitField0 |= 8;
        this.limit = i;
    }

    public final void clearLimit() {
        this.bitField0 &= -9;
        this.limit = 0;
    }

    public final void setTimeout(int i) {
        this.bitField0 |= 16;
        this.timeout = i;
    }

    public final void clearTimeout() {
        this.bitField0 &= -17;
        this.timeout = 0;
    }

    @Override
    public final boolean hasLevel() {
        return (this.bitField0 & 1) != 0;
    }

    @Override
    public final zzbil$zzq getLevel() {
        zzbil$zzq value = zzbil$zzq.zzc(this.level);
        // A stored number with no matching constant yields ENUM_UNKNOWN instead of null.
        return value == null ? zzbil$zzq.ENUM_UNKNOWN : value;
    }

    @Override
    public final boolean hasSubConfig() {
        return (this.bitField0 & 2) != 0;
    }

    @Override
    public final VideoErrorInfo getSubConfig() {
        VideoErrorInfo current = this.subConfig;
        // Never null: an absent sub-message reads as the default instance.
        return current == null ? VideoErrorInfo.getDefaultInstanceForType() : current;
    }

    @Override
    public final boolean hasCount() {
        return (this.bitField0 & 4) != 0;
    }

    @Override
    public final int getCount() {
        return this.count;
    }

    @Override
    public final boolean hasLimit() {
        return (this.bitField0 & 8) != 0;
    }

    @Override
    public final int getLimit() {
        return this.limit;
    }

    @Override
    public final boolean hasTimeout() {
        return (this.bitField0 & 16) != 0;
    }

    @Override
    public final int getTimeout() {
        return this.timeout;
    }

    public static ProtoConfig3Builder newBuilder() {
        // Builders start from the shared default instance; the overload below starts from the
        // given prototype instead.
        return (ProtoConfig3Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoConfig3Builder newBuilder(ProtoConfig3 prototype) {
        return (ProtoConfig3Builder) DEFAULT_INSTANCE.createBuilderFrom(prototype);
    }

    public static ProtoConfig3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Every parse overload passes DEFAULT_INSTANCE to the base class as the prototype of the
     * result.
     */
    public static ProtoConfig3 parseFrom(ByteBuffer byteBuffer) {
        return (ProtoConfig3) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ProtoConfig3 parseFrom(ByteBuffer byteBuffer, ExtensionRegistry2 extensionRegistry2) {
        return (ProtoConfig3) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry2);
    }

    public static ProtoConfig3 parseFrom(zziei data) {
        return (ProtoConfig3) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProtoConfig3 parseFrom(zziei data, ExtensionRegistry2 extensionRegistry2) {
        return (ProtoConfig3) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry2);
    }

    public static ProtoConfig3 parseFrom(byte[] bytes) throws zzige {
        return (ProtoConfig3) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static ProtoConfig3 parseFrom(byte[] bytes, ExtensionRegistry2 extensionRegistry2) throws zzige {
        return (ProtoConfig3) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry2);
    }

    public static ProtoConfig3 parseFrom(InputStream inputStream) {
        return (ProtoConfig3) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ProtoConfig3 parseFrom(InputStream inputStream, ExtensionRegistry2 extensionRegistry2) {
        return (ProtoConfig3) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry2);
    }

    public static ProtoConfig3 parseDelimitedFrom(InputStream inputStream) throws zzige {
        return (ProtoConfig3) GeneratedMessageBase.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ProtoConfig3 parseDelimitedFrom(InputStream inputStream, ExtensionRegistry2 extensionRegistry2) throws zzige {
        return (ProtoConfig3) GeneratedMessageBase.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry2);
    }

    public static ProtoConfig3 parseFrom(ByteString2 byteString2) {
        return (ProtoConfig3) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, byteString2);
    }

    public static ProtoConfig3 parseFrom(ByteString2 byteString2, ExtensionRegistry2 extensionRegistry2) {
        return (ProtoConfig3) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, byteString2, extensionRegistry2);
    }

    @Override
    public final Object dynamicMethod(zzifl method, GeneratedMessageBase generatedMessageBase) {
        // Ordinal 3 returns a fresh message, 4 a builder, 5 the shared default and 6 the lazily
        // made parser.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", zzbil$zzq.zze(), "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoConfig3();
            case 4:
                return new ProtoConfig3Builder(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser4 parser = PARSER;
                // Double-checked locking: the lock is taken only while no parser exists, and the
                // re-read inside stops two racing threads from each creating one.
                if (parser == null) {
                    synchronized (ProtoConfig3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ReflectiveParser(DEFAULT_INSTANCE);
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

    static {
        // Runs at class initialization, so the default instance is registered before any static
        // parse or builder call can use it.
        ProtoConfig3 defaultInstance = new ProtoConfig3();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(ProtoConfig3.class, defaultInstance);
    }

    /**
     * Obtained through zzbd on the default instance rather than by reading PARSER directly.
     */
    public static MessageParser4 parser() {
        return DEFAULT_INSTANCE.zzbd();
    }

    public static ProtoConfig3 defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
