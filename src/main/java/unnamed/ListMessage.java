/*
 * A lite protobuf message holding a name string and a repeated list of ListItem messages. The
 * generated-message runtime drives it through dynamicMethod and the registered default instance.
 */
package unnamed;

import java.util.List;

public final class ListMessage extends GeneratedMessageLite2 implements MessageOrBuilder {
    private static final ListMessage DEFAULT_INSTANCE;
    private static volatile MessageParser3 parser;
    private int bitField;
    private String name = "";
    /**
     * Starts as the shared empty list, so getItemsList returns a list rather than null on a fresh
     * message.
     */
    private ProtobufList items = ProtobufLists.emptyProtobufList();

    static {
        ListMessage listMessage = new ListMessage();
        DEFAULT_INSTANCE = listMessage;
        GeneratedMessageLite2.registerDefaultInstance(ListMessage.class, listMessage);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The code is shifted down by one: 1 returns byte 1, 3 the message info, 4 a new instance,
        // 5 a DefaultInstanceProvider over the default, 6 the default itself, and 7 the parser.
        // Any other code, including 2, throws NullPointerException through throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ListItem.class});
            case 3:
                return new ListMessage();
            case 4:
                return new DefaultInstanceProvider(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Uses double-checked locking. The volatile field is read without the lock and
                // again inside it, so racing threads end up sharing one parser.
                MessageParser3 messageParser3 = parser;
                if (messageParser3 == null) {
                    synchronized (ListMessage.class) {
                        messageParser3 = parser;
                        if (messageParser3 == null) {
                            messageParser3 = new LazyMessageParser(DEFAULT_INSTANCE);
                            parser = messageParser3;
                        }
                    }
                }
                return messageParser3;
            default:
                throw null;
        }
    }

    public final String getName() {
        return this.name;
    }

    public final List getItemsList() {
        return this.items;
    }
}
