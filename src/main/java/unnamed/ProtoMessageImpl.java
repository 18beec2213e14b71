/*
 * A protocol buffer lite message holding an int, two strings and a nested message, registered as
 * the default instance of its class. The runtime calls dynamicMethod with an operation code to
 * obtain message info, a new instance, a builder, the default instance or the shared parser.
 */
package unnamed;

public final class ProtoMessageImpl extends GeneratedMessageLite2 implements MessageOrBuilder {
    private static volatile MessageParser3 PARSER;
    private static final ProtoMessageImpl DEFAULT_INSTANCE = new ProtoMessageImpl();
    // Field names are resolved by the message-info runtime.
    private int zzb;
    private NestedMessage zzg;
    private String zze = "";
    private String zzf = "";

    static {
        GeneratedMessageLite2.registerDefaultInstance(ProtoMessageImpl.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Codes are 1-based, so code 1 selects case 0. Code 2 and any unknown code reach throw
        // null, which throws NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objArr = {"", "", "", ""};
                ProtoMessageImpl protoMessageImpl = DEFAULT_INSTANCE;
                return new ProtoMessageInfo(protoMessageImpl, "", objArr);
            case 3:
                // Each call returns a fresh message whose strings are empty and whose nested
                // message is null.
                return new ProtoMessageImpl();
            case 4:
                return new DefaultInstanceProvider(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read without the lock and then
                // again under the class lock, so only one LazyMessageParser is created and
                // published.
                MessageParser3 messageParser3 = PARSER;
                if (messageParser3 == null) {
                    synchronized (ProtoMessageImpl.class) {
                        messageParser3 = PARSER;
                        if (messageParser3 == null) {
                            messageParser3 = new LazyMessageParser(DEFAULT_INSTANCE);
                            PARSER = messageParser3;
                        }
                    }
                }
                return messageParser3;
        }
    }
}
