/*
 * Click handler for one article row in the search results list. It passes the view and its bound
 * position on to the adapter's article click listener.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.activity.cafe.search.content.list.ArticleListAdapter;
import net.daum.android.cafe.view.listener.RecyclerViewItemOnClickListener;

public final class SearchItemClickListener implements View.OnClickListener {
    public final ArticleListAdapter adapter;
    public final int position;

    public SearchItemClickListener(ArticleListAdapter articleListAdapter, int i) {
        this.adapter = articleListAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // The listener is looked up when the click happens, not when the row is bound, so one set
        // later still receives the click. If the listener is null, the click is ignored.
        RecyclerViewItemOnClickListener listener = this.adapter.getOnArticleItemClickListener();
        if (listener != null) {
            // The position comes from when this handler was made. If rows change without
            // rebinding, it can differ from the row's current adapter position.
            listener.onItemClick(view, this.position);
        }
    }
}
