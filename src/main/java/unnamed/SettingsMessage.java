/*
 * Message class with a name string and an entries list, both starting empty, plus a bit field. The
 * static block builds one default instance and registers it with GeneratedMessageBase before any
 * other use. dynamicMethod answers runtime requests by the ordinal of its zzifl argument,
 * returning an initialization flag, message info, a fresh instance, a wrapper around the default,
 * the default itself, or a lazily built shared parser.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzifl;

public final class SettingsMessage extends GeneratedMessageBase implements MessageOrBuilder2 {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private static volatile MessageParser4 PARSER;
    private int bitField0_;
    private String name_ = "";
    private ProtoList entries_ = ProtoArrayList.emptyList();

    static {
        // The default instance must exist before dynamicMethod runs, because cases 2, 4, 5 and 6
        // all read DEFAULT_INSTANCE.
        SettingsMessage messageV3 = new SettingsMessage();
        DEFAULT_INSTANCE = messageV3;
        GeneratedMessageBase.registerDefaultInstance(SettingsMessage.class, messageV3);
    }

    @Override
    public final Object dynamicMethod(zzifl methodToInvoke, GeneratedMessageBase arg) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                // Ordinal 0 always answers with the byte 1.
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                SettingsMessage defaultInstanceForType = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstanceForType, "", objArr);
            case 3:
                return new SettingsMessage();
            case 4:
                return new ProtoDefaultInstance(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER: the second read under the class
                // lock means only one parser is created even when threads race here.
                MessageParser4 parser = PARSER;
                if (parser == null) {
                    synchronized (SettingsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoMessageInfo(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            // Ordinal 1 and any ordinal above 6 reach throw null, which throws
            // NullPointerException.
            default:
                throw null;
        }
    }
}
