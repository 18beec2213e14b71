/*
 * Adapts a cafe board's article page to RecyclerView rows, split into notice rows, one separator
 * row, article rows and an optional paging footer. setData splits the incoming list into notices,
 * must-read notices and articles, and every count, view type and lookup then derives row positions
 * from those three lists plus noticeHidden and hasMore. onCreateItem builds a view for each type
 * and onBindItem fills it, and binding the footer while more pages exist asks the PagingLoader for
 * the next page. A separate placeholder mode shows only skeleton rows until real data arrives.
 */
package net.daum.android.cafe.activity.cafe.articlelist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.articlelist.listener.MoreItemsRetryClickListener;
import net.daum.android.cafe.activity.cafe.articlelist.view.item.ArticleItemViewHost;
import net.daum.android.cafe.activity.cafe.articlelist.view.item.BlindItemView;
import net.daum.android.cafe.activity.cafe.articlelist.view.item.MemoItemView;
import net.daum.android.cafe.activity.cafe.articlelist.view.item.NoticeHeaderItemView;
import net.daum.android.cafe.activity.cafe.articlelist.view.item.NoticeItemView;
import net.daum.android.cafe.activity.cafe.articlelist.view.item.NoticeMemoItemView;
import net.daum.android.cafe.activity.cafe.articlelist.view.item.NoticeSeparatorItemView;
import net.daum.android.cafe.activity.cafe.board.paging.PagingLoader;
import net.daum.android.cafe.activity.cafe.home.tabs.imagegrid.ImageGridArticleItemView;
import net.daum.android.cafe.activity.cafe.listener.ArticleClickListener;
import net.daum.android.cafe.activity.cafe.listener.ArticleEventHandler;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.ArticleState;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.CafeInfo;
import net.daum.android.cafe.model.Member;
import net.daum.android.cafe.util.ArticleUtils;
import net.daum.android.cafe.util.holder.ViewHolder;
import net.daum.android.cafe.util.setting.FontSettings;
import net.daum.android.cafe.widget.more.MoreItemsView;
import net.daum.android.cafe.widget.placeholder.AlbumPlaceHolderView;
import net.daum.android.cafe.widget.placeholder.LoadingBarView;
import net.daum.android.cafe.widget.placeholder.MemoPlaceHolderView;
import net.daum.android.cafe.widget.recycler.BaseListAdapter;
import net.daum.android.cafe.widget.recycler.decoration.SecondaryDividerDecoration;

/**
 * Positions run as notices, then the separator, then articles, then the footer; e.g. 3 notices, 20
 * articles and hasMore give rows 0-2 notices, 3 separator, 4-23 articles and 24 footer.
 */
public class ArticleListAdapter extends BaseListAdapter {
    public final ArticleClickListener articleClickListener;

    public final ArticleEventHandler articleEventHandler;
    public final PagingLoader pagingLoader;
    /**
     * Subset of notices whose isMustReadNoti() is true, kept in notice order; it feeds the notice
     * rows while noticeHidden is set.
     */
    public ArrayList<Article> mustReadNotices = new ArrayList<>();
    /**
     * Only the leading run of notice articles from setData; later notices in the page stay in
     * articles.
     */
    public ArrayList<Article> notices = new ArrayList<>();
    public ArrayList<Article> articles = new ArrayList<>();

    public boolean hasMore;
    public Board board;
    public CafeInfo cafeInfo;
    public Member member;
    public boolean isManager;
    public boolean anonymousBoard;

    /**
     * While set, getItemCount is articles.size() and every row gets a placeholder view type,
     * ignoring notices and the footer.
     */
    public boolean placeHolderMode;
    /**
     * Read only when the footer is bound, so it takes effect on the next bind of that row.
     */
    public boolean moreItemRetryMode;

    public boolean noticeHidden;
    /**
     * Set in onAttachedToRecyclerView; updateDividerDecoration, and so setData and
     * setNoticeHidden, need it to be set first.
     */
    public RecyclerView recyclerView;

    public ArticleListAdapter(ArticleClickListener articleClickListener, ArticleEventHandler articleEventHandler, PagingLoader pagingLoader) {
        this.articleClickListener = articleClickListener;
        this.articleEventHandler = articleEventHandler;
        this.pagingLoader = pagingLoader;

        // Starts from the stored hide-notice preference; setNoticeHidden changes it later.
        noticeHidden = FontSettings.isHideNoticeSetting();
    }

