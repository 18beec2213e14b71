/*
 * Shows a paged list of articles, with an optional footer cell at the end for loading more.
 * setData clears the list, stores the page's articles and CafeInfo, and sets hasMore to true. Each
 * later addData appends a page and keeps hasMore only if that page was non-empty. getItemCount
 * adds the footer only while the list is non-empty and hasMore is set. Binding that footer is what
 * asks moreListener for the next page, unless moreItemRetryMode is set, in which case it shows an
 * error view with a retry listener.
 */
package net.daum.android.cafe.activity.cafe.home.view.best;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import lib.cafe.app.core.activity.cafe.home.more.LoadMoreListener;
import lib.cafe.app.core.activity.cafe.home.view.best.BestMoreRetryClickListener;
import lib.cafe.app.core.activity.cafe.list.best.item.BestArticleItemView;
import lib.cafe.app.core.activity.cafe.listener.ArticleItemClickListener;
import lib.cafe.app.core.util.function.Provider;
import lib.cafe.app.core.widget.more.MoreItemView;
import lib.cafe.app.core.widget.placeholder.PlaceHolderView;
import lib.cafe.app.core.widget.recycler.HolderRecyclerAdapter;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.model.CafeInfo;
import net.daum.android.cafe.widget.placeholder.PlaceHolderDummyArticle;

public class BestArticleAdapter extends HolderRecyclerAdapter {

    public ArrayList<Article> data = new ArrayList<>();
    public ArticleItemClickListener onItemClickListener;
    public LoadMoreListener moreListener;

    public boolean hasMore;
    public boolean moreItemRetryMode;
    public CafeInfo cafeInfo;

    @Override
    public Object createHolder(ViewGroup listener, int parent) {
        Provider<View> holder;

        switch (Type.getType(parent)) {
            case Article:
                holder = new ItemHolder(new BestArticleItemView(listener.getContext(), onItemClickListener));
                break;
            case MoreLoading:
                View view = LayoutInflater.from(listener.getContext()).inflate(R.layout.default_list_footer, listener, false);

                // The footer's inflated layout params are replaced so that it fills the width and
                // wraps its height.
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                holder = new FooterHolder(view);
                break;
            case PlaceHolder:
            default:
                // Unknown view types also land here, but Type.getType already maps unknown
                // ordinals to Article.
                holder = new ItemHolder(new PlaceHolderView(listener.getContext()));
                break;
        }

        return holder;
    }

    public CafeInfo getCafeInfo() {
        return cafeInfo;
    }

    public ArrayList<Article> getData() {
        return data;
    }

    public int getMoreItemCount() {
        // Example: 20 articles with hasMore gives 1, so getItemCount is 21. An empty list never
        // shows a footer, even with hasMore.
        return (data.size() > 0 && hasMore) ? 1 : 0;
    }

    public boolean isMoreItemRetryMode() {
        return moreItemRetryMode;
    }

    public void setMoreListener(LoadMoreListener moreListener) {
        this.moreListener = moreListener;
    }

    public void setMoreItemRetryMode(boolean moreItemRetryMode) {
        this.moreItemRetryMode = moreItemRetryMode;
    }

    @Override
    public void onBindHolder(Object holder, final int position) {
        Provider<View> h = (Provider<View>) holder;
        // Dispatch goes by the view's class, not by the view type, so the footer is handled only
        // if its inflated root is a MoreItemView.
        if (h.get() instanceof BestArticleItemView) {
            ((BestArticleItemView) h.get()).bind(getItem(position));
        } else if (h.get() instanceof MoreItemView) {
            final MoreItemView moreItemHolder = (MoreItemView) h.get();
            if (hasMore) {
                if (isMoreItemRetryMode()) {
                    moreItemHolder.showErrorView();
                    moreItemHolder.setOnclickListener(new BestMoreRetryClickListener(this, moreItemHolder));
                } else {
                    // Every bind of the footer outside retry mode calls loadNextPage again.
                    // Callers switch to retry mode through setMoreItemRetryMode when a load fails.
                    moreListener.loadNextPage();
                    moreItemHolder.showLoadingBar();
                }
            } else {
                moreItemHolder.showDefaultMessage("끝");
            }
        }
    }

    @Override
    public int getItemCount() {
        return data.size() + getMoreItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        Article article = getItem(position);
        // The placeholder check comes first, so a placeholder article stored in data gets a
        // PlaceHolderView instead of an article view. Example: 3 articles with hasMore gives
        // positions 0 to 2 as Article and position 3 as MoreLoading.
        if (PlaceHolderDummyArticle.isPlaceHolder(article)) {
            return Type.PlaceHolder.ordinal();
        } else if (position < data.size()) {
            return Type.Article.ordinal();
        } else {
            return Type.MoreLoading.ordinal();
        }
    }

    public Article getItem(int position) {
        Article article = null;
        if (position < data.size()) {
            article = data.get(position);
            // The stored article is modified on every lookup: its mode is set to "N" and the
            // adapter's current cafeInfo is attached before it is bound.
            article.setMode("N");
            article.setCafeInfo(getCafeInfo());
        }
        return article;
    }

    @Override
    public View getView(ViewGroup listener, int position, Object holder) {
        return getViewOf((Provider<View>) holder);
    }

    public View getViewOf(final Provider<View> holder) {
        return holder.get();
    }

    public enum Type {
        Article, MoreLoading, PlaceHolder;

        /**
         * Linear search by ordinal. Any value outside the enum falls back to Article.
         */
        public static Type getType(int type) {
            Type[] types = values();

            for (int i = 0; i < types.length; i++) {
                Type t = types[i];
                if (t.ordinal() == type) {
                    return t;
                }
            }

            return Article;
        }
    }

    public class FooterHolder implements Provider<View> {
        public View view;

        public FooterHolder(View view) {
            this.view = view;
        }

        @Override
        public View get() {
            return view;
        }
    }

    public class ItemHolder implements Provider<View> {
        public View view;

        public ItemHolder(View view) {
            this.view = view;
        }

        @Override
        public View get() {
            return view;
        }

    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void addData(Articles articles) {
        // An empty page clears hasMore, which removes the footer and ends paging. CafeInfo is not
        // updated here, only in setData.
        hasMore = articles.getArticle().size() > 0;

        data.addAll(articles.getArticle());

        notifyDataSetChanged();
    }

    public void setData(Articles articles) {
        clear();

        // A fresh first page is always assumed to have more, so the footer appears whenever it has
        // at least one article.
        hasMore = true;

        data.addAll(articles.getArticle());
        cafeInfo = articles.getCafeInfo();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ArticleItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
