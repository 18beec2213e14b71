/*
 * Holds sixteen optional fields, eight nested messages and eight numbers, and records which ones
 * are present in a single int of bits, bitField0. Each field has a set method that stores the
 * value and raises its bit, a clear method that lowers the bit and resets the value, and a has/get
 * pair. The has method reads the bit, and the get method returns the stored value. For a nested
 * message that is null, the get method returns that type's default instance instead. Every static
 * parse, parser and builder method starts from the shared DEFAULT_INSTANCE. dynamicMethod answers
 * ordinal-selected requests for layout info, new instances, builders, the default instance and a
 * lazily created parser.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;
import com.google.android.gms.internal.ads.zzifl;
import com.google.android.gms.internal.ads.zzige;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ConfigMessage6 extends GeneratedMessageBase implements AdItemOrBuilder {
    /**
     * There are sixteen field-number constants, covering 5 through 20. Nothing in this class ties
     * a given number to a given field.
     */
    public static final int FIELD_NUMBER_10 = 10;
    public static final int FIELD_NUMBER_11 = 11;
    public static final int FIELD_NUMBER_12 = 12;
    public static final int FIELD_NUMBER_13 = 13;
    public static final int FIELD_NUMBER_14 = 14;
    public static final int FIELD_NUMBER_15 = 15;
    public static final int FIELD_NUMBER_16 = 16;
    public static final int FIELD_NUMBER_17 = 17;
    public static final int FIELD_NUMBER_18 = 18;
    public static final int FIELD_NUMBER_19 = 19;
    public static final int FIELD_NUMBER_5 = 5;
    public static final int FIELD_NUMBER_6 = 6;
    public static final int FIELD_NUMBER_7 = 7;
    public static final int FIELD_NUMBER_8 = 8;
    public static final int FIELD_NUMBER_9 = 9;
    public static final int FIELD_NUMBER_20 = 20;
    /**
     * Created and registered once in the static initializer. Every static parse, parser and
     * builder method here delegates through it, and getDefaultInstance and getInstance both return
     * it.
     */
    private static final ConfigMessage6 DEFAULT_INSTANCE;
    /**
     * Created on first request in dynamicMethod ordinal 6. It is volatile, so a thread that reads
     * it as non-null outside the lock also sees a fully built parser.
     */
    private static volatile MessageParser4 parser;
    /**
     * Nested message fields stay null until set or merged. While null, their getters return the
     * type's default instance rather than null, and only the matching bit in bitField0 tells set
     * from unset.
     */
    private DetailSettings detailSettings;
    private AlertSettings alertSettings;
    /**
     * Number fields read as 0 when unset, so a stored 0 and a missing value look the same through
     * the getters; the has methods read the bit instead.
     */
    private int retryCount;
    private int timeoutMillis;
    private FormatMessage extraInfo;
    private int priority;
    private int maxItems;
    private int limit;
    private int offset;
    private int flags;
    private long timestamp;
    /**
     * Presence bits: 1 primaryHost, 2 secondaryHost, 4 tertiaryConfig, 8 quotaConfig, 16
     * networkConfig, 32 detailSettings, 64 alertSettings, 128 retryCount, 256 timeoutMillis, 512
     * extraInfo, 1024 priority, 2048 maxItems, 4096 limit, 8192 offset, 16384 flags, 32768
     * timestamp.
     */
    private int bitField0;
    private PrimaryHost primaryHost;
    private SecondaryHost secondaryHost;
    private TertiaryConfig tertiaryConfig;
    private StatusMessage quotaConfig;
    private NetworkConfig networkConfig;

    public static ConfigMessage6 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Asks the default instance for its parser on every call instead of reading the parser field
     * directly.
     */
    public static MessageParser4 getParser() {
        return DEFAULT_INSTANCE.parserForType();
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE and the input to the matching
     * GeneratedMessageBase method and casts the result back. The ExtensionRegistry2 overloads pass
     * the registry along as a further argument.
     */
    public static ConfigMessage6 parseFrom(ByteBuffer byteBuffer) {
        return (ConfigMessage6) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ConfigMessage6 parseFrom(ByteBuffer byteBuffer, ExtensionRegistry2 extensionRegistry2) {
        return (ConfigMessage6) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry2);
    }

    public static ConfigMessage6 parseFrom(zziei zzieiVar) {
        return (ConfigMessage6) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, zzieiVar);
    }

    public static ConfigMessage6 parseFrom(zziei zzieiVar, ExtensionRegistry2 extensionRegistry2) {
        return (ConfigMessage6) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, zzieiVar, extensionRegistry2);
    }

    /**
     * Only the two byte-array overloads and the two parseFrom2 overloads declare zzige as a
     * checked exception.
     */
    public static ConfigMessage6 parseFrom(byte[] bArr) throws zzige {
        return (ConfigMessage6) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ConfigMessage6 parseFrom(byte[] bArr, ExtensionRegistry2 extensionRegistry2) throws zzige {
        return (ConfigMessage6) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry2);
    }

    public static ConfigMessage6 parseFrom(InputStream inputStream) {
        return (ConfigMessage6) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ConfigMessage6 parseFrom(InputStream inputStream, ExtensionRegistry2 extensionRegistry2) {
        return (ConfigMessage6) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry2);
    }

    /**
     * For the same InputStream input, this goes to GeneratedMessageBase.parseFrom2 instead of
     * parseFrom.
     */
    public static ConfigMessage6 parseFrom2(InputStream inputStream) throws zzige {
        return (ConfigMessage6) GeneratedMessageBase.parseFrom2(DEFAULT_INSTANCE, inputStream);
    }

    public static ConfigMessage6 parseFrom2(InputStream inputStream, ExtensionRegistry2 extensionRegistry2) throws zzige {
        return (ConfigMessage6) GeneratedMessageBase.parseFrom2(DEFAULT_INSTANCE, inputStream, extensionRegistry2);
    }

    public static ConfigMessage6 parseFrom(ByteString2 byteString2) {
        return (ConfigMessage6) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, byteString2);
    }

    public static ConfigMessage6 parseFrom(ByteString2 byteString2, ExtensionRegistry2 extensionRegistry2) {
        return (ConfigMessage6) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, byteString2, extensionRegistry2);
    }

    /**
     * Asks the default instance for a builder and casts it, so newBuilderForType must yield a
     * ConfigMessage6Builder.
     */
    public static ConfigMessage6Builder newBuilder() {
        return (ConfigMessage6Builder) DEFAULT_INSTANCE.newBuilderForType();
    }

    /**
     * Same as newBuilder(), but passes configMessage6 to newBuilderForType before casting the
     * result.
     */
    public static ConfigMessage6Builder newBuilder(ConfigMessage6 configMessage6) {
        return (ConfigMessage6Builder) DEFAULT_INSTANCE.newBuilderForType(configMessage6);
    }

    /**
     * Returns the same object as getDefaultInstance.
     */
    public static ConfigMessage6 getInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Dispatches on zziflVar.ordinal(). Ordinal 0 gives the byte 1, 2 the layout info, 3 a new
     * empty message, 4 a builder over the default instance, 5 the default instance itself, and 6
     * the shared parser. Ordinal 1 and every other value fall to the default branch.
     */
    @Override
    public final Object dynamicMethod(zzifl zziflVar, GeneratedMessageBase generatedMessageBase) {
        switch (zziflVar.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", ""};
                return new MessageLayoutInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ConfigMessage6();
            case 4:
                return new ConfigMessage6Builder(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation. The volatile field is read once without a lock. Only
                // when it is null does the thread lock the class, read it again and create a
                // ReflectiveParser if it is still null, so concurrent first calls end up sharing
                // one parser.
                MessageParser4 messageParser4 = parser;
                if (messageParser4 != null) {
                    return messageParser4;
                }
                synchronized (ConfigMessage6.class) {
                    messageParser4 = parser;
                    if (messageParser4 == null) {
                        messageParser4 = new ReflectiveParser(DEFAULT_INSTANCE);
                        parser = messageParser4;
                    }
                }
                return messageParser4;
            default:
                // throw null raises a NullPointerException for every unhandled ordinal, including
                // 1.
                throw null;
        }
    }

    public final void clearRetryCount() {
        // -129 is ~128, so this lowers only bit 128. With bitField0 = 384 (256 + 128) the result
        // is 256, leaving timeoutMillis marked present. Every clear method in this class uses the
        // same -(bit + 1) mask.
        this.bitField0 &= -129;
        this.retryCount = 0;
    }

    public final void setTimeoutMillis(int timeoutMillis) {
        // Setters raise the bit with no check on the value, so any int, including 0 or a negative,
        // counts as present afterwards.
        this.bitField0 |= 256;
        this.timeoutMillis = timeoutMillis;
    }

    public final void clearTimeoutMillis() {
        this.bitField0 &= -257;
        this.timeoutMillis = 0;
    }

    public final void setExtraInfo(FormatMessage formatMessage) {
        // Calling getClass() on a null argument throws NullPointerException before any state
        // changes, so null cannot be stored this way; clearExtraInfo is the route to unset the
        // field.
        formatMessage.getClass();
        this.extraInfo = formatMessage;
        this.bitField0 |= 512;
    }

    /**
     * If extraInfo is null or the default instance, the argument is stored as it is. Otherwise a
     * builder is made from the stored message, mergeFrom is applied with the argument, and the
     * built result is stored. Bit 512 is raised in both cases. For example, with nothing stored,
     * merging X stores X itself.
     */
    public final void mergeExtraInfo(FormatMessage formatMessage) {
        formatMessage.getClass();
        FormatMessage formatMessage2 = this.extraInfo;
        // The identity comparison with the default instance skips the builder when there is
        // nothing real to merge into.
        if (formatMessage2 != null && formatMessage2 != FormatMessage.getDefaultInstanceValue()) {
            MessageBuilder newBuilder = FormatMessage.newBuilder(this.extraInfo);
            newBuilder.mergeFrom(formatMessage);
            formatMessage = (FormatMessage) newBuilder.build();
        }
        this.extraInfo = formatMessage;
        this.bitField0 |= 512;
    }

    public final void clearExtraInfo() {
        // Once the field is null, getExtraInfo falls back to FormatMessage's default instance.
        this.extraInfo = null;
        this.bitField0 &= -513;
    }

    public final void setPriority(int priority) {
        this.bitField0 |= 1024;
        this.priority = priority;
    }

    public final void clearPriority() {
        this.bitField0 &= -1025;
        this.priority = 0;
    }

    public final void setMaxItems(int maxItems) {
        this.bitField0 |= 2048;
        this.maxItems = maxItems;
    }

    public final void clearMaxItems() {
        this.bitField0 &= -2049;
        this.maxItems = 0;
    }

    public final void setLimit(int limit) {
        this.bitField0 |= 4096;
        this.limit = limit;
    }

    public final void clearLimit() {
        this.bitField0 &= -4097;
        this.limit = 0;
    }

    public final void setOffset(int offset) {
        this.bitField0 |= 8192;
        this.offset = offset;
    }

    public final void clearOffset() {
        this.bitField0 &= -8193;
        this.offset = 0;
    }

    public final void setFlags(int flags) {
        this.bitField0 |= 16384;
        this.flags = flags;
    }

    public final void clearFlags() {
        this.bitField0 &= -16385;
        this.flags = 0;
    }

    /**
     * timestamp is the only 64-bit field, and it holds the highest presence bit, 32768.
     */
    public final void setTimestamp(long timestamp) {
        this.bitField0 |= 32768;
        this.timestamp = timestamp;
    }

    public final void clearTimestamp() {
        this.bitField0 &= -32769;
        this.timestamp = 0L;
    }

    public final void setPrimaryHost(PrimaryHost primaryHost) {
        primaryHost.getClass();
        this.primaryHost = primaryHost;
        this.bitField0 |= 1;
    }

    /**
     * Follows the same merge rule as mergeExtraInfo, applied to primaryHost with bit 1. Every
     * later merge method repeats this pattern with its own type and bit.
     */
    public final void mergePrimaryHost(PrimaryHost value) {
        value.getClass();
        PrimaryHost primaryHost = this.primaryHost;
        if (primaryHost != null && primaryHost != PrimaryHost.getDefaultInstance()) {
            MessageBuilder newBuilder = PrimaryHost.newBuilder(this.primaryHost);
            newBuilder.mergeFrom(value);
            value = (PrimaryHost)newBuilder.build();
        }
        this.primaryHost = value;
        this.bitField0 |= 1;
    }

    public final void clearPrimaryHost() {
        this.primaryHost = null;
        // Mask -2 lowers only bit 1, so the other fifteen presence bits survive.
        this.bitField0 &= -2;
    }

    public final void setSecondaryHost(SecondaryHost secondaryHost) {
        secondaryHost.getClass();
        this.secondaryHost = secondaryHost;
        this.bitField0 |= 2;
    }

    public final void mergeSecondaryHost(SecondaryHost secondaryHost) {
        secondaryHost.getClass();
        SecondaryHost secondaryHost2 = this.secondaryHost;
        if (secondaryHost2 != null && secondaryHost2 != SecondaryHost.getDefaultInstance()) {
            MessageBuilder newBuilder = SecondaryHost.newBuilder(this.secondaryHost);
            newBuilder.mergeFrom(secondaryHost);
            secondaryHost = (SecondaryHost)newBuilder.build();
        }
        this.secondaryHost = secondaryHost;
        this.bitField0 |= 2;
    }

    public final void clearSecondaryHost() {
        this.secondaryHost = null;
        this.bitField0 &= -3;
    }

    public final void setTertiaryConfig(TertiaryConfig value) {
        value.getClass();
        this.tertiaryConfig = value;
        this.bitField0 |= 4;
    }

    public final void mergeTertiaryConfig(TertiaryConfig value) {
        value.getClass();
        TertiaryConfig value2 = this.tertiaryConfig;
        if (value2 != null && value2 != TertiaryConfig.getDefaultInstance()) {
            MessageBuilder newBuilder = TertiaryConfig.newBuilder(this.tertiaryConfig);
            newBuilder.mergeFrom(value);
            value = (TertiaryConfig)newBuilder.build();
        }
        this.tertiaryConfig = value;
        this.bitField0 |= 4;
    }

    public final void clearTertiaryConfig() {
        this.tertiaryConfig = null;
        this.bitField0 &= -5;
    }

    public final void setQuotaConfig(StatusMessage quotaConfig) {
        quotaConfig.getClass();
        this.quotaConfig = quotaConfig;
        this.bitField0 |= 8;
    }

    public final void mergeQuotaConfig(StatusMessage quotaConfig) {
        quotaConfig.getClass();
        StatusMessage statusMessage = this.quotaConfig;
        // StatusMessage exposes its default through getDefaultInstanceForType, which is what both
        // this check and getQuotaConfig use.
        if (statusMessage != null && statusMessage != StatusMessage.getDefaultInstanceForType()) {
            MessageBuilder newBuilder = StatusMessage.newBuilder(this.quotaConfig);
            newBuilder.mergeFrom(quotaConfig);
            quotaConfig = (StatusMessage)newBuilder.build();
        }
        this.quotaConfig = quotaConfig;
        this.bitField0 |= 8;
    }

    public final void clearQuotaConfig() {
        this.quotaConfig = null;
        this.bitField0 &= -9;
    }

    public final void setNetworkConfig(NetworkConfig networkConfig) {
        networkConfig.getClass();
        this.networkConfig = networkConfig;
        this.bitField0 |= 16;
    }

    public final void mergeNetworkConfig(NetworkConfig networkConfig) {
        networkConfig.getClass();
        NetworkConfig networkConfig2 = this.networkConfig;
        if (networkConfig2 != null && networkConfig2 != NetworkConfig.getDefaultInstance()) {
            MessageBuilder newBuilder = NetworkConfig.newBuilder(this.networkConfig);
            newBuilder.mergeFrom(networkConfig);
            networkConfig = (NetworkConfig)newBuilder.build();
        }
        this.networkConfig = networkConfig;
        this.bitField0 |= 16;
    }

    public final void clearNetworkConfig() {
        this.networkConfig = null;
        this.bitField0 &= -17;
    }

    public final void setDetailSettings(DetailSettings detailSettings) {
        detailSettings.getClass();
        this.detailSettings = detailSettings;
        // detailSettings is the first declared field, yet it uses bit 32. The bit numbering does
        // not follow declaration order.
        this.bitField0 |= 32;
    }

    public final void mergeDetailSettings(DetailSettings detailSettings) {
        detailSettings.getClass();
        DetailSettings detailSettings2 = this.detailSettings;
        if (detailSettings2 != null && detailSettings2 != DetailSettings.getDefaultInstance()) {
            MessageBuilder newBuilder = DetailSettings.newBuilder(this.detailSettings);
            newBuilder.mergeFrom(detailSettings);
            detailSettings = (DetailSettings)newBuilder.build();
        }
        this.detailSettings = detailSettings;
        this.bitField0 |= 32;
    }

    public final void clearDetailSettings() {
        this.detailSettings = null;
        this.bitField0 &= -33;
    }

    public final void setAlertSettings(AlertSettings alertSettings) {
        alertSettings.getClass();
        this.alertSettings = alertSettings;
        this.bitField0 |= 64;
    }

    public final void mergeAlertSettings(AlertSettings alertSettings) {
        alertSettings.getClass();
        AlertSettings alertSettings2 = this.alertSettings;
        if (alertSettings2 != null && alertSettings2 != AlertSettings.getDefaultInstance()) {
            MessageBuilder newBuilder = AlertSettings.newBuilder(this.alertSettings);
            newBuilder.mergeFrom(alertSettings);
            alertSettings = (AlertSettings)newBuilder.build();
        }
        this.alertSettings = alertSettings;
        this.bitField0 |= 64;
    }

    public final void clearAlertSettings() {
        this.alertSettings = null;
        this.bitField0 &= -65;
    }

    public final void setRetryCount(int retryCount) {
        this.bitField0 |= 128;
        this.retryCount = retryCount;
    }

    @Override
    public boolean hasDetailSettings() {
        // Tests the bit only. After setDetailSettings with the default instance, this returns true
        // even though getDetailSettings looks the same as when unset.
        return (this.bitField0 & 32) != 0;
    }

    @Override
    public DetailSettings getDetailSettings() {
        // Returns the stored message, or DetailSettings' default instance when it is null. Every
        // message getter in this class does the same for its own type.
        DetailSettings detailSettings = this.detailSettings;
        return detailSettings == null ? DetailSettings.getDefaultInstance() : detailSettings;
    }

    @Override
    public boolean hasAlertSettings() {
        return (this.bitField0 & 64) != 0;
    }

    @Override
    public AlertSettings getAlertSettings() {
        AlertSettings alertSettings = this.alertSettings;
        return alertSettings == null ? AlertSettings.getDefaultInstance() : alertSettings;
    }

    @Override
    public boolean hasRetryCount() {
        // Tells an explicit setRetryCount(0), which reports true, apart from a cleared or
        // never-set field, which reports false. getRetryCount alone cannot tell them apart.
        return (this.bitField0 & 128) != 0;
    }

    @Override
    public int getRetryCount() {
        return this.retryCount;
    }

    @Override
    public boolean hasTimeoutMillis() {
        return (this.bitField0 & 256) != 0;
    }

    @Override
    public int getTimeoutMillis() {
        return this.timeoutMillis;
    }

    @Override
    public boolean hasExtraInfo() {
        return (this.bitField0 & 512) != 0;
    }

    @Override
    public FormatMessage getExtraInfo() {
        FormatMessage formatMessage = this.extraInfo;
        // FormatMessage's default comes from getDefaultInstanceValue, the same method that
        // mergeExtraInfo compares against.
        return formatMessage == null ? FormatMessage.getDefaultInstanceValue() : formatMessage;
    }

    @Override
    public boolean hasPrimaryHost() {
        return (this.bitField0 & 1) != 0;
    }

    @Override
    public boolean hasPriority() {
        return (this.bitField0 & 1024) != 0;
    }

    @Override
    public int getPriority() {
        return this.priority;
    }

    @Override
    public boolean hasMaxItems() {
        return (this.bitField0 & 2048) != 0;
    }

    @Override
    public int getMaxItems() {
        return this.maxItems;
    }

    @Override
    public boolean hasLimit() {
        return (this.bitField0 & 4096) != 0;
    }

    @Override
    public int getLimit() {
        return this.limit;
    }

    @Override
    public boolean hasOffset() {
        return (this.bitField0 & 8192) != 0;
    }

    @Override
    public int getOffset() {
        return this.offset;
    }

    @Override
    public boolean hasFlags() {
        return (this.bitField0 & 16384) != 0;
    }

    @Override
    public int getFlags() {
        return this.flags;
    }

    @Override
    public boolean hasTimestamp() {
        return (this.bitField0 & 32768) != 0;
    }

    @Override
    public long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public PrimaryHost getPrimaryHost() {
        PrimaryHost primaryHost = this.primaryHost;
        return primaryHost == null ? PrimaryHost.getDefaultInstance() : primaryHost;
    }

    @Override
    public boolean hasSecondaryHost() {
        return (this.bitField0 & 2) != 0;
    }

    @Override
    public SecondaryHost getSecondaryHost() {
        SecondaryHost secondaryHost = this.secondaryHost;
        return secondaryHost == null ? SecondaryHost.getDefaultInstance() : secondaryHost;
    }

    @Override
    public boolean hasTertiaryConfig() {
        return (this.bitField0 & 4) != 0;
    }

    @Override
    public TertiaryConfig getTertiaryConfig() {
        TertiaryConfig tertiaryConfig = this.tertiaryConfig;
        return tertiaryConfig == null ? TertiaryConfig.getDefaultInstance() : tertiaryConfig;
    }

    @Override
    public boolean hasQuotaConfig() {
        return (this.bitField0 & 8) != 0;
    }

    @Override
    public StatusMessage getQuotaConfig() {
        StatusMessage statusMessage = this.quotaConfig;
        return statusMessage == null ? StatusMessage.getDefaultInstanceForType() : statusMessage;
    }

    @Override
    public boolean hasNetworkConfig() {
        return (this.bitField0 & 16) != 0;
    }

    @Override
    public NetworkConfig getNetworkConfig() {
        NetworkConfig networkConfig = this.networkConfig;
        return networkConfig == null ? NetworkConfig.getDefaultInstance() : networkConfig;
    }

    static {
        // The static initializer builds the empty message and registers it with
        // GeneratedMessageBase under this class. It runs during class initialization, before any
        // static method here can reach DEFAULT_INSTANCE.
        ConfigMessage6 defaultInstance = new ConfigMessage6();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(ConfigMessage6.class, defaultInstance);
    }
}
