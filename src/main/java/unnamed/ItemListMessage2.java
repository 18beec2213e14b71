package unnamed;

import java.util.List;

// 아이템 리스트 메시지
public final class ItemListMessage2 extends GeneratedMessageLite2 implements MessageOrBuilder {
    // 상수
    private static final ItemListMessage2 DEFAULT_INSTANCE = new ItemListMessage2(); // 기본 인스턴스
    // 파서 객체를 나타내는 변수
    private static volatile MessageParser3 parser;

    // 변수
    private ProtoList items = ProtoLists.emptyList(); // Severity Config Message 리스트

    static {
        // 초기화 함수
        GeneratedMessageLite2.registerDefaultInstance(ItemListMessage2.class, DEFAULT_INSTANCE);
    }

    public static ItemListBuilder newBuilder() {
        // 새로운 아이템 리스트 메시지 빌더 생성
        return (ItemListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // 기본 Item List Message 인스턴스 반환
    public static ItemListMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object invokeMethod(int method) {
        MessageParser3 messageParser3;

        switch (method - 1) {
            case 0: { // 타입 0
                return (byte) 1; // 바이트를 반환 (1을 나타냄)
            }

            case 2: { // 타입 2
                Object[] objects = new Object[]{"", SeverityConfig.class};
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objects);
            }

            case 3: { // 타입 3
                return new ItemListMessage2();
            }

            case 4: { // 타입 4
                ItemListBuilder builder = new ItemListBuilder(DEFAULT_INSTANCE);
                return builder;
            }

            case 5: { // 타입 5
                return DEFAULT_INSTANCE;
            }

            case 6: { // 타입 6
                messageParser3 = ItemListMessage2.parser;
                if (messageParser3 != null) return messageParser3;

                synchronized (ItemListMessage2.class) {
                    messageParser3 = parser;
                    if (messageParser3 == null) {
                        messageParser3 = new LazyMessageParser(ItemListMessage2.DEFAULT_INSTANCE);
                        parser = messageParser3;
                    }

                    return messageParser3;
                }
            }
        }
        throw new NullPointerException();
    }

    // 리스트에 아이템 추가
    public final void addAll(Iterable methodID) {
        ProtoList protoList = items;
        Mutability mutability = (Mutability) protoList;
        if (!mutability.isModifiable()) {
            // 수정할 수 없는 리스트면 새 리스트로 교체
            items = ParcelAndStringHelpers.growCapacity(mutability);
        }
        // 새로운 아이템을 추가
        CollectionUtil.addAll(items, methodID);
    }

    // 메시지의 아이템 반환
    public final List getItems() {
        return items;
    }
}
