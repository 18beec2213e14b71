/*
 * Opens the search screen from a searchtop link, passing a query when the link carries one.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import net.daum.android.cafe.activity.search.SearchActivity;

/**
 * daumcafe://searchtop?q=.. (or keyword=..): the search screen, searching the query when one is given.
 */
public final class SearchTopSchemeHandler extends CafeScheme {

    public SearchTopSchemeHandler(Uri uri) {
        super(uri);
    }

    @Override
    public void startActivityByScheme(Context context) {
        String query = this.uri.getQueryParameter(SEARCH_QUERY);
        // An empty q counts as absent, so keyword is tried: ?q=&keyword=cafe searches cafe.
        if (query == null || query.isEmpty()) {
            query = this.uri.getQueryParameter(KEYWORD);
        }
        // Neither parameter is given, so the plain search screen opens.
        if (query == null || query.isEmpty()) {
            context.startActivity(SearchActivity.newIntent(context));
        } else {
            context.startActivity(SearchActivity.Companion.newIntent(context, query));
        }
    }
}
