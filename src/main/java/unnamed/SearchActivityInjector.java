/*
 * Injects dependencies into a SearchActivity through a single method.
 */
package unnamed;

import net.daum.android.cafe.activity.search.SearchActivity;

public interface SearchActivityInjector {
    void injectSearchActivity(SearchActivity searchActivity);
}
