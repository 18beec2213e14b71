package net.daum.android.cafe.activity.cafe.home.adapter;

/**
 * Loads a cafe home tab's list page by page and reports to its view.
 */
public interface PageLoader {
    /** Starts over from the first page. */
    void loadFirstPage();

    /** Loads the page after the last one loaded. */
    void loadNextPage();
}
