/*
 * Feeds a MappingAdapter-based list of cafe article search results, with loading placeholders and
 * one paging footer row. setData starts a new result set, and addData appends later pages. Both
 * refresh the list. getItemCount and getItemViewType decide what each position is,
 * createMappingObject builds the matching holder, and bindMappingObject fills it. Binding the
 * footer asks moreListener for the next page. The hasMore and moreItemRetryMode flags, set by
 * callers, choose how the footer behaves.
 */
package net.daum.android.cafe.activity.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import app.cafe.common.core.ui.screen.list.paging.PagingLoader;
import app.cafe.common.core.ui.search.CafeArticleItemView;
import app.cafe.common.core.util.holder.ViewHolder;
import app.cafe.common.core.widget.footer.MoreItemsView;
import app.cafe.common.core.widget.recycler.MappingAdapter;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.cafesearch.CafeArticle;
import net.daum.android.cafe.model.cafesearch.DummyItem;

public class SearchCafeArticleAdapter extends MappingAdapter {

    public ArrayList<CafeArticle> articles = new ArrayList<>();
    public String query;
    /**
     * True while another page may exist. It adds the footer row and lets a bound footer request
     * the next page.
     */
    public boolean hasMore;
    public PagingLoader moreListener;
    public boolean moreItemRetryMode;

    @Override
    public void bindMappingObject(Object viewHolder, int realPosition) {
        View view = this.unwrapView((ViewHolder) viewHolder);
        if (view instanceof CafeArticleItemView) {
            CafeArticleItemView cafeArticleView = (CafeArticleItemView) view;
            cafeArticleView.setQuery(this.query);
            cafeArticleView.bind(this.getItem(realPosition));
        } else if (view instanceof MoreItemsView) {
            MoreItemsView moreItemsView = (MoreItemsView) view;
            if (this.hasMore) {
                if (this.isMoreItemRetryMode()) {
                    // In retry mode nothing loads on bind, and each tap on the footer calls
                    // loadNextPage again. moreListener must be set before any footer is bound,
                    // because both branches dereference it.
                    moreItemsView.showErrorView();
                    moreItemsView.setOnclickListener(view1 -> moreListener.loadNextPage());
                } else {
                    // Binding the footer is what drives paging: the request starts as soon as the
                    // footer row is bound.
                    this.moreListener.loadNextPage();
                    moreItemsView.showLoadingBar();
                }
            } else {
                moreItemsView.showDefaultMessage("끝");
            }
        }
    }

    public void addData(List<CafeArticle> data) {
        // An empty page ends paging, because hasMore turns false and getMoreItemCount drops to 0.
        // For example, 20 articles followed by an empty page give 20 rows, not 21.
        this.hasMore = data.size() > 0;
        this.articles.addAll(data);
        this.notifyDataSetChanged();

    }

    @Override
    public Object createMappingObject(ViewGroup parent, int viewType) {
        switch (Type.getType(viewType)) {
            case MoreLoading:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.default_search_list_footer, parent, false);
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new FooterViewHolder(view);
            case Loading:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cafe_article_loading, parent, false);
                return new DummyItem(view);
            case Article:
            default:
                LinearLayout container = CafeArticleItemView.build(parent.getContext());
                container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new ArticleViewHolder(container);
        }
    }

    public void clear() {
        // Swaps in a new empty list without notifying the adapter. A list obtained earlier from
        // getData keeps its old contents. setData follows this with notifyDataSetChanged.
        this.articles = new ArrayList<>();
    }

    @Override
    public View getViewOfMappingObject(ViewGroup parent, int position, Object mappingObject) {
        return this.unwrapView((ViewHolder)mappingObject);
    }

    public View unwrapView(ViewHolder viewHolder) {
        return (View) viewHolder.get();
    }

    public ArrayList<CafeArticle> getData() {
        return articles;
    }

    public CafeArticle getItem(int position) {
        return articles.get(position);
    }

    @Override
    public int getItemCount() {
        // With no articles the list reports 1000 rows, all of Loading type, as placeholders.
        // Otherwise the count is the articles plus one footer when hasMore is true, so 20 articles
        // with hasMore give 21 rows.
        return articles.isEmpty() ? 1000 : this.articles.size() + getMoreItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (getRealDataLength() == 0) {
            // This reads SearchCafeNameAdapter's Type, whose Loading ordinal is 1, the same as
            // Loading in this class's Type. createMappingObject therefore maps it to the article
            // loading layout.
            return SearchCafeNameAdapter.Type.Loading.ordinal();
        }
        if (position < this.articles.size()) {
            return Type.Article.ordinal();
        }
        return Type.MoreLoading.ordinal();
    }

    public int getMoreItemCount() {
        // The footer needs at least one article and hasMore, so it never appears beneath the
        // loading placeholders.
        return this.articles.size() > 0 && this.hasMore ? 1 : 0;
    }

    public int getRealDataLength() {
        return this.articles.size();
    }

    public boolean isMoreItemRetryMode() {
        return moreItemRetryMode;
    }

    public void setData(List<CafeArticle> data, String query) {
        this.clear();
        // A new result set always starts with paging enabled, whatever the last addData left.
        // query is stored so that every bound article view receives it.
        this.hasMore = true;
        this.query = query;
        this.articles.addAll(data);
        this.notifyDataSetChanged();
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setMoreItemRetryMode(boolean hasError) {
        this.moreItemRetryMode = hasError;
    }

    public void setMoreListener(PagingLoader moreListener) {
        this.moreListener = moreListener;
    }

    public class FooterViewHolder implements ViewHolder<View> {
        public View view;

        public FooterViewHolder(View view) {
            this.view = view;
        }

        @Override
        public View get() {
            return view;
        }
    }

    public class ArticleViewHolder implements ViewHolder<View> {
        public View view;

        public ArticleViewHolder(View view) {
            this.view = view;
        }

        @Override
        public View get() {
            return view;
        }
    }

    /**
     * Ordinals double as view type ints: Article 0, Loading 1, MoreLoading 2. Reordering the
     * constants changes those ints.
     */
    public enum Type {
        Article,
        Loading,
        MoreLoading;

        public static Type getType(int viewType) {
            for (Type type : values()) {
                if (type.ordinal() == viewType) {
                    return type;
                }
            }
            return Article;
        }
    }

}
