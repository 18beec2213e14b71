/*
 * Protocol-buffer style message with name, type, level and count fields, made through
 * ProtoSettingsBuilder starting from a shared default instance that the static block registers.
 * dynamicMethod answers the runtime's requests by ordinal: a status byte, message schema info, a
 * new instance, a builder, the default instance or the parser.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzifl;

public final class ProtoSettings extends GeneratedMessageBase implements MessageInfoProvider {
    private static final ProtoSettings DEFAULT_INSTANCE;
    /**
     * Created lazily by double-checked locking in dynamicMethod; volatile makes a parser published
     * by one thread visible to the others.
     */
    private static volatile MessageParser4 PARSER;
    private int level_;
    private String name_;
    private int type_;
    private int count_;

    public static ProtoSettingsBuilder newBuilder() {
        return (ProtoSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(zzifl method, GeneratedMessageBase generatedMessageBase) {
        MessageParser4 parser;
        // Ordinal 0 returns the byte 1, 2 schema info, 3 a fresh message, 4 a builder around the
        // default instance, 5 the default instance and 6 the parser; ordinal 1 or anything above 6
        // reaches throw null, which throws NullPointerException.
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            Object[] objArr = {"", "", "", ""};
            ProtoSettings protoSettings = DEFAULT_INSTANCE;
            return new RawMessageInfo(protoSettings, "", objArr);
        } else if (ordinal == 3) {
            return new ProtoSettings();
        } else {
            if (ordinal != 4) {
                if (ordinal != 5) {
                    if (ordinal == 6) {
                        MessageParser4 currentParser = PARSER;
                        if (currentParser == null) {
                            synchronized (ProtoSettings.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new ReflectiveParser(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                            return parser;
                        }
                        return currentParser;
                    }
                    throw null;
                }
                return DEFAULT_INSTANCE;
            }
            return new ProtoSettingsBuilder(DEFAULT_INSTANCE);
        }
    }

    static {
        // Registered while the class initializes, before any caller can use it, since newBuilder
        // and dynamicMethod both start from DEFAULT_INSTANCE.
        ProtoSettings protoSettings = new ProtoSettings();
        DEFAULT_INSTANCE = protoSettings;
        GeneratedMessageBase.registerDefaultInstance(ProtoSettings.class, protoSettings);
    }

    public ProtoSettings() {
        this.name_ = "";
    }

    public final void setName(String str) {
        str.getClass();
        this.name_ = str;
    }

    public final void setCount(int i) {
        this.count_ = i;
    }

    public final void setType(int i) {
        // Stores the number SettingsType.toNumber returns for i, not i itself; setLevel does the
        // same through SettingsLevel.
        this.type_ = SettingsType.toNumber(i);
    }

    public final void setLevel(int i) {
        this.level_ = SettingsLevel.toNumber(i);
    }
}
