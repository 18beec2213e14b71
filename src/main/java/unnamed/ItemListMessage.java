/*
 * Generated-message class holding a name string and a list of items, whose operations are
 * dispatched through dynamicMethod by ordinal. The static initializer builds and registers a
 * single default instance, and the parser is created lazily from it and cached.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzifl;

public final class ItemListMessage extends GeneratedMessageBase implements MessageOrBuilder2 {
    private static final ItemListMessage defaultInstance;
    private static volatile MessageParser4 parser;
    private int bitField;
    private String name_ = "";
    private ProtoList3 items_ = EmptyProtoList.zzd();

    static {
        ItemListMessage instance = new ItemListMessage();
        defaultInstance = instance;
        GeneratedMessageBase.registerDefaultInstance(ItemListMessage.class, instance);
    }

    @Override
    public final Object dynamicMethod(zzifl methodToInvoke, GeneratedMessageBase generatedMessageBase) {
        // Ordinal 0 returns the byte 1, 3 a new empty message, 4 an adapter over the default
        // instance and 5 the default itself; ordinal 1 and any unlisted ordinal throw
        // NullPointerException.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] fields = {"", "", "", ProtoMessage4.class};
                ItemListMessage instance = defaultInstance;
                return new RawMessageInfo(instance, "", fields);
            case 3:
                return new ItemListMessage();
            case 4:
                return new HandlerBackedAdapter(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                MessageParser4 localParser = parser;
                // Double-checked on the volatile field, so concurrent first calls publish only one
                // ReflectiveParser.
                if (localParser == null) {
                    synchronized (ItemListMessage.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new ReflectiveParser(defaultInstance);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
        }
    }
}
