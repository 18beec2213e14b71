/*
 * Feeds a RecyclerView with an optional block of notices, then the articles, then, while more
 * pages may exist, a loading footer. Positions come from noticeItems, items and the expanded and
 * hasMoreItems flags: the notice rows are all notices when expanded and one header row when
 * collapsed. getItemViewType maps a position to a Type, createHolder builds the view for that
 * Type, and bindItem fetches the article through getitem and binds it. Binding the footer either
 * shows a retry view or asks moreListener for the next page, whose rows arrive through addItem.
 * setExpanded uses the recyclerView stored on attach, so it needs the adapter attached first.
 */
package net.daum.android.cafe.activity.cafe.home.view.recent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.shared.common.core.util.holder.Holder;
import app.shared.common.core.util.Equality;
import app.shared.common.core.feature.home.board.list.item.ArticleView;
import app.shared.common.core.feature.home.board.list.item.NoticeSeparatorView;
import app.shared.common.core.feature.home.board.list.item.GridArticleView;
import app.shared.common.core.feature.home.board.list.item.ListArticleView;
import app.shared.common.core.feature.home.section.recent.view.RecentArticleView;
import app.shared.common.core.feature.home.section.recent.view.ExpandListener;
import app.shared.common.core.feature.home.section.recent.view.RetryClickListener;
import app.shared.common.core.widget.footer.LoadingFooterView;
import app.shared.common.core.widget.dummy.DummyArticleView;
import app.shared.common.core.widget.recycler.divider.ListDividerDecoration;
import app.shared.common.core.widget.recycler.BaseRecyclerAdapter;
import app.shared.common.core.feature.home.listener.ArticleItemClickListener;
import app.shared.common.core.feature.home.section.paging.MoreListener;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.model.CafeInfo;
import net.daum.android.cafe.widget.placeholder.PlaceHolderDummyArticle;

public class RecentArticleListAdapter extends BaseRecyclerAdapter {
    /**
     * Supplies the CafeInfo that getitem sets on every non-null article it returns, so it must be
     * set before any article row is fetched.
     */
    public Articles articlesInfo;
    /**
     * After setNotice, index 0 holds the chosen main notice and the last entry is null, the slot
     * used for the separator row.
     */
    public List<Article> noticeItems = new ArrayList<Article>();
    public List<Article> items = new ArrayList<Article>();
    /**
     * When false, the notice block shrinks to the single header row at position 0.
     */
    public boolean expanded = true;
    public boolean hasMoreItems = true;
    public boolean moreItemRetryMode = false;
    public RecyclerView recyclerView;
    public MoreListener moreListener;
    public ArticleItemClickListener itemClickListener;

