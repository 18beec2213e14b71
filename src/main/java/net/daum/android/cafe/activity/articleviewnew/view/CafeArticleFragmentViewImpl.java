/*
 * Drives the article screen: a swipeable pager of article pages, the navigation and tab bars
 * around it, a comment writer, a bottom-sheet menu, an error layout and a progress dialog. The
 * constructor only finds the views. init must run next, because it creates the pager adapter and
 * stores the listener that page changes, menu picks and error buttons forward to. A load result
 * enters through loadArticleSuccess, which fills the adapter's list and cache, moves the pager to
 * the loaded article and redraws the page only when a flag says a redraw is owed. Swipes go
 * through onPageSelected, which reuses a cached article or asks the listener to load one. The
 * orientation recorded by hideCafeLayout and showCafeLayout decides whether bar updates are drawn
 * or only saved.
 */
package net.daum.android.cafe.activity.articleviewnew.view;

import java.util.HashMap;

import android.content.Context;
import android.content.res.Configuration;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.articleviewnew.controller.CafeLayoutController;
import net.daum.android.cafe.activity.articleviewnew.controller.UserActionListener;
import net.daum.android.cafe.activity.articleviewnew.event.CafeArticleViewEventType;
import net.daum.android.cafe.activity.articleviewnew.view.viewpager.CafeArticleViewPagerAdapter;
import net.daum.android.cafe.activity.articleviewnew.view.viewpager.item.CafeArticleItem;
import net.daum.android.cafe.activity.cafe.listener.OnRequestLocationChangeListener;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.model.article.ArticleMeta;
import net.daum.android.cafe.model.article.ArticlePageInfo;
import net.daum.android.cafe.model.article.CommentEntityMeta;
import net.daum.android.cafe.model.article.CommentEntityMetaType;
import net.daum.android.cafe.model.bookmark.BookmarkExistResult;
import net.daum.android.cafe.model.commentwrite.CommentInputData;
import net.daum.android.cafe.model.interest.InterestArticleResult;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.widget.CafeArticleViewPager;
import net.daum.android.cafe.widget.CafeProgressDialog_;
import net.daum.android.cafe.widget.cafelayout.NavigationBarTemplate;
import net.daum.android.cafe.widget.commentwriter.CommentWriterBridge;
import net.daum.android.cafe.widget.commentwriter.CommentWriterController;
import net.daum.android.cafe.widget.commentwriter.CommentWriterView;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;
import net.daum.android.cafe.widget.popup.ArticleBottomSheetMenu;

public class CafeArticleFragmentViewImpl implements CafeArticleFragmentView {

    private final Context context;
    private final CommentWriterBridge commentWriter;
    private final ArticleBottomSheetMenu popupMenu;

    private FragmentManager fragmentManager;
    private UserActionListener userActionListener;
    private CafeProgressDialog_ progressDialog;
    private CafeLayoutController cafeLayoutController;

    /**
     * One-shot marker set from outside. When it is LOAD_ARTICLE_AND_CLEAR_LIST, the next load
     * result empties the pager list first and resets the marker to NONE.
     */
    private CafeArticleViewEventType lastCafeArticleViewEventType = CafeArticleViewEventType.NONE;
    private CafeArticleViewPagerAdapter viewPagerAdapter;
    private CafeArticleViewPager articleViewPager;
    private ErrorLayout errorLayout;

    /**
     * Holds a Configuration orientation constant, written only by hideCafeLayout (landscape) and
     * showCafeLayout (portrait). Until either runs it is 0, so isViewLandscape reports false.
     */
    private int currentConfiguration;
    /**
     * Set when a swipe lands on a page whose article is not cached, so that the next load result
     * draws that page; cleared once the page is drawn.
     */
    private boolean isLoadingUnCachedArticle;
    /**
     * Set through setStateForceRender so that the next load result redraws the page even for a
     * cached article; cleared after drawing the article or rendering comments.
     */
    private boolean stateForceRender;

