/*
 * Shows one cafe article, or a memo-board entry, inside a swipeable view pager and keeps its
 * navigation bar, tab bar, comment-write form and popups in step with a presenter that loads
 * articles and comments. Startup is ordered: onCreate reads the ArticleMeta argument,
 * onViewCreated binds views and listeners, and onActivityCreated builds the presenter, interactor
 * and pager adapter before asking for the first load. The presenter answers through the
 * CafeArticleView callbacks such as render, renderComments and the error methods. Clicks from
 * layout bars, article content, popups and the write form reach executors or the presenter through
 * four listener fields. Screen rotation follows the system auto-rotate setting only between
 * onResume and onPause, and the layout is shown or hidden by orientation.
 */
package net.daum.android.cafe.activity.articleview.cafearticle;

import net.daum.android.cafe.login.LoginFacade;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import java.text.ParseException;
import java.util.HashMap;

import net.daum.android.cafe.R;
import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.article.helper.ArticleImageDownloadHelper;
import net.daum.android.cafe.activity.article.helper.ArticleImageDownloadHelper_;
import net.daum.android.cafe.activity.articleview.cafearticle.interactor.CafeArticleInteractor;
import net.daum.android.cafe.activity.articleview.cafearticle.interactor.CafeArticleInteractorImpl;
import net.daum.android.cafe.activity.articleview.cafearticle.interactor.MemoArticleInteractorImpl;
import net.daum.android.cafe.activity.articleview.cafearticle.menu.comment.CommentMenuExecutor;
import net.daum.android.cafe.activity.articleview.cafearticle.menu.more.MoreMenuExecutor;
import net.daum.android.cafe.activity.articleview.cafearticle.menu.more.SpamArticleExecutor;
import net.daum.android.cafe.activity.articleview.cafearticle.menu.navigation.NavigationButtonExecutor;
import net.daum.android.cafe.activity.articleview.cafearticle.menu.tabbar.TabBarExecutor;
import net.daum.android.cafe.activity.articleview.cafearticle.menu.tabbar.WriteCommentExecutor;
import net.daum.android.cafe.activity.articleview.cafearticle.presenter.CafeArticlePresenterImpl;
import net.daum.android.cafe.activity.articleview.cafearticle.view.CafeArticleViewPager;
import net.daum.android.cafe.activity.articleview.cafearticle.view.CafeArticleViewPagerAdapter;
import net.daum.android.cafe.activity.articleview.cafearticle.view.CafeLayoutController;
import net.daum.android.cafe.activity.articleview.cafearticle.view.CafeLayoutEventListener;
import net.daum.android.cafe.activity.articleview.cafearticle.view.CommentEventListener;
import net.daum.android.cafe.activity.articleview.cafearticle.view.ContentViewController;
import net.daum.android.cafe.activity.articleview.cafearticle.view.MemoArticleViewPagerAdapter;
import net.daum.android.cafe.activity.articleview.data.ArticleMeta;
import net.daum.android.cafe.activity.articleview.data.CommentEntityMeta;
import net.daum.android.cafe.activity.articleview.helper.ArticleViewHelper;
import net.daum.android.cafe.activity.articleview.helper.ArticleViewHelperListener;
import net.daum.android.cafe.activity.articleview.popular.PopularArticleViewFragment;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.listener.OnRequestKinsightListener;
import net.daum.android.cafe.activity.cafe.listener.OnRequestLocationChangeListener;
import net.daum.android.cafe.activity.comment.CommentActivity;
import net.daum.android.cafe.activity.comment.helper.WriteCommentEntityBulider;
import net.daum.android.cafe.activity.comment.view.write.CommentWriteView;
import net.daum.android.cafe.activity.comment.view.write.mediator.CommentWriteMediatorAdapter;
import net.daum.android.cafe.activity.photo.GetPhotoMode;
import net.daum.android.cafe.activity.popular.model.PopularArticleMeta;
import net.daum.android.cafe.activity.profile.ProfileActivity;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.external.FontUtil;
import net.daum.android.cafe.external.otto.BusProvider;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.WriteCommentEntity;
import net.daum.android.cafe.model.bookmark.BookmarkExistResult;
import net.daum.android.cafe.model.interest.InterestArticleResult;
import net.daum.android.cafe.model.write.WriteArticleEntity;
import net.daum.android.cafe.util.BoardTypeUtils;
import net.daum.android.cafe.util.DateUtil;
import net.daum.android.cafe.util.RoleHelper;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.util.animation.AnimationUtil;
import net.daum.android.cafe.util.setting.SettingManager;
import net.daum.android.cafe.view.listener.OnBackPressedListener;
import net.daum.android.cafe.view.listener.OnPauseListener;
import net.daum.android.cafe.widget.CafeProgressDialog_;
import net.daum.android.cafe.widget.cafelayout.NavigationBarTemplate;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;
import net.daum.android.cafe.widget.popup.ArticlePopUpMenu;
import net.daum.android.cafe.widget.popup.ArticlePopUpMenu_;
import net.daum.android.cafe.widget.popup.CommentPopUpMenu;

/**
 * Implements the CafeArticleView callbacks that the presenter calls once loads, comment actions
 * and bookmark or interest changes finish.
 */