    /**
     * Dispatches on the concrete view class made by onCreateItem. NoticeMemoItemView must be
     * tested before NoticeItemView because onCreateItem stores it in a NoticeItemView variable, so
     * it is a subtype and would otherwise match the wider branch.
     */
    @Override
    public void onBindItem(Object holder, int position) {
        View itemView = (View) ((ViewHolder) holder).get();

        if (itemView instanceof NoticeHeaderItemView) {
            ((NoticeHeaderItemView) itemView).bind(getArticle(position));

        } else if (itemView instanceof NoticeMemoItemView) {
            NoticeMemoItemView noticeMemoItemView = (NoticeMemoItemView) itemView;
            noticeMemoItemView.setBoardInfo(anonymousBoard);
            noticeMemoItemView.bind(getArticle(position));
        } else if (itemView instanceof NoticeItemView) {
            NoticeItemView noticeItemView = (NoticeItemView) itemView;
            noticeItemView.setBoardInfo(anonymousBoard);
            noticeItemView.bind(getArticle(position));
        } else if (itemView instanceof MemoItemView) {
            MemoItemView memoItemView = (MemoItemView) itemView;
            Article article = getArticle(position);
            // Memo rows get the viewer, manager flag and the article's author and hidden state so
            // the view can decide what the viewer may see.
            memoItemView.setArticleInfo(member, isManager, article.getUserid(), article.getHidden());
            memoItemView.bind(article);
        } else if (itemView instanceof ImageGridArticleItemView) {
            ImageGridArticleItemView imageGridArticleItemView = (ImageGridArticleItemView) itemView;
            imageGridArticleItemView.bind(position, getArticle(position));
        } else if (itemView instanceof ArticleItemViewHost) {
            ArticleItemViewHost articleItemView = (ArticleItemViewHost) itemView;
            articleItemView.setBoardInfo(anonymousBoard);
            articleItemView.bind(getArticle(position));
        } else if (itemView instanceof AlbumPlaceHolderView) {
            ((AlbumPlaceHolderView) itemView).setBorder(position);
        } else if (itemView instanceof BlindItemView) {
            BlindItemView blindItemView = (BlindItemView) itemView;
            blindItemView.bind(getArticle(position));
        } else if (itemView instanceof MoreItemsView) {
            MoreItemsView moreItemView = (MoreItemsView) itemView;
            if (hasMore) {
                if (moreItemRetryMode) {
                    moreItemView.showErrorView();
                    moreItemView.setOnclickListener(new MoreItemsRetryClickListener(this, moreItemView));
                } else {
                    pagingLoader.loadNextPage();
                    moreItemView.showLoadingBar();
                }
            } else {
                // With no more pages the footer shows a fixed message instead of loading.
                moreItemView.showDefaultMessage("끝");
            }
        }
    }

