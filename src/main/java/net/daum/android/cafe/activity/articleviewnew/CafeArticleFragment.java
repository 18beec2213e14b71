/*
 * Shows one article. Its ArticleMeta, taken from the arguments, seeds an ArticleMetaModel; the
 * view is built in onViewCreated, and the presenter (given the view, a page-view interactor and
 * the model) is built in onActivityCreated, which then loads the article. View input comes back
 * through userActionListener, menu executors report through cafeLayoutEventListener, and bus
 * events in onEvent drive comment forms, paging, reloads and board navigation. The screen stays
 * portrait while paused or while the comment writer is shown. Otherwise it follows the system
 * auto-rotate setting through a ContentObserver that is registered and unregistered together with
 * those orientation changes.
 */
package net.daum.android.cafe.activity.articleviewnew;

import net.daum.android.cafe.login.LoginFacade;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import androidx.annotation.Nullable;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.daum.android.cafe.R;
import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.articleviewnew.controller.UserActionListener;
import net.daum.android.cafe.activity.articleviewnew.event.CafeArticleViewEventType;
import net.daum.android.cafe.activity.articleviewnew.menu.CafeLayoutEventListener;
import net.daum.android.cafe.activity.articleviewnew.menu.more.MoreMenuExecutor;
import net.daum.android.cafe.activity.articleviewnew.menu.navigation.NavigationButtonExecutor;
import net.daum.android.cafe.activity.articleviewnew.menu.tabbar.TabBarExecutor;
import net.daum.android.cafe.activity.articleviewnew.menu.tabbar.WriteCommentExecutor;
import net.daum.android.cafe.activity.articleviewnew.model.ArticleMetaModel;
import net.daum.android.cafe.activity.articleviewnew.presenter.CafeArticleFragmentPresenter;
import net.daum.android.cafe.activity.articleviewnew.presenter.CafeArticleFragmentPresenterImpl;
import net.daum.android.cafe.activity.articleviewnew.presenter.interactor.PageViewInteractorImpl;
import net.daum.android.cafe.activity.articleviewnew.view.CafeArticleFragmentView;
import net.daum.android.cafe.activity.articleviewnew.view.CafeArticleFragmentViewImpl;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.listener.OnRequestLocationChangeListener;
import net.daum.android.cafe.activity.comment.CommentsActivity;
import net.daum.android.cafe.activity.comment.helper.WriteCommentEntityBulider;
import net.daum.android.cafe.event.Bus;
import net.daum.android.cafe.event.Subscribe;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.article.ArticleMeta;
import net.daum.android.cafe.model.article.ArticlePageInfo;
import net.daum.android.cafe.model.article.CommentEntityMetaType;
import net.daum.android.cafe.model.commentwrite.CommentInputData;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.util.setting.SettingManager;
import net.daum.android.cafe.view.listener.OnBackPressedListener;
import net.daum.android.cafe.widget.commentwriter.view.CommentWriterPhotoHandler;

public class CafeArticleFragment extends CafeBaseFragment implements CommentWriterPhotoHandler {
	public static final String TAG = CafeArticleFragment.class.getSimpleName();

	private static final String ARTICLE_META = "ARTICLE_META";
	/**
	 * The default empty model is replaced in setArguments() when arguments exist. The presenter
	 * receives whichever instance is current at init time.
	 */
	private ArticleMetaModel articleMetaModel = new ArticleMetaModel();
	private SettingManager settingManager;

	private CafeArticleFragmentView cafeArticleFragmentView;
	private CafeArticleFragmentPresenter cafeArticleFragmentPresenter;