public class CafeArticleViewFragment extends Fragment implements CafeArticleView {
    public static final String TAG = CafeArticleViewFragment.class.getSimpleName();
    /**
     * Bundle key under which newInstance stores the ArticleMeta and setArguments reads it back.
     */
    private static final String ARTICLE_META = "articleMeta";

    /**
     * Built in init during onActivityCreated, so every method that touches it assumes that step
     * has already run.
     */
    private CafeArticlePresenterImpl presenter;
    private CafeLayoutController cafeLayoutController;
    private CafeProgressDialog_ progressDialog;

    private CommentWriteView commentWriteView;
    private Button gotoCommentsButton;
    private CafeArticleViewPager articleViewPager;

    private ErrorLayout errorLayout;
    private ArticlePopUpMenu popupMenu;
    private CommentPopUpMenu commentPopupMenu;
    private AnimationUtil animationUtil;
    private SettingManager settingManager;

    /**
     * Starts as the argument value and is replaced by the presenter's current-page meta after each
     * render.
     */
    private ArticleMeta articleMeta;
    private ArticleViewHelper articleViewHelper;

    /**
     * Holds either the regular or the memo adapter, and several methods cast it to
     * ContentViewController, so both adapter types must implement that interface or those casts
     * throw.
     */
    private PagerAdapter viewPagerAdapter;
    /**
     * Stays 0 until onConfigurationChanged runs, and 0 matches neither orientation constant, so
     * isViewLandscape is false until a configuration change arrives.
     */
    private int currentConfiguration;

    /**
     * Set only in setArguments, so later page changes replace articleMeta but leave this value as
     * it was.
     */
    private String boardType;