    /**
     * With both lists empty, getItemCount returns 0, so no footer shows even while hasMoreItems is
     * still true.
     */
    public void clear() {
        items.clear();
        noticeItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Scans forward from startIndex using Equality.equals and returns the first match, or -1 when
     * none is found or startIndex is past the end; for example [a, b, a] from 1 looking for a
     * gives 2.
     */
    public final int indexOfArticle(List<Article> articles, int startIndex, Article targetArticle) {
        int size = articles.size();
        for (int i = startIndex; i < size; i++) {
            if (Equality.equals(articles.get(i), targetArticle)) {
                return i;
            }
        }
        return -1;
    }

    public void updateItem(Article oldArticle, Article newArticle) {
        // Starting at 1 skips the header copy at index 0, so only the notice's own row is
        // replaced. A notice's adapter position equals its list index, and it is notified only
        // when expanded, since collapsed rows past the header are not notices.
        int index = indexOfArticle(noticeItems, 1, oldArticle);
        if (index != -1) {
            noticeItems.set(index, newArticle);
            if (expanded) {
                notifyItemChanged(index);
            }
        }

        index = indexOfArticle(items, 0, oldArticle);
        if (index != -1) {
            items.set(index, newArticle);
            // Article rows follow the notice rows, so with 3 notice rows, list index 2 is adapter
            // position 5.
            notifyItemChanged(getNoticeRowCount() + index);
        }
    }

    public void removeItem(Article article) {
        int index = indexOfArticle(items, 0, article);
        if (index == -1) {
            return;
        }
        items.remove(index);
        // Only the first matching article is removed, and its position is offset by the notice
        // rows as in updateItem.
        notifyItemRemoved(getNoticeRowCount() + index);
    }

    @Override
    public View getHolderView(ViewGroup parent, int viewType, Object holder) {
        return getViewOfHolder((Holder<View>) holder);
    }

    @Override
    public void bindItem(Object holder, int position) {
        Holder<View> viewHolder = (Holder<View>) holder;
        if (viewHolder instanceof ItemHolder) {
            Article article = getitem(position);
            View view = viewHolder.get();
            if (view instanceof RecentArticleView) {
                RecentArticleView recentView = (RecentArticleView) view;
                // The header view receives the negation of the adapter's expanded flag, and its
                // ExpandListener is given both this adapter and the view.
                recentView.setExpaned(!isExpanded());
                recentView.bind(article, new ExpandListener(this, recentView));
            } else if (view instanceof ArticleView) {
                GridArticleView articleView = (GridArticleView) view;
                articleView.bind(article);
            } else if (view instanceof ListArticleView) {
                ListArticleView listArticleView = (ListArticleView) view;
                listArticleView.bind(article);
            }
        } else if (viewHolder instanceof FooterHolder) {
            LoadingFooterView loadingFooterView = (LoadingFooterView) viewHolder.get();
            // With no more pages, the footer is left as it is. Otherwise the next page is
            // requested each time the footer is bound, so scrolling it into view drives paging.
            if (hasMoreItems) {
                if (moreItemRetryMode) {
                    loadingFooterView.showErrorView();
                    loadingFooterView.setOnclickListener(new RetryClickListener(this,loadingFooterView));
                } else {
                    loadingFooterView.showLoadingBar();
                    moreListener.loadNextPage();
                }
            }
        }
    }

    public void setNotice(List<Article> notices) {
        // A null or empty list leaves the current notices untouched.
        if (notices == null || notices.size() == 0) {
            return;
        }
        // noticeItems now refers to the caller's list, so the insert and append below change that
        // list too, and it must be mutable.
        noticeItems = notices;

        boolean hasNewMustReadNotice = false;
        boolean hasMustReadNotice = false;
        boolean hasNew = false;

        List<Article> mustReadArticles = new ArrayList<Article>();
        List<Article> newArticles = new ArrayList<Article>();

        // A notice that is both must-read and new is added to both lists.
        for (Article article : notices) {
            if (article.isMustReadNoti()) {
                mustReadArticles.add(article);
                hasMustReadNotice = true;
                if (article.isNewArticle()) {
                    hasNewMustReadNotice = true;
                }
            }
            if (article.isNewArticle()) {
                newArticles.add(article);
                hasNew = true;
            }
        }

        Article mainNotice;
        // Priority: the first must-read when any must-read is new, else a random new notice, else
        // the first must-read, else a random notice. With [A must-read and old, B new], the second
        // branch picks B.
        if (hasNewMustReadNotice) {
            mainNotice = mustReadArticles.get(0);
        } else if (hasNew) {
            mainNotice = newArticles.get(new Random().nextInt(newArticles.size()));
        } else if (hasMustReadNotice) {
            mainNotice = mustReadArticles.get(0);
        } else {
            mainNotice = notices.get(new Random().nextInt(notices.size()));
        }
        // notices and noticeItems are one list, so the main notice then appears twice: at 0 as the
        // header and at its old index plus one. The null appended after it fills the separator
        // slot, so 3 notices become 5 entries. No change is notified here.
        notices.add(0, mainNotice);
        noticeItems.add(null);
    }

    @Override
    public Object createHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        Holder<View> viewHolder;

        // viewType is the Type ordinal from getItemViewType. An unknown ordinal maps to
        // PlaceHolder.
        switch (Type.getType(viewType)) {
            case Article:
                // Both article and notice views capture itemClickListener at creation, so it must
                // be set before holders are built.
                ListArticleView listArticleView = new ListArticleView(context, itemClickListener);
                viewHolder = new ItemHolder(listArticleView);
                break;
            case Notice:
                GridArticleView gridArticleView = new GridArticleView(context, itemClickListener);
                viewHolder = new ItemHolder(gridArticleView);
                break;
            case PlaceHolder:
                viewHolder = new ItemHolder(new DummyArticleView(context));
                break;
            case NoticeHeader:
                RecentArticleView recentArticleView = new RecentArticleView(context);
                viewHolder = new ItemHolder(recentArticleView);
                break;
            // Returning here skips the shared layout params below.
            case NoticeSeperator:
                // the separator keeps its own layout params
                return new ItemHolder(new NoticeSeparatorView(context));
            case MoreLoading:
                View inflate = LayoutInflater.from(context).inflate(R.layout.default_list_footer, parent, false);
                viewHolder = new FooterHolder(inflate);
                break;
            default:
                viewHolder = new ItemHolder(new DummyArticleView(context));
                break;
        }
        // Every other view is stretched to the full width, with its height wrapping its content.
        viewHolder.get().setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));

        return viewHolder;
    }

    public View getViewOfHolder(Holder<View> holder) {
        return holder.get();
    }


    public void setArticles(List<Article> articles) {
        items.clear();
        // The caller's list becomes the adapter's list, and setMoreItems(true) brings the footer
        // back.
        items = articles;
        setMoreItems(true);
        notifyDataSetChanged();
    }

    public CafeInfo getCafeInfo() {
        return articlesInfo.getCafeInfo();
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void addItem(List<Article> articles) {
        // An empty page marks the end of the list: the footer is removed and no rows are added.
        if (articles.size() == 0) {
            setMoreItems(false);
        } else {
            this.items.addAll(articles);
            notifyDataSetChanged();
        }
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;

        final ListDividerDecoration decoration = new ListDividerDecoration(recyclerView.getContext());
        decoration.setSecondaryDivider(R.drawable.line_divider_second);

        boolean hasNotice = noticeItems.size() > 0;
        if (hasNotice) {
            // The header row at position 0 gets no divider.
            decoration.addIgnorePosition(0);
            if (expanded) {
                // When expanded, the last two notice slots, the separator and the final notice
                // row, get the secondary divider; with 5 entries these are positions 4 and 3.
                decoration.addSecondaryDividerPosition(noticeItems.size() - 1);
                decoration.addSecondaryDividerPosition(noticeItems.size() - 2);
            }
        }

        // Removing the decoration at index 0 before adding swaps the divider instead of stacking a
        // new one, and expects a decoration to be present at that index.
        recyclerView.removeItemDecorationAt(0);
        recyclerView.addItemDecoration(decoration);
        notifyDataSetChanged();
    }


    public void setMoreItemRetryMode(boolean moreItemRetryMode) {
        this.moreItemRetryMode = moreItemRetryMode;
    }

    @Override
    public int getItemCount() {
        int noticeCount = getNoticeRowCount();
        // For example, expanded with 5 notice entries, 10 articles and more pages gives 16, and
        // collapsed gives 12. When both lists are empty the count is 0, so the footer never shows
        // alone.
        int defaultItemCount = noticeCount + items.size() + (hasMoreItems ? 1 : 0);
        return (noticeCount == 0 && items.size() == 0) ? 0 : defaultItemCount;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    public void setMoreItems(boolean hasMoreItems) {
        // Only a change from true to false with rows present is notified. getItemCount still
        // counts the footer here, because the flag changes afterwards, so getItemCount() - 1 is
        // the footer's position.
        if (this.hasMoreItems && !hasMoreItems && getItemCount() > 0) {
            notifyItemRemoved(getItemCount() - 1);
        }
        this.hasMoreItems = hasMoreItems;
    }

    public void setMoreListener(MoreListener moreListener) {
        this.moreListener = moreListener;
    }

    /**
     * Gives the same number as getHeaderCount: 0 without notices, all entries when expanded, and 1
     * when collapsed.
     */
    public final int getNoticeRowCount() {
        int noticeCount = noticeItems.size();
        if (noticeCount == 0) {
            return 0;
        }
        if (!isExpanded()) {
            noticeCount = 1;
        }
        return noticeCount;
    }

    public final int getHeaderCount() {
        if(noticeItems.size() == 0) {
            return 0;
        }
        if(isExpanded()) {
            return noticeItems.size();
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        Type type;
        // With 5 notice entries, 2 articles and expanded, this yields 0 NoticeHeader, 1 to 3
        // Notice, 4 NoticeSeperator, 5 and 6 Article, and 7 MoreLoading. When collapsed, every row
        // after 0 below the footer is an Article.
        if (PlaceHolderDummyArticle.isPlaceHolder(getitem(position))) {
            type = Type.PlaceHolder;
        } else if (position > 0 && position == items.size() + getHeaderCount()) {
            type = Type.MoreLoading;
        } else if (noticeItems.size() > 0) {
            type = Type.Article;
            if (position == 0) {
                type = Type.NoticeHeader;
            } else if (isExpanded()) {
                if (position == noticeItems.size() - 1) {
                    type = Type.NoticeSeperator;
                } else if (position < noticeItems.size()) {
                    type = Type.Notice;
                }
            }
        } else {
            type = Type.Article;
        }
        return type.ordinal();
    }

    public Article getitem(int positionWithoutHeader) {
        positionWithoutHeader -= getHeaderCount();

        // position ends up equal to the argument. Positions below the header count index
        // noticeItems, positions past the articles, such as the footer, yield null, and the rest
        // index items at position minus the header count; with a header count of 5, position 7
        // gives items[2].
        int position = positionWithoutHeader + getHeaderCount();
        Article articleToBind = null;
        if (position < getHeaderCount()) {
            articleToBind = noticeItems.get(position);
        } else if (position < getHeaderCount() || items.size() <= positionWithoutHeader) {
            articleToBind = null;
        } else {
            articleToBind = items.get(positionWithoutHeader);
        }
        if (articleToBind != null) {
            // The returned article is changed in place on every lookup, including the ones made by
            // getItemViewType.
            articleToBind.setMode("M");
            articleToBind.setCafeInfo(getCafeInfo());
        }
        return articleToBind;
    }

    public void setArticlesInfo(Articles articles) {
        this.articlesInfo = articles;
    }

    public void setOnItemClickListener(ArticleItemClickListener articleItemClickListener) {
        this.itemClickListener = articleItemClickListener;
    }

    public enum Type {
        Article, Notice, NoticeHeader, NoticeSeperator, MoreLoading, PlaceHolder;
        /**
         * Scans the values for a matching ordinal and falls back to PlaceHolder when none matches.
         */
        public static Type getType(int ordinal) {
            for (Type type : Type.values()) {
                if (type.ordinal() == ordinal) {
                    return type;
                }
            }
            return PlaceHolder;
        }
    }

    /**
     * bindItem tells rows apart by holder class, so only a FooterHolder is treated as the loading
     * footer.
     */
    public class ItemHolder implements Holder<View> {
        public View view;

        public ItemHolder(View view) {
            this.view = view;
        }

        @Override
        public View get() {
            return view;
        }
    }

    public class FooterHolder implements Holder<View> {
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
