/*
 * Protobuf message with header and body submessages. The runtime calls dispatchMethod with an enum
 * constant, switches on its ordinal, and returns the initialization marker, schema info, a new
 * instance, a builder, the default instance, or the parser. The static block registers the shared
 * default instance once, when the class is initialized.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzifl;

public final class ProtoMessage13 extends GeneratedMessageBase implements MessageOrBuilder2 {
    private static final ProtoMessage13 DEFAULT_INSTANCE;
    private static volatile MessageParser4 parser;
    private int bitField0;
    private HeaderMessage headerMessage;
    private BodyMessage bodyMessage;

    static {
        ProtoMessage13 obj = new ProtoMessage13();
        DEFAULT_INSTANCE = obj;
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage13.class, obj);
    }

    @Override
    public final Object dispatchMethod(zzifl methodToInvoke, GeneratedMessageBase generatedMessageBase) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                // Returning 1 reports the message as always initialized.
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoMessage13();
            case 4:
                return new MessageBuilder3(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser field is volatile, and the check is repeated under the class lock, so
                // only one parser is created and other threads see it fully built.
                MessageParser4 temp = ProtoMessage13.parser;
                if (temp == null) {
                    synchronized (ProtoMessage13.class) {
                        temp = ProtoMessage13.parser;
                        if (temp == null) {
                            temp = new ReflectiveParser(DEFAULT_INSTANCE);
                            ProtoMessage13.parser = temp;
                        }
                    }
                }
                return temp;
            default:
                // throw null raises NullPointerException for ordinal 1 and for any ordinal not
                // listed.
                throw null;
        }
    }
}
