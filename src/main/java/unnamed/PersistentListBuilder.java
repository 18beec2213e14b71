package unnamed;

import java.util.List;

/*
 * 모아진 아이템들로 build()를 실행하여 결과를 완성하는 리스트 빌더.
 */
public interface PersistentListBuilder extends List, CollectionBuilder, ObservableList {
    /**
     * build() returns the general collection type, while buildList() returns the list-specific
     * result.
     */
    @Override
    BuiltCollection build();

    BuiltList buildList();
}
