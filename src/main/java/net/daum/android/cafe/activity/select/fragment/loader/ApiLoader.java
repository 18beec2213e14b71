/*
 * Loaders receive a view through bind, fetch with load, and cancel with unsubscribe.
 */
package net.daum.android.cafe.activity.select.fragment.loader;

import net.daum.android.cafe.activity.select.fragment.SearchableSelectView;

public interface ApiLoader {

    void bind(SearchableSelectView view);

    void load();

    void unsubscribe();
}
