/*
 * Protobuf-lite message class with an int field and two byte-string fields. Every request the base
 * class makes, such as creating a builder, a new instance, the default instance or the parser,
 * goes through dynamicMethod, which switches on the ordinal of the method enum. The static block
 * registers the shared default instance with the base class when the class loads.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;
import com.google.android.gms.internal.ads.zzifl;

public final class ProtoMessageData2 extends GeneratedMessageBase implements MessageOrBuilder2 {
    private static volatile MessageParser4 PARSER;
    private static final ProtoMessageData2 DEFAULT_INSTANCE = new ProtoMessageData2();
    private int bitField0;
    private int type;
    /**
     * Both byte-string fields start from the same shared constant rather than null.
     */
    private zziei name = zziei.zza;
    private zziei description = zziei.zza;

    static {
        GeneratedMessageBase.registerDefaultInstance(ProtoMessageData2.class, DEFAULT_INSTANCE);
    }

    @Override // unnamed.GeneratedMessageBase
    public final Object dynamicMethod(zzifl method, GeneratedMessageBase other) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoRawInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ProtoMessageData2();
            case 4:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: the volatile read skips the lock once PARSER is
                // set, and the second read under the class lock means threads that race here
                // create only one parser.
                MessageParser4 messageParser = PARSER;
                if (messageParser != null) {
                    return messageParser;
                }
                synchronized (ProtoMessageData2.class) {
                    MessageParser4 messageParser2 = PARSER;
                    if (messageParser2 == null) {
                        messageParser2 = new ProtoMessageInfo(DEFAULT_INSTANCE);
                        PARSER = messageParser2;
                    }
                    return messageParser2;
                }
            default:
                throw null;
        }
    }
}