	/**
	 * Passed to the tab-bar, navigation, more-menu and write-comment executors. They use it to
	 * read bookmark state, update the current article in the model and drive the view.
	 */
	private final CafeLayoutEventListener cafeLayoutEventListener = new CafeLayoutEventListener() {
		@Override public boolean isBookmarked() {
			return cafeArticleFragmentView.isBookmarked();
		}

		@Override public void showCommentWriteView() {
			// getString requires an attached fragment, so a callback arriving after detachment is
			// dropped.
			if (!CafeArticleFragment.this.isAdded()) {
				return;
			}
			cafeArticleFragmentView.openCommentWriteForm(articleMetaModel.getCommentEntityMeta(), null, getString(R.string.NavigationBar_string_title_comment_write));
		}

		@Override public void setBookmarkArticleStatus(boolean isBookmarked) {
			cafeArticleFragmentView.setBookmarkStatus(isBookmarked);
		}

		@Override public void setBookmarkExistAfterAddBookmark(int bookmarkId, boolean isBookmarked) {
			// Bookmark info is stored on the model's current article first, so popup menus built
			// later from that article reflect it.
			articleMetaModel.getCurrentArticle().setBookmarkInfo(bookmarkId, isBookmarked);
			cafeArticleFragmentView.setBookmarkStatus(isBookmarked);
		}

		@Override public void setPopupMenu() {
			cafeArticleFragmentView.setPopupMenu(articleMetaModel.getCurrentArticle());
		}

		@Override public void setArticleSaveStatus(boolean isSaved) {
			articleMetaModel.getCurrentArticle().setIsSavedArticle(isSaved);
		}

		@Override public void hideCommentWriterBeforeNaviAction() {
			cafeArticleFragmentView.closeCommentWriterBeforeNaviBack();
		}

		@Override
		public void showCommentList() {
			cafeArticleFragmentView.tiaraClick("content_area", "comment_view_btn");

			ArticleMeta articleMeta = articleMetaModel.getCurrentArticleMeta();
			// The comments screen is started through the host activity with the COMMENT_ACTIVITY
			// request code, so its result goes to the activity rather than to this fragment.
			getActivity().startActivityForResult(CommentsActivity.newIntent(getContext(), articleMeta.getGrpcode(),
					articleMeta.getFldid(), articleMeta.getDataid(), articleMeta.getCurrentBoardType()), RequestCode.COMMENT_ACTIVITY.getCode());
		}
	};

	/**
	 * The Handler is bound to the looper of the thread that creates the fragment. onChange
	 * reapplies orientation whenever the auto-rotate setting changes while the observer is
	 * registered.
	 */
	private ContentObserver contentObserver = new ContentObserver(new Handler()) {
		@Override
		public void onChange(boolean selfChange) {
			super.onChange(selfChange);
			// A missing setting reads as 0, so any value other than 1 locks the screen to
			// portrait.
			if (Settings.System.getInt(getActivity().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) != 1) {
				getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			} else {
				getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
			}
		}
	};