    /**
     * Packs the meta into the arguments Bundle so that the framework can rebuild the fragment with
     * the same article.
     */
    public static CafeArticleViewFragment newInstance(ArticleMeta articleMeta) {
        CafeArticleViewFragment fragment = new CafeArticleViewFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARTICLE_META, articleMeta);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the meta before any view exists, so onViewCreated and init can use articleMeta and
        // boardType.
        setArguments();
    }

    /**
     * When no arguments Bundle is present, articleMeta and boardType both stay null.
     */
    private void setArguments() {
        Bundle args = getArguments();
        if (args != null) {
            articleMeta = args.getParcelable(ARTICLE_META);
            boardType = articleMeta.getCurrentBoardType();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_cafe_article_view, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Long-pressing the root view calls onCreateContextMenu. In this fragment that call
        // downloads article images and adds no menu items.
        registerForContextMenu(view);

        // Field initializers run when the fragment is constructed, so cafeLayoutcontrollerListener
        // is already non-null when it is passed here.
        cafeLayoutController = new CafeLayoutController(view, cafeLayoutcontrollerListener);
        cafeLayoutController.setNavigationBarTemplate(NavigationBarTemplate.ARTICLE);

        articleViewPager = (CafeArticleViewPager) view.findViewById(R.id.fragment_cafe_article_viewpager);

        // Builds the dialog once per view creation. showDialog and dismissDialog reuse this same
        // instance.
        progressDialog = CafeProgressDialog_.getInstance_(getContext());
        progressDialog.afterSetContentView_();

        commentWriteView = (CommentWriteView) view.findViewById(R.id.fragment_cafe_article_layout_cmt_input);
        gotoCommentsButton = (Button) view.findViewById(R.id.fragment_cafe_article_layout_goto_comment);
        FontUtil.gothamL(gotoCommentsButton);
        // The goto-comments button and the error layout share clickListener, which picks its
        // action by view id.
        gotoCommentsButton.setOnClickListener(clickListener);

        errorLayout = (ErrorLayout) view.findViewById(R.id.fragment_cafe_article_error_layout);
        errorLayout.setOnButtonClickListener(clickListener);
        // Every page the user selects goes through onPageChangeListener, which triggers the load
        // for that page.
        articleViewPager.addOnPageChangeListener(onPageChangeListener);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Registers the back handler, then runs init, then loads. loadArticle needs the presenter
        // that init creates, so init must come first.
        super.onActivityCreated(savedInstanceState);
        setBackPressEventListener();
        init();
        loadArticle();
    }

    /**
     * One memo check chooses the interactor, the adapter and the pager background, so a memo board
     * always gets the memo interactor and the memo adapter together.
     */
    private void init() {
        settingManager = SettingManager.INSTANCE;
        articleViewHelper = new ArticleViewHelper(getContext(), articleViewHelperListener);
        boolean isNotMemoArticle = !BoardTypeUtils.isMemo(articleMeta.getCurrentBoardType());

        CafeArticleInteractor interactor;
        if (isNotMemoArticle) {
            interactor = new CafeArticleInteractorImpl(getContext());
        } else {
            interactor = new MemoArticleInteractorImpl(getContext());
        }
        // The presenter receives this fragment as its view and uses the original argument meta as
        // the starting article.
        presenter = new CafeArticlePresenterImpl(this, interactor, articleMeta);

        animationUtil = new AnimationUtil();

        viewPagerAdapter = isNotMemoArticle
                ? new CafeArticleViewPagerAdapter(getContext(), presenter, articleViewHelper)
                : new MemoArticleViewPagerAdapter(getContext(), presenter, articleViewHelper);

        // The adapter shares the presenter and the helper. Content events from its pages come back
        // through articleViewHelperListener.
        articleViewPager.setAdapter(viewPagerAdapter);
        if (!isNotMemoArticle) {
            articleViewPager.setBackgroundResource(R.color.common_background_article_view);
        }
        // Submit, attach and keyboard-hide requests from the write form come back through
        // commentWriteViewListener.
        commentWriteView.setCafeArticleViewListener(commentWriteViewListener);
    }


    /**
     * Also called by the error layout's retry button after the error view is hidden.
     */
    public void loadArticle() {
        presenter.loadArticle();
    }

    /**
     * Reloads only the comments through the presenter and leaves the article body alone.
     */
    public void reloadArticleState() {
        presenter.loadComments();
    }

    /**
     * The order of steps matters. The bars are updated from the loaded article first, then
     * articleMeta is refreshed, then the adapter is notified before the content controller
     * renders, and only then does the pager jump to startPage without smooth scrolling.
     */
    @Override
    public void render(int startPage) {
        // Skipped inside updateView when the fragment is no longer added, while the adapter and
        // pager steps below still run.
        updateView(presenter.getArticle());
        updateArticleMeta();
        viewPagerAdapter.notifyDataSetChanged();
        getContentViewController().renderIfNeeded();
        articleViewPager.setCurrentItem(startPage, false);
    }


    /**
     * After a swipe or a prev/next load, this keeps the fragment's meta on the page the presenter
     * now treats as current.
     */
    private void updateArticleMeta() {
        articleMeta = presenter.getArticlePageInfo().getCurrentArticleMeta();
    }

    private ContentViewController getContentViewController() {
        return (ContentViewController) viewPagerAdapter;
    }

    /**
     * Returns early when the fragment is detached, because getContext and getString need an
     * attached fragment.
     */
    private void updateView(Article article) {
        if (!isAdded()) {
            return;
        }

        // Closes a write form left open from the previous article so that it does not carry over
        // to the newly rendered one.
        if (cafeLayoutController.isShowingCommentWriteView()) {
            hideCommentWrite();
        }

        // The label holds the presenter's current comment count with an icon in front of it.
        gotoCommentsButton.setText(getButtonLabel());
        // The cafe layout is hidden in landscape, so the template data is only stored there. The
        // bars are drawn directly only in portrait.
        if (isViewLandscape()) {
            cafeLayoutController.saveTempalteData(getContext(), article, boardType);
        } else {
            cafeLayoutController.setNavigationBarWithSaveState(article, boardType);
            cafeLayoutController.setTabBarTemplate(getContext(), article);
        }
    }

    /**
     * Refreshes the count on the button together with the list. seqForScroll is passed unchanged
     * to the content controller.
     */
    @Override
    public void renderComments(int seqForScroll) {
        if (!isAdded()) {
            return;
        }
        gotoCommentsButton.setText(getButtonLabel());
        getContentViewController().renderComments(seqForScroll);
    }

    /**
     * Clears the bookmark icon until the presenter reports the new page's state through
     * setBookmarkState.
     */
    @Override
    public void resetWhenPageChange() {
        cafeLayoutController.setBookmarkArticleStatus(false);
    }

    /**
     * Hides the pager while the error view is up. When the exception carried a board, its name
     * becomes the bar title.
     */
    @Override
    public void showErrorLayout(ErrorLayoutType errorLayoutType, Board boardFromException) {
        errorLayout.show(errorLayoutType);
        articleViewPager.setVisibility(View.GONE);
        if (boardFromException != null) {
            cafeLayoutController.setNavigationBarTitle(boardFromException.getName());
        }
    }

    @Override
    public void hideErrorLayout() {
        errorLayout.hide();
        articleViewPager.setVisibility(View.VISIBLE);
    }

    /**
     * Checks run in priority order: the write-restriction code gets its own message, then a
     * NestedCafeException shows its internal message, and any other exception gets the generic
     * message.
     */
    @Override
    public void showErrorToast(Exception exception) {
        ExceptionCode exceptionCode = ExceptionCode.getExceptionCode(exception);
        if (ExceptionCode.MSLEEP_CAFE_WRITE_RESTRICTION.equals(exceptionCode)) {
            ToastUtil.showToast(getContext(), R.string.MSLEEP_CAFE_WRITE_RESTRICTION);
        } else if (exception instanceof NestedCafeException) {
            ToastUtil.showToast(getContext(), ((NestedCafeException) exception).getInternalResultMessage());
        } else {
            ToastUtil.showToast(getContext(), R.string.MCAFE_INTERNAL_ERROR_TMP);
        }
    }

    /**
     * Reads the swipe setting on every resume, so a change made elsewhere applies when the user
     * returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        setOrientationFullSensor();
        articleViewPager.setEnablePager(isEnableSwipe());
    }

    private boolean isEnableSwipe() {
        return settingManager.isSlideArticleSetting();
    }

    /**
     * Pauses the write form, then forces portrait and removes the rotation observer before the
     * superclass pause runs.
     */
    @Override
    public void onPause() {
        commentWriteView.onPause();
        setOrientationPortrait();
        super.onPause();
    }

    /**
     * Adds no menu entries. When both the current webview and the article exist, it starts an
     * image download using a copy of the article.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);

        WebView webview = ((ContentViewController) viewPagerAdapter).getWebview();
        if (webview != null && presenter.getArticle() != null) {
            ArticleImageDownloadHelper imageDownloadHelper = ArticleImageDownloadHelper_.getInstance_(getContext());
            imageDownloadHelper.download(webview, presenter.getArticle().getCopy());
        }
    }

    /**
     * Handles the goto-comments button and the error layout's back and retry buttons. Any other id
     * is ignored.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.fragment_cafe_article_layout_goto_comment :
                    showCommentsView();
                    break;
                case R.id.error_layout_button_back :
                    closeFragment();
                    break;
                // Hides the error view first so the pager is visible again, then reloads the
                // article.
                case R.id.error_layout_button_retry :
                    hideErrorLayout();
                    loadArticle();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * The button fades out over 400 ms at the top of the content or while the write form is open,
     * and fades in otherwise.
     */
    @Override
    public void displayShowCommentButton(boolean isTop) {
        if (isTop || cafeLayoutController.isShowingCommentWriteView()) {
            animationUtil.fadeOutAnimation(gotoCommentsButton, 400);
            return;
        }
        animationUtil.fadeInAnimation(gotoCommentsButton, 400);
    }

    /**
     * The result is posted to the bus before the context check, so subscribers get it even when
     * the fragment is detached. The toast and icon update happen only while a context exists.
     */
    @Override
    public void switchInterestArticle(InterestArticleResult interestArticleResult) {
        BusProvider.getInstance().post(interestArticleResult);
        if (getContext() != null) {
            ToastUtil.showToast(getContext(), interestArticleResult.getDisplayToastMessage(getContext()));
            updateInterestArticleIcon(interestArticleResult);
        }
    }

    /**
     * Passes the result's turn value straight to the content controller's interest state.
     */
    @Override
    public void updateInterestArticleIcon(InterestArticleResult interestArticleResult) {
        ((ContentViewController) viewPagerAdapter).updateInterestArticleState(interestArticleResult.getTurn());
    }

    /**
     * A NestedCafeException shows the result message of its nested exception. Any other exception
     * shows the fixed failure text.
     */
    @Override
    public void switchInterestArticleFail(Exception exception) {
        if (exception instanceof NestedCafeException) {
            ToastUtil.showToast(getContext(), ((NestedCafeException) exception).getNestException().getResultMessage());
        } else {
            ToastUtil.showToast(getContext(), R.string.InterestArticleSettingFragment_failed_to_set_interest_article);
        }
    }

    @Override
    public void setBookmarkState(BookmarkExistResult bookmarkExistResult) {
        cafeLayoutController.setBookmarkArticleStatus(bookmarkExistResult.isExists());
    }

    /**
     * Routed through cafeLayoutEventListener, which does nothing until the popup menu has been
     * created.
     */
    @Override
    public void setArticleSaveStatus(boolean isSaved) {
        cafeLayoutEventListener.setArticleSaveStatus(isSaved);
    }

    /**
     * On each swipe it clears content for the new page, resets the bookmark state, reports the
     * click and asks the presenter to load that page index.
     */
    private ViewPager.SimpleOnPageChangeListener onPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int newPage) {
            getContentViewController().clearContentView(newPage);
            resetWhenPageChange();
            tiaraClick("content_area", "swipe");
            presenter.loadArticleAt(newPage);
        }
    };

    @Override
    public void showDialog() {
        progressDialog.show();
    }

    @Override
    public void dismissDialog() {
        progressDialog.dismiss();
    }

    /**
     * Comment ids come from the presenter's comment entity. Because the activity starts the
     * CommentActivity, the result is delivered to the activity, not to this fragment.
     */
    @Override
    public void showCommentsView() {
        tiaraClick("content_area", "comment_view_btn");
        CommentEntityMeta commentEntity = presenter.getCommentEntity();
        getActivity().startActivityForResult(CommentActivity.newIntent(getContext(), commentEntity.getGrpcode(), commentEntity.getFldid(), commentEntity.getDataidString(), commentEntity.getBoardType()), RequestCode.COMMENT_ACTIVITY.getCode());
    }

    /**
     * Works as a toggle. When the form is not visible, the current bar is saved and the write form
     * opens. When it is visible, the saved bar is restored and the form closes.
     */
    @Override
    public void openCommentWriteForm() {
        boolean showWriteForm = commentWriteView.getVisibility() != View.VISIBLE;

        if (showWriteForm) {
            cafeLayoutController.setNavigationBarWithSaveState(NavigationBarTemplate.COMMENT_WRITE, getString(R.string.NavigationBar_string_title_comment_write));
            commentWriteView.show(presenter.getCommentEntity());
        } else {
            cafeLayoutController.restoreNavigationBar();
            commentWriteView.hide();
        }
        toggleWriteForm(showWriteForm);
    }

    /**
     * Same toggle as openCommentWriteForm, but it uses the reply title and fills the form with the
     * comment being answered.
     */
    @Override
    public void replyCommentWriteForm(Comment comment) {
        boolean showWriteForm = commentWriteView.getVisibility() != View.VISIBLE;

        if (showWriteForm) {
            cafeLayoutController.setNavigationBarWithSaveState(NavigationBarTemplate.COMMENT_WRITE, getString(R.string.NavigationBar_string_title_comment_reply));
            commentWriteView.showReply(presenter.getCommentEntity(), comment);
        } else {
            cafeLayoutController.restoreNavigationBar();
            commentWriteView.hide();
        }
        toggleWriteForm(showWriteForm);
    }

    /**
     * Same toggle again, with the edit title, and the form is filled from the comment being
     * changed.
     */
    @Override
    public void editCommentWriteForm(Comment comment) {
        boolean showWriteForm = commentWriteView.getVisibility() != View.VISIBLE;
        if (showWriteForm) {
            cafeLayoutController.setNavigationBarWithSaveState(NavigationBarTemplate.COMMENT_WRITE, getString(R.string.NavigationBar_string_title_comment_edit));
            commentWriteView.showEdit(presenter.getCommentEntity(), comment);
        } else {
            cafeLayoutController.restoreNavigationBar();
            commentWriteView.hide();
        }
        toggleWriteForm(showWriteForm);
    }

    /**
     * Attaches the picked photo. The keyboard is shown too only when the form is already on
     * screen.
     */
    @Override
    public void handleGetPhoto(String url) {
        if (commentWriteView.getVisibility() == View.VISIBLE) {
            commentWriteView.updateAttachAndShowKeyboard(url);
        } else {
            commentWriteView.updateAttach(url);
        }
    }


    /**
     * The write form and the goto-comments button are never visible together, and the tab bar is
     * hidden while the form is shown.
     */
    private void toggleWriteForm(boolean display) {
        commentWriteView.setVisibility(display ? View.VISIBLE :View.GONE);
        gotoCommentsButton.setVisibility(display ? View.GONE :View.VISIBLE);
        cafeLayoutController.displayTabbar(!display);
    }

    /**
     * Joins the two parts with a space, so ("content_area", "swipe") is sent as "content_area
     * swipe" under the general-board section.
     */
    private void tiaraClick(String depth1, String depth2) {
        TiaraUtil.click(getContext(), "CAFE|BOARD_GENERAL", "BOARD_VIEW", depth1 + " " + depth2);
    }

    /**
     * With one fragment or none in the manager, the activity's back handling runs first. The back
     * stack is then popped immediately in either case.
     */
    private void closeFragment() {
        if (getFragmentManager().getFragments().size() <= 1) {
            getActivity().onBackPressed();
        }
        getFragmentManager().popBackStackImmediate();
    }

    /**
     * Converts the article's registration time to epoch milliseconds. An unparseable value leaves
     * the result at 0L instead of throwing.
     */
    @NonNull
    private Long getArticleRegDateTime(Article article) {
        Long dateTime = 0L;
        try {
            dateTime = DateUtil.parseYYYYMMddHHmmss(article.getRegDttm()).getTime();
        } catch (ParseException e) {
            // do nothing
        }
        return dateTime;
    }

    /**
     * Replaces the activity's content frame and adds the change to the back stack, so Back returns
     * here. commitAllowingStateLoss lets the commit go through even after state has been saved.
     */
    private void openPopularArticleViewFragment(ArticleMeta articleMeta) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.activity_cafe_layout_content_frame, PopularArticleViewFragment.newInstance(new PopularArticleMeta(articleMeta)), PopularArticleViewFragment.TAG);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Tab-bar and navigation-bar clicks are turned into executors chosen by view id, and each
     * executor acts on the current article through cafeLayoutEventListener.
     */
    private CafeLayoutController.CafeLayoutcontrollerListener cafeLayoutcontrollerListener = new CafeLayoutController.CafeLayoutcontrollerListener() {
        @Override
        public void hideWriteCommentForm() {
            hideCommentWrite();
        }

        @Override
        public void tabBarClick(View view) {
            TabBarExecutor.newInstance(view.getId())
                    .doAction(getActivity(), presenter.getArticle(), cafeLayoutEventListener);
        }

        @Override
        public void navigationBarClick(View view) {
            NavigationButtonExecutor.newInstance(view.getId())
                    .doAction(getActivity(), presenter.getArticle(), cafeLayoutEventListener);
        }
    };

    /**
     * The interface that executors use to read and change this screen: write-form state, bookmark
     * icon, popup menu, scroll position and saved status.
     */
    private CafeLayoutEventListener cafeLayoutEventListener = new CafeLayoutEventListener() {
        @Override
        public boolean isCommentWrite() {
            return cafeLayoutController.isShowingCommentWriteView();
        }

        @Override
        public boolean isBookmarked() {
            return cafeLayoutController.isBookmarked();
        }

        // Ignored while the fragment is detached, because opening the form needs getString and the
        // views.
        @Override
        public void showCommentWriteView() {
            if (isAdded()) {
                openCommentWriteForm();
            }
        }

        @Override
        public void setBookmarkArticleStatus(boolean isBookmarked) {
            cafeLayoutController.setBookmarkArticleStatus(isBookmarked);
        }

        // Updates the article model first and then the icon, so later reads of the article agree
        // with what is on screen.
        @Override
        public void setBookmarkExistAfterAddBookmark(int bookmarkId, boolean isBookmarked) {
            presenter.getArticle().setBookmarkInfo(bookmarkId, isBookmarked);
            cafeLayoutController.setBookmarkArticleStatus(isBookmarked);
        }

        // Shows the lazily created popup, then asks the presenter for the saved status. The answer
        // arrives through setArticleSaveStatus and relabels the save item.
        @Override
        public void showPopupMenu() {
            getPopupMenu().show(presenter.getArticle());
            presenter.getSaveArticleStatus();
        }

        @Override
        public void goToTop() {
            getContentViewController().scrollToTop();
        }

        // Does nothing when the popup was never built. Otherwise it stores the flag on the article
        // and picks one of two item titles by isSaved.
        @Override
        public void setArticleSaveStatus(boolean isSaved) {
            if (popupMenu != null) {
                presenter.getArticle().setIsSavedArticle(isSaved);
                popupMenu.setMoreMenuItemTitle(R.id.popup_menu_article_button_save_article, isSaved ? "보관하기 취소" : "보관하기");
            }
        }
    };


    /**
     * Receives events from the article and comment content in the pager. Most handlers report a
     * click and then hand off to the helper or the presenter.
     */
    private ArticleViewHelperListener articleViewHelperListener = new ArticleViewHelperListener() {
        @Override
        public void openCommentsActivity() {
            tiaraClick("comment_area", "comment_view_btn");
            showCommentsView(presenter.getArticlePageInfo().getCurrentArticleMeta());
        }

        @Override
        public void showCommentWriteForm() {
            tiaraClick("comment_area", "comment_write_btn");
            new WriteCommentExecutor().doAction(getActivity(), presenter.getArticle(), cafeLayoutEventListener);
        }

        // The target page is the presenter's start page minus one, so start page 3 loads page 2.
        // The bookmark state is cleared before the load.
        @Override
        public void loadPrevArticle() {
            tiaraClick("content_area", "prev_next_article");
            resetWhenPageChange();
            int currentPage = presenter.getArticlePageInfo().getStartPage();
            presenter.loadArticleAt(currentPage - 1);
        }

        // Mirror of loadPrevArticle, so start page 3 loads page 4.
        @Override
        public void loadNextArticle() {
            tiaraClick("content_area", "prev_next_article");
            resetWhenPageChange();
            int currentPage = presenter.getArticlePageInfo().getStartPage();
            presenter.loadArticleAt(currentPage + 1);
        }

        // Loads by meta instead of by page index. The three meta-based handlers differ only in the
        // click label they report.
        @Override
        public void loadArticleSendUrl(ArticleMeta articleMeta) {
            tiaraClick("content_area", "send_url_article");
            resetWhenPageChange();
            presenter.loadArticle(articleMeta);
        }

        @Override
        public void loadPopularOther(ArticleMeta articleMeta) {
            tiaraClick("content_area", "prev_next_article");
            resetWhenPageChange();
            presenter.loadArticle(articleMeta);
        }

        @Override
        public void loadPopularRecommend(ArticleMeta articleMeta) {
            tiaraClick("content_area", "suggest_article");
            resetWhenPageChange();
            presenter.loadArticle(articleMeta);
        }

        // Passes the article's registration time in milliseconds, which is 0 when the stored time
        // could not be parsed.
        @Override
        public void openWriterProfile() {
            tiaraClick("title_area", "member_profile");
            Article article = presenter.getArticle();
            ProfileActivity.intent(getContext())
                    .grpcode(article.getGrpcode())
                    .userid(article.getUserid())
                    .datetime(getArticleRegDateTime(article))
                    .start();
        }

        // CLEAR_TOP with SINGLE_TOP brings an existing CafeActivity forward and clears the
        // activities above it instead of stacking a new one.
        @Override
        public void openCafe(String grpcode) {
            CafeActivity.intent(getContext())
                    .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .grpCode(grpcode)
                    .start();
        }

        // Refused in landscape with a toast. The host activity must implement
        // OnRequestLocationChangeListener, or the cast throws.
        @Override
        public void openBoard() {
            if (isViewLandscape()) {
                ToastUtil.showToast(getContext(), R.string.ArticleView_toast_message_not_support_landscape);
                return;
            }
            tiaraClick("title_area", "board_title");
            ((OnRequestLocationChangeListener) getActivity()).onRequestGoBoard(presenter.getArticle().getGrpcode(), presenter.getArticle().getFldid());
        }

        @Override
        public void loadArticleImageList(String imageUrl) {
            tiaraClick("content_area", "content");
            articleViewHelper.loadImageList(imageUrl, presenter.getArticle().getImageList(), presenter.getArticle());
        }

        // A comment with a movie goes to the movie handler. Any other comment opens the image list
        // of all comments at this comment's download URL.
        @Override
        public void loadCommentImageList(String commentSeq) {
            tiaraClick("comment_area", "comment_list");
            Comment comment = presenter.getComment(commentSeq);
            if (comment.hasMovie()) {
                articleViewHelper.clickMovieImage(comment);
                return;
            }
            articleViewHelper.loadCommentImageList(comment.getDownUrl(), presenter.getCommentList());
        }

        @Override
        public void openCommentMenu(String commentSeq) {
            tiaraClick("comment_area", "comment_list");
            commentsMenuClick(presenter.getComment(commentSeq));
        }

        // Returns early when detached, because both logging and starting the profile screen need a
        // context.
        @Override
        public void openCommentProfile(String commentSeq) {
            if(getContext() == null) return;
            tiaraClick("comment_area", "comment_list");
            Comment comment = presenter.getComment(commentSeq);
            ProfileActivity.intent(getContext()).grpcode(presenter.getArticle().getGrpcode()).userid(comment.userid).start();
        }

        // Sends the opposite state: "ON" becomes "OFF", and any other value, including null,
        // becomes "ON".
        @Override
        public void setCommentNoti(String currentState) {
            tiaraClick("comment_area", "new_comment_btn");
            presenter.switchInterestArticle("ON".equals(currentState) ? "OFF" : "ON");
        }

        @Override
        public void refreshComments() {
            presenter.loadComments();
        }

        @Override
        public void openAddFileView() {
            tiaraClick("content_area", "attachfile_btn");
            articleViewHelper.goAddFile(presenter.getArticle());
        }

        // Passes a null event listener, so the spam executor gets no callback into this screen.
        @Override
        public void sendReport() {
            new SpamArticleExecutor().doAction(getActivity(), presenter.getArticle(), null);
        }

        @Override
        public void onTvpotVideoPlay(String data) {
            tiaraClick("content_area", "content");
            articleViewHelper.onTvPotVideoPlay(data);
        }

        @Override
        public void onYoutubeVideoPlay(String data) {
            tiaraClick("content_area", "content");
            articleViewHelper.onYoutubeVideoPlay(data);
        }

        @Override
        public void openDaumMapApp(String url) {
            tiaraClick("content_area", "content");
            articleViewHelper.openDaumMapApp(url);
        }

        @Override
        public void initParamFromScrap(String scrapUrl) {
            tiaraClick("content_area", "scrap");
            articleViewHelper.initParamFromScrap(scrapUrl);
        }

        @Override
        public void openPopularArticleLink(ArticleMeta articleMeta) {
            openPopularArticleViewFragment(articleMeta);
        }
    };

    /**
     * Built on first use and then reused. Each item click dismisses the menu before the executor
     * for that item id runs.
     */
    @NonNull
    private ArticlePopUpMenu getPopupMenu() {
        if (popupMenu != null) {
            return popupMenu;
        }
        popupMenu = ArticlePopUpMenu_.getInstance_(getContext());
        popupMenu.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupMenu.dismiss();
                MoreMenuExecutor.newInstance(view.getId())
                        .doAction(getActivity(), presenter.getArticle(), cafeLayoutEventListener);
            }
        });

        return popupMenu;
    }

    /**
     * Unlike the no-argument showCommentsView, the ids come from the given meta instead of the
     * presenter's comment entity.
     */
    private void showCommentsView(ArticleMeta articleMeta) {
        getActivity().startActivityForResult(CommentActivity.newIntent(getContext(), articleMeta.getGrpcode(), articleMeta.getFldid(), articleMeta.getDataid(), articleMeta.getCurrentBoardType()), RequestCode.COMMENT_ACTIVITY.getCode());
    }

    /**
     * Guards run in order: a comment menu already on screen, a null comment and a missing context
     * each end the call. A new popup is built every time one is allowed.
     */
    private void commentsMenuClick(final Comment comment) {
        if (commentPopupMenu != null && commentPopupMenu.isShowing()) {
            return;
        }

        if (comment == null) {
            return;
        }

        if( getContext() == null){
            return;
        }

        sendTiaraForComment();
        // Closes any open write form before the menu appears, so the two are not shown together.
        hideCommentWrite();
        Article article = presenter.getArticle();

        // The menu appears only when RoleHelper allows it for this article and comment. Otherwise
        // the click is logged and nothing shows.
        if (RoleHelper.isEnableShowCommentMenu(article, comment)) {
            commentPopupMenu = new CommentPopUpMenu.Builder()
                    .setBoard(article.getBoard())
                    .setComment(comment)
                    .setMember(article.getMember())
                    .setArticleOwnerId(article.getUserid())
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CommentMenuExecutor.newItem(v)
                                    .doAction(getContext(), comment, commentEventListener);
                        }
                    }).create(getContext());
            commentPopupMenu.show();
        }
    }

    /**
     * Lets comment-menu items read the current article and request delete, profile, reply or edit
     * on this screen.
     */
    private CommentEventListener commentEventListener = new CommentEventListener() {
        @Override
        public Article getArticle() {
            return presenter.getArticle();
        }

        // Builds the delete request from the current page's grpcode, fldid and dataid plus the
        // comment's seq.
        @Override
        public void onClickDelete(Comment comment) {
            ArticleMeta currentArticleMeta = presenter.getArticlePageInfo().getCurrentArticleMeta();
            presenter.deleteComment(WriteCommentEntityBulider.createDeleteCommentEntity(currentArticleMeta.getGrpcode(), currentArticleMeta.getFldid(), currentArticleMeta.getDataid(), comment.seq));
        }

        @Override
        public void goUserProfile(Comment comment) {
            ProfileActivity.intent(getContext()).grpcode(presenter.getArticle().getGrpcode()).userid(comment.userid).start();
        }

        @Override
        public void clickCommentReplyForm(Comment comment) {
            replyCommentWriteForm(comment);
        }

        @Override
        public void clickCommentEditForm(Comment comment) {
            editCommentWriteForm(comment);
        }

        @Override
        public void openPopularArticleLink(ArticleMeta articleMeta) {
            openPopularArticleViewFragment(articleMeta);
        }
    };

    /**
     * Board type "C" reports under the memo section, and every other value, including null,
     * reports under the general section.
     */
    private void sendTiaraForComment() {
        if ("C".equals(boardType)) {
            TiaraUtil.click(getActivity(), "CAFE|BOARD_MEMO", "BOARD_VIEW", "comment_area comment_list");
            return;
        }
        TiaraUtil.click(getActivity(), "CAFE|BOARD_GENERAL", "BOARD_VIEW", "comment_area comment_list");
    }

    /**
     * Restores the saved bar, hides the form and shows the button and tab bar again. In landscape
     * the cafe layout is then hidden, the same as onConfigurationChanged does.
     */
    private void hideCommentWrite() {
        cafeLayoutController.restoreNavigationBar();
        commentWriteView.hide();
        toggleWriteForm(false);
        if (isViewLandscape()) {
            cafeLayoutController.hideCafeLayout();
        }
    }

    /**
     * Comment and memo submissions go to the presenter. Photo and Kinsight requests go to the host
     * activity, which must implement the matching listener interfaces.
     */
    private CommentWriteMediatorAdapter commentWriteViewListener = new CommentWriteMediatorAdapter() {
        @Override
        public void setOnPauseListener(OnPauseListener pauseListener) {
            // pause listener is intentionally ignored
        }

        @Override
        public void requestAttachPhoto(String fldId, String dataId, GetPhotoMode mode) {
            ((OnRequestLocationChangeListener) getActivity()).onRequestGoPhotoActivity(dataId, fldId, mode);
        }

        @Override
        public void requestSubmit(WriteCommentEntity entity) {
            presenter.writeComment(entity);
        }

        // The article-entity overload is the memo path and goes to writeMemoArticle.
        @Override
        public void requestSubmit(WriteArticleEntity entity) {
            presenter.writeMemoArticle(entity);
        }

        @Override
        public void requestSendKinsightManager(HashMap<String, Object> properties) {
            ((OnRequestKinsightListener) getActivity()).OnRequestKinsightListener(properties);
        }

        @Override
        public void requestKeyboardHide() {
            hideCommentWrite();
        }
    };

    /**
     * The host must be a CafeActivity. Its mediator calls popupClose on each back press.
     */
    private void setBackPressEventListener() {
        ((CafeActivity) getActivity()).getMediator().setOnBackPressedListeners(new OnBackPressedListener() {
            @Override
            public boolean onBackPressed() {
                return popupClose();
            }
        });
    }

    /**
     * Closes one layer per back press, in priority order: article popup, comment popup, write
     * form. It returns true only when none of them was open.
     */
    private boolean popupClose() {
        boolean shouldClose = false;
        if (popupMenu != null && popupMenu.isShowing()) {
            popupMenu.dismiss();
        } else if (commentPopupMenu != null && commentPopupMenu.isShowing()) {
            commentPopupMenu.dismiss();
        } else if (commentWriteView.isShown()) {
            hideCommentWrite();
        } else {
            shouldClose = true;
        }
        return shouldClose;
    }

    /**
     * Formats the comment count into the string resource, then draws the icon, bottom-aligned,
     * over the first character, so that character is covered on screen.
     */
    private Spannable getButtonLabel() {
        Spannable buttonLabel = new SpannableString(getString(R.string.ArticleView_btn_goto_comment_text_count, presenter.getCurrentCommentCount()));
        buttonLabel.setSpan(new ImageSpan(getContext(), R.drawable.article_ico_show_comment, 0), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return buttonLabel;
    }

    /**
     * Runs when the auto-rotate setting changes. A value of 1 allows full-sensor rotation, and any
     * other value, including the default 0, locks to portrait.
     */
    private ContentObserver contentObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            if (Settings.System.getInt(getActivity().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) != 1) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
            }
        }
    };

    /**
     * Full-sensor rotation is requested only when auto-rotate is already on. The observer is
     * registered in every case so later toggles are followed until onPause.
     */
    private void setOrientationFullSensor() {
        if (Settings.System.getInt(getActivity().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
        }
        getActivity().getContentResolver().registerContentObserver(Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), true, contentObserver);
    }

    /**
     * Locks to portrait and stops listening for rotation-setting changes, undoing what onResume
     * set up.
     */
    private void setOrientationPortrait() {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getActivity().getContentResolver().unregisterContentObserver(contentObserver);
    }

    /**
     * Records portrait or landscape and shows or hides the cafe layout to match. Any other
     * orientation value leaves both unchanged.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                currentConfiguration = Configuration.ORIENTATION_PORTRAIT;
                cafeLayoutController.showCafeLayout();
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                currentConfiguration = Configuration.ORIENTATION_LANDSCAPE;
                cafeLayoutController.hideCafeLayout();
                break;
            default:
                break;
        }
    }

    /**
     * Reads only the value recorded by onConfigurationChanged, not the current resources
     * configuration.
     */
    private boolean isViewLandscape() {
        return Configuration.ORIENTATION_LANDSCAPE == currentConfiguration;
    }
}
