/*
 * Callback asking the adapter's moreLoadListener to load the next page, doing nothing when none is
 * set.
 */
package net.daum.android.cafe.activity.cafe.search.content.list

private class SearchResultInCafeAdapterCreateHolder1(
    private val adapter: SearchResultInCafeAdapter
) : () -> Unit {
    override fun invoke() {
        adapter.moreLoadListener?.loadNextPage()
    }
}