    /**
     * viewType is a Type ordinal from getItemViewType. PlaceHolder has no case, so it and any
     * unknown value fall to the default loading-bar view.
     */
    @Override
    public Object onCreateItem(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        Object holder;

        switch (Type.getType(viewType)) {
            case NoticeHeaderArticle:
                NoticeHeaderItemView headerItemView = new NoticeHeaderItemView(context);
                headerItemView.setOnArticleClickListener(articleClickListener);
                holder = new ItemViewHolder(headerItemView);
                break;
            case NoticeArticle:
                NoticeItemView noticeItemView = new NoticeItemView(context);
                noticeItemView.setOnArticleClickListener(articleClickListener);
                holder = new ItemViewHolder(noticeItemView);
                break;
            case NoticeMemo:
                // Reuses the NoticeItemView variable declared in the previous case, which compiles
                // because NoticeMemoItemView is a subtype of it.
                noticeItemView = new NoticeMemoItemView(context);
                noticeItemView.setOnArticleClickListener(articleClickListener);
                holder = new ItemViewHolder(noticeItemView);
                break;
            case NoticeSeperator:
                NoticeSeparatorItemView noticeSeparatorItemView = new NoticeSeparatorItemView(context);
                holder = new ItemViewHolder(noticeSeparatorItemView);
                break;
            case Blind:
                BlindItemView blindItemView = new BlindItemView(context);
                holder = new ItemViewHolder(blindItemView);
                break;
            case MoreLoading:
                View footerItem = LayoutInflater.from(context)
                        .inflate(R.layout.default_list_footer, parent, false);
                footerItem.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                holder = new FooterViewHolder(footerItem);
                break;
            // Fan-magazine rows share the ordinary article view; the two types differ only in
            // recycling pool.
            case Article:
            case FanMagazine:
                ArticleItemViewHost articleItemView = new ArticleItemViewHost(context);
                articleItemView.setOnArticleClickListener(articleClickListener);
                holder = new ItemViewHolder(articleItemView);
                break;
            case Memo:
                MemoItemView memoItemView = new MemoItemView(context, articleClickListener, articleEventHandler);
                holder = new ItemViewHolder(memoItemView);
                break;
            case Album:
                ImageGridArticleItemView imageGridArticleItemView = new ImageGridArticleItemView(context);
                imageGridArticleItemView.setOnClickListenerFromArticleListAdapter(articleClickListener);
                holder = new ItemViewHolder(imageGridArticleItemView);
                break;
            case MemoPlaceHolder: {
                MemoPlaceHolderView memoPlaceHolderView = new MemoPlaceHolderView(context);
                holder = new ItemViewHolder(memoPlaceHolderView);
                break;
            }
            case AlbumPlaceHolder: {
                AlbumPlaceHolderView albumPlaceHolderView = new AlbumPlaceHolderView(context);
                holder = new ItemViewHolder(albumPlaceHolderView);
                break;
            }
            default:
                LoadingBarView loadingBarView = new LoadingBarView(context);
                holder = new ItemViewHolder(loadingBarView);
        }
        return holder;
    }


    /**
     * Empties all three lists but leaves board, member and mode flags as they are.
     */
    public void clear() {
        mustReadNotices.clear();
        notices.clear();
        articles.clear();
    }

    @Override
    public View getView(ViewGroup parent, int position, Object holder) {
        return getViewFromHolder((ViewHolder) holder);
    }

    public enum Type {
        NoticeHeaderArticle, NoticeArticle, NoticeMemo, NoticeSeperator, Blind, MoreLoading, Article, Memo, Album, FanMagazine, PlaceHolder, MemoPlaceHolder, AlbumPlaceHolder;

        /**
         * Maps an ordinal back by linear search; any value outside 0..12 yields Article rather
         * than throwing.
         */
        public static Type getType(int index) {
            Type[] values = Type.values();
            for (Type value : values) {
                if (value.ordinal() == index) {
                    return value;
                }
            }
            return Article;
        }
    }

    public class ItemViewHolder implements ViewHolder<View> {

        public View itemView;

        public ItemViewHolder(View itemView) {
            this.itemView = itemView;
        }

        @Override
        public View get() {
            return itemView;
        }
    }

    public class FooterViewHolder implements ViewHolder<View> {

        public View itemView;

        public FooterViewHolder(View itemView) {
            this.itemView = itemView;
        }

        @Override
        public View get() {
            return itemView;
        }
    }

    /**
     * Stamps the adapter's current cafe, board and member onto the shared Article object on every
     * call, so the list entries themselves are changed. Returns null for the separator and footer
     * positions.
     */
    @Nullable
    public Article getArticle(int position) {
        /* 해당 position의 게시글 객체가 있는 경우
        list adapter가 가진 카페/게시판/회원 정보를 assign해서 반환한다.  */
        Article article = findArticle(position);
        if (article != null) {
            article.setCafeInfo(cafeInfo);
            article.setBoard(board);
            article.setMember(member);
        }
        return article;
    }

    public ArrayList<Article> getData() {
        return articles;
    }

    /**
     * Zero when both notices and articles are empty, so the separator and footer never appear
     * alone. Example: 2 must-read notices while hidden, 10 articles, hasMore false gives 2 + 1 +
     * 10 + 0 = 13.
     */
    @Override
    public int getItemCount() {
        if (placeHolderMode) {
            return articles.size();
        }
        int noticeCount = getNoticeCount();
        int contentsCount = articles.size();

        if (contentsCount == 0 && noticeCount == 0) {
            return 0;
        }

        return noticeCount + getNoticeSectionCount() + contentsCount + getMoreItemCount();
    }

