/*
 * Shows a popular article in a swipeable pager and handles what the user does with it: sharing,
 * comments, linked articles and reports. The arguments bundle built by newInstance is read into
 * fields in onCreate. init turns those fields into an ArticleMeta for the presenter. The presenter
 * then calls back render, showErrorLayout, shareArticleWith and the dialog methods. Actions from
 * the article's web content arrive through articleViewHelperListener, and most loads first push
 * the current article onto the presenter's stack so back presses can walk back through it.
 * onResume and onPause pair up to register and unregister the auto-rotate observer, and removing
 * the fragment restores the tab bar state captured when it was shown.
 */
package net.daum.android.cafe.activity.articleview.popular;

import net.daum.android.cafe.login.LoginFacade;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.ContentObserver;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.article.helper.ArticleImageDownloadHelper;
import net.daum.android.cafe.activity.article.helper.ArticleImageDownloadHelper_;
import net.daum.android.cafe.activity.articleview.cafearticle.menu.comment.CommentMenuExecutor;
import net.daum.android.cafe.activity.articleview.cafearticle.menu.more.SpamArticleExecutor;
import net.daum.android.cafe.activity.articleview.cafearticle.view.CafeArticleViewPager;
import net.daum.android.cafe.activity.articleview.cafearticle.view.CommentEventListener;
import net.daum.android.cafe.activity.articleview.data.ArticleMeta;
import net.daum.android.cafe.activity.articleview.helper.ArticleViewHelper;
import net.daum.android.cafe.activity.articleview.helper.ArticleViewHelperListener;
import net.daum.android.cafe.activity.articleview.popular.interactor.PopularArticleInteractorImpl;
import net.daum.android.cafe.activity.articleview.popular.presenter.PopularArticlePresenterImpl;
import net.daum.android.cafe.activity.articleview.popular.view.PopularArticleShareDialogFragment;
import net.daum.android.cafe.activity.articleview.popular.view.PopularArticleViewPagerAdapter;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.CafeFragmentType;
import net.daum.android.cafe.activity.comment.CommentActivity;
import net.daum.android.cafe.activity.popular.PopularArticleViewActivity;
import net.daum.android.cafe.activity.popular.model.PopularArticleMeta;
import net.daum.android.cafe.activity.popular.view.PopularMainFragment;
import net.daum.android.cafe.activity.share.PopularArticleShareHelper;
import net.daum.android.cafe.external.otto.BusProvider;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.RoleHelper;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.UIUtil;
import net.daum.android.cafe.util.animation.AnimationUtil;
import net.daum.android.cafe.util.setting.SettingManager;
import net.daum.android.cafe.view.listener.OnBackPressedListener;
import net.daum.android.cafe.widget.CafeProgressDialog_;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.cafelayout.TabBarTemplate;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;
import net.daum.android.cafe.widget.popup.CommentPopUpMenu;

/**
 * Implements the view callbacks the presenter drives. As an OnBackPressedListener, it returns true
 * when it consumed the back press.
 */
public class PopularArticleViewFragment extends Fragment implements PopularArticleView, OnBackPressedListener {