    /**
     * Only collects views and helpers; the pager has no adapter and no listeners are wired until
     * init is called.
     */
    public CafeArticleFragmentViewImpl(Context context, View view) {
        this.context = context;
        progressDialog = CafeProgressDialog_.getInstance_(view.getContext());
        progressDialog.afterSetContentView_();
        popupMenu = ArticleBottomSheetMenu.newInstance();
        cafeLayoutController = new CafeLayoutController(view);
        cafeLayoutController.setNavigationBarTemplate(NavigationBarTemplate.ARTICLE);
        articleViewPager = (CafeArticleViewPager) view.findViewById(R.id.fragment_cafe_article_viewpager);
        commentWriter = new CommentWriterController(context, (CommentWriterView) view.findViewById(R.id.fragment_cafe_comment_writer));
        errorLayout = (ErrorLayout) view.findViewById(R.id.fragment_cafe_article_error_layout);
    }

    @Override
    public void init(FragmentManager fm, UserActionListener userActionListener) {
        this.fragmentManager = fm;
        this.userActionListener = userActionListener;
        // Every later lookup of a page fragment goes through this adapter, which is built on the
        // given fragment manager.
        viewPagerAdapter = new CafeArticleViewPagerAdapter(fm);

        articleViewPager.addOnPageChangeListener(onPageChangeListener);
        articleViewPager.setAdapter(viewPagerAdapter);
        cafeLayoutController.setUserActionListener(userActionListener);
        // After a successful post the listener refreshes the data and the writer form closes,
        // which also brings the tab bar back.
        commentWriter.setWriteSuccessListener((insertSeq, inputData, isModify) -> {
            userActionListener.refreshAfterWriteSuccess(insertSeq, inputData, isModify);
            toggleWriteForm(false);
        });

        errorLayout.setOnButtonClickListener(clickListener);
        // A menu pick first dismisses the sheet, then forwards only the tapped view's id.
        popupMenu.setListener(v -> {
            popupMenu.dismiss();
            userActionListener.moreMenuClick(v.getId());
        });
    }

    @Override
    public void hideCafeLayout() {
        // Hiding the bars is recorded as landscape, so updateCafelayout then saves bar data
        // instead of drawing it.
        this.currentConfiguration = Configuration.ORIENTATION_LANDSCAPE;
        cafeLayoutController.hideCafeLayout();
    }

    @Override
    public void showCafeLayout() {
        this.currentConfiguration = Configuration.ORIENTATION_PORTRAIT;
        cafeLayoutController.showCafeLayout(commentWriter.isShowing());
    }

    @Override
    public void foldCommentWrite() {
        commentWriter.fold();
    }

    @Override
    public void closeCommentWriterBeforeNaviBack() {
        toggleWriteForm(false);
    }

    @Override
    public void destroyCommentWriter() {
        commentWriter.destroy();
    }

    @Override
    public boolean isShowingCommentWriter() {
        return commentWriter.isShowing();
    }

    @Override
    public boolean isBookmarked() {
        return cafeLayoutController.isBookmarked();
    }

    @Override
    public void openCommentWriteForm(CommentEntityMeta commentEntityMeta, Comment comment, String navigationBarTitle) {
        // WRITE starts a new comment. REPLY and EDIT also take the target comment and highlight it
        // on the current page, so comment must be non-null for those two. Any other type leaves
        // the writer's content untouched, yet the form is still shown below.
        CommentEntityMetaType type = commentEntityMeta.getType();
        switch (type) {
            case WRITE:
                commentWriter.create(new CommentInputData(commentEntityMeta));
                break;
            case REPLY:
                commentWriter.reply(new CommentInputData(commentEntityMeta, comment));
                highlightComment(comment.seq);
                break;
            case EDIT:
                commentWriter.edit(new CommentInputData(commentEntityMeta, comment));
                highlightComment(comment.seq);
                break;
            default:
                break;
        }

        toggleWriteForm(true);
    }

    /**
     * Looks the page up by the pager's current position, not by article meta, and does nothing
     * when that page fragment is not registered.
     */
    private void highlightComment(int commentSeq) {
        if (getCurrentViewFragmentNotSafe() != null) {
            getCurrentViewFragmentNotSafe().highlightComment(commentSeq);
        }
    }

    @Override
    public void handleGetPhoto(String url) {
        commentWriter.attachImage(url);
    }