    /**
     * Checks run in order: placeholder, footer, blocked article, notice, separator, then board
     * kind. A blocked notice therefore shows as Blind.
     */
    @Override
    public int getItemViewType(int position) {
        if (placeHolderMode) {
            if (board.isMemoBoard()) {
                return Type.MemoPlaceHolder.ordinal();
            }
            if (board.isAlbumBoard()) {
                return Type.AlbumPlaceHolder.ordinal();
            }
            return Type.PlaceHolder.ordinal();
        }

        // The footer index equals the sum of notices, separator and articles; with hasMore false
        // getItemCount ends one row earlier, so that position is never asked for. position > 0
        // keeps an empty list from treating row 0 as the footer.
        boolean isLastItem = position > 0 && position == getNoticeCount() + articles.size() + getNoticeSectionCount();
        if (isLastItem) {
            return Type.MoreLoading.ordinal();
        }

        Article article = findArticle(position);
        boolean isBlind = article != null && ArticleState.isBlocked(article.getBbsdepth());
        if (isBlind) {
            return Type.Blind.ordinal();
        }

        if (notices.size() > 0 && position < getNoticeCount()) {
            if (board.isMemoBoard()) {
                return Type.NoticeMemo.ordinal();
            }
            // While hidden, every notice row comes from mustReadNotices, so each one uses the
            // header style.
            if (noticeHidden && !mustReadNotices.isEmpty()) {
                return Type.NoticeHeaderArticle.ordinal();
            }
            return Type.NoticeArticle.ordinal();
        } else if (getNoticeCount() > 0 && position == getNoticeCount()) {
            return Type.NoticeSeperator.ordinal();
        }

        // Memo is tested before album and fan-magazine, so a board reporting more than one kind
        // takes the first match.
        if (board.isMemoBoard()) {
            return Type.Memo.ordinal();
        }
        if (board.isAlbumBoard()) {
            return Type.Album.ordinal();
        }
        if (board.isFanmagazineBoard()) {
            return Type.FanMagazine.ordinal();
        }
        return Type.Article.ordinal();
    }

    /**
     * Converts a row position to a list entry. Example: 3 notices, separator, position 6 gives
     * index 6 - 3 - 1 = 2, the third article. The separator (position 3 here) gives index -1 and
     * the footer gives index == size, and both return null.
     */
    public final Article findArticle(int position) {
        int index = position - getNoticeCount() - getNoticeSectionCount();

        // Notice rows are read from mustReadNotices while notices are hidden, otherwise from
        // notices, matching getNoticeCount().
        if (notices.size() > 0 && position < getNoticeCount()) {
            // Guarded by notices.size() > 0 even while hidden; mustReadNotices is filled only from
            // notices, so it is empty whenever notices is.
            return (noticeHidden ? mustReadNotices : notices).get(position);
        } else if (articles != null && articles.size() > index && index >= 0) {
            return articles.get(index);
        } else {
            return null;
        }
    }

    /**
     * The footer exists only when there are articles to page after; a notice-only list never shows
     * it.
     */
    public int getMoreItemCount() {
        return articles.size() > 0 && hasMore ? 1 : 0;
    }

    public View getViewFromHolder(ViewHolder holder) {
        View view = (View) holder.get();
        return view;
    }

    public final int getNoticeCount() {
        if (noticeHidden) {
            return mustReadNotices.size();
        } else {
            return notices.size();
        }
    }

    /* 공지영역(공지 or 머글공지)과 일반게시글 사이 공지구분선 UI로 인하여
    * 공지구간(공지 or 머글공지) 카운트 증가해주기위한 함수
    * */
    public final int getNoticeSectionCount() {
        boolean hasNormalNotice = (!noticeHidden && notices.size() > 0);
        boolean hasNoticeHeader = (noticeHidden && !mustReadNotices.isEmpty());
        // Example: noticeHidden with 4 notices but none must-read gives 0, so neither a separator
        // nor notice rows appear.
        return (hasNormalNotice || hasNoticeHeader) ? 1 : 0;
    }

