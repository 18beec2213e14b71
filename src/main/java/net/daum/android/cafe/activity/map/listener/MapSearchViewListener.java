/*
 * Callbacks MapSearchView fires on each trimmed text change and on each submitted search term.
 */
package net.daum.android.cafe.activity.map.listener;

import net.daum.android.cafe.view.base.ViewClassListener;

public interface MapSearchViewListener extends ViewClassListener {

    void addKeywordQueue(String keyword);

    void searchResult(String selectString);

}
