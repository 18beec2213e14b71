/*
 * A lite message holding one repeated field of ListItemMessage entries. The static block makes a
 * single default instance and registers it. invokeMethod answers numbered runtime requests by
 * returning a marker byte, message info, a new instance, a DefaultInstanceProvider, the default
 * instance or a lazily created parser. getItems and getItemCount read the list.
 */
package unnamed;

import java.util.List;

public final class ItemListMessage3 extends GeneratedMessageLite2 implements MessageOrBuilder {
    private static final ItemListMessage3 DEFAULT_INSTANCE;
    private static volatile MessageParser3 parser;
    /**
     * Starts as the shared empty list; getItems returns this field itself.
     */
    private MessageList items = MessageArrayList.emptyList();

    static {
        ItemListMessage3 instance = new ItemListMessage3();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite2.register(ItemListMessage3.class, instance);
    }

    public static ItemListMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object invokeMethod(int method) {
        // After subtracting 1, index 0 returns the byte 1, 2 message info, 3 a new empty message,
        // 4 a DefaultInstanceProvider, 5 the default instance and 6 the parser. Any other index,
        // including 1, reaches throw null and raises NullPointerException. Example: a method value
        // of 7 gives index 6 and returns the parser.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            MessageParser3 parserForType = parser;
                            // The volatile read skips locking once the parser exists, and the
                            // recheck inside the lock stops a second parser from being created.
                            if (parserForType == null) {
                                synchronized (ItemListMessage3.class) {
                                    MessageParser3 parserForType2 = parser;
                                    parserForType = parserForType2;
                                    if (parserForType2 == null) {
                                        MessageParser3 parserForType3 = new LazyMessageParser(DEFAULT_INSTANCE);
                                        parser = parserForType3;
                                        parserForType = parserForType3;
                                    }
                                }
                            }
                            return parserForType;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new DefaultInstanceProvider(DEFAULT_INSTANCE);
                }
                return new ItemListMessage3();
            }
            Object[] objArr = {"", ListItemMessage.class};
            return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        return (byte) 1;
    }

    public final List getItems() {
        return this.items;
    }

    public final int getItemCount() {
        return this.items.size();
    }
}
