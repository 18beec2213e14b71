/*
 * Holds an optional count and a list of numbers as a lite generated message, with one shared
 * default instance that backs builder creation and the lazily built parser. invoke answers the
 * framework's numbered requests, and items is swapped for a mutable copy the first time
 * addAllItems finds it unmodifiable.
 */
package unnamed;

import java.util.List;

public final class IntListMessage extends GeneratedMessageLite2 implements MessageOrBuilder {
    private static volatile MessageParser3 parser;
    private static final IntListMessage defaultInstance;
    private int bitField;
    private int count;
    private ProtoList2 items = ArrayProtoList.emptyList();

    static {
        // Builds the single default instance before any builder or parser uses it.
        IntListMessage intListMessage = new IntListMessage();
        defaultInstance = intListMessage;
        GeneratedMessageLite2.registerDefaultInstance(IntListMessage.class, intListMessage);
    }

    public static IntListBuilder newBuilder() {
        return (IntListBuilder) defaultInstance.createBuilder();
    }

    // Dispatches the generated-message operations selected by ordinal.
    @Override
    public final Object invoke(int i) {
        // Requests are numbered from one, so subtracting one maps request 1 to case 0.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new ProtoMessageInfo(
                        defaultInstance,
                        "",
                        new Object[] {
                                "", "", ""
                        });
            case 3:
                return new IntListMessage();
            case 4:
                return new IntListBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // The volatile read skips the lock once a parser exists, and the second read
                // inside the lock stops two threads from each creating one.
                MessageParser3 parser = IntListMessage.parser;
                if (parser == null) {
                    synchronized (IntListMessage.class) {
                        parser = IntListMessage.parser;
                        if (parser == null) {
                            parser = new LazyMessageParser(defaultInstance);
                            IntListMessage.parser = parser;
                        }
                    }
                }
                return parser;
        }
    }

    public final void setCount(int value) {
        // Bit 0 records presence, so setCount(0) still makes hasCount return true.
        this.bitField |= 1;
        this.count = value;
    }

    public final void addAllItems(Iterable values) {
        ProtoList2 protoList2 = this.items;
        // An unmodifiable list is replaced by a mutable copy with double capacity: for 3 items the
        // copy has room for 6.
        if (!((Mutability) protoList2).isModifiable()) {
            ArrayProtoList arrayProtoList = (ArrayProtoList) protoList2;
            int size = arrayProtoList.size();
            this.items = arrayProtoList.mutableCopyWithCapacity(size + size);
        }
        CollectionUtil.addAll(this.items, values);
    }

    public final boolean hasCount() {
        return (this.bitField & 1) != 0;
    }

    public final int getCount() {
        return this.count;
    }

    public final List getItems() {
        return this.items;
    }

    public final int getItemCount() {
        ArrayProtoList arrayProtoList = (ArrayProtoList) this.items;
        return arrayProtoList.size();
    }

    public final long getItem(int i) {
        ArrayProtoList arrayProtoList = (ArrayProtoList) this.items;
        // Reads each element through getLong, so values come back as long.
        return arrayProtoList.getLong(i);
    }
}
