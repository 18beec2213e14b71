/*
 * Backs the photo grid with two row types: article cells, then one footer row that drives paging.
 * setData replaces the list and turns paging back on, and addData appends a page and turns paging
 * off once a page comes back empty. Binding the footer is what asks moreListener for the next
 * page, so moreListener must be set before the list shows a footer. In retry mode the footer shows
 * an error instead and waits for a tap before it requests again.
 */
package net.daum.android.cafe.activity.cafe.home.view.photo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.board.view.AlbumBoardItemView;
import net.daum.android.cafe.activity.cafe.home.listener.RecyclerViewMoreListListener;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.model.CafeInfo;
import net.daum.android.cafe.util.function.Supplier;
import net.daum.android.cafe.view.listener.RecyclerViewItemOnClickListener;
import net.daum.android.cafe.widget.list.MoreListFooter;
import net.daum.android.cafe.widget.recycler.HolderAdapter;

public class PhotoArticleAdapter extends HolderAdapter<Supplier<View>> {

    public enum Type {
        Article, MoreLoading;

        /**
         * Looks a type up by its ordinal, and any value with no match falls back to Article: 1
         * gives MoreLoading, while 7 gives Article.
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

    private ArrayList<Article> data = new ArrayList<>();
    private RecyclerViewItemOnClickListener onItemClickListener;
    private RecyclerViewMoreListListener moreListener;
    private CafeInfo cafeInfo;
    private boolean moreItemRetryMode;
    private boolean hasMore;

    public void setData(Articles articles) {
        clear();
        // Assumes more pages may follow the first, so a non-empty first page always gets a footer
        // row.
        hasMore = true;
        data.addAll(articles.getArticle());
        cafeInfo = articles.getCafeInfo();
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void addData(Articles data) {
        // An empty page ends paging: with 20 articles loaded and 0 returned, hasMore turns false
        // and getItemCount drops from 21 to 20.
        hasMore = data.getArticle().size() > 0;
        this.data.addAll(data.getArticle());
        notifyDataSetChanged();
    }

    public ArrayList<Article> getData() {
        return data;
    }

    @Override
    protected Supplier<View> createHolder(ViewGroup parent, int viewType) {
        // Both branches wrap the one view they build, so the holder is just that view.
        Supplier holder;
        switch (Type.getType(viewType)) {
            case Article:
                AlbumBoardItemView articleItemView = AlbumBoardItemView.build(parent.getContext());
                holder = new ArticleItemViewSupplyer(articleItemView);
                break;
            case MoreLoading:
            default:
                View more = LayoutInflater.from(parent.getContext()).inflate(R.layout.default_list_footer, parent, false);
                more.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                holder = new MoreLoadingViewSupplyer(more);
        }
        return holder;
    }

    @Override
    protected View getView(ViewGroup parent, int viewType, Supplier<View> holder) {
        return holder.get();
    }

    public boolean isMoreItemRetryMode() {
        return moreItemRetryMode;
    }

    @Override
    protected void bindHolder(Supplier<View> holder, final int position) {

        // Chooses the binding by the view's runtime class, not by viewType.
        if (holder.get() instanceof AlbumBoardItemView) {
            AlbumBoardItemView item = (AlbumBoardItemView) holder.get();
            item.bind(getItem(position), generateOnClickEvent(position));
        } else if (holder.get() instanceof MoreListFooter) {
            MoreListFooter moreListFooter = (MoreListFooter) holder.get();

            // A footer that binds with more pages to come asks for the next page right away;
            // repeat binds rely on the loader's in-progress flag to avoid duplicate requests.
            if (hasMore) {
                if (isMoreItemRetryMode()) {
                    moreListFooter.showErrorView();
                    // The tap clears retry mode first, so the footer's next bind goes back to
                    // plain loading.
                    moreListFooter.setOnclickListener(view -> {
                        setMoreItemRetryMode(false);
                        moreListener.loadNextPage();
                        moreListFooter.showLoadingBar();
                    });
                } else {
                    moreListener.loadNextPage();
                    moreListFooter.showLoadingBar();
                }
            } else {
                // Shows a fixed end message in place of the spinner.
                moreListFooter.showDefaultMessage("끝");
            }

        }
    }

    /**
     * The position is captured when the row binds and is passed unchanged to the listener.
     */
    private View.OnClickListener generateOnClickEvent(final int position) {
        return v -> {
            if(onItemClickListener != null) {
                onItemClickListener.onItemClick(v, position);
            }
        };
    }

    /**
     * Returns null for the footer position; for an article it edits the stored object in place,
     * setting its mode and attaching the cafe info each time it is read.
     */
    public Article getItem(int position) {
        Article article = null;

        if (position < data.size()) {
            article = data.get(position);
            article.setMode("2");
            article.setCafeInfo(getCafeInfo());
        }
        return article;
    }

    @Override
    public int getItemCount() {
        return data.size() + getMoreItemCount(); //MoreLoading 처리를 위한 아이템개수 1개 더 추가
    }

    @Override
    public int getItemViewType(int position) {
        // With 10 articles, positions 0 to 9 are articles and position 10 is the footer.
        return (position < data.size()) ? Type.Article.ordinal() : Type.MoreLoading.ordinal();
    }

    public int getMoreItemCount() {
        // No footer while the list is empty, even if more pages may exist.
        return (data.size() > 0 && hasMore) ? 1 : 0;
    }

    public void setMoreItemRetryMode(boolean moreItemRetryMode) {
        this.moreItemRetryMode = moreItemRetryMode;
    }

    public CafeInfo getCafeInfo() {
        return cafeInfo;
    }

    public void setMoreListener(RecyclerViewMoreListListener moreListener) {
        this.moreListener = moreListener;
    }

    public void setOnItemClickListener(RecyclerViewItemOnClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Holds one prebuilt item view and returns it on every get.
     */
    private class ArticleItemViewSupplyer implements Supplier<View> {

        View articleItemView;

        public ArticleItemViewSupplyer(View articleItemView) {
            this.articleItemView = articleItemView;
        }

        @Override
        public View get() {
            return articleItemView;
        }
    }

    public class MoreLoadingViewSupplyer implements Supplier<View> {

        View view;

        public MoreLoadingViewSupplyer(View view) {
            this.view = view;
        }

        @Override
        public View get() {
            return view;
        }
    }
}
