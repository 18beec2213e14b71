/*
 * Shows articles as a two-column image grid. Position 0 uses the first article as a header cell,
 * the remaining articles follow, and a paging footer comes last. When the article count is even
 * and more pages remain, an extra Holder cell is inserted before the footer. That cell is bound
 * with a null article, so the item view shows its text placeholder. Header, Article and Holder all
 * use ImageGridArticleItemView, styled by fanCafeMode. Binding the footer requests the next page,
 * or shows a retry view in retry mode. setData resets the list and assumes more pages, while
 * addData appends a page and ends paging on an empty one.
 */
package net.daum.android.cafe.activity.cafe.home.view.imagegrid;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import lib.cafe.app.core.activity.cafe.home.more.LoadMoreListener;
import lib.cafe.app.core.activity.cafe.home.view.imagegrid.ImageGridMoreRetryClickListener;
import lib.cafe.app.core.common.listener.OnArticleClickListener;
import lib.cafe.app.core.util.ObjectUtils;
import lib.cafe.app.core.util.function.Provider;
import lib.cafe.app.core.widget.more.MoreItemView;
import lib.cafe.app.core.widget.recycler.HolderRecyclerAdapter;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.model.CafeInfo;

public class ImageGridArticleAdapter extends HolderRecyclerAdapter {

    public enum Type {
        Header, Article, MoreLoading, Holder; // MoreLoading : 더보기 "...", 2단이 아닐때 채워주는 Holder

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

    public ArrayList<Article> data = new ArrayList<>();
    public OnArticleClickListener itemClickListener;
    public LoadMoreListener moreListener;

    public boolean hasMore;
    public boolean moreItemRetryMode;
    public CafeInfo cafeInfo;

    public boolean fanCafeMode;

    public ImageGridArticleAdapter(boolean fanCafeMode) {
        this.fanCafeMode = fanCafeMode;
    }

    @Override
    public Object createHolder(ViewGroup listener, int parent) {
        Provider<View> holder;

        switch (Type.getType(parent)) {
            case Header:
            case Article:
            case Holder:
                // fanCafeMode picks the ItemType, which carries the tracking section, page and
                // layer for the cell.
                ImageGridArticleItemView view = new ImageGridArticleItemView(listener.getContext(), fanCafeMode ? ImageGridArticleItemView.ItemType.FanCafeHomeMagazine : ImageGridArticleItemView.ItemType.CafeHomeGallery);

                holder = new ItemHolder(view);
                break;

            case MoreLoading:
            default:
                // Type.getType maps unknown values to Article, so in practice only MoreLoading
                // reaches this branch.
                View moreView = LayoutInflater.from(listener.getContext()).inflate(R.layout.default_list_footer, listener, false);

                moreView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                holder = new FooterHolder(moreView);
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
        if (h.get() instanceof ImageGridArticleItemView) {
            ((ImageGridArticleItemView) h.get()).bind(position, getItem(position));
        } else if (h.get() instanceof MoreItemView) {
            final MoreItemView moreItemHolder = (MoreItemView) h.get();
            if (hasMore) {
                // Retry mode swaps the automatic load for an error view with a click listener.
                // That listener receives the adapter and the footer view.
                if (isMoreItemRetryMode()) {
                    moreItemHolder.showErrorView();
                    moreItemHolder.setOnclickListener(new ImageGridMoreRetryClickListener(this, moreItemHolder));
                } else {
                    // Binding the footer outside retry mode is what triggers loadNextPage.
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
        // Example: 4 articles with hasMore gives 4 + 1 + 1 = 6 cells (header, three articles,
        // Holder, footer), while 5 articles gives 5 + 1 + 0 = 6. With hasMore cleared, the count
        // is just data.size().
        return data.size() + getMoreItemCount() + getNeedHolderItemCount(data.size() + getMoreItemCount());
    }

    public int getNeedHolderItemCount(int count) {
        // The count argument only guards against an empty grid. The Holder itself depends on an
        // even article count and hasMore.
        return (count > 0 && data.size() % 2 == 0 && hasMore) ? 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The header is the first article, not an extra cell, so adapter positions below
        // data.size() equal data indexes.
        if (data.size() > 0 && position == 0) {
            return Type.Header.ordinal();
        } else if (position < data.size()) {
            return Type.Article.ordinal();
        } else if (data.size() % 2 == 0 && position == data.size()) {
            return Type.Holder.ordinal();
        } else {
            return Type.MoreLoading.ordinal();
        }
    }

    public Article getItem(int position) {
        Article item = null;
        if (position < data.size()) {
            item = data.get(position);
            // The stored article is modified on every lookup: its mode is set to "2" and the
            // current cafeInfo is attached before binding.
            item.setMode("2");
            item.setCafeInfo(getCafeInfo());
        }

        return item;
    }

    @Override
    public View getView(ViewGroup listener, int position, Object holder) {
        return getViewOf((Provider<View>) holder);
    }

    public View getViewOf(final Provider<View> holder) {
        return holder.get();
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

    public void updateItem(Article oldArticle, Article newArticle) {
        // Data indexes equal adapter positions, so the found index is notified directly.
        int index = indexOfArticle(data, oldArticle);

        if (index == -1) {
            return;
        }

        data.set(index, newArticle);

        notifyItemChanged(index);
    }

    /**
     * Removal shifts later positions by one, which can add or drop the Holder cell; in that case
     * the whole data set is notified instead of only the removed position.
     */
    public void removeItem(Article article) {
        int index = indexOfArticle(data, article);
        // oldCount is read before removal so that the change in cell count can be compared. With
        // hasMore, removing one article flips the parity, and the Holder appears or disappears.
        // Example: 4 articles gives 6 cells, and 3 articles gives 4, a difference of 2, so the
        // whole set is refreshed. Without hasMore, the difference is 1 and only the removed
        // position is notified.
        int oldCount = getItemCount();

        if (index == -1) {
            return;
        }

        data.remove(index);

        if (oldCount - getItemCount() == 1) {
            notifyItemRemoved(index);
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the index of the first element that ObjectUtils.equals matches, or -1 when none
     * does.
     */
    public final int indexOfArticle(List<Article> data, Article article) {
        int dataSize = data.size();

        for (int i = 0; i < dataSize; i++) {
            if (ObjectUtils.equals(data.get(i), article)) {
                return i;
            }
        }
        return -1;
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void addData(Articles articles) {
        // An empty page clears hasMore, which drops both the footer and the Holder cell. CafeInfo
        // is only updated by setData.
        hasMore = articles.getArticle().size() > 0;

        data.addAll(articles.getArticle());

        notifyDataSetChanged();
    }

    public void setData(Articles articles) {
        clear();

        // The first page is assumed to have more, so the footer, and for an even count the Holder,
        // appear whenever the page has at least one article.
        hasMore = true;

        data.addAll(articles.getArticle());
        cafeInfo = articles.getCafeInfo();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnArticleClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

}