    /**
     * Does nothing until some decoration has been added to the RecyclerView. Otherwise it replaces
     * the decoration at index 0 with a new one that marks the last notice row (noticeCount - 1)
     * and the separator row (noticeCount) with the secondary divider.
     */
    public final void updateDividerDecoration() {
        if (recyclerView.getItemDecorationCount() == 0) {
            return;
        }
        SecondaryDividerDecoration secondaryDividerDecoration = new SecondaryDividerDecoration(recyclerView.getContext());
        secondaryDividerDecoration.setSecondaryDivider(R.drawable.line_divider_second);
        int noticeCount = getNoticeCount();
        if (noticeCount > 0) {
            if (board.isAlbumBoard()) {
                // Album boards get setIgnorePositionAfter(noticeCount) so rows past the separator
                // are excluded.
                secondaryDividerDecoration.setIgnorePositionAfter(noticeCount);
            }
            secondaryDividerDecoration.addSecondaryDividerPosition(noticeCount);
            secondaryDividerDecoration.addSecondaryDividerPosition(noticeCount - 1);
        }
        recyclerView.removeItemDecorationAt(0);
        recyclerView.addItemDecoration(secondaryDividerDecoration);
    }

    /**
     * Searches the full notices list regardless of noticeHidden and returns the found entry's own
     * notice flag, so a match whose flag is false yields false.
     */
    public boolean isNotice(Article targetArticle) {
        int position = indexOf(notices, targetArticle);
        if (position == -1) {
            return false;
        }
        return notices.get(position).getNotice();
    }

    /**
     * Matches by ArticleUtils.equals rather than Java equality; returns the first match or -1.
     */
    private int indexOf(List<Article> articles, Article targetArticle) {
        for (int i = 0; i < articles.size(); i++) {
            Article article = articles.get(i);
            if (ArticleUtils.equals(article, targetArticle)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    /**
     * Leaves placeholder mode and replaces all content. Must be called after the adapter is
     * attached, because it updates the divider decoration through recyclerView.
     */
    public void setData(Articles data) {
        clear();
        placeHolderMode = false;

        cafeInfo = data.getCafeInfo();
        board = data.getBoard();
        member = data.getMember();
        anonymousBoard = board.isAnonymous();
        // Manager means a numeric role code of at least 31 and the same user id as the board's; a
        // non-numeric role code makes Integer.parseInt throw NumberFormatException.
        isManager = Integer.parseInt(member.getRolecode()) >= 31 && member.getUserid().equals(board.getUserid());

        List<Article> list = data.getArticle();

        int index = 0;
        // Finds the length of the leading run of notices. Example: flags [N, N, A, N] give index
        // 2, so two notices and two articles, the trailing notice among them.
        for (; index < list.size(); index++) {
            if (!list.get(index).getNotice()) {
                break;
            }
        }
        // 공지만 있는 목록은 일반게시글로 취급한다.
        if (index >= list.size()) {
            index = 0;
        }

        // index is 0 both when the page starts with an article and when it holds only notices, so
        // notices stay empty in those cases.
        if (index > 0) {
            notices.addAll(list.subList(0, index));
            for (Article notice : notices) {
                if (notice.isMustReadNoti()) {
                    mustReadNotices.add(notice);
                }
            }

        }

        articles.addAll(list.subList(index, list.size()));

        updateDividerDecoration();
        notifyDataSetChanged();
    }

    /**
     * Sets the flag without notifying, so count and footer change on the next refresh.
     */
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    /**
     * Enters placeholder mode with the given board and appends the skeleton entries;
     * getItemViewType reads board here to choose memo, album or generic placeholders.
     */
    public void setPlaceHolder(Board board, Articles data) {
        this.board = board;
        placeHolderMode = true;
        articles.addAll(data.getArticle());
        notifyDataSetChanged();
    }

    public void setMoreItemRetryMode(boolean moreItemRetryMode) {
        this.moreItemRetryMode = moreItemRetryMode;
    }

    /**
     * Switches notice rows between the full and must-read lists, which shifts every later
     * position, so the dividers are rebuilt and the whole list is redrawn.
     */
    public void setNoticeHidden(boolean noticeHidden) {
        this.noticeHidden = noticeHidden;
        updateDividerDecoration();
        notifyDataSetChanged();
    }
}
