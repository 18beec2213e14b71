/*
 * Feeds a RecyclerView grid of articles and loads more pages as the list is scrolled. The article
 * list, cafeInfo and the two paging flags are shared state. getItemCount and getItemViewType turn
 * this state into rows: article cells, an optional blank filler cell, then a footer. onBindItem
 * renders each row, and binding the footer is what asks the PagingLoader for the next page.
 * Results come back through setData, setMoreItems and setMoreItemRetryMode.
 */
package net.daum.android.cafe.activity.cafe.home.tabs.imagegrid;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import lib.cafe.mobile.core.activity.cafe.home.paging.PagingLoader;
import lib.cafe.mobile.core.activity.cafe.home.tabs.imagegrid.ImageGridRetryClickListener;
import lib.cafe.mobile.core.activity.cafe.listener.ArticleClickListener;
import lib.cafe.mobile.core.util.holder.ViewHolder;
import lib.cafe.mobile.core.widget.footer.MoreItemsView;
import lib.cafe.mobile.core.widget.recycler.BaseRecyclerAdapter;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.model.CafeInfo;

public class ImageGridArticleAdapter extends BaseRecyclerAdapter {
    public final ArticleClickListener clickListener;
    public final PagingLoader pageLoader;
    /**
     * Public and mutable. getItemCount, getItemViewType and onBindItem all read it, so any direct
     * change needs a notify call to keep the rows in step.
     */
    public ArrayList<Article> articles = new ArrayList<>();
    public CafeInfo cafeInfo;
    /**
     * While true and at least one article is loaded, a footer row follows the articles, and
     * binding that row triggers the next page load.
     */
    public boolean hasMoreItems;
    /**
     * Read only when the footer binds. When true, the footer shows an error view with a retry
     * listener instead of loading.
     */
    public boolean moreItemRetryMode;

    /**
     * The ordinals serve as the view-type ints, so the order of the constants matters. Header and
     * Holder are built as the same item view as Article.
     */
    public enum Type {
        Header, Article, MoreLoading, Holder;

        /**
         * Maps a view-type int back to its constant by ordinal. Any int outside 0..3 falls back to
         * Article.
         */
        public static Type getType(int value) {
            for (Type type : Type.values()) {
                if (type.ordinal() == value) {
                    return type;
                }
            }
            return Article;
        }
    }

    public ImageGridArticleAdapter(ArticleClickListener clickListener, PagingLoader pageLoader) {
        this.clickListener = clickListener;
        this.pageLoader = pageLoader;
    }

    @Override
    public void onBindItem(Object h, int position) {
        ViewHolder holder = (ViewHolder) h;

        // Header, Article and Holder rows all hold an ImageGridArticleItemView. A position past
        // the list, which is the Holder row, binds with null content.
        if (holder.get() instanceof ImageGridArticleItemView) {
            Article content = null;
            ImageGridArticleItemView itemView = (ImageGridArticleItemView) holder.get();
            if (position < articles.size()) {
                content = (Article) articles.get(position);
                // The shared Article object is changed in place on every bind, so its mode and
                // cafe info follow this adapter's most recent bind.
                content.setMode("2");
                content.setCafeInfo(cafeInfo);
            }
            itemView.bind(position, content);
        } else if (holder.get() instanceof MoreItemsView) {
            MoreItemsView moreItemsView = (MoreItemsView) holder.get();
            // Binding the footer drives paging. Each bind outside retry mode calls loadNextPage,
            // so every rebind of this row issues another request.
            if(hasMoreItems) {
                if (moreItemRetryMode) {
                    moreItemsView.showErrorView();
                    moreItemsView.setOnclickListener(new ImageGridRetryClickListener(this, moreItemsView));
                } else {
                    pageLoader.loadNextPage();
                    moreItemsView.showLoadingBar();
                }
            }
            else {
                moreItemsView.showDefaultMessage("끝");
            }
        }
    }

    @Override
    public Object onCreateItem(ViewGroup parent, int viewType ) {
        View v;

        // Header, Holder and Article share one branch. MoreLoading and any unknown type inflate
        // the list footer at full width.
        switch (ImageGridArticleAdapter.Type.getType(viewType)) {
            case Header:
            case Holder:
            case Article:
                v = new ImageGridArticleItemView(parent.getContext());
                ((ImageGridArticleItemView) v).setOnClickListenerFromArticleListAdapter(clickListener);
                return new ArticleHolder(v);
            case MoreLoading:
            default:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.default_list_footer, parent, false);
                v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new FooterHolder(v);
        }
    }

    @Override
    public View getItemView(ViewGroup parent, int position, Object viewHolder) {
        ViewHolder holder = (ViewHolder) viewHolder;
        return unwrapView(holder);
    }
    public View unwrapView(ViewHolder holder) {
        return (View) holder.get();
    }

    @Override
    public int getItemCount() {
        // Example with hasMoreItems true: 3 articles give 3 + 1 = 4 rows, with the footer at 3. 4
        // articles give 4 + 1 + 1 = 6 rows, where the extra Holder at 4 fills the last grid slot
        // before the footer at 5. With no articles the count is 0, so no footer ever binds.
        int count = articles.size();
        int itemCount = articles.size() > 0 && hasMoreItems ? count + 1 : count;
        if (itemCount > 0 && articles.size() % 2 == 0 && hasMoreItems) {
            return itemCount + 1;
        }
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is reported as Header but is created and bound like any article cell.
        if (articles.size() > 0 && position == 0) {
            return Type.Header.ordinal();
        }
        if (position < articles.size()) {
            return Type.Article.ordinal();
        }
        // Past the articles, an even count makes the first slot (position == size) the Holder
        // filler and the next slot the footer. An odd count makes the first slot the footer.
        return ((articles.size() % 2 != 0 || position != articles.size())?
                Type.MoreLoading:Type.Holder).ordinal();
    }

    public void setData(Articles data) {
        // Replaces the list rather than appending to it, and resets hasMoreItems to true, so a
        // footer reappears and starts loading once it binds.
        articles.clear();
        hasMoreItems = true;
        articles.addAll(data.getArticle());
        this.cafeInfo = data.getCafeInfo();
        notifyDataSetChanged();
    }

    public void setMoreItemRetryMode(boolean moreItemRetryMode) {
        // Only stores the flag; the change shows the next time the footer binds.
        this.moreItemRetryMode = moreItemRetryMode;
    }

    public void setMoreItems(boolean hasMoreItems) {
        // Only the true-to-false change removes rows (the footer, and the Holder with an even
        // count), and it is notified before the flag changes so getItemCount() still includes them.
        if(this.hasMoreItems && !hasMoreItems && !articles.isEmpty()) {
            notifyItemRangeRemoved(articles.size(), getItemCount() - articles.size());
        }
        this.hasMoreItems = hasMoreItems;
    }

    public class ArticleHolder implements ViewHolder<View> {
        public View view;

        public ArticleHolder(View view) {
            this.view = view;
        }
        @Override
        public View get() { return this.view; }
    }

    public static class FooterHolder implements ViewHolder<View> {
        public View view;

        public FooterHolder(View view) {
            this.view = view;
        }
        @Override
        public View get() {
            return view;
        }
    }

}
