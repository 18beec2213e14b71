package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface SearchHistoryRepository {
    /**
     * Results and completion come back through the given callbacks.
     */
    void addRecentSearchHistory(String str, Function1 function1);

    void getRecentSearchHistory(Function1 function1);

    void removeAllSearchHistory(Function0 function0);

    void removeSearchHistory(String str, Function0 function0);
}