    @Override
    public void cancelGetPhoto() {
        commentWriter.cancelAttachImage();
    }

    @Override
    public void setBookmarkStatus(boolean isBookmarked) {
        cafeLayoutController.setBookmarkArticleStatus(isBookmarked);
    }

    @Override
    public void setPopupMenu(Article currentArticle) {
        // Binds the current article to the bottom sheet and shows it under the sheet's own tag.
        popupMenu.setArticle(currentArticle)
                .show(fragmentManager, popupMenu.getTag());
    }

    @Override
    public void setSwipeEnable(boolean isSlideArticle) {
        articleViewPager.setEnablePager(isSlideArticle);
    }

    /**
     * Runs on every page change, including the change that setCurrentItem fires from
     * viewPageChangeToArticleMetaIndex when the index moves.
     */
    private ViewPager.SimpleOnPageChangeListener onPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int newPage) {
            // The bookmark button is reset first so that the old page's bookmark state never shows
            // on the new page.
            resetView();
            stopUnusedWebview(newPage);
            tiaraClick("content_area", "swipe");

            ArticleMeta articleMeta = viewPagerAdapter.getArticleMeta(newPage);
            Article cachedArticle = viewPagerAdapter.getCachedArticle(articleMeta);
            // A missing cache entry means a fresh load: the listener is asked for it, and the flag
            // makes loadArticleSuccess draw the page when the result arrives. A cached article is
            // drawn at once and the bars are updated from it.
            if (cachedArticle == null) {
                userActionListener.loadArticleAt(articleMeta);
                isLoadingUnCachedArticle = true;
            } else {
                userActionListener.updateArticleMetaModel(cachedArticle);
                getCurrentViewFragment(articleMeta).setLoadedArticle(cachedArticle);
                updateCafelayout(cachedArticle, articleMeta.getCurrentBoardType());
            }
        }
    };

    /**
     * Pauses the web views of the two neighbouring pages and resumes the current one, so only the
     * visible page keeps running. Index -1 does nothing, and the bounds checks skip a missing
     * neighbour at either end; for example, index 0 pauses only index 1. Pages with no registered
     * fragment come back null and are skipped.
     */
    private void stopUnusedWebview(int currentIndex) {
        if (currentIndex != -1) {
            if (currentIndex > 0) {
                CafeArticleItem cafeArticleItem = getBaseArticleViewBridge(currentIndex - 1);
                if (cafeArticleItem != null) {
                    cafeArticleItem.pauseWebView();
                }
            }

            if (currentIndex + 1 < viewPagerAdapter.getCount()) {
                CafeArticleItem cafeArticleItem = getBaseArticleViewBridge(currentIndex + 1);
                if (cafeArticleItem != null) {
                    cafeArticleItem.pauseWebView();
                }
            }

            CafeArticleItem cafeArticleItem = getBaseArticleViewBridge(currentIndex);
            if (cafeArticleItem != null) {
                cafeArticleItem.resumeWebView();
            }
        }
    }

    /**
     * The steps run in a fixed order. The list is cleared only when requested, and the article is
     * cached before the pager moves, so the onPageSelected that the move may fire finds it in the
     * cache instead of requesting a second load. After that the page is drawn if a redraw is owed,
     * and the bars are updated.
     */
    @Override
    public void loadArticleSuccess(ArticlePageInfo articlePageInfo, Article article) {
        ArticleMeta currentArticleMeta = articlePageInfo.getCurrentArticleMeta();
        clearArticleMetaListIfNeed();
        addArticleCache(article, currentArticleMeta);
        updateViewPagerAdapterList(articlePageInfo);
        viewPageChangeToArticleMetaIndex(currentArticleMeta);
        articleRenderingFromPageChangeEvent(article, currentArticleMeta);
        updateCafelayout(article, currentArticleMeta.getCurrentBoardType());
    }

    @Override
    public void renderComments(ArticleMeta currentArticleMeta, Comments comments, int highlightCommentSeq) {
        // The tab bar count comes from the comment list's total and replaces the count earlier
        // taken from the article.
        cafeLayoutController.setTabbarCommentCount(comments.totalSize);

        getCurrentViewFragment(currentArticleMeta).renderComments(comments, highlightCommentSeq);
        // Rendering comments also settles a forced render, so a later load result will not redraw
        // unless setStateForceRender is called again.
        stateForceRender = false;
    }

    @Override
    public void setBookmarkState(ArticleMeta articleMeta, BookmarkExistResult bookmarkExistResult) {
        // The adapter's stored bookmark info for that article and the visible button are updated
        // together.
        viewPagerAdapter.updateCurrentArticleBookmarkInfo(articleMeta, bookmarkExistResult);
        cafeLayoutController.setBookmarkArticleStatus(bookmarkExistResult.isExists());
    }

    @Override
    public void setInterestArticleState(ArticleMeta articleMeta, InterestArticleResult interestArticleResult) {
        getCurrentViewFragment(articleMeta).setInterestArticleResult(interestArticleResult);
    }

    @Override
    public void switchInterestArticle(ArticleMeta articleMeta, InterestArticleResult lastInterestArticleState) {
        getCurrentViewFragment(articleMeta).switchInterestArticle(lastInterestArticleState);
    }

    @Override
    public void switchInterestArticleFail(Exception exception) {
        // A NestedCafeException supplies its message through its nested exception; any other
        // exception falls back to a fixed string.
        if (exception instanceof NestedCafeException) {
            ToastUtil.showToast(context, ((NestedCafeException) exception).getNestException().getResultMessage());
        } else {
            ToastUtil.showToast(context, R.string.InterestArticleSettingFragment_failed_to_set_interest_article);
        }
    }

    @Override
    public void updateCommentsCount(int totalCommentsCount) {
        cafeLayoutController.setTabbarCommentCount(totalCommentsCount);
    }

    /**
     * Consumes the marker: resetting it to NONE means only the first load result after it is set
     * empties the list.
     */
    private void clearArticleMetaListIfNeed() {
        if (lastCafeArticleViewEventType == CafeArticleViewEventType.LOAD_ARTICLE_AND_CLEAR_LIST) {
            lastCafeArticleViewEventType = CafeArticleViewEventType.NONE;
            viewPagerAdapter.clear();
        }
    }

    private void addArticleCache(Article article, ArticleMeta currentArticleMeta) {
        viewPagerAdapter.addArticleCache(currentArticleMeta, article);
    }

    /**
     * The previous meta goes to the front, the current and next metas to the back. On a cleared
     * list with both neighbours present this gives previous, current, next, with the current
     * article at index 1. A null neighbour is skipped. notifyDataSetChanged must follow so that
     * the pager sees the new count.
     */
    private void updateViewPagerAdapterList(ArticlePageInfo articlePageInfo) {
        ArticleMeta prevArticleMeta = articlePageInfo.getPrevArticleMeta();
        if (prevArticleMeta != null) {
            viewPagerAdapter.addArticleMetaToFirst(prevArticleMeta);
        }
        viewPagerAdapter.addArticleMetaToLast(articlePageInfo.getCurrentArticleMeta());

        ArticleMeta nextArticleMeta = articlePageInfo.getNextArticleMeta();
        if (nextArticleMeta != null) {
            viewPagerAdapter.addArticleMetaToLast(nextArticleMeta);
        }

        viewPagerAdapter.notifyDataSetChanged();
    }

    /**
     * Jumps without animation to the article's position in the adapter list.
     */
    private void viewPageChangeToArticleMetaIndex(ArticleMeta currentArticleMeta) {
        articleViewPager.setCurrentItem(viewPagerAdapter.getIndex(currentArticleMeta), false);
    }

    /**
     * Only an owed redraw (an uncached swipe or a forced render) touches the page here. Without
     * either flag nothing is drawn, and a cached article is drawn by onPageSelected instead.
     */
    private void articleRenderingFromPageChangeEvent(Article article, ArticleMeta currentArticleMeta) {
        if (needRedrawArticle()) {
            cafeLayoutController.setTabbarCommentCount(article.getCommentCount());
            getCurrentViewFragment(currentArticleMeta).setLoadedArticle(article);
            isLoadingUnCachedArticle = false;
            stateForceRender = false;
        }
    }

    private boolean needRedrawArticle() {
        return isLoadingUnCachedArticle || stateForceRender;
    }

    /**
     * Finds the page by the meta's index in the adapter, not by the pager's current item. It can
     * return null when no fragment is registered at that index.
     */
    private CafeArticleItem getCurrentViewFragment(ArticleMeta articleMeta) {
        return getBaseArticleViewBridge(viewPagerAdapter.getIndex(articleMeta));
    }

    /**
     * Follows whatever page is on screen, so it can differ from the page of a given article meta.
     */
    @Nullable
    private CafeArticleItem getCurrentViewFragmentNotSafe() {
        return getBaseArticleViewBridge(articleViewPager.getCurrentItem());
    }

    @Nullable
    private CafeArticleItem getBaseArticleViewBridge(int index) {
        // Returns null before init has created the adapter.
        return viewPagerAdapter == null ? null : (CafeArticleItem) viewPagerAdapter.getRegisteredFragment(index);
    }

    /**
     * The comment writer is hidden on every article change. In landscape the bars are hidden, so
     * their data is only saved through the controller. In portrait the navigation bar, tab bar,
     * comment count and bookmark button are drawn from the article.
     */
    private void updateCafelayout(Article article, String boardType) {
        if (commentWriter != null) {
            commentWriter.display(false);
        }

        if (isViewLandscape()) {
            cafeLayoutController.saveTempalteData(context, article, boardType);
        } else {
            cafeLayoutController.setNavigationBarWithSaveState(article, boardType);
            cafeLayoutController.setTabBarTemplate(context, article);
            cafeLayoutController.setTabbarCommentCount(article.getCommentCount());
            cafeLayoutController.setBookmarkArticleStatus(article.isBookmarked());
        }
    }

    /**
     * The writer and the tab bar are shown in turn: opening the form hides the tab bar, and
     * closing it shows the tab bar again.
     */
    private void toggleWriteForm(boolean display) {
        commentWriter.display(display);
        cafeLayoutController.displayTabbar(!display);
    }

    @Override
    public boolean isViewLandscape() {
        return Configuration.ORIENTATION_LANDSCAPE == this.currentConfiguration;
    }

    /**
     * 특정 게시물로 이동한다. 해당 게시물이 현재 목록에 없으면 이동하지 않는다.
     *
     * @param articleMeta articleMeta에 들어있는 게시물로 이동한다.
     */
    @Override
    public boolean goPageInList(ArticleMeta articleMeta) {
        // getIndex returns -1 for an article that is not in the list; then the pager stays where
        // it is and false is returned.
        boolean found = false;
        int pageIndex = viewPagerAdapter.getIndex(articleMeta);

        if (pageIndex != -1) {
            articleViewPager.setCurrentItem(pageIndex, false);
            found = true;
        }

        return found;
    }

    @Override
    public void setLastCafeArticleViewEventType(CafeArticleViewEventType eventType) {
        this.lastCafeArticleViewEventType = eventType;
    }

    @Override
    public void resetView() {
        cafeLayoutController.setBookmarkArticleStatus(false);
    }

    @Override
    public void showToast(int stringId) {
        ToastUtil.showToast(context, stringId);
    }

    @Override
    public void showErrorLayout(ErrorLayoutType errorLayoutType, Board boardForNestedCafeException) {
        // The error layout replaces the pager, and hideErrorLayout reverses both steps. When a
        // board is given, its name becomes the navigation bar title.
        errorLayout.show(errorLayoutType);
        articleViewPager.setVisibility(View.GONE);

        if(boardForNestedCafeException!=null) {
            cafeLayoutController.setNavigationBarTitle(boardForNestedCafeException.getName());
        }
    }

    @Override
    public void showErrorToast(Exception exception) {
        // The write-restriction code is checked first, so it wins even for a NestedCafeException.
        // Other nested exceptions show their internal message, and anything else shows a generic
        // error.
        ExceptionCode exceptionCode = ExceptionCode.getExceptionCode(exception);
        if (ExceptionCode.MSLEEP_CAFE_WRITE_RESTRICTION.equals(exceptionCode)) {
            ToastUtil.showToast(context, R.string.MSLEEP_CAFE_WRITE_RESTRICTION);
        } else if (exception instanceof NestedCafeException) {
            ToastUtil.showToast(context, ((NestedCafeException) exception).getInternalResultMessage());
        } else {
            ToastUtil.showToast(context, R.string.MCAFE_INTERNAL_ERROR_TMP);
        }
    }

    @Override
    public void showDialog() {
        progressDialog.show();
    }

    @Override
    public void dismissDialog() {
        progressDialog.dismiss();
    }

    @Override
    public void setStateForceRender() {
        stateForceRender = true;
    }

    @Override
    public boolean popupClose() {
        // Closes at most one open layer per call, in this order: the bottom-sheet menu, the
        // current page's comment popup, then the comment writer. It returns false when it closed
        // something and true only when none of the three was open.
        if (popupMenu != null && popupMenu.isAdded()) {
            popupMenu.dismiss();
            return false;
        } else if (dismissCommentPopupMenu()) {
            return false;
        } else if (commentWriter.ifShowingThenHide()) {
            // Shows the tab bar again once the writer is hidden.
            toggleWriteForm(false);
            return false;
        }
        return true;
    }

    private boolean dismissCommentPopupMenu() {
        return getCurrentViewFragmentNotSafe() != null && getCurrentViewFragmentNotSafe().dismissCommentPopupMenu();
    }

    private void hideErrorLayout() {
        errorLayout.hide();
        articleViewPager.setVisibility(View.VISIBLE);
    }

    @Override
    public void sendTiaraWhenLoadedArticle(ArticleMeta currentArticleMeta, boolean isArticleBoard) {
        // The page view carries the article's ids as its query.
        HashMap<String, String> tiaraQuery = new HashMap<>();
        tiaraQuery.put("grpcode", currentArticleMeta.getGrpcode());
        tiaraQuery.put("fldid", currentArticleMeta.getFldid());
        tiaraQuery.put("dataid", currentArticleMeta.getDataid());
        TiaraUtil.pageViewWithQuery(context, "CAFE|BOARD_GENERAL", "BOARD_VIEW", tiaraQuery);
    }

    @Override
    public void tiaraClick(String depth1, String depth2) {
        // The click label joins both depths with a space; for example, tiaraClick("content_area",
        // "swipe") sends "content_area swipe".
        TiaraUtil.click(context, "CAFE|BOARD_GENERAL", "BOARD_VIEW", depth1 + " " + depth2);
    }

    @Override
    public void articleImageDownload(ArticleMeta currentArticleMeta) {
        // Image download runs only when a page fragment is registered for that article; otherwise
        // nothing happens.
        CafeArticleItem currentViewFragment = getCurrentViewFragment(currentArticleMeta);

        if (currentViewFragment != null) {
            currentViewFragment.articleImageDownload();
        }
    }

    @Override
    public void requestGoCafeHome(String grpcode) {
        // The toast shows in every case, but the move to the cafe home happens only when the
        // hosting context implements OnRequestLocationChangeListener.
        ToastUtil.showToast(context, R.string.ArticleView_toast_message_cannot_open_scrap_article);
        if (context instanceof OnRequestLocationChangeListener) {
            ((OnRequestLocationChangeListener) context).onRequestGoCafeHome(grpcode);
        }
    }

    @Override
    public void displayTabbar(boolean hide) {
        // Passes the flag to the controller unchanged, whereas toggleWriteForm passes the inverse
        // of its own flag.
        cafeLayoutController.displayTabbar(hide);
    }

    @Override
    public void hideBookmarkBtn() {
        cafeLayoutController.hideBookmarkBtn();
    }

    @Override
    public void setViewTypeMemo() {
        // Switches the writer into memo mode through two separate calls on the bridge.
        commentWriter.setMemoType();
        commentWriter.setisMemoType(true);
    }


    /**
     * Handles the error layout's buttons. Retry hides the error layout and shows the pager before
     * asking for the current article again, back closes the fragment, and other ids do nothing.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.error_layout_button_retry:
                    hideErrorLayout();
                    userActionListener.loadCurrentArticle();
                    break;
                case R.id.error_layout_button_back: {
                    userActionListener.closeFragment();
                }
                default:
                    break;
            }
        }
    };
}