	private UserActionListener userActionListener = new UserActionListener() {
		@Override public void updateArticleMetaModel(Article cachedArticle) {
			articleMetaModel.updateArticlePageInfo(cachedArticle);
		}

		@Override public void refreshAfterWriteSuccess(int insertSeq, CommentInputData inputData, boolean isModify) {
			// After an edit, comments reload around the edited comment's own seq, for example 42.
			// After a new write, they reload around the insertSeq that the server returned.
			cafeArticleFragmentPresenter.loadComments(isModify ? inputData.getSeq() : insertSeq);
		}

		@Override public void tabBarClick(int viewId) {
			TabBarExecutor.newInstance(viewId).doAction(getActivity(), articleMetaModel.getCurrentArticle(), cafeLayoutEventListener);
		}

		@Override public void navigationBarClick(int viewId) {
			if (viewId == R.id.navigation_button_bookmark) {
				// Only the bookmark button is logged here, before the executor runs.
				TiaraUtil.click(getActivity(), "CAFE|SEARCH_ALL", "BOARD_VIEW", "tab_area bookmark_btn");
			}
			NavigationButtonExecutor.newInstance(viewId).doAction(getActivity(), articleMetaModel.getCurrentArticle(), cafeLayoutEventListener);
		}

		@Override public void moreMenuClick(int viewId) {
			// checkAllowOrientation returns true in landscape, after showing a toast, so more-menu
			// actions run only in portrait.
			if (!checkAllowOrientation()) {
				MoreMenuExecutor.newInstance(viewId).doAction(getActivity(), articleMetaModel.getCurrentArticle(), cafeLayoutEventListener);
			}
		}

		@Override public void loadCurrentArticle() {
			cafeArticleFragmentPresenter.loadArticle();
		}

		@Override public void loadArticleAt(ArticleMeta articleMeta) {
			// The swipe click is logged even when the target meta is null and nothing loads.
			cafeArticleFragmentView.tiaraClick("content_area", "swipe");
			if (articleMeta != null) {
				cafeArticleFragmentPresenter.loadArticleAt(articleMeta);
			}
		}

		@Override public void closeFragment() {
			// When this is the last fragment, the activity's back press runs first. The back stack
			// is popped in every case.
			if (getFragmentManager().getFragments().size() <= 1) {
				getActivity().onBackPressed();
			}
			getFragmentManager().popBackStackImmediate();
		}
	};

	private OnBackPressedListener backPressedListener = new OnBackPressedListener() {
		@Override public boolean onBackPressed() {
			// Back handling depends only on whether the view closed a popup.
			return cafeArticleFragmentView.popupClose();
		}
	};

