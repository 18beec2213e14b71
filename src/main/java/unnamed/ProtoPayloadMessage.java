/*
 * A lite protocol message with one payload field and no accessors of its own. Generic message code
 * reaches it through dynamicMethod. Picked by the operation's ordinal, that method returns the
 * initialized flag, schema info, a new instance, a wrapper around the default instance, the
 * default instance itself, or the shared parser.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;
import com.google.android.gms.internal.ads.zzifl;

public final class ProtoPayloadMessage extends GeneratedMessageBase implements MessageOrBuilder2 {
    private static final ProtoPayloadMessage DEFAULT_INSTANCE;
    private static volatile MessageParser4 PARSER = null;
    private int bitField0;
    private zziei payload;

    static {
        // The default instance is built and registered when the class loads, before any
        // dynamicMethod call can ask for it.
        ProtoPayloadMessage newProtoPayloadMessage = new ProtoPayloadMessage();
        DEFAULT_INSTANCE = newProtoPayloadMessage;
        GeneratedMessageBase.registerDefaultInstance(ProtoPayloadMessage.class, newProtoPayloadMessage);
    }

    public ProtoPayloadMessage() {
        // A new message starts with the zziei.zza payload.
        this.payload = zziei.zza;
    }

    @Override
    public final Object dynamicMethod(zzifl operation, GeneratedMessageBase messageType) {
        switch (operation.ordinal()) {
            case 0:
                // A constant 1 reports the message as initialized.
                return (byte) 1;
            case 2:
                Object[] objects = {"", ""};
                ProtoPayloadMessage defaultInstance = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(defaultInstance, "", objects);
            case 3:
                return new ProtoPayloadMessage();
            case 4:
                return new ProtoDefaultInstance(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read returns an existing parser without
                // locking, and the second read inside the lock keeps two threads from both
                // creating one.
                MessageParser4 messageParser4 = PARSER;
                if (messageParser4 != null) {
                    return messageParser4;
                }
                synchronized (ProtoPayloadMessage.class) {
                    MessageParser4 messageParser42 = PARSER;
                    if (messageParser42 == null) {
                        messageParser42 = new ReflectiveParser(DEFAULT_INSTANCE);
                        PARSER = messageParser42;
                    }
                    return messageParser42;
                }
            default:
                // throw null raises a NullPointerException for every other ordinal, including 1.
                throw null;
        }
    }
}
