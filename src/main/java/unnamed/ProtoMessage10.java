/*
 * Lite message with a boolean, a list and a string field, whose single default instance is created
 * and registered when the class loads. invokeMethod answers the runtime's numbered requests with
 * that default, a fresh instance, schema information or a parser, and getStringValue reads the
 * string field.
 */
package unnamed;

public final class ProtoMessage10 extends GeneratedMessageLite2 implements MessageOrBuilder {
    private static final ProtoMessage10 DEFAULT_INSTANCE;
    /**
     * Created on the first parser request. It is volatile so that a thread reading it outside the
     * lock sees a fully built parser.
     */
    private static volatile MessageParser3 PARSER = null;
    private int bitField0;
    private boolean booleanValue;
    private ProtobufList listValues = ProtobufLists.emptyList();
    private String stringValue = "";

    static {
        ProtoMessage10 protoMessage10 = new ProtoMessage10();
        DEFAULT_INSTANCE = protoMessage10;
        GeneratedMessageLite2.registerDefaultInstance(ProtoMessage10.class, protoMessage10);
    }

    @Override
    public final Object invokeMethod(int methodToInvoke) {
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 3:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ListValue.class, ""});
            case 4:
                return new ProtoMessage10();
            case 5:
                return new DefaultInstanceProvider(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                MessageParser3 messageParser3 = PARSER;
                // Double-checked: the value is read again under the class lock, so concurrent
                // first requests store only one parser.
                if (messageParser3 == null) {
                    synchronized (ProtoMessage10.class) {
                        messageParser3 = PARSER;
                        if (messageParser3 == null) {
                            messageParser3 = new LazyMessageParser(DEFAULT_INSTANCE);
                            PARSER = messageParser3;
                        }
                    }
                }
                return messageParser3;
            default:
                // Any other code ends in a NullPointerException, because throwing null throws that
                // exception.
                throw null;
        }
    }

    public final String getStringValue() {
        return this.stringValue;
    }
}
