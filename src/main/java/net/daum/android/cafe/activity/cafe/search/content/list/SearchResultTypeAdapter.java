/*
 * Feeds search results to a list as rows of one result type, with an optional footer that loads
 * further pages. initConditions resets the adapter for a new search, then setData and addData
 * append pages and work out whether more remain. createHolder builds a row view matching the
 * current SearchType, or the footer, and bindHolder fills it from the stored Article. Binding the
 * footer asks the more-listener for the next page, so paging is driven by the footer scrolling
 * into view. Clicks go to the article or comment listener depending on the row type.
 */
package net.daum.android.cafe.activity.cafe.search.content.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.home.listener.RecyclerViewMoreListListener;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.util.function.Supplier;
import net.daum.android.cafe.view.listener.RecyclerViewItemOnClickListener;
import net.daum.android.cafe.widget.list.MoreListFooter;
import net.daum.android.cafe.widget.recycler.HolderAdapter;

public class SearchResultTypeAdapter  extends HolderAdapter<Supplier<View>> {

    /**
     * All data rows share the view type searchType.ordinal(); this value marks the footer row that
     * comes after them.
     */
    private static final int VIEW_TYPE_MORE = 4;
    private ArrayList<Article> data = new ArrayList<>();
    private int    totalCount;
    private boolean hasMore;
    private RecyclerViewMoreListListener moreListener;
    private RecyclerViewItemOnClickListener onArticleItemClickListener;
    private RecyclerViewItemOnClickListener onCommentItemClickListener;
    private SearchType searchType;
    private String searchCondition;
    private boolean moreItemRetryMode;
    private boolean totalBoardSearch;

    /**
     * Starts a new search: drops old results and assumes more pages until the first page shows
     * otherwise. The query is kept as the search condition handed to every row view.
     */
    public void initConditions(SearchType searchType, String query, boolean isTotalBoardSearch) {
        clear();
        this.hasMore = true;
        this.searchType = searchType;
        searchCondition = query;
        totalBoardSearch = isTotalBoardSearch;
    }

    /**
     * Appends the first page. Only normal-board searches take a total count, which setHasMore then
     * compares against; moreListener must be set before this is called.
     */
    public void setData(Articles articles) {
        if (searchType.isNormalBoard()) {
            totalCount = articles.getTotalSize();
        }
        data.addAll(articles.getArticle());

        setHasMore(articles.getArticle());
        moreListener.stateNoMoreLoading(hasMore);
        notifyDataSetChanged();
    }

    /**
     * Appends a further page the same way as setData, but keeps the total count from the first
     * page.
     */
    public void addData(List<Article> data) {
        this.data.addAll(data);

        setHasMore(data);
        moreListener.stateNoMoreLoading(hasMore);
        notifyDataSetChanged();
    }

    /**
     * For normal boards, more remain while fewer items are loaded than the total (40 of 45 gives
     * true, 45 of 45 gives false); for other types, any non-empty page means another may follow.
     */
    private void setHasMore(List<Article> dataSize) {
        hasMore = searchType.isNormalBoard() ? data.size() < totalCount : dataSize.size() > 0;
    }

    public Article getItem(int position) {
        return position < data.size() ? data.get(position) : null;
    }

    @Override
    protected Supplier<View> createHolder(ViewGroup parent,int viewType) {
        // The footer type breaks out of the switch and falls through to footer inflation below; a
        // SearchType outside the four row cases also ends up as a footer.
        switch (viewType) {
            case VIEW_TYPE_MORE:
                break;
            default:
                switch (SearchType.Companion.getType(viewType)) {
                    case BOARD_ARTICLE:
                        SearchItemViewBoardArticle searchItemViewArticle = new SearchItemViewBoardArticle(parent.getContext());
                        return new ItemViewSupplyer(searchItemViewArticle);
                    case BOARD_COMMENT:
                        SearchItemViewBoardComment searchItemViewBoardComment = new SearchItemViewBoardComment(parent.getContext());
                        return new ItemViewSupplyer(searchItemViewBoardComment);
                    case MEMO_ARTICLE:
                        SearchItemViewMemoArticle searchItemViewMemoArticle = new SearchItemViewMemoArticle(parent.getContext());
                        return new ItemViewSupplyer(searchItemViewMemoArticle);
                    case MEMO_COMMENT:
                        SearchItemViewMemoComment searchItemViewMemoComment = new SearchItemViewMemoComment(parent.getContext());
                        return new ItemViewSupplyer(searchItemViewMemoComment);
                }
        }
        View moreView = LayoutInflater.from(parent.getContext()).inflate(R.layout.default_list_simple_footer, parent, false);
        moreView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MoreLoadingViewSupplyer(moreView);
    }

    @Override
    protected View getView(ViewGroup parent, int position, Supplier<View> holder) {
        return holder.get();
    }

