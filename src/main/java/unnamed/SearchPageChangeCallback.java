/*
 * Reloads search results when the user moves to another page of a SearchResultFragment's
 * ViewPager2, unless that page was loaded and still shows results. Otherwise the presenter resets
 * its default parameters and then requests the inner search.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewpager2.widget.ViewPager2;

public final class SearchPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final SearchResultFragment fragment;

    public SearchPageChangeCallback(SearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        SearchResultFragment searchFragment = this.fragment;
        boolean[] loadedPages = searchFragment.loadedPages;
        // loadedPages is indexed by page position, so it needs an entry for every page.
        if (loadedPages[position] && SearchResultFragment._access$hasResultInCurrentView(searchFragment, position)) {
            return;
        }
        FullArticleView fullArticleView = searchFragment.presenter;
        // An unset presenter throws UninitializedPropertyAccessException, so no search is
        // requested without one.
        if (fullArticleView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            fullArticleView = null;
        }
        fullArticleView.initDefaultParams();
        FullArticleView fullArticleView2 = searchFragment.presenter;
        if (fullArticleView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            fullArticleView2 = null;
        }
        fullArticleView2.requestInnerSearch();
    }
}
