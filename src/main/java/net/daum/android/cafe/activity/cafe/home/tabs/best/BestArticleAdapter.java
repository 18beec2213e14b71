/*
 * Fills a list with best articles, followed by a footer row that loads the next page, offers a
 * retry, or shows an end message. setData replaces the articles and cafe info and resets
 * hasMoreItems to true. setMoreItems and setMoreItemRetryMode then control what the footer shows.
 * getItemViewType picks a type per position, onCreateHolder builds a holder for that type,
 * getItemView takes the view out of it, and onBindHolder fills it. Paging is driven by binding:
 * whenever the footer is bound with more items and no retry mode, paginator.loadNextPage is
 * called.
 */
package net.daum.android.cafe.activity.cafe.home.tabs.best;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import net.daum.android.cafe.util.holder.ViewHolder;
import net.daum.android.cafe.ui.cafe.board.list.item.ArticleItemView;
import net.daum.android.cafe.ui.cafe.board.list.item.ArticleItemViewHost;
import net.daum.android.cafe.ui.cafe.home.paging.PagingLoader;
import net.daum.android.cafe.ui.cafe.home.best.listener.RetryClickListener;
import net.daum.android.cafe.ui.cafe.article.ArticleClickListener;
import net.daum.android.cafe.view.adapter.HolderAdapter;
import net.daum.android.cafe.view.more.MoreItemsView;
import net.daum.android.cafe.view.loading.LoadingBarView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.model.CafeInfo;
import net.daum.android.cafe.widget.placeholder.PlaceHolderDummyArticle;

public class BestArticleAdapter extends HolderAdapter {

    public final ArticleClickListener articleClickListener;
    public final PagingLoader paginator;
    /**
     * Refilled in place by setData. getItem changes the stored articles whenever it reads one.
     */
    public ArrayList<Article> articles = new ArrayList<>();
    public CafeInfo cafeInfo;
    /**
     * When true and the list is not empty, getItemCount adds one footer row.
     */
    public boolean hasMoreItems;
    /**
     * Read only when hasMoreItems is true; it picks the retry view over the loading bar in the
     * footer.
     */
    public boolean moreItemRetryMode;

    public BestArticleAdapter(ArticleClickListener articleClickListener, PagingLoader paginator) {
        this.articleClickListener = articleClickListener;
        this.paginator = paginator;
    }

    /**
     * Chooses what to do by the concrete view inside the holder, not by view type. A view that is
     * neither ArticleItemView nor MoreItemsView is left as created.
     */
    @Override
    public void onBindHolder(Object holder, int position) {
        if (((ViewHolder<View>) holder).get() instanceof ArticleItemView) {
            ((ArticleItemView) ((ViewHolder<View>) holder).get()).bind(getItem(position));
        } else if ((((ViewHolder<View>) holder).get() instanceof MoreItemsView)) {
            MoreItemsView moreItemsView = (MoreItemsView) ((ViewHolder<View>) holder).get();
            if (hasMoreItems) {
                if (moreItemRetryMode) {
                    moreItemsView.showErrorView();
                    moreItemsView.setOnclickListener(new RetryClickListener(this, moreItemsView));
                } else {
                    // Asks for the next page every time the footer is bound in this state, then
                    // shows the loading bar.
                    paginator.loadNextPage();
                    moreItemsView.showLoadingBar();
                }
            } else {
                moreItemsView.showDefaultMessage("끝");
            }
        }
    }

    /**
     * Returns null for positions past the list; with 10 articles, position 10 gives null. For a
     * real article it sets mode "N" and attaches the current cafeInfo on the stored object itself
     * before returning it.
     */
    public final Article getItem(int position) {
        Article item = null;
        if (position < articles.size()) {
            item = articles.get(position);
            item.setMode("N");
            item.setCafeInfo(cafeInfo);
        }
        return item;
    }

    @Override
    public int getItemCount() {
        // 10 articles with hasMoreItems gives 11 rows, and 10 without it gives 10. An empty list
        // gives 0 even when hasMoreItems is true, so no footer appears.
        return articles.size() + (articles.size() > 0 && hasMoreItems ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        Type type;
        // The placeholder test comes first, so dummy articles inside the list get their own type.
        // For the footer position, getItem passes null into this test.
        if(PlaceHolderDummyArticle.isPlaceHolder(getItem(position))) {
            type = Type.PlaceHolder;
        } else if (position < articles.size()) {
            type = Type.Article;
        } else{
            type = Type.MoreLoading;
        }

        // The ordinal serves as the view type, and Type.getType turns it back into a Type in
        // onCreateHolder.
        return type.ordinal();
    }

    @Override
    public Object onCreateHolder(ViewGroup parent, int viewType) {
        ViewHolder<View> viewHolder;
        // Article rows get an ArticleItemView with the click listener, and the footer gets the
        // inflated default_list_footer. The default branch, reached here only by PlaceHolder, gets
        // a LoadingBarView.
        switch (Type.getType(viewType)) {
            case Article:
                ArticleItemViewHost articleItemView = new ArticleItemView(parent.getContext());
                articleItemView.setOnArticleClickListener(articleClickListener);
                viewHolder = new WrappedViewHolder(articleItemView);
                break;
            case MoreLoading:
                View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.default_list_footer, parent, false);
                // Replaces the inflated params with full width and content height.
                layout.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                ));
                viewHolder = new FooterViewHolder(layout);
                break;
            default:
                viewHolder = new WrappedViewHolder(new LoadingBarView(parent.getContext()));
                break;
        }
        return viewHolder;
    }

    @Override
    public View getItemView(ViewGroup parent, int viewType, Object convertView) {
        // convertView is the holder made by onCreateHolder, and the row's view is taken out of it.
        return extractView((ViewHolder<View>) convertView);
    }

    public View extractView(ViewHolder<View> holder) {
        return holder.get();
    }

    /**
     * Clears and refills the existing list, keeping the same object. It sets hasMoreItems so that
     * any non-empty result shows a footer, then redraws everything. Retry mode is left unchanged.
     */
    public void setData(Articles articles) {
        this.articles.clear();
        hasMoreItems = true;
        this.articles.addAll(articles.getArticle());
        cafeInfo = articles.getCafeInfo();
        notifyDataSetChanged();
    }

    public void setMoreItemRetryMode(boolean retryMode) {
        moreItemRetryMode = retryMode;
    }

    public void setMoreItems(boolean hasMoreItems) {
        // Removes the footer only when it was present and is now being switched off. getItemCount
        // is read before the flag changes, so with 10 articles it returns 11, and position 10, the
        // footer, is the row removed.
        if (this.hasMoreItems && !hasMoreItems && !articles.isEmpty()) {
            notifyItemRemoved(getItemCount() - 1);
        }
        this.hasMoreItems = hasMoreItems;
    }

    public enum Type {
        Article, MoreLoading, PlaceHolder;

        /**
         * Searches the constants by ordinal; any unknown number falls back to Article.
         */
        public static Type getType(int i) {
            Type[] values = values();
            for (Type value : values) {
                if (value.ordinal() == i) {
                    return value;
                }
            }
            return Article;
        }
    }

    public static class WrappedViewHolder implements ViewHolder<View> {
        public View view;

        public WrappedViewHolder(View view) {
            this.view = view;
        }

        @Override
        public View get() {
            return view;
        }
    }

    /**
     * Built only for the footer type, it stores and returns its view exactly as WrappedViewHolder
     * does.
     */
    public static class FooterViewHolder implements ViewHolder<View> {
        public View view;

        public FooterViewHolder(View view) {
            this.view = view;
        }

        @Override
        public View get() {
            return view;
        }
    }
}