	@Override public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setArguments();
	}

	/**
	 * This no-argument overload is distinct from Fragment.setArguments(Bundle), which newInstance
	 * uses. A bundle without the ARTICLE_META key yields a null meta, which is still wrapped in an
	 * ArticlePageInfo.
	 */
	private void setArguments() {
		Bundle args = getArguments();
		if (args != null) {
			ArticleMeta articleMeta = args.getParcelable(ARTICLE_META);
			articleMetaModel = new ArticleMetaModel(new ArticlePageInfo(articleMeta));
		}
	}

	@Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.fragment_cafe_article_view, container, false);
		return rootView;
	}

	@Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Registering the root view makes a long press call onCreateContextMenu, which starts the
		// image download.
		registerForContextMenu(view);
		cafeArticleFragmentView = new CafeArticleFragmentViewImpl(this.getContext(), view);
	}

	@Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// init must run before loadArticle, because init creates the presenter and binds the view
		// to userActionListener.
		setOnRxEventObserver();
		setBackPressEventListener(backPressedListener);
		init();
		loadArticle();
	}

	private void init() {
		settingManager = SettingManager.INSTANCE;
		cafeArticleFragmentView.init(getChildFragmentManager(), userActionListener);
		cafeArticleFragmentPresenter = new CafeArticleFragmentPresenterImpl(cafeArticleFragmentView, new PageViewInteractorImpl(settingManager), articleMetaModel);
	}

	/**
	 * This method and reloadComments use the presenter, so they work only after onActivityCreated
	 * has run init. Passing 0 to loadComments matches the RELOAD_COMMENT event.
	 */
	public void loadArticle() {
		cafeArticleFragmentPresenter.loadArticle();
	}

	public void reloadComments() {
		cafeArticleFragmentPresenter.loadComments(0);
	}

	@Override public void handleGetPhoto(String url) {
		cafeArticleFragmentView.handleGetPhoto(url);
	}

	@Override public void cancelGetPhoto() {
		cafeArticleFragmentView.cancelGetPhoto();
	}

	@Override public void onResume() {
		super.onResume();
		// settingManager is assigned in init, so this relies on onActivityCreated having run
		// first. Swipe paging follows the slide-article setting on each resume.
		setPortraitIfWriterShowing();
		cafeArticleFragmentView.setSwipeEnable(settingManager.isSlideArticleSetting());
	}

	private void setPortraitIfWriterShowing() {
		if (cafeArticleFragmentView.isShowingCommentWriter()) {
			setOrientationPortrait();
		} else {
			setOrientationFullSensor();
		}
	}

	@Override public void onPause() {
		// Portrait is forced and the observer is removed before the writer folds, so a settings
		// change cannot re-enable rotation while paused.
		setOrientationPortrait();
		cafeArticleFragmentView.foldCommentWrite();
		super.onPause();
	}

	private void setOrientationFullSensor() {
		// Full-sensor orientation is requested only when auto-rotate is 1. The observer is
		// registered either way, so later toggles of the setting are still followed.
		if (Settings.System.getInt(getActivity().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
			getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
		}
		getActivity().getContentResolver().registerContentObserver(Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), true, contentObserver);
	}

	private void setOrientationPortrait() {
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		getActivity().getContentResolver().unregisterContentObserver(contentObserver);
	}

	@Override public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Landscape hides the cafe layout and portrait shows it again. Other orientation values
		// change nothing.
		switch (newConfig.orientation) {
			case Configuration.ORIENTATION_LANDSCAPE :
				cafeArticleFragmentView.hideCafeLayout();
				break;
			case Configuration.ORIENTATION_PORTRAIT :
				cafeArticleFragmentView.showCafeLayout();
				break;
			default:
				break;
		}
	}

	@Override public void onDestroy() {
		// The writer is destroyed and the back listener removed before super.onDestroy. The bus
		// registration is dropped only afterwards.
		cafeArticleFragmentView.destroyCommentWriter();
		removeBackPressEventListener(backPressedListener);
		super.onDestroy();
		Bus.get().unregister(this);
	}

	private void setBackPressEventListener(OnBackPressedListener backPressedListener) {
		// Only a CafeActivity host gets the listener, through its mediator. With any other host,
		// back presses never reach popupClose.
		if (getActivity() instanceof CafeActivity && backPressedListener != null) {
			((CafeActivity)getActivity()).getMediator().setOnBackPressedListeners(backPressedListener);
		}
	}

	private void removeBackPressEventListener(OnBackPressedListener backPressedListener) {
		if (getActivity() instanceof CafeActivity && backPressedListener != null) {
			((CafeActivity)getActivity()).getMediator().removeBackPressedListeners(backPressedListener);
		}
	}

	private void setOnRxEventObserver() {
		Bus.get().register(this);
	}

	@Subscribe
	public void onEvent(CafeArticleViewEventType event) {
		// Reply and edit forms use the event's own article and comment, with REPLY or EDIT meta.
		// The plain write form goes through WriteCommentExecutor instead.
		switch (event) {
			case SHOW_COMMENT_WRITE_FORM : {
				new WriteCommentExecutor().doAction(getActivity(), event.getArticle(), cafeLayoutEventListener);
			}
			break;
			case SHOW_REPLY_COMMENT_WRITE_FORM: {
				cafeArticleFragmentView.openCommentWriteForm(articleMetaModel.getCommentEntityMeta(event.getArticle(), CommentEntityMetaType.REPLY),
						event.getComment(), getString(R.string.NavigationBar_string_title_comment_reply));
			}
			break;
			case SHOW_EDIT_COMMENT_FORM: {
				cafeArticleFragmentView.openCommentWriteForm(articleMetaModel.getCommentEntityMeta(event.getArticle(), CommentEntityMetaType.EDIT),
						event.getComment(), getString(R.string.NavigationBar_string_title_comment_edit));
			}
			break;
			case FOLD_COMMENT_FORM : {
				cafeArticleFragmentView.foldCommentWrite();
			}
			break;
			case UPDATE_COMMENTS_INFO : {
				cafeArticleFragmentView.updateCommentsCount(event.getTotalCommentsCount());
			}
			break;
			case LOAD_PREVIEW_ARTICLE : {
				// The view is reset even when no previous or next meta exists, in which case
				// goPage does nothing.
				resetPageView();
				goPage(articleMetaModel.getArticlePageInfo().getPrevArticleMeta());
			}
			break;
			case LOAD_NEXT_ARTICLE: {
				resetPageView();
				goPage(articleMetaModel.getArticlePageInfo().getNextArticleMeta());
			}
			break;
			case LOAD_ARTICLE_AND_CLEAR_LIST : {
				resetPageView();
				// Unlike LOAD_ARTICLE_META, this case records the event type on the view before
				// loading.
				cafeArticleFragmentView.setLastCafeArticleViewEventType(event);
				cafeArticleFragmentPresenter.loadArticleAt(event.getArticleMeta());
			}
			break;
			case LOAD_ARTICLE_META : {
				resetPageView();
				cafeArticleFragmentPresenter.loadArticleAt(event.getArticleMeta());
			}
			break;
			case SWITCH_INTEREST_STATE : {
				cafeArticleFragmentPresenter.switchInterestArticle(event.getArticleMeta(), event.getToInterestState());
			}
			break;
			case DELETE_COMMENT: {
				// The delete entity combines the event's article meta with the seq of the event's
				// comment.
				ArticleMeta articleMeta = event.getArticleMeta();
				cafeArticleFragmentPresenter
						.deleteComment(WriteCommentEntityBulider.createDeleteCommentEntity(articleMeta.getGrpcode(), articleMeta.getFldid(), articleMeta.getDataid(),
								event.getComment().seq));
			}
			break;
			case RELOAD_ARTICLE : {
				// The view is set to force rendering before the article is reloaded.
				cafeArticleFragmentView.setStateForceRender();
				cafeArticleFragmentPresenter.loadArticle();
			}
			break;
			case RELOAD_COMMENT: {
				cafeArticleFragmentView.setStateForceRender();
				cafeArticleFragmentPresenter.loadComments(0);
			}
			break;
			case OPEN_BOARD : {
				openBoardFragment(event.getArticle());
			}
			break;
			default:
				break;
		}
	}

	private void resetPageView() {
		cafeArticleFragmentView.resetView();
	}

	private void goPage(ArticleMeta articleMeta) {
		// A null meta does nothing. Otherwise, jumping within the already loaded page list avoids
		// a new load.
		if (articleMeta != null) {
			// Load from the server only when the article is not already in the page list
			if (!cafeArticleFragmentView.goPageInList(articleMeta)) {
				cafeArticleFragmentPresenter.loadArticleAt(articleMeta);
			}
		}
	}

	private void openBoardFragment(Article article) {
		// In landscape this only shows the toast. Otherwise the host activity must implement
		// OnRequestLocationChangeListener, or the cast throws ClassCastException.
		if (checkAllowOrientation()) {
			return;
		}
		((OnRequestLocationChangeListener)getActivity()).onRequestGoBoard(article.getGrpcode(), article.getFldid());
	}

	@Override public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		// While the comment writer is showing, a long press does not start an image download.
		if (!cafeArticleFragmentView.isShowingCommentWriter()) {
			cafeArticleFragmentView.articleImageDownload(articleMetaModel.getCurrentArticleMeta());
		}
	}

	private boolean checkAllowOrientation() {
		// Returns true after a toast when the view is landscape. Callers treat true as a reason to
		// stop.
		if (cafeArticleFragmentView.isViewLandscape()) {
			ToastUtil.showToast(this.getContext(), R.string.ArticleView_toast_message_not_support_landscape);
			return true;
		} else {
			return false;
		}
	}

	public static CafeArticleFragment newInstance(ArticleMeta articleMeta) {
		Bundle bundle = new Bundle();
		// Stored under ARTICLE_META so that setArguments() can read it back in onCreate.
		bundle.putParcelable(ARTICLE_META, articleMeta);
		CafeArticleFragment fragment = new CafeArticleFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

}
