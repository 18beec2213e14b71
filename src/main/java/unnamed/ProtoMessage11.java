/*
 * A generated protobuf-style message with five private fields that answers the base class's
 * generic dispatchMethod. Depending on the method ordinal, it returns an initialization marker,
 * schema info, a new instance, a ProtoDefaultInstance wrapping the default, the default instance,
 * or a parser created on first request. The static block creates the default instance and
 * registers it with GeneratedMessageBase when the class initializes.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzifl;

public final class ProtoMessage11 extends GeneratedMessageBase implements MessageOrBuilder2 {
    private static final ProtoMessage11 DEFAULT_INSTANCE;
    private static volatile MessageParser4 PARSER;
    private int flags_;
    private boolean size_;
    private int mode_;
    private int kind_;
    private long timestamp_;

    @Override
    public final Object dispatchMethod(zzifl method, GeneratedMessageBase generatedMessageBase) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // The schema entries include two enum verifiers alongside the field entries.
                return new MessageInfoData(DEFAULT_INSTANCE, "", new Object[]{"", "", PrimaryEnumVerifier.INSTANCE, "", SecondaryEnumVerifier.INSTANCE, "", ""});
            case 3:
                return new ProtoMessage11();
            case 4:
                return new ProtoDefaultInstance(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and checked twice, the second time under the class lock, so
                // concurrent callers publish only one ReflectiveParser.
                MessageParser4 messageParser4 = PARSER;
                if (messageParser4 == null) {
                    synchronized (ProtoMessage11.class) {
                        messageParser4 = PARSER;
                        if (messageParser4 == null) {
                            messageParser4 = new ReflectiveParser(DEFAULT_INSTANCE);
                            PARSER = messageParser4;
                        }
                    }
                }
                return messageParser4;
            default:
                // Ordinals without a case, 1 and anything above 6, throw a NullPointerException
                // through throw null.
                throw null;
        }
    }

    static {
        ProtoMessage11 protoMessage11 = new ProtoMessage11();
        DEFAULT_INSTANCE = protoMessage11;
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage11.class, protoMessage11);
    }
}
