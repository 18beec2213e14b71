/*
 * Protobuf-lite style message holding two enum-valued ints whose presence is tracked by bits 1 and
 * 2 of bitField. Every static parse, parser and newBuilder call starts from the DEFAULT_INSTANCE
 * that is registered when the class loads. dynamicMethod answers the runtime's requests for schema
 * info, new instances, builders, the default instance and the lazily built parser. Setters store
 * the value from the enum's zza() and set the bit, clearers zero the value and drop the bit, and
 * getters map the stored int back through zzc().
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbil$zzab$zzb;
import com.google.android.gms.internal.ads.zzbil$zzab$zzc;
import com.google.android.gms.internal.ads.zziei;
import com.google.android.gms.internal.ads.zzifl;
import com.google.android.gms.internal.ads.zzige;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ExtraInfo extends GeneratedMessageBase implements ResponseOptions {
    public static final int CELLULAR_NETWORK_TYPE_FIELD_NUMBER = 2;
    private static final ExtraInfo DEFAULT_INSTANCE;
    public static final int NETWORK_TYPE_FIELD_NUMBER = 1;
    /**
     * Built on first request in dynamicMethod under the class lock. It is volatile so that a
     * parser stored by one thread is fully visible to threads that read it without locking.
     */
    private static volatile MessageParser4 PARSER;
    /**
     * The bit of value 1 means networkType was set, and the bit of value 2 means
     * cellularNetworkType was set. Both bits start at 0, so the default instance reports neither
     * field as set.
     */
    private int bitField;
    private int cellularNetworkType;
    private int networkType;

    static {
        // The default instance must be registered before any parse, parser or builder call, since
        // each of these starts from it.
        ExtraInfo extraInfo = new ExtraInfo();
        DEFAULT_INSTANCE = extraInfo;
        GeneratedMessageBase.registerDefaultInstance(ExtraInfo.class, extraInfo);
    }

    public static ExtraInfo parseFrom(ByteBuffer byteBuffer) {
        return (ExtraInfo)GeneratedMessageBase.parseFrom(ExtraInfo.DEFAULT_INSTANCE, byteBuffer);
    }

    public static ExtraInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistry2 extensionRegistry2) {
        return (ExtraInfo)GeneratedMessageBase.parseFrom(ExtraInfo.DEFAULT_INSTANCE, byteBuffer, extensionRegistry2);
    }

    public static ExtraInfo parseFrom(zziei byteString) {
        return (ExtraInfo)GeneratedMessageBase.parseFrom(ExtraInfo.DEFAULT_INSTANCE, byteString);
    }

    public static ExtraInfo parseFrom(zziei byteString, ExtensionRegistry2 extensionRegistry2) {
        return (ExtraInfo)GeneratedMessageBase.parseFrom(ExtraInfo.DEFAULT_INSTANCE, byteString, extensionRegistry2);
    }

    public static ExtraInfo parseFrom(byte[] bytes) throws zzige {
        return (ExtraInfo)GeneratedMessageBase.parseFrom(ExtraInfo.DEFAULT_INSTANCE, bytes);
    }

    public static ExtraInfo parseFrom(byte[] bytes, ExtensionRegistry2 extensionRegistry2) throws zzige {
        return (ExtraInfo)GeneratedMessageBase.parseFrom(ExtraInfo.DEFAULT_INSTANCE, bytes, extensionRegistry2);
    }

    public static ExtraInfo parseFrom(InputStream inputStream) {
        return (ExtraInfo)GeneratedMessageBase.parseFrom(ExtraInfo.DEFAULT_INSTANCE, inputStream);
    }

    public static ExtraInfo parseFrom(InputStream inputStream, ExtensionRegistry2 extensionRegistry2) {
        return (ExtraInfo)GeneratedMessageBase.parseFrom(ExtraInfo.DEFAULT_INSTANCE, inputStream, extensionRegistry2);
    }

    public static ExtraInfo parseFrom(ByteString2 byteString2) {
        return (ExtraInfo)GeneratedMessageBase.parseFrom(ExtraInfo.DEFAULT_INSTANCE, byteString2);
    }

    public static ExtraInfo parseFrom(ByteString2 byteString2, ExtensionRegistry2 extensionRegistry2) {
        return (ExtraInfo)GeneratedMessageBase.parseFrom(ExtraInfo.DEFAULT_INSTANCE, byteString2, extensionRegistry2);
    }

    public static ExtraInfo parseDelimitedFrom(InputStream inputStream) throws zzige {
        return (ExtraInfo)GeneratedMessageBase.parseDelimitedFrom(ExtraInfo.DEFAULT_INSTANCE, inputStream);
    }

    public static ExtraInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistry2 extensionRegistry2) throws zzige {
        return (ExtraInfo)GeneratedMessageBase.parseDelimitedFrom(ExtraInfo.DEFAULT_INSTANCE, inputStream, extensionRegistry2);
    }

    public static MessageParser4 parser() {
        return ExtraInfo.DEFAULT_INSTANCE.getParserForType();
    }

    public final void clearCellularNetworkType() {
        // -3 has every bit set except the bit of value 2, so only the cellular presence bit is
        // cleared; for example, bitField 3 becomes 1.
        this.bitField &= -3;
        this.cellularNetworkType = 0;
    }

    public final void clearNetworkType() {
        // -2 clears only the bit of value 1; for example, 3 becomes 2.
        this.bitField &= -2;
        this.networkType = 0;
    }

    @Override
    public final Object dynamicMethod(zzifl method, GeneratedMessageBase other) {
        // Chooses the operation by ordinal. Ordinal 1 and ordinals above 6 fall to the default
        // branch, where throw null raises a NullPointerException.
        switch(method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // Hands the runtime the default instance, an info string and this array, which
                // carries the objects returned by zze() for both enum types.
                Object[] objects = new Object[]{"", "", zzbil$zzab$zzc.zze(), "", zzbil$zzab$zzb.zze()};
                return new RawMessageInfo(ExtraInfo.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ExtraInfo();
            }
            case 4: {
                return new StatusKindBuilder(getDefaultInstanceCopy());
            }
            case 5: {
                return ExtraInfo.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: the unlocked read avoids the lock once a parser exists,
                // and the second read inside the lock stops two racing threads from each creating
                // and storing a parser.
                MessageParser4 parser = ExtraInfo.PARSER;
                if(parser == null) {
                    MessageParser4 localParser;
                    Class lock = ExtraInfo.class;
                    synchronized(lock) {
                        localParser = ExtraInfo.PARSER;
                        if(localParser == null) {
                            localParser = new ReflectiveParser(ExtraInfo.DEFAULT_INSTANCE);
                            ExtraInfo.PARSER = localParser;
                        }
                    }
                    return localParser;
                }
                return parser;
            }
            default: {
                throw null;
            }
        }
    }

    public static ExtraInfo getDefaultInstance() {
        return ExtraInfo.DEFAULT_INSTANCE;
    }

    public static StatusKindBuilder newBuilder() {
        // Both builder factories cast the result of the default instance's createBuilder to
        // StatusKindBuilder, the same type that dynamicMethod's ordinal-4 case builds.
        return (StatusKindBuilder)ExtraInfo.DEFAULT_INSTANCE.createBuilder();
    }

    public static StatusKindBuilder newBuilder(ExtraInfo prototype) {
        return (StatusKindBuilder)ExtraInfo.DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public final void setCellularNetworkType(zzbil$zzab$zzb cellularType) {
        // The value is read before the bit is set, so a null argument throws and leaves both the
        // field and its presence bit unchanged.
        this.cellularNetworkType = cellularType.zza();
        this.bitField |= 2;
    }

    public final void setNetworkType(zzbil$zzab$zzc type) {
        this.networkType = type.zza();
        this.bitField |= 1;
    }

    @Override
    public zzbil$zzab$zzc getType() {
        // When zzc returns null for the stored int, the getter returns NETWORKTYPE_UNSPECIFIED
        // instead, so it never returns null.
        zzbil$zzab$zzc value = zzbil$zzab$zzc.zzc(this.networkType);
        return value == null ? zzbil$zzab$zzc.NETWORKTYPE_UNSPECIFIED : value;
    }

    @Override
    public boolean isEnabled() {
        // True from setNetworkType until clearNetworkType, whatever value was set.
        return (this.bitField & 1) != 0;
    }

    @Override
    public boolean isFlagged() {
        return (this.bitField & 2) != 0;
    }

    public static ExtraInfo getDefaultInstanceCopy() {
        return ExtraInfo.DEFAULT_INSTANCE;
    }

    @Override
    public zzbil$zzab$zzb getValue() {
        // Uses the same fallback as getType: a null from zzc becomes
        // CELLULAR_NETWORK_TYPE_UNSPECIFIED.
        zzbil$zzab$zzb value = zzbil$zzab$zzb.zzc(this.cellularNetworkType);
        return value == null ? zzbil$zzab$zzb.CELLULAR_NETWORK_TYPE_UNSPECIFIED : value;
    }
}
