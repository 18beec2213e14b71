/*
 * Message type on GeneratedMessageBase that holds a status int, an optional nested config and six
 * zziei fields. The static block creates and registers a single default instance. Builders,
 * parsing and the parser all start from that instance. dynamicMethod answers the base class's
 * requests by method kind and creates the parser lazily under a lock.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;
import com.google.android.gms.internal.ads.zzifl;

public final class DeviceConfigMessage extends GeneratedMessageBase implements MessageOrBuilder2 {
    private static final DeviceConfigMessage DEFAULT_INSTANCE;
    private static volatile MessageParser4 PARSER;
    /**
     * Presence bits: bit 0 is set once setConfig stores a config.
     */
    private int bitField0;
    private int status;
    private NestedConfigMessage config;
    private zziei deviceId;
    private zziei token;
    private zziei locale;
    private zziei appVersion;
    private zziei osVersion;
    private zziei platform;

    public DeviceConfigMessage() {
        // Every zziei field starts as the shared zziei.zza value, and the setters reject null, so
        // these getters never return null.
        zziei empty = zziei.zza;
        this.deviceId = empty;
        this.token = empty;
        this.locale = empty;
        this.appVersion = empty;
        this.osVersion = empty;
        this.platform = empty;
    }

    public final void clearStatus() {
        this.status = 0;
    }

    public final void setConfig(NestedConfigMessage value) {
        // getClass() throws NullPointerException on null, so a null value is never stored; the
        // same check guards each setter below.
        value.getClass();
        this.config = value;
        this.bitField0 |= 1;
    }

    public final void setDeviceId(zziei value) {
        value.getClass();
        this.deviceId = value;
    }

    public final void setToken(zziei value) {
        value.getClass();
        this.token = value;
    }

    public final void setLocale(zziei value) {
        value.getClass();
        this.locale = value;
    }

    public final void setAppVersion(zziei value) {
        value.getClass();
        this.appVersion = value;
    }

    public final void setOsVersion(zziei value) {
        value.getClass();
        this.osVersion = value;
    }

    public final void setPlatform(zziei value) {
        value.getClass();
        this.platform = value;
    }

    public final int getStatus() {
        return this.status;
    }

    public final NestedConfigMessage getConfig() {
        NestedConfigMessage nestedConfigMessage = this.config;
        // An unset config reads as NestedConfigMessage's default instance, so only bit 0 of
        // bitField0 tells an unset config from one that was explicitly set.
        return nestedConfigMessage == null ? NestedConfigMessage.getDefaultInstance() : nestedConfigMessage;
    }

    public final zziei getDeviceId() {
        return this.deviceId;
    }

    public final zziei getToken() {
        return this.token;
    }

    public final zziei getLocale() {
        return this.locale;
    }

    public final zziei getAppVersion() {
        return this.appVersion;
    }

    public final zziei getOsVersion() {
        return this.osVersion;
    }

    public final zziei getPlatform() {
        return this.platform;
    }

    @Override
    public final Object dynamicMethod(zzifl method, GeneratedMessageBase generatedMessageBase) {
        // Dispatches on the ordinal of the requested method kind; unknown kinds throw.
        switch (method.ordinal()) {
            case 3:
                return new DeviceConfigMessage();
            case 4:
                return new DeviceConfigBuilder(DEFAULT_INSTANCE);
            case 0:
                return (byte) 1;
            case 2:
                // Kind 2 wraps the default instance with its field description in a RawMessageInfo
                // for the base class.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", ""});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser4 messageParser4 = PARSER;
                // Double-checked locking: PARSER is volatile, so a non-null read sees a fully
                // built parser, and the lock lets only one ReflectiveParser be created.
                if (messageParser4 == null) {
                    synchronized (DeviceConfigMessage.class) {
                        messageParser4 = PARSER;
                        if (messageParser4 == null) {
                            messageParser4 = new ReflectiveParser(DEFAULT_INSTANCE);
                            PARSER = messageParser4;
                        }
                    }
                }
                return messageParser4;
            default:
                // throw null raises NullPointerException for any method kind not handled above.
                throw null;
        }
    }

    public static DeviceConfigMessage fromByteString(zziei data, ExtensionRegistry2 extensionRegistry) {
        // Parses against the default instance as prototype and passes the extension registry
        // through.
        return (DeviceConfigMessage) GeneratedMessageBase.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Both the builder and the parser come from DEFAULT_INSTANCE, which class initialization sets
     * in the static block before any static method can run.
     */
    public static DeviceConfigBuilder newBuilder() {
        return (DeviceConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MessageParser4 parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        DeviceConfigMessage defaultInstance = new DeviceConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registering the default instance lets GeneratedMessageBase find it by class.
        GeneratedMessageBase.registerDefaultInstance(DeviceConfigMessage.class, defaultInstance);
    }
}
