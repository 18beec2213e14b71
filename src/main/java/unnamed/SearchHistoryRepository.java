/*
 * Callback-based store of recent search queries. Adding reports a Boolean, reading delivers a list
 * of SearchHistory entries, and both remove calls signal completion without a value.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.daum.android.cafe.model.SearchHistory;

public interface SearchHistoryRepository {
    void addRecentSearchHistory(String query, Function1<? super Boolean, Unit> function1);

    void getRecentSearchHistory(Function1<? super List<SearchHistory>, Unit> function1);

    void removeAllSearchHistory(Function0<Unit> function0);

    void removeSearchHistory(String query, Function0<Unit> function0);
}
