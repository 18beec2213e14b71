/*
 * Lets the search view hand a typed keyword or a tapped result back to its owner.
 */
package net.daum.android.cafe.activity.search.listener;

import net.daum.android.cafe.model.search.SearchCafe;
import net.daum.android.cafe.view.base.ViewClassListener;

public interface SearchCafeViewListener extends ViewClassListener {
	public void loadSearchResult(String keyword);
	public void goSearchCafe(SearchCafe item);
}
