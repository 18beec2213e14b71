/*
 * Feeds a RecyclerView list of recent articles topped by an optional notice block, with a paging
 * footer at the end. Rows run in order: the notice block (a header, then each notice and a
 * separator while expanded), the articles, then one footer while hasMoreItems is true.
 * getNoticeCount and getitem translate positions into that layout, and getItemViewType picks each
 * row's kind from it. Binding the footer asks the PagingLoader for more, and results come back
 * through setArticles, addItem, setNotice, setArticlesInfo and the flag setters.
 */
package net.daum.android.cafe.activity.cafe.home.tabs.recent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import lib.cafe.mobile.core.activity.cafe.board.list.item.ArticleItemView;
import lib.cafe.mobile.core.activity.cafe.board.list.item.ArticleItemViewHost;
import lib.cafe.mobile.core.activity.cafe.board.list.item.NoticeItemView;
import lib.cafe.mobile.core.activity.cafe.board.list.item.NoticeItemViewHost;
import lib.cafe.mobile.core.activity.cafe.board.list.item.NoticeSeparatorView;
import lib.cafe.mobile.core.activity.cafe.home.paging.PagingLoader;
import lib.cafe.mobile.core.activity.cafe.home.tabs.recent.NoticeExpandClickListener;
import lib.cafe.mobile.core.activity.cafe.home.tabs.recent.NoticeHeaderView;
import lib.cafe.mobile.core.activity.cafe.home.tabs.recent.RecentRetryClickListener;
import lib.cafe.mobile.core.activity.cafe.listener.ArticleClickListener;
import lib.cafe.mobile.core.util.holder.ViewHolder;
import lib.cafe.mobile.core.widget.footer.MoreItemsView;
import lib.cafe.mobile.core.widget.loading.LoadingBarView;
import lib.cafe.mobile.core.widget.recycler.BaseRecyclerAdapter;
import lib.cafe.mobile.core.widget.recycler.decoration.ListDividerDecoration;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.model.CafeInfo;
import net.daum.android.cafe.widget.placeholder.PlaceHolderDummyArticle;

public class RecentArticleListAdapter extends BaseRecyclerAdapter {

    /**
     * The ordinals serve as the view-type ints. getType maps an int back and falls back to
     * PlaceHolder for any value outside 0..5.
     */
    public enum Type {
        Article, Notice, NoticeHeader, NoticeSeperator, MoreLoading, PlaceHolder;

        public static Type getType(int value) {
            for (Type type : Type.values()) {
                if (type.ordinal() == value) {
                    return type;
                }
            }
            return PlaceHolder;
        }
    };

    /**
     * After setNotice, holds the chosen headline notice at index 0, then the given notices, then a
     * null entry used as the separator row.
     */
    public List<Article> notices = new ArrayList<Article>();
    public List<Article> articles = new ArrayList<Article>();
    /**
     * Source of the cafe info attached to each fetched item. getitem reads it for every non-null
     * item, so it must be set before such rows are fetched.
     */
    public Articles articlesInfo;
    /**
     * Starts expanded. When collapsed, the notice block shows only its header row.
     */
    public boolean expanded = true;
    public boolean hasMoreItems = true;
    public boolean moreItemRetryMode = false;

    public ArticleClickListener clickListener;
    public PagingLoader pageLoader;
    /**
     * Set on attach and used by setExpanded, which cannot run before the adapter is attached.
     */
    public RecyclerView recyclerView;

