/*
 * Generated-style message with four repeated fields. The first and second are handled as
 * ArrayProtoList and copied with doubled capacity before an append. The third and fourth are
 * handled as ProtoListBase and regrown through ParcelAndStringHelpers. Each addAll first swaps an
 * unmodifiable list for a writable one, then appends. Each clear method installs a new empty list.
 * dynamicMethod dispatches the message operations by number over a default instance built once at
 * class load.
 */
package unnamed;

import java.util.List;

public final class ProtoListMessage extends GeneratedMessageLite2 implements MessageOrBuilder {
    /**
     * Prototype for newBuilder, the parser and getDefaultInstance.
     */
    private static final ProtoListMessage DEFAULT_INSTANCE;
    /**
     * Volatile so the double-checked lazy creation in dynamicMethod publishes a fully built parser
     * to every thread.
     */
    private static volatile MessageParser3 PARSER;
    private ProtoList2 firstList;
    private LazyFlow fourthList;
    private ProtoList2 secondList;
    private LazyFlow thirdList;

    static {
        // Built and registered with GeneratedMessageLite2 under this class when the class
        // initializes, before any other method can use it.
        ProtoListMessage defaultInstance = new ProtoListMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite2.registerDefaultInstance(ProtoListMessage.class, defaultInstance);
    }

    /**
     * Each list starts empty; addAll swaps a list for a writable one before its first append
     * whenever isModifiable reports false.
     */
    public ProtoListMessage() {
        firstList = ArrayProtoList.emptyList();
        secondList = ArrayProtoList.emptyList();
        thirdList = ObjectProtoLists.emptyList();
        fourthList = ObjectProtoLists.emptyList();
    }

    public final void addAllFirst(Iterable iterable) {
        ProtoList2 firstList = this.firstList;

        // An unmodifiable list is swapped for a mutable copy with twice its size as capacity, e.g.
        // 3 items gives capacity 6, and an empty list gives capacity 0.
        if (!((ProtoListBase) firstList).isModifiable()) {
            ArrayProtoList arrayList = (ArrayProtoList) firstList;
            int size = arrayList.size();
            this.firstList = arrayList.mutableCopyWithCapacity(size + size);
        }

        // Appends into whatever this.firstList now refers to, which is the fresh copy when one was
        // just made.
        CollectionUtil.addAll(this.firstList, iterable);
    }

    /**
     * Installs a new list instead of emptying the old one, so a list obtained earlier from
     * getFirstList keeps its items.
     */
    public final void clearFirst() {
        firstList = ArrayProtoList.emptyList();
    }

    public final void addAllSecond(Iterable iterable) {
        ProtoList2 secondList = this.secondList;

        // Same copy-on-write step as addAllFirst, with the same doubled capacity.
        if (!((ProtoListBase) secondList).isModifiable()) {
            ArrayProtoList arrayList = (ArrayProtoList) secondList;
            int size = arrayList.size();
            this.secondList = arrayList.mutableCopyWithCapacity(size + size);
        }

        CollectionUtil.addAll(this.secondList, iterable);
    }

    public final void clearSecond() {
        secondList = ArrayProtoList.emptyList();
    }

    public final void addAllThird(Iterable iterable) {
        ProtoListBase thirdList = (ProtoListBase) this.thirdList;

        if (!thirdList.isModifiable()) {
            // The list growCapacity returns becomes the field before anything is appended.
            this.thirdList = ParcelAndStringHelpers.growCapacity(thirdList);
        }

        CollectionUtil.addAll(this.thirdList, iterable);
    }

    public final void clearThird() {
        thirdList = ObjectProtoLists.emptyList();
    }

    public final void addAllFourth(Iterable iterable) {
        ProtoListBase fourthList = (ProtoListBase) this.fourthList;

        if (!fourthList.isModifiable()) {
            // Same step as addAllThird, applied to the fourth list.
            this.fourthList = ParcelAndStringHelpers.growCapacity(fourthList);
        }

        CollectionUtil.addAll(this.fourthList, iterable);
    }

    public final void clearFourth() {
        fourthList = ObjectProtoLists.emptyList();
    }

    public static RepeatedFieldBuilder newBuilder() {
        return (RepeatedFieldBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Operation numbers are 1-based (index = method - 1). 1 gives byte 1, 3 message info, 4 a new
     * empty message, 5 a new builder, 6 the default instance and 7 the parser, e.g. method 7 gives
     * index 6, the parser branch. Number 2 and any other value reach throw null, which throws
     * NullPointerException.
     */
    @Override
    public final Object dynamicMethod(int method) {
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            } else {
                                // Double-checked locking: the volatile field is read once, then
                                // read again under the class lock, so racing threads create at
                                // most one parser.
                                MessageParser3 parser = PARSER;
                                if (parser == null) {
                                    synchronized (ProtoListMessage.class) {
                                        parser = ProtoListMessage.PARSER;
                                        if (parser == null) {
                                            parser = new LazyMessageParser(ProtoListMessage.DEFAULT_INSTANCE);
                                            ProtoListMessage.PARSER = parser;
                                        }
                                    }
                                }

                                return parser;
                            }
                        } else {
                            return ProtoListMessage.DEFAULT_INSTANCE;
                        }
                    } else {
                        return new RepeatedFieldBuilder(ProtoListMessage.DEFAULT_INSTANCE);
                    }
                } else {
                    return new ProtoListMessage();
                }
            } else {
                // Message info built from the default instance, a string and an object array that
                // lists ThirdListItem and FourthListItem among its entries.
                Object[] objects = new Object[]{"", "", "", ThirdListItem.class, "", FourthListItem.class};
                return new ProtoMessageInfo(ProtoListMessage.DEFAULT_INSTANCE, "", objects);
            }
        } else {
            return (byte) 1;
        }
    }

    /**
     * Returns the live list, not a copy, so an append into a modifiable list later shows up
     * through it.
     */
    public final List getFirstList() {
        return firstList;
    }

    /**
     * Casts to ArrayProtoList, so firstList has to stay that type for this count to work.
     */
    public final int getFirstCount() {
        return ((ArrayProtoList) firstList).size();
    }

    public final List getSecondList() {
        return secondList;
    }

    public final int getSecondCount() {
        return ((ArrayProtoList) secondList).size();
    }

    public final List getThirdList() {
        return thirdList;
    }

    public final int getThirdCount() {
        return thirdList.size();
    }

    public final List getFourthList() {
        return fourthList;
    }

    public final int getFourthCount() {
        return fourthList.size();
    }
}