    public static final String TAG = PopularArticleViewFragment.class.getSimpleName();
    /**
     * Bundle keys shared by newInstance, which writes them, and setArguments, which reads them
     * back; the two must stay in step.
     */
    private final static String GRPCODE = "grpcode";
    private final static String FLDID = "fldid";
    private final static String DATAID = "dataid";
    private final static String CATEGORY_TYPE = "categoryType";
    private final static String CATEGORY_ID = "categoryId";
    private final static String SNS = "sns";
    /**
     * Top offset in pixels for the pager in portrait, applied again in onConfigurationChanged;
     * createErrorLayout uses the same 54dp offset.
     */
    private final int TOP_MARGIN = UIUtil.dp2px(54);
    private CafeArticleViewPager articleViewPager;
    private PopularArticlePresenterImpl presenter;
    private PopularArticleViewPagerAdapter viewPagerAdapter;
    private LinearLayout shareBar;
    private String grpcode;
    private String fldid;
    private String dataid;
    private String categoryType;
    private String categoryId;
    private String sns;
    private TextView categoryText;
    private ErrorLayout errorLayout;
    private AnimationUtil animationUtil;
    private ArticleViewHelper articleViewHelper;
    /**
     * Set only by newInstanceFromScheme and not stored in the arguments bundle, so a fragment
     * re-created by the system starts with false.
     */
    private boolean isRestorePopularFragment;
    private CafeLayout cafeLayout;
    private CommentPopUpMenu commentPopupMenu;
    private RelativeLayout headerLayout;
    private SettingManager settingManager;
    /**
     * Shared by the header buttons and by the error layout buttons, since createErrorLayout
     * registers this same listener. Close and the error back button both run removeFragment, and
     * retry hides the error layout before asking the presenter to load again.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.best_article_btn_close:
                case R.id.error_layout_button_back:
                    removeFragment();
                    break;
                case R.id.error_layout_button_retry:
                    errorLayout.hide();
                    loadArticle();
                    break;
                case R.id.best_article_btn_show_share_layout:
                case R.id.best_article_btn_share_more:
                    showShareLayout();
                    break;
                // Each direct share button passes a fixed share type to shareArticle, which is the
                // same path the dialog's choice takes through shareArticleTo.
                case R.id.best_article_btn_share_kakao:
                    shareArticle(1);
                    break;
                case R.id.best_article_btn_share_fb:
                    shareArticle(3);
                    break;
                case R.id.best_article_btn_share_band:
                    shareArticle(6);
                    break;
                case R.id.best_article_btn_share_daumcafe:
                    shareArticle(9);
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * The selected pager index goes unchanged to presenter.loadArticleAt; loadPrevArticle and
     * loadNextArticle below ask for 0 and 2 in the same index space. The new page's web view is
     * cleared first, so it does not keep showing old content while loading.
     */
    private ViewPager.SimpleOnPageChangeListener onPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int newPage) {
            viewPagerAdapter.clearWebView(newPage);
            presenter.loadArticleAt(newPage);
        }
    };
    private CafeProgressDialog_ progressDialog;
    /**
     * Receives actions raised from the article's web content through ArticleViewHelper. Acting
     * callbacks log a click with tiaraClick and then delegate to the presenter, the helper or
     * another activity; the empty ones ignore the action on this screen.
     */
    private ArticleViewHelperListener articleViewHelperListener = new ArticleViewHelperListener() {
        @Override
        public void openCommentsActivity() {
            tiaraClick("hot_lower", "comment_view_btn");
            showCommentsView(presenter.getArticlePageInfo().getCurrentArticleMeta());
        }

        @Override
        public void showCommentWriteForm() {
        }

        @Override
        public void loadPrevArticle() {
            // The current article is pushed before the neighbour loads, so onBackPressed can
            // return to it through loadArticleFromStack.
            addCurrentArticleMetaToStack();
            tiaraClick("hot_lower", "prev_next_article");
            presenter.loadArticleAt(0);
        }

        @Override
        public void loadNextArticle() {
            addCurrentArticleMetaToStack();
            tiaraClick("hot_lower", "prev_next_article");
            presenter.loadArticleAt(2);
        }

        @Override
        public void loadArticleSendUrl(ArticleMeta articleMeta) {
            tiaraClick("hot_lower", "send_url_article");
            // No push here, because loadArticleWithType already pushes the current article onto
            // the stack.
            loadArticleWithType(articleMeta);
        }

        @Override
        public void loadPopularOther(ArticleMeta articleMeta) {
            tiaraClick("hot_lower", "prev_next_article");
            loadArticleWithType(articleMeta);
        }

        @Override
        public void loadPopularRecommend(ArticleMeta articleMeta) {
            tiaraClick("hot_lower", "suggest_article");
            loadArticleWithType(articleMeta);
        }

        @Override
        public void openWriterProfile() {
        }

        @Override
        public void openCafe(String grpcode) {
            tiaraClick("hot_lower", "cafe_visit_btn");
            CafeActivity.intent(getActivity()).grpCode(grpcode).startFragment(CafeFragmentType.CAFE_HOME).start();
        }

        @Override
        public void openBoard() {
            tiaraClick("hot_upper", "board_title");
            // Uses the grpcode and fldid of the article now loaded in the presenter, not the
            // fragment's initial arguments, so it stays correct after swiping or following links.
            CafeActivity.intent(getContext())
                    .startFragment(CafeFragmentType.BOARD)
                    .grpCode(presenter.getArticle().getGrpcode())
                    .fldId(presenter.getArticle().getFldid())
                    .start();
        }

        @Override
        public void loadArticleImageList(String imageUrl) {
            tiaraClick("content_area", "content");
            articleViewHelper.loadImageList(imageUrl, presenter.getArticle().getImageList(), presenter.getArticle());
        }

        @Override
        public void loadCommentImageList(String commentSeq) {
            // A comment with a movie opens the player. Any other comment opens the image viewer at
            // its download URL, with the presenter's full comment list as the set to browse.
            Comment comment = presenter.getComment(commentSeq);
            if (comment.hasMovie()) {
                articleViewHelper.clickMovieImage(comment);
            } else {
                articleViewHelper.loadCommentImageList(comment.getDownUrl(), presenter.getCommentList());
            }
        }

        @Override
        public void openCommentMenu(String commentSeq) {
            commentsMenuClick(presenter.getComment(commentSeq));
        }

        @Override
        public void openCommentProfile(String commentSeq) {
        }

        @Override
        public void setCommentNoti(String currentState) {
        }

        @Override
        public void refreshComments() {
        }

        @Override
        public void openAddFileView() {
        }

        @Override
        public void sendReport() {
            tiaraClick("hot_lower", "hot_report_btn");
            // Reports the article currently loaded in the presenter.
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
            loadArticleWithType(articleMeta);
        }
    };
    /**
     * Passed to CommentMenuExecutor when a comment menu item is clicked. Only getArticle and
     * openPopularArticleLink do anything here; delete, profile, reply and edit are no-ops on this
     * screen.
     */
    private CommentEventListener commentEventListener = new CommentEventListener() {
        @Override
        public Article getArticle() {
            return presenter.getArticle();
        }

        @Override
        public void onClickDelete(Comment comment) {

        }

        @Override
        public void goUserProfile(Comment comment) {

        }

        @Override
        public void clickCommentReplyForm(Comment comment) {

        }

        @Override
        public void clickCommentEditForm(Comment comment) {

        }

        @Override
        public void openPopularArticleLink(ArticleMeta articleMeta) {
            loadArticleWithType(articleMeta);
        }
    };
    private boolean initStateTabbar = false;
    /**
     * Follows the system auto-rotate setting while registered, from onResume to onPause. Its
     * Handler is created at field initialisation, on the thread that builds the fragment. When the
     * setting is not 1 (a missing setting reads as 0), the activity is locked to portrait;
     * otherwise it turns freely with the sensor.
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
     * Same as newInstance, plus the restore flag. That flag makes hideCafeLayoutTabbar drop the
     * tab bar before init, and makes requestPopularFragmentIfNeeded add the popular main fragment
     * back on close.
     */
    public static PopularArticleViewFragment newInstanceFromScheme(PopularArticleMeta popularArticleMeta, boolean isRestorePopularFragment) {
        PopularArticleViewFragment fragment = newInstance(popularArticleMeta);
        fragment.isRestorePopularFragment = isRestorePopularFragment;
        return fragment;
    }

    /**
     * Copies the six identifying strings into the arguments so they survive fragment re-creation.
     * Null values from the meta are stored as null.
     */
    public static PopularArticleViewFragment newInstance(PopularArticleMeta popularArticleMeta) {
        Bundle args = new Bundle();
        args.putString(GRPCODE, popularArticleMeta.getGrpcode());
        args.putString(FLDID, popularArticleMeta.getFldid());
        args.putString(DATAID, popularArticleMeta.getDataid());
        args.putString(CATEGORY_TYPE, popularArticleMeta.getCategoryType());
        args.putString(CATEGORY_ID, popularArticleMeta.getCategoryId());
        args.putString(SNS, popularArticleMeta.getSns());

        PopularArticleViewFragment bestArticleViewFragment = new PopularArticleViewFragment();
        bestArticleViewFragment.setArguments(args);
        return bestArticleViewFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before init, because createArticleMeta and the share helper read the fields
        // this fills. With no arguments, the fields stay null.
        setArguments();
    }

    private void setArguments() {
        Bundle args = getArguments();
        if (args != null) {
            this.grpcode = args.getString(GRPCODE);
            this.fldid = args.getString(FLDID);
            this.dataid = args.getString(DATAID);
            this.categoryType = args.getString(CATEGORY_TYPE);
            this.categoryId = args.getString(CATEGORY_ID);
            this.sns = args.getString(SNS);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_best_article_view, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registering the root view means a long press on the article reaches onCreateContextMenu,
        // which downloads images instead of showing a menu.
        registerForContextMenu(view);

        // Looked up in the host activity, not in this fragment's view, so it is null in hosts
        // without that layout; every later use checks for null.
        cafeLayout = (CafeLayout) getActivity().findViewById(R.id.cafe_layout);
        headerLayout = (RelativeLayout) view.findViewById(R.id.best_article_header_layout);
        articleViewPager = (CafeArticleViewPager) view.findViewById(R.id.fragment_best_article_viewpager);
        categoryText = (TextView) view.findViewById(R.id.best_article_text_category_name);
        shareBar = (LinearLayout) view.findViewById(R.id.best_article_layout_share_bar);

        // The dialog is built here once and only shown or dismissed when the presenter calls
        // showDialog or dismissDialog.
        progressDialog = CafeProgressDialog_.getInstance_(getContext());
        progressDialog.afterSetContentView_();

        view.findViewById(R.id.best_article_btn_close).setOnClickListener(clickListener);
        view.findViewById(R.id.best_article_btn_share_kakao).setOnClickListener(clickListener);
        view.findViewById(R.id.best_article_btn_share_fb).setOnClickListener(clickListener);
        view.findViewById(R.id.best_article_btn_share_band).setOnClickListener(clickListener);
        view.findViewById(R.id.best_article_btn_share_daumcafe).setOnClickListener(clickListener);
        view.findViewById(R.id.best_article_btn_share_more).setOnClickListener(clickListener);
        view.findViewById(R.id.best_article_btn_show_share_layout).setOnClickListener(clickListener);

        // The listener is attached before onActivityCreated sets the adapter, so it is in place
        // for the first page selection.
        articleViewPager.addOnPageChangeListener(onPageChangeListener);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The order matters. init must create the presenter and adapter before loadArticle uses
        // them. hideCafeLayoutTabbar reads the tab bar visibility before hiding it, so
        // removeFragment can later restore it.
        setBackPressEventListener();
        init();
        loadArticle();
        hideCafeLayoutTabbar();
    }

    private void init() {
        animationUtil = new AnimationUtil();
        settingManager = SettingManager.INSTANCE;
        articleViewHelper = new ArticleViewHelper(getContext(), articleViewHelperListener);
        presenter = new PopularArticlePresenterImpl(this, new PopularArticleInteractorImpl(getContext()), createArticleMeta());
        viewPagerAdapter = new PopularArticleViewPagerAdapter(getContext(), presenter, articleViewHelper);
        articleViewPager.setAdapter(viewPagerAdapter);
    }

    private void setBackPressEventListener() {
        if (getActivity() instanceof CafeActivity) {
            ((CafeActivity) getActivity()).getMediator().setOnBackPressedListeners(new OnBackPressedListener() {
                @Override
                public boolean onBackPressed() {
                    return !PopularArticleViewFragment.this.onBackPressed();
                }
            });
        }
    }

    /**
     * A non-empty sns value selects the sns constructor and ignores the category fields; otherwise
     * the category type and id are used. Both variants are tagged with the POPULAR board type.
     */
    private ArticleMeta createArticleMeta() {
        return CafeStringUtil.isNotEmpty(sns) ?
                new ArticleMeta(grpcode, fldid, dataid, sns).setCurrentBoardType("POPULAR")
                : new ArticleMeta(grpcode, fldid, dataid, categoryType, categoryId).setCurrentBoardType("POPULAR");
    }

    private void loadArticle() {
        presenter.loadArticle();
    }

    private void hideCafeLayoutTabbar() {
        if (cafeLayout != null) {
            // Remembered so recoverTabbarState can put the tab bar back as it was, shown or
            // hidden, when the fragment is removed.
            initStateTabbar = cafeLayout.getTabBarVisibility();
            // When restoring from a scheme, the tab bar is set to none before init with no
            // animation; a normal open hides it with a smooth animation.
            if (isRestorePopularFragment) {
                cafeLayout.setTabBarNoneBeforeInit();
            } else {
                cafeLayout.hideTabBarSmooth();
            }
        }
    }

    @Override
    public void render(int startPage) {
        // Skipped when the fragment is not attached, since the presenter may call back after it
        // was removed. The adapter is refreshed before setCurrentItem jumps without animation to
        // startPage. The current article meta is then posted on the event bus.
        if (isAdded()) {
            categoryText.setText(presenter.getArticle().getViewTitle());
            viewPagerAdapter.notifyDataSetChanged();
            viewPagerAdapter.renderIfNeeded();
            articleViewPager.setCurrentItem(startPage, false);
            BusProvider.getInstance().post(presenter.getArticlePageInfo().getCurrentArticleMeta());
        }
    }

    @Override
    public void showErrorLayout(ErrorLayoutType errorLayoutType) {
        if (isAdded()) {
            createErrorLayout().show(errorLayoutType);
        }
    }

    @Override
    public void hideErrorLayout() {
        if (errorLayout != null) {
            errorLayout.hide();
        }
    }

    /**
     * Created on first use and then reused, so later errors only make it visible again. The root
     * view must be a RelativeLayout, because the layout is added to it cast as one. The 54dp top
     * margin keeps the header uncovered.
     */
    private ErrorLayout createErrorLayout() {
        if (errorLayout != null) {
            errorLayout.setVisibility(View.VISIBLE);
            return errorLayout;
        }
        errorLayout = new ErrorLayout(getContext());
        errorLayout.setBackgroundColor(Color.WHITE);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(0, UIUtil.dp2px(54), 0, 0);
        errorLayout.setLayoutParams(layoutParams);
        ((RelativeLayout) getView()).addView(errorLayout);
        errorLayout.setOnButtonClickListener(clickListener);
        return errorLayout;
    }

    @Override
    public void displayShareBar(boolean isTop) {
        if (isTop) {
            animationUtil.fadeOutAnimation(shareBar, 400);
        } else {
            animationUtil.fadeInAnimation(shareBar, 400);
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

    private void tiaraClick(String depth1, String depth2) {
        // Joins the two depths with a single space, so tiaraClick("hot_lower", "comment_view_btn")
        // logs "hot_lower comment_view_btn".
        TiaraUtil.click(getContext(), "TOP|APP_HOME", "HOT_ARTICLE_VIEW", depth1 + " " + depth2);
    }

    private void showShareLayout() {
        // Nothing happens until an article is loaded. The same check in shareArticle also makes
        // the direct share buttons do nothing before the first load.
        if (presenter.getArticle() != null) {
            tiaraClick("hot_upper", "hot_share_btn");
            PopularArticleShareDialogFragment.newInstance(new PopularArticleShareDialogFragment.BestArticleShareDialogResultListener() {
                @Override
                public void shareArticleTo(int shareType) {
                    shareArticle(shareType);
                }
            }).show(getFragmentManager(), PopularArticleShareDialogFragment.TAG);
        }
    }

    private void shareArticle(int shareType) {
        if (presenter.getArticle() != null) {
            presenter.shareArticle(shareType);
        }
    }

    @Override
    public void shareArticleWith(int shareType, Article article) {
        getPopularArticleShareHelper(getActivity(), article).selectPlatform(shareType);
    }

    private PopularArticleShareHelper getPopularArticleShareHelper(Activity activity, Article article) {
        return new PopularArticleShareHelper(activity, article).setCategoryInfo(categoryType, categoryId);
    }

    /**
     * Pushes the current article, tags the target as POPULAR and copies its category into the
     * fields used by sharing, then loads it. Updating the category first means a share after the
     * load uses the new article's category.
     */
    private void loadArticleWithType(ArticleMeta articleMeta) {
        addCurrentArticleMetaToStack();
        articleMeta.setCurrentBoardType("POPULAR");
        this.categoryType = articleMeta.getCategoryType();
        this.categoryId = articleMeta.getCategoryId();
        presenter.loadArticle(articleMeta);
    }

    private void addCurrentArticleMetaToStack() {
        presenter.pushArticleMetaToStack();
    }

    private void showCommentsView(ArticleMeta articleMeta) {
        // Launched through the activity, so the result comes back to the host activity, not to
        // this fragment.
        getActivity().startActivityForResult(
                CommentActivity.newIntent(
                        getContext(),
                        articleMeta.getGrpcode(),
                        articleMeta.getFldid(),
                        articleMeta.getDataid(),
                        "POPULAR"),
                RequestCode.COMMENT_ACTIVITY.getCode());
    }

    private void commentsMenuClick(final Comment comment) {
        // Does nothing if a menu is already showing, if the user is not logged in, or if
        // RoleHelper refuses the menu for this comment. The created menu is kept so onBackPressed
        // can dismiss it.
        if (commentPopupMenu == null || !commentPopupMenu.isShowing()) {
            if (!isNotLogin()) {
                final Article article = presenter.getArticle();
                if (RoleHelper.isEnableShowCommentMenu(article, comment)) {
                    commentPopupMenu = new CommentPopUpMenu.Builder()
                            .setBoard(article.getBoard())
                            .setComment(comment)
                            .setMember(article.getMember())
                            .setArticleOwnerId(article.getUserid())
                            .setPopularArticle(true)
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The clicked view decides which CommentMenuExecutor item
                                    // runs. That item acts on the comment and may call back into
                                    // commentEventListener.
                                    CommentMenuExecutor.newItem(v).doAction(getContext(), comment, commentEventListener);
                                }
                            }).create(getContext());

                    commentPopupMenu.show();
                }
            }
        }
    }

    private boolean isMyComment(Comment comment) {
        return RoleHelper.isOwner(comment.userid, presenter.getArticle().getMember());
    }

    private boolean isNotLogin() {
        return !LoginFacade.INSTANCE.isLoggedIn();
    }

    @Override
    public void onResume() {
        super.onResume();
        setOrientationFullSensor();
        // The swipe setting is read again on each resume, so a change made on the settings screen
        // applies when the user comes back.
        articleViewPager.setEnablePager(isEnableSwipe());
    }

    private boolean isEnableSwipe() {
        return settingManager.isSlideArticleSetting();
    }

    @Override
    public void onPause() {
        // Forces portrait and unregisters the observer before super.onPause, undoing what onResume
        // set up.
        setOrientationPortrait();
        super.onPause();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // Used only to download images. The download is skipped when the adapter has no web view
        // or no article has loaded; it is given the current web view and the article's copy value.
        WebView webview = viewPagerAdapter.getWebView();
        if (webview != null && presenter.getArticle() != null) {
            ArticleImageDownloadHelper imageDownloadHelper = ArticleImageDownloadHelper_.getInstance_(getContext());
            imageDownloadHelper.download(webview, presenter.getArticle().getCopy());
        }
    }

    @Override
    public boolean onBackPressed() {
        boolean result = true;
        if (commentPopupMenu != null && commentPopupMenu.isShowing()) {
            commentPopupMenu.dismiss();
        } else if (presenter.articleStackNotEmpty()) {
            presenter.loadArticleFromStack();
        } else if (!isRemoving() && isAdded()) {
            removeFragment();
        } else {
            result = false;
        }

        return result;
    }

    private void removeFragment() {
        // In PopularArticleViewActivity the activity is finished, and in CafeActivity the back
        // stack is popped at once. Only other hosts run the remove transaction below.
        if (fromNotPopularActivity()) {
            return;
        }

        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.in_from_right, R.anim.out_to_right);
        fragmentTransaction.remove(this);
        // Committing with state loss allowed means a removal after the activity saved its state
        // does not throw.
        fragmentTransaction.commitAllowingStateLoss();
        // After the removal, the tab bar returns to its remembered state.
        // requestPopularFragmentIfNeeded then adds the popular main fragment back if the restore
        // flag is set.
        recoverTabbarState();
        requestPopularFragmentIfNeeded();
    }

    private boolean fromNotPopularActivity() {
        boolean result = true;
        if (getActivity() instanceof PopularArticleViewActivity) {
            forceCloseActivity();
        } else if (getActivity() instanceof CafeActivity) {
            getFragmentManager().popBackStackImmediate();
        } else {
            result = false;
        }
        return result;
    }

    private void forceCloseActivity() {
        getActivity().finish();
    }

    private void recoverTabbarState() {
        if (cafeLayout != null) {
            if (initStateTabbar) {
                cafeLayout.showTabBarSmooth();
            } else {
                cafeLayout.hideTabBarSmooth();
            }
        }
    }

    private void requestPopularFragmentIfNeeded() {
        // Only for fragments opened with the restore flag. It resets the tab bar to BASIC and adds
        // a new PopularMainFragment, tagged "PopularFragment", into
        // activity_popular_content_fragment.
        if (isRestorePopularFragment) {
            if (cafeLayout != null) {
                cafeLayout.setTabBar(TabBarTemplate.BASIC);
            }
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.add(R.id.activity_popular_content_fragment, new PopularMainFragment(), "PopularFragment");
            transaction.commit();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // In portrait the header shows and the pager sits TOP_MARGIN below the top. In landscape
        // the tab bar and header are hidden, and the pager fills the screen. Other orientation
        // values change nothing.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                headerLayout.setVisibility(View.VISIBLE);
                viewPagerMarginChange(TOP_MARGIN, 0);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                if (cafeLayout != null)
                    cafeLayout.hideTabBar();

                headerLayout.setVisibility(View.GONE);
                viewPagerMarginChange(0, 0);
                break;
        }
    }

    private void viewPagerMarginChange(int topMargin, int bottomMargin) {
        // Replaces the pager's layout params entirely, so only match-parent size and these margins
        // remain after a rotation.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(0, topMargin, 0, bottomMargin);
        articleViewPager.setLayoutParams(params);
    }

    private void setOrientationFullSensor() {
        // Switches to full sensor only if auto-rotate is on; otherwise the current requested
        // orientation stays. The observer is registered each time, with descendant URIs included,
        // to follow later changes to the setting.
        if (Settings.System.getInt(getActivity().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
        }

        getActivity().getContentResolver().registerContentObserver(Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION),
                true, contentObserver);
    }

    private void setOrientationPortrait() {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getActivity().getContentResolver().unregisterContentObserver(contentObserver);
    }
}