    public RecentArticleListAdapter(ArticleClickListener clickListener, PagingLoader paging) {
        this.clickListener = clickListener;
        this.pageLoader = paging;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindItem(Object h, int position) {
        ViewHolder holder = (ViewHolder) h;

        if (holder instanceof RecentItemHolder) {
            View view;
            // Fetching through getitem also stamps the item's mode and cafe info.
            Article content = getitem(position);
            view = (View) holder.get();
            if(view instanceof NoticeHeaderView)
            {
                final NoticeHeaderView noticeView = (NoticeHeaderView) view;
                // The header receives the inverse of the adapter's state, and its click listener
                // gets the adapter so it can toggle that state.
                noticeView.setExpaned(!isExpanded());
                noticeView.bind(content, new NoticeExpandClickListener(RecentArticleListAdapter.this,noticeView));
            }
            else if (view instanceof NoticeItemViewHost)
            {
                ((NoticeItemView) view).bind(content);
            }
            else if(view instanceof ArticleItemView){
                ((ArticleItemView) view).bind(content);
            }
        }
        else if (holder instanceof RecentFooterHolder) {
            final MoreItemsView moreItemsView = (MoreItemsView) holder.get();
            // Binding the footer drives paging, so each bind outside retry mode starts another
            // page load. In retry mode the footer shows an error with a retry listener instead.
            if (hasMoreItems) {
                if (moreItemRetryMode) {
                    moreItemsView.showErrorView();
                    moreItemsView.setOnclickListener(new RecentRetryClickListener(this, moreItemsView));
                } else {
                    moreItemsView.showLoadingBar();
                    pageLoader.loadNextPage();
                }
            }
        }
    }

    /**
     *
     * 게시글 리스트를 갱신하고, notifyDataSetChanged()를 호출함
     */
    public void addItem(List<Article> data) {
        // An empty batch returns early without a notify. Otherwise the batch is appended after the
        // existing articles.
        if (data.size() == 0)
            return;
        articles.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public Object onCreateItem(ViewGroup parent, int viewType) {
        ViewHolder holder = null;
        Context context = parent.getContext();
        switch (Type.getType(viewType)) {
            case Article:
                ArticleItemViewHost itemView = new ArticleItemView(context);
                itemView.setOnArticleClickListener(clickListener);
                holder = new RecentItemHolder(itemView);
                break;

            case Notice:
                NoticeItemViewHost noticeItemView = new NoticeItemView(context);
                noticeItemView.setOnArticleClickListener(clickListener);
                holder = new RecentItemHolder(noticeItemView);
                break;

            case NoticeHeader:
                holder = new RecentItemHolder(new NoticeHeaderView(context));
                break;

            case NoticeSeperator:
                // returned without the layout params set below
                return new RecentItemHolder(new NoticeSeparatorView(context));
            case MoreLoading:
                View loadingView = LayoutInflater.from(context).inflate(R.layout.default_list_footer, parent, false);
                holder = new RecentFooterHolder(loadingView);
                break;
            case PlaceHolder:
            default:
                holder = new RecentItemHolder(new LoadingBarView(context));
                break;

        }

        View view = (View) holder.get();
        // Every row except the separator fills the width and wraps its height.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return holder;
    }

    public void clear() {
        // Clears both lists but keeps articlesInfo and the flags. With both lists empty,
        // getItemCount returns 0.
        articles.clear();
        notices.clear();
        notifyDataSetChanged();
    }

    @Override
    public View getItemView(ViewGroup parent, int position, Object viewHolder) {
        ViewHolder holder = (ViewHolder) viewHolder;
        return unwrapView(holder);
    }

    public View unwrapView(ViewHolder vh) {
        return (View) vh.get();
    }

    /**
     * Rows taken by the notice block: 0 with no notices, and 1 for the header alone when
     * collapsed. When expanded it is the full list size, covering the headline, the notices and
     * the null separator.
     */
    public final int getNoticeCount() {
        if (notices.size() == 0)
            return 0;

        if (isExpanded())
            return notices.size();
        else
            return 1;
    }

    public CafeInfo getCafeInfo() {
        return articlesInfo.getCafeInfo();
    }

    @Override
    public int getItemCount() {
        // Example: 3 notices become a 5-entry list, and expanded with 10 articles and more to load
        // this gives 5 + 10 + 1 = 16 rows. With no notices and no articles the result is 0 and the
        // footer is not shown.
        int count = notices.size() == 0 ? 0 : getNoticeCount();

        int moreItemCount = hasMoreItems ? 1 : 0;
        int totalCount = count + articles.size() + moreItemCount;
        if(articles.size() ==0 && count ==0)
            return 0;
        return totalCount;
    }

    @Override
    public int getItemViewType(int position) {
        Type type = Type.Article;

        // getitem runs first, so its stamping also happens here. The checks run in order, so the
        // footer position wins over the notice rules.
        if (PlaceHolderDummyArticle.isPlaceHolder(getitem(position))) {
            type = Type.PlaceHolder;
        } else if (position > 0 && position == (articles.size() + getNoticeCount())) {
            type = Type.MoreLoading;
        } else if (notices.size() > 0) {
            if (position == 0)
                type = Type.NoticeHeader;
            else if (isExpanded()) {
                // In the 5-entry example, expanded rows 1 to 3 are Notice and row 4, the null
                // entry, is the separator. When collapsed, every row after the header falls
                // through to Article.
                if (position == notices.size() - 1)
                    type = Type.NoticeSeperator;
                else if (position < notices.size())
                    type = Type.Notice;
            }
        }
        return type.ordinal();
    }

    public Article getitem(int position) {
        // Example, expanded with 5 notice rows: position 2 returns notices[2], position 4 the null
        // separator entry, and position 7 articles[2]. When collapsed, position 0 returns the
        // headline and position 1 returns articles[0]. Positions past the articles, such as the
        // footer, return null.
        int articlePosition = position - getNoticeCount();
        int noticeCount = getNoticeCount();
        Article item = null;
        if (position < noticeCount)
            item = notices.get(position);
        else if (position < getNoticeCount())
            item = null;
        else if (articles.size() > articlePosition)
            item = articles.get(articlePosition);

        // Stamps the mode and cafe info onto the shared Article object on every fetch, including
        // fetches made from getItemViewType.
        if(item != null) {
            item.setMode("M");
            item.setCafeInfo(getCafeInfo());
        }
        return item;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setArticles(List<Article> items) {
        articles.clear();
        articles.addAll(items);
        notifyDataSetChanged();
    }

    public void setArticlesInfo(Articles articlesInfo) {
        this.articlesInfo = articlesInfo;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;

        // A fresh divider decoration is built on every call. It skips the header row and, when
        // expanded, puts a secondary divider at the separator row and at the last notice before
        // it.
        ListDividerDecoration decor = new ListDividerDecoration(recyclerView.getContext());
        decor.setSecondaryDivider(R.drawable.line_divider_second);

        if (notices.size() > 0) {
            decor.addIgnorePosition(0);
            if (expanded) {
                decor.addSecondaryDividerPosition(notices.size() - 1);
                decor.addSecondaryDividerPosition(notices.size() - 2);
            }
        }
        // Replaces the decoration at index 0, taking it to be the list divider. RecyclerView
        // throws if no decoration exists there.
        recyclerView.removeItemDecorationAt(0);
        recyclerView.addItemDecoration(decor);

        // The row count changes with the size of the notice block, so a full refresh is needed.
        notifyDataSetChanged();
    }

    public void setMoreItemRetryMode(boolean moreItemRetryMode) {
        this.moreItemRetryMode = moreItemRetryMode;
    }

    public void setMoreItems(boolean hasMoreItems) {
        // Removes the last row, the footer, before the flag flips, so getItemCount still counts
        // it.
        if (this.hasMoreItems && !hasMoreItems && getItemCount() > 0) {
            notifyItemRemoved(getItemCount()-1);
        }
        this.hasMoreItems = hasMoreItems;
    }

    public void setNotice(List<Article> items) {

        // Null or empty input leaves the current notices unchanged. No notify is sent here, so the
        // rows update with the next notify call.
        if (items == null || items.size() == 0)
            return;

        notices.clear();
        notices.addAll(items);

        // The headline is picked from the plain list before it is inserted, so it appears twice:
        // as the header and in its own row.
        notices.add(0, getLastestNoteice(notices));

        // empty entry at the end of the notice list
        notices.add(null);
    }

    /**
     * Picks the headline by priority: the first must-read notice when any must-read is new, else a
     * random new notice, else the first must-read, else a random notice. Example: [A must-read, B
     * new] gives B, and [A must-read, C must-read and new] gives A, the first in list order.
     * setNotice passes a non-empty list, so the final random pick has a valid bound.
     */
    private Article getLastestNoteice(List<Article> notes) {

        List<Article> mustReadNotices = new ArrayList<Article>();
        List<Article> newArticles = new ArrayList<Article>();

        boolean hasNewMustRead = false;
        boolean hasNew = false;
        boolean hasMustRead = false;

        for (Article item : notes) {
            if (item == null)
                continue;
            if (item.isMustReadNoti()) {
                mustReadNotices.add(item);
                if (item.isNewArticle())
                    hasNewMustRead = true;
                hasMustRead = true;
            }

            if (item.isNewArticle()) {
                newArticles.add(item);
                hasNew = true;
            }

        }

        if (hasNewMustRead) {
            return mustReadNotices.get(0);
        } else if (hasNew) {
            Random random = new Random();
            return newArticles.get(random.nextInt(newArticles.size()));
        } else if (hasMustRead) {
            return mustReadNotices.get(0);
        } else {
            Random random = new Random();
            return notes.get(random.nextInt(notes.size()));
        }
    }

    /**
     * Holds every row except the footer. onBindItem tells these rows apart by the class of their
     * view.
     */
    public class RecentItemHolder implements ViewHolder<View> {
        public View view;

        public RecentItemHolder(View view) {
            this.view = view;
        }

        @Override
        public View get() {
            return view;
        }
    }

    /**
     * Marks the footer row so that onBindItem treats it as the paging trigger.
     */
    public class RecentFooterHolder implements ViewHolder<View> {
        public View view;

        public RecentFooterHolder(View view) {
            this.view = view;
        }

        @Override
        public View get() {
            return view;
        }
    }
}