    @Override
    protected void bindHolder(Supplier<View> holder, int position) {
        View view = holder.get();
        if (view instanceof SearchItemViewBoardArticle) {
            SearchItemViewBoardArticle searchItemViewBoardArticle = (SearchItemViewBoardArticle) view;
            searchItemViewBoardArticle.setSearchCondition(searchCondition, totalBoardSearch);
            searchItemViewBoardArticle.bind(getItem(position), generateOnClickEvent(position));
        } else if (view instanceof SearchItemViewBoardComment) {
            SearchItemViewBoardComment searchItemViewBoardComment = (SearchItemViewBoardComment) view;
            searchItemViewBoardComment.setSearchCondition(searchCondition);
            searchItemViewBoardComment.bind(getItem(position), generateOnCommentClickEvent(position));
        } else if (view instanceof SearchItemViewMemoArticle) {
            SearchItemViewMemoArticle searchItemViewMemoArticle = (SearchItemViewMemoArticle) view;
            searchItemViewMemoArticle.setSearchCondition(searchCondition);
            searchItemViewMemoArticle.bind(getItem(position), generateOnClickEvent(position));
        } else if (view instanceof SearchItemViewMemoComment) {
            SearchItemViewMemoComment searchItemViewMemoComment = (SearchItemViewMemoComment) view;
            searchItemViewMemoComment.setSearchCondition(searchCondition);
            searchItemViewMemoComment.bind(getItem(position), generateOnCommentClickEvent(position));
        } else if (view instanceof MoreListFooter) {
            MoreListFooter moreListFooter = (MoreListFooter) view;
            if (hasMore) {
                if (moreItemRetryMode) {
                    showMoreRetryBtn(moreListFooter);
                } else {
                    showMoreLoading(moreListFooter);
                }
            } else {
                moreListFooter.showDefaultMessage("끝");
            }
        }
    }

    private void showMoreLoading(MoreListFooter footer) {
        footer.showLoadingBar();
        moreListener.loadNextPage();
    }

    private void showMoreRetryBtn(MoreListFooter footer) {
        footer.showErrorView();
        // A tap leaves retry mode, asks for the next page and shows the loading bar;
        // setMoreItemRetryMode(true) must be called again after a failed load.
        footer.setOnclickListener(view -> {
            moreItemRetryMode = false;
            moreListener.loadNextPage();
            footer.showLoadingBar();
        });
    }

    /**
     * The position is captured when the row is bound, and the listener is checked at click time,
     * so it can be set or changed after binding.
     */
    private View.OnClickListener generateOnClickEvent(int position) {
        return v -> {
            if (onArticleItemClickListener != null) {
                onArticleItemClickListener.onItemClick(v, position);
            }
        };
    }

    private View.OnClickListener generateOnCommentClickEvent(int position) {
        return v -> {
            if (onCommentItemClickListener != null) {
                onCommentItemClickListener.onItemClick(v, position);
            }
        };
    }

    @Override
    public int getItemCount() {
        // The data rows plus at most one footer row.
        return data.size() + getMoreItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < data.size()) {
            // The adapter holds one search type at a time, so every data row uses the same view
            // type, which createHolder maps back with SearchType.Companion.getType.
            return searchType.ordinal();
    	}
        return VIEW_TYPE_MORE;
    }

    /**
     * Swaps in a new empty list; hasMore and totalCount are left for initConditions or the next
     * setData to reset.
     */
    public void clear() {
        data = new ArrayList<>();
    }

    private int getMoreItemCount() {
        // A footer is added only when results exist and more may follow, so an empty result list
        // shows no footer.
        return data.size() > 0 && hasMore ? 1 : 0;
    }

    public void setMoreItemRetryMode(boolean moreListRetryMode) {
        this.moreItemRetryMode = moreListRetryMode;
    }

    public void setOnArticleItemClickListener(RecyclerViewItemOnClickListener onArticleItemClickListener) {
        this.onArticleItemClickListener = onArticleItemClickListener;
    }

    public void setOnCommentItemClickListener(RecyclerViewItemOnClickListener onCommentItemClickListener) {
        this.onCommentItemClickListener = onCommentItemClickListener;
    }

    public void setMoreListener(RecyclerViewMoreListListener moreListener) {
        this.moreListener = moreListener;
    }

    public String getBoardType() {
        // Board article and comment searches report "SEARCH"; the other types report "C".
        return searchType.equals(SearchType.BOARD_ARTICLE) || searchType.equals(SearchType.BOARD_COMMENT) ? "SEARCH" : "C";
    }

    /**
     * Wraps the footer view made in createHolder so getView and bindHolder can fetch it back
     * through get().
     */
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

    /**
     * Wraps one row view made in createHolder; bindHolder recovers its concrete type with
     * instanceof checks.
     */
    private class ItemViewSupplyer implements Supplier<View> {
        View articleItemView;
        public ItemViewSupplyer(View articleItemView) {
            this.articleItemView = articleItemView;
        }

        @Override
        public View get() {
            return articleItemView;
        }
    }
}
