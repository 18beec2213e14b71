/*
 * A message with an optional name, an optional enum-coded type, a repeated int list and an
 * optional nested FormatMessage. Whether name, type and the nested message are set is tracked in
 * bits 1, 2 and 4 of bitField; the has methods test these bits and the set and clear methods flip
 * them. Every static parse and builder entry point passes the single DEFAULT_INSTANCE, registered
 * at class load, to the base class. The base class reaches type-specific behaviour through
 * dynamicMethod, which also builds the shared parser lazily.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbil$zzq;
import com.google.android.gms.internal.ads.zziei;
import com.google.android.gms.internal.ads.zzifl;
import com.google.android.gms.internal.ads.zzige;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class ProtoMessageData extends GeneratedMessageBase implements ProtoMessageDataOrBuilder {
    public static final int STATE_FOUR = 4;
    public static final int STATE_ONE = 1;
    public static final int STATE_THREE = 3;
    public static final int STATE_TWO = 2;
    /**
     * Created at most once, in dynamicMethod's case 6. It is volatile so that a thread that sees
     * it non-null also sees a fully built parser.
     */
    private static volatile MessageParser4 PARSER = null;
    /**
     * The starting point for every parse and builder call, and the source clearName restores the
     * name from.
     */
    private static final ProtoMessageData DEFAULT_INSTANCE = new ProtoMessageData();
    /**
     * Presence bits: 1 is name, 2 is type, 4 is the nested message. The clear methods mask with
     * -2, -3 and -5, the complements of those bits; for example, -3 is ...11111101 and drops only
     * bit 2.
     */
    private int bitField;
    private String name = "";
    /**
     * Holds the enum's number rather than the constant, so getType must map it back and handles
     * numbers that have no constant.
     */
    private int type_;
    /**
     * Starts as the shared empty list and is swapped for a mutable copy on the first insert or
     * add, so the shared list itself is not written to.
     */
    private BufferedCursor values = ProtoList3.emptyList();
    /**
     * Null means unset; getSubMessage then returns FormatMessage's default instead of null.
     */
    private FormatMessage submsg_;

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already built when it
        // is registered here.
        registerDefaultInstance(ProtoMessageData.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessageData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageParser4 parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Each parseFrom and parseDelimitedFrom overload passes DEFAULT_INSTANCE as the prototype and
     * casts the base class's result. The overloads differ only in their input source and the
     * optional extension registry.
     */
    public static ProtoMessageData parseFrom(ByteBuffer byteBuffer) {
        return (ProtoMessageData) parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ProtoMessageData parseFrom(ByteBuffer byteBuffer, ExtensionRegistry2 extensionRegistry2) {
        return (ProtoMessageData) parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry2);
    }

    public static ProtoMessageData parseFrom(zziei zziei) {
        return (ProtoMessageData) parseFrom(DEFAULT_INSTANCE, zziei);
    }

    public static ProtoMessageData parseFrom(zziei zziei, ExtensionRegistry2 extensionRegistry2) {
        return (ProtoMessageData) parseFrom(DEFAULT_INSTANCE, zziei, extensionRegistry2);
    }

    public static ProtoMessageData parseFrom(byte[] bArr) throws zzige {
        return (ProtoMessageData) parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ProtoMessageData parseFrom(byte[] bArr, ExtensionRegistry2 extensionRegistry2) throws zzige {
        return (ProtoMessageData) parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry2);
    }

    public static ProtoMessageData parseFrom(InputStream inputStream) {
        return (ProtoMessageData) parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ProtoMessageData parseFrom(InputStream inputStream, ExtensionRegistry2 extensionRegistry2) {
        return (ProtoMessageData) parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry2);
    }

    public static ProtoMessageData parseDelimitedFrom(InputStream inputStream) throws zzige {
        return (ProtoMessageData) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ProtoMessageData parseDelimitedFrom(InputStream inputStream, ExtensionRegistry2 extensionRegistry2) throws zzige {
        return (ProtoMessageData) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry2);
    }

    public static ProtoMessageData parseFrom(ByteString2 byteString2) {
        return (ProtoMessageData) parseFrom(DEFAULT_INSTANCE, byteString2);
    }

    public static ProtoMessageData parseFrom(ByteString2 byteString2, ExtensionRegistry2 extensionRegistry2) {
        return (ProtoMessageData) parseFrom(DEFAULT_INSTANCE, byteString2, extensionRegistry2);
    }

    public static ProtoMessageDataBuilder newBuilder() {
        return (ProtoMessageDataBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Like newBuilder(), but passes the given message to createBuilderFrom as the builder's
     * starting value.
     */
    public static ProtoMessageDataBuilder newBuilder(ProtoMessageData protoMessageData) {
        return (ProtoMessageDataBuilder) DEFAULT_INSTANCE.createBuilderFrom(protoMessageData);
    }

    public static ProtoMessageData defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(zzifl zzifl, GeneratedMessageBase obj) {
        // Dispatches on the ordinal: 0 gives byte 1, 2 gives message info over DEFAULT_INSTANCE, 3
        // a fresh instance, 4 a new builder, 5 the default instance and 6 the shared parser. Any
        // other ordinal, 1 included, reaches throw null and raises NullPointerException.
        switch (zzifl.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", zzbil$zzq.zze(), "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProtoMessageData();
            case 4:
                return new ProtoMessageDataBuilder(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser4 messageParser4 = PARSER;
                // Double-checked locking: the unlocked read skips the lock once the parser exists,
                // and the re-read inside the lock stops two threads from each creating one.
                if (messageParser4 == null) {
                    synchronized (ProtoMessageData.class) {
                        messageParser4 = PARSER;
                        if (messageParser4 == null) {
                            messageParser4 = new ReflectiveParser(DEFAULT_INSTANCE);
                            PARSER = messageParser4;
                        }
                    }
                }
                return messageParser4;
            default:
                throw null;
        }
    }

    @Override // unnamed.ProtoMessageDataOrBuilder
    public boolean hasName() {
        return (this.bitField & 1) != 0;
    }

    @Override // unnamed.ProtoMessageDataOrBuilder
    public String getName() {
        return this.name;
    }

    public final void setName(String str) {
        // getClass() acts as a null check: a null name throws NullPointerException before the bit
        // or the field changes.
        str.getClass();
        this.bitField |= 1;
        this.name = str;
    }

    public final void clearName() {
        this.bitField &= -2;
        // Drops only bit 1 and puts back the default instance's name, not null.
        this.name = defaultInstance().getName();
    }

    @Override // unnamed.ProtoMessageDataOrBuilder
    public zziei getNameBytes() {
        return zziei.zzx(this.name);
    }

    public final void setNameBytes(zziei zziei) {
        this.name = zziei.zzB(StandardCharsets.UTF_8);
        this.bitField |= 1;
    }

    @Override // unnamed.ProtoMessageDataOrBuilder
    public boolean hasType() {
        return (this.bitField & 2) != 0;
    }

    @Override // unnamed.ProtoMessageDataOrBuilder
    public zzbil$zzq getType() {
        zzbil$zzq zzc = zzbil$zzq.zzc(this.type_);
        // A null from zzc reads as ENUM_FALSE, while type_ keeps the stored number unchanged.
        return zzc == null ? zzbil$zzq.ENUM_FALSE : zzc;
    }

    public final void setType(zzbil$zzq zzbil_zzq) {
        this.type_ = zzbil_zzq.zza();
        this.bitField |= 2;
    }

    public final void clearType() {
        this.bitField &= -3;
        // Afterwards hasType is false, and getType maps 0 through zzc.
        this.type_ = 0;
    }

    @Override // unnamed.ProtoMessageDataOrBuilder
    public List<Integer> getValuesList() {
        // Returns the stored list itself; until the first write this is the shared empty list.
        return this.values;
    }

    @Override // unnamed.ProtoMessageDataOrBuilder
    public int getValuesCount() {
        // The casts here and in the value methods rely on every list assigned to values being a
        // ProtoList3.
        return ((ProtoList3) this.values).size();
    }

    @Override // unnamed.ProtoMessageDataOrBuilder
    public int getValues(int i) {
        return ((ProtoList3) this.values).getInt(i);
    }

    public final void insertValue(int i, int i2) {
        BufferedCursor bufferedCursor = this.values;
        // Copy-on-write: a list that can't be modified, such as the shared empty one, is replaced
        // by a mutable copy before putInt.
        if (!((ProtoList4) bufferedCursor).isModifiable()) {
            this.values = GeneratedMessageBase.mutableCopy(bufferedCursor);
        }
        ((ProtoList3) this.values).putInt(i, i2);
    }

    public final void addValue(int i) {
        BufferedCursor bufferedCursor = this.values;
        // Same copy-on-write step as insertValue, before appending.
        if (!((ProtoList4) bufferedCursor).isModifiable()) {
            this.values = GeneratedMessageBase.mutableCopy(bufferedCursor);
        }
        ((ProtoList3) this.values).addInt(i);
    }

    public final void addAllValues(Iterable iterable) {
        BufferedCursor bufferedCursor = this.values;
        // Same copy-on-write step, so addAll always writes into a modifiable list.
        if (!((ProtoList4) bufferedCursor).isModifiable()) {
            this.values = GeneratedMessageBase.mutableCopy(bufferedCursor);
        }
        ProtoLists.addAll(this.values, iterable);
    }

    public final void clearValues() {
        // Resets to the shared empty list rather than clearing in place, so the next write makes a
        // fresh copy. The repeated field has no presence bit.
        this.values = ProtoList3.emptyList();
    }

    @Override // unnamed.ProtoMessageDataOrBuilder
    public boolean hasSubMessage() {
        return (this.bitField & 4) != 0;
    }

    @Override // unnamed.ProtoMessageDataOrBuilder
    public FormatMessage getSubMessage() {
        FormatMessage formatMessage = this.submsg_;
        // Never returns null, so callers use hasSubMessage to tell an unset field from one set to
        // the default.
        return formatMessage == null ? FormatMessage.getDefaultInstanceValue() : formatMessage;
    }

    public final void setSubMessage(FormatMessage formatMessage) {
        formatMessage.getClass();
        this.submsg_ = formatMessage;
        this.bitField |= 4;
    }

    public final void mergeSubMessage(FormatMessage formatMessage) {
        formatMessage.getClass();
        FormatMessage formatMessage2 = this.submsg_;
        // When the field is unset or holds the default, the incoming message is stored as it is.
        // Otherwise a builder seeded with the current value merges formatMessage on top, and
        // buildPartial yields the combined message.
        if (formatMessage2 != null && formatMessage2 != FormatMessage.getDefaultInstanceValue()) {
            BaseBuilder builder = FormatMessage.newBuilder(this.submsg_);
            builder.mergeFrom(formatMessage);
            formatMessage = (FormatMessage) builder.buildPartial();
        }
        this.submsg_ = formatMessage;
        this.bitField |= 4;
    }

    public final void clearSubMessage() {
        // Back to null, so getSubMessage falls back to the default again.
        this.submsg_ = null;
        this.bitField &= -5;
    }
}
