/*
 * Holds a policy configuration record of ten integer settings and one nested CountersProto, and
 * each of these eleven fields has its own presence bit. Two of the integers store enum numbers for
 * the primary and secondary policies. Setters store a value and set the field's bit in bitField,
 * clearers restore the default and drop the bit, and the has-methods test the bit, so presence is
 * tracked apart from the value. Instances come from the shared DEFAULT_INSTANCE through newBuilder
 * or the parseFrom overloads, which hand it to ProtoMessageBase as the prototype, and
 * dynamicMethod answers the base class's requests for instances, builders, the parser and the
 * schema.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbil$zzq;
import com.google.android.gms.internal.ads.zziei;
import com.google.android.gms.internal.ads.zzifl;
import com.google.android.gms.internal.ads.zzige;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PolicyConfigMessage extends ProtoMessageBase implements ConfigPayload {
    /**
     * Wire field numbers; their order differs from the presence bits, so priority is field 1 but
     * bit 128, and primary policy is field 5 but bit 1.
     */
    public static final int PRIORITY_FIELD_NUMBER = 1;
    public static final int FLAGS_FIELD_NUMBER = 2;
    public static final int MODE_FIELD_NUMBER = 3;
    public static final int SUB_CONFIG_FIELD_NUMBER = 4;
    public static final int PRIMARY_POLICY_FIELD_NUMBER = 5;
    public static final int SECONDARY_POLICY_FIELD_NUMBER = 6;
    public static final int SIZE_LIMIT_FIELD_NUMBER = 7;
    public static final int MAX_RETRIES_FIELD_NUMBER = 8;
    public static final int RETRY_DELAY_FIELD_NUMBER = 9;
    public static final int BATCH_SIZE_FIELD_NUMBER = 10;
    public static final int QUEUE_SIZE_FIELD_NUMBER = 11;
    /**
     * Prototype used by every parse and builder call; it is created once in the static block.
     */
    private static final PolicyConfigMessage DEFAULT_INSTANCE;
    /**
     * Volatile so that the parser built lazily in dynamicMethod is seen fully constructed by other
     * threads.
     */
    private static volatile MessageParser4 PARSER;
    /**
     * Presence mask: 1 primaryPolicy, 2 secondaryPolicy, 4 sizeLimit, 8 maxRetries, 16 retryDelay,
     * 32 batchSize, 64 queueSize, 128 priority, 256 flags, 512 mode, 1024 subConfig.
     */
    private int bitField;
    /**
     * Both policy fields start at 1000 rather than 0, and their clearers restore 1000.
     */
    private int primaryPolicy_ = 1000;
    private int secondaryPolicy_ = 1000;
    private int sizeLimit_;
    private int maxRetries_;
    private int retryDelay_;
    private int batchSize_;
    private int queueSize_;
    private int priority_;
    private int flags_;
    private int mode_;
    /**
     * Null until set; getSubConfig substitutes CountersProto's default instance for null.
     */
    private CountersProto subConfig_;

    public final void clearPrimaryPolicy() {
        // -2 is ~1, so the AND drops only the primary-policy bit; the other clearers use the
        // complement of their bit the same way, for example -5 is ~4 for sizeLimit.
        this.bitField &= -2;
        this.primaryPolicy_ = 1000;
    }

    public final void setSecondaryPolicy(zzbil$zzq policy) {
        // Stores the enum's number from zza() rather than the enum itself; getSecondaryPolicy maps
        // it back through zzc.
        this.secondaryPolicy_ = policy.zza();
        this.bitField |= 2;
    }

    public final void clearSecondaryPolicy() {
        this.bitField &= -3;
        this.secondaryPolicy_ = 1000;
    }

    public final void setSizeLimit(int i) {
        // Any int is accepted, including 0 and negatives, and setting 0 still marks the field
        // present, which hasSizeLimit then reports.
        this.bitField |= 4;
        this.sizeLimit_ = i;
    }

    public final void clearSizeLimit() {
        this.bitField &= -5;
        this.sizeLimit_ = 0;
    }

    public final void setMaxRetries(int i) {
        this.bitField |= 8;
        this.maxRetries_ = i;
    }

    public final void clearMaxRetries() {
        this.bitField &= -9;
        this.maxRetries_ = 0;
    }

    public final void setRetryDelay(int i) {
        this.bitField |= 16;
        this.retryDelay_ = i;
    }

    public final void clearRetryDelay() {
        this.bitField &= -17;
        this.retryDelay_ = 0;
    }

    public final void setBatchSize(int i) {
        this.bitField |= 32;
        this.batchSize_ = i;
    }

    public final void clearBatchSize() {
        this.bitField &= -33;
        this.batchSize_ = 0;
    }

    public final void setQueueSize(int i) {
        this.bitField |= 64;
        this.queueSize_ = i;
    }

    public final void clearQueueSize() {
        this.bitField &= -65;
        this.queueSize_ = 0;
    }

    public final void setPriority(int i) {
        this.bitField |= 128;
        this.priority_ = i;
    }

    public final void clearPriority() {
        this.bitField &= -129;
        this.priority_ = 0;
    }

    public final void setFlags(int i) {
        this.bitField |= 256;
        this.flags_ = i;
    }

    public final void clearFlags() {
        this.bitField &= -257;
        this.flags_ = 0;
    }

    public final void setMode(int i) {
        this.bitField |= 512;
        this.mode_ = i;
    }

    public final void clearMode() {
        this.bitField &= -513;
        this.mode_ = 0;
    }

    public final void setSubConfig(CountersProto countersProto) {
        // getClass() forces a NullPointerException for a null argument before any state changes.
        countersProto.getClass();
        this.subConfig_ = countersProto;
        this.bitField |= 1024;
    }

    public final void mergeSubConfig(CountersProto countersProto) {
        countersProto.getClass();
        CountersProto current = this.subConfig_;
        // A null or default current value is simply replaced by the argument; otherwise a builder
        // copies the current message and merges the argument over it.
        if (current != null && current != CountersProto.getDefaultInstanceForType()) {
            MessageBuilder builder = CountersProto.newBuilder(current);
            builder.mergeFrom(countersProto);
            countersProto = (CountersProto) builder.buildPartial();
        }
        // The merged copy, not the argument, becomes the stored value when a non-default value was
        // already present.
        this.subConfig_ = countersProto;
        this.bitField |= 1024;
    }

    public final void clearSubConfig() {
        // Nulling the field makes getSubConfig fall back to the default instance again.
        this.subConfig_ = null;
        this.bitField &= -1025;
    }

    public static PolicyConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void setPrimaryPolicy(zzbil$zzq policy) {
        // Same pattern as setSecondaryPolicy, but this uses presence bit 1.
        this.primaryPolicy_ = policy.zza();
        this.bitField |= 1;
    }

    public static ConfigMessageBuilder newBuilder() {
        // The builder starts from DEFAULT_INSTANCE, whose bitField is 0, so every field begins
        // absent.
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // unnamed.ConfigPayload
    public boolean hasPriority() {
        // Priority presence lives in bit 128 even though its field number is 1.
        return (this.bitField & 128) != 0;
    }

    @Override // unnamed.ConfigPayload
    public int getPriority() {
        // Returns 0 while unset; only hasPriority tells that apart from an explicit 0, and the
        // same holds for every int getter here.
        return this.priority_;
    }

    @Override // unnamed.ConfigPayload
    public boolean hasFlags() {
        return (this.bitField & 256) != 0;
    }

    @Override // unnamed.ConfigPayload
    public int getFlags() {
        return this.flags_;
    }

    @Override // unnamed.ConfigPayload
    public boolean hasMode() {
        return (this.bitField & 512) != 0;
    }

    @Override // unnamed.ConfigPayload
    public int getMode() {
        return this.mode_;
    }

    @Override // unnamed.ConfigPayload
    public boolean hasSubConfig() {
        return (this.bitField & 1024) != 0;
    }

    @Override // unnamed.ConfigPayload
    public CountersProto getSubConfig() {
        CountersProto countersProto = this.subConfig_;
        // While unset this returns CountersProto's default instance; use hasSubConfig to tell that
        // apart from an explicitly set default.
        return countersProto == null ? CountersProto.getDefaultInstanceForType() : countersProto;
    }

    @Override // unnamed.ConfigPayload
    public boolean hasPrimaryPolicy() {
        return (this.bitField & 1) != 0;
    }

    @Override // unnamed.ConfigPayload
    public zzbil$zzq getPrimaryPolicy() {
        // zzc returns null for a stored number it has no constant for, and that case maps to
        // ENUM_UNKNOWN, so this getter never returns null.
        zzbil$zzq zzc = zzbil$zzq.zzc(this.primaryPolicy_);
        return zzc == null ? zzbil$zzq.ENUM_UNKNOWN : zzc;
    }

    @Override // unnamed.ConfigPayload
    public boolean hasSecondaryPolicy() {
        return (this.bitField & 2) != 0;
    }

    @Override // unnamed.ConfigPayload
    public zzbil$zzq getSecondaryPolicy() {
        // Same number-to-enum lookup as getPrimaryPolicy, with the same ENUM_UNKNOWN fallback.
        zzbil$zzq zzc = zzbil$zzq.zzc(this.secondaryPolicy_);
        return zzc == null ? zzbil$zzq.ENUM_UNKNOWN : zzc;
    }

    @Override // unnamed.ConfigPayload
    public boolean hasSizeLimit() {
        return (this.bitField & 4) != 0;
    }

    @Override // unnamed.ConfigPayload
    public int getSizeLimit() {
        return this.sizeLimit_;
    }

    @Override // unnamed.ConfigPayload
    public boolean hasMaxRetries() {
        return (this.bitField & 8) != 0;
    }

    @Override // unnamed.ConfigPayload
    public int getMaxRetries() {
        return this.maxRetries_;
    }

    @Override // unnamed.ConfigPayload
    public boolean hasRetryDelay() {
        return (this.bitField & 16) != 0;
    }

    @Override // unnamed.ConfigPayload
    public int getRetryDelay() {
        return this.retryDelay_;
    }

    @Override // unnamed.ConfigPayload
    public boolean hasBatchSize() {
        return (this.bitField & 32) != 0;
    }

    @Override // unnamed.ConfigPayload
    public int getBatchSize() {
        return this.batchSize_;
    }

    @Override // unnamed.ConfigPayload
    public boolean hasQueueSize() {
        return (this.bitField & 64) != 0;
    }

    @Override // unnamed.ConfigPayload
    public int getQueueSize() {
        return this.queueSize_;
    }

    public static ConfigMessageBuilder newBuilder(PolicyConfigMessage configMessage) {
        // Builder seeded from the given message instead of the empty default.
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder(configMessage);
    }

    public static PolicyConfigMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static MessageParser4 parser() {
        // Returns the shared parser that dynamicMethod's ordinal 6 branch creates on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Class initialization runs this before any static method can read DEFAULT_INSTANCE, and
        // registration hands ProtoMessageBase the prototype for this class.
        PolicyConfigMessage configMessage = new PolicyConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        ProtoMessageBase.registerDefaultInstance(PolicyConfigMessage.class, configMessage);
    }

    public static PolicyConfigMessage parseFrom(ByteBuffer byteBuffer) {
        // Each parseFrom overload passes DEFAULT_INSTANCE as the prototype for the message type
        // and casts the result back.
        return (PolicyConfigMessage) ProtoMessageBase.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static PolicyConfigMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistry2 extensionRegistry2) {
        return (PolicyConfigMessage) ProtoMessageBase.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry2);
    }

    public static PolicyConfigMessage parseFrom(zziei input) {
        return (PolicyConfigMessage) ProtoMessageBase.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PolicyConfigMessage parseFrom(zziei input, ExtensionRegistry2 extensionRegistry2) {
        return (PolicyConfigMessage) ProtoMessageBase.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry2);
    }

    /**
     * The byte-array forms and the delimited forms declare zzige, while the other overloads
     * declare no checked exception.
     */
    public static PolicyConfigMessage parseFrom(byte[] bArr) throws zzige {
        return (PolicyConfigMessage) ProtoMessageBase.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static PolicyConfigMessage parseFrom(byte[] bArr, ExtensionRegistry2 extensionRegistry2) throws zzige {
        return (PolicyConfigMessage) ProtoMessageBase.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry2);
    }

    public static PolicyConfigMessage parseFrom(InputStream inputStream) {
        return (PolicyConfigMessage) ProtoMessageBase.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PolicyConfigMessage parseFrom(InputStream inputStream, ExtensionRegistry2 extensionRegistry2) {
        return (PolicyConfigMessage) ProtoMessageBase.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry2);
    }

    public static PolicyConfigMessage parseDelimitedFrom(InputStream inputStream) throws zzige {
        return (PolicyConfigMessage) ProtoMessageBase.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PolicyConfigMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistry2 extensionRegistry2) throws zzige {
        return (PolicyConfigMessage) ProtoMessageBase.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry2);
    }

    public static PolicyConfigMessage parseFrom(ByteString2 byteString2) {
        return (PolicyConfigMessage) ProtoMessageBase.parseFrom(DEFAULT_INSTANCE, byteString2);
    }

    public static PolicyConfigMessage parseFrom(ByteString2 byteString2, ExtensionRegistry2 extensionRegistry2) {
        return (PolicyConfigMessage) ProtoMessageBase.parseFrom(DEFAULT_INSTANCE, byteString2, extensionRegistry2);
    }

    @Override // unnamed.ProtoMessageBase
    public final Object dynamicMethod(zzifl method, ProtoMessageBase other) {
        // Dispatches on the ordinal of the requested message operation.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // For ordinal 2 the schema pairs DEFAULT_INSTANCE with an array of descriptor
                // objects, two of which come from zzbil$zzq.zze().
                Object[] objArr = {"", "", zzbil$zzq.zze(), "", zzbil$zzq.zze(), "", "", "", "", "", "", "", "", ""};
                PolicyConfigMessage configMessage = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(configMessage, "", objArr);
            case 3:
                // Ordinal 3 yields a fresh empty instance, ordinal 4 a builder over the default
                // instance, and ordinal 5 the default instance itself.
                return new PolicyConfigMessage();
            case 4:
                return new ConfigMessageBuilder(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser4 messageParser4 = PARSER;
                // Double-checked locking: the unsynchronized read skips the lock once PARSER is
                // set, and the re-read inside the lock keeps two threads from each creating a
                // parser.
                if (messageParser4 == null) {
                    synchronized (PolicyConfigMessage.class) {
                        messageParser4 = PARSER;
                        if (messageParser4 == null) {
                            messageParser4 = new ReflectiveParser(DEFAULT_INSTANCE);
                            PARSER = messageParser4;
                        }
                    }
                }
                return messageParser4;
            default:
                // Any other ordinal, including 1, lands here, and throw null raises
                // NullPointerException.
                throw null;
        }
    }
}
