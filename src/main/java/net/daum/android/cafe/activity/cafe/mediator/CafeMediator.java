/*
 * Routes UI events between the parts of the cafe screens, so that they need no references to each
 * other. Broadcast events such as drawer close, menu button, back press and load progress go to
 * every listener in a list, in registration order. Article events go to the one listener stored
 * under the cafe id joined to the article id. Navigation, drawer-update and pause events go to a
 * single replaceable listener and are dropped silently when none is set. clearAll empties every
 * slot, after which all calls do nothing until listeners are registered again.
 */
package net.daum.android.cafe.activity.cafe.mediator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.daum.android.cafe.activity.cafe.listener.OnClickButtonMenuListener;
import net.daum.android.cafe.activity.cafe.listener.OnRequestLocationChangeListener;
import net.daum.android.cafe.activity.cafe.listener.OnRequestLockDrawerListener;
import net.daum.android.cafe.activity.cafe.listener.OnRequestUpdateDrawerListener;
import unnamed.CafeMenuListener;
import net.daum.android.cafe.activity.comment.listener.OnArticleEventListener;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.CafeInfoModel;
import net.daum.android.cafe.model.FolderType;
import net.daum.android.cafe.model.image.ImageItem;
import net.daum.android.cafe.view.listener.OnBackPressedListener;
import net.daum.android.cafe.view.listener.OnPauseListener;

public class CafeMediator {
	/**
	 * List listeners are called in insertion order; only the back-press list has a single-item
	 * remove, and the others are emptied only by clearAll.
	 */
	private List<CafeMenuListener> onClickCloseDrawerListeners = new ArrayList<CafeMenuListener>();
	private List<OnClickButtonMenuListener> onClickButtonMenuListeners = new ArrayList<OnClickButtonMenuListener>();
	private List<OnRequestLockDrawerListener> onRequestLockDrawerListeners = new ArrayList<OnRequestLockDrawerListener>();
	private List<OnBackPressedListener> onBackPressedListeners = new ArrayList<OnBackPressedListener>();
	/**
	 * Keys are cafeId + articleId as plain string concatenation, e.g. cafe "abc" and article "12"
	 * give "abc12"; each key holds one listener.
	 */
	private Map<String, OnArticleEventListener> onArticleEventListeners = new HashMap<String, OnArticleEventListener>();
	private List<OnRequestProgressListener> onRequestProgressListeners = new ArrayList<OnRequestProgressListener>();
	/**
	 * The three single-slot listeners below are replaced on each setter call and checked for null
	 * before every use.
	 */
	private OnRequestUpdateDrawerListener onRequestUpdateDrawerListener;
	private OnRequestLocationChangeListener onRequestLocationChangeListener;
	private OnPauseListener onPauseListener;

	/**
	 * Despite the set prefix this appends, so earlier listeners stay registered and adding the
	 * same object twice makes it fire twice.
	 */
	public void setOnClickCloseDrawerListener(CafeMenuListener onClickCloseDrawerListener) {
		this.onClickCloseDrawerListeners.add(onClickCloseDrawerListener);
	}
	
	/**
	 * Calls each registered listener in turn; with none registered nothing happens.
	 */
	public void onClickCloseDrawer() {
		for(CafeMenuListener onClickCloseDrawerListener : onClickCloseDrawerListeners) {
			onClickCloseDrawerListener.onClickCloseDrawer();
		}
	}
	
	/**
	 * Appends like the other list setters; nothing here removes a menu listener except clearAll.
	 */
	public void setOnClickButtonMenuListeners(OnClickButtonMenuListener onClickButtonMenuListener) {
		this.onClickButtonMenuListeners.add(onClickButtonMenuListener);
	}
	
	public void onClickButtonMenu() {
		for(OnClickButtonMenuListener onClickButtonMenuListener : onClickButtonMenuListeners) {
			onClickButtonMenuListener.onClickButtonMenu();
		}
	}
	
	public void setOnBackPressedListeners(OnBackPressedListener onBackPressedListener) {
		this.onBackPressedListeners.add(onBackPressedListener);
	}
	
	/**
	 * List.remove(Object) drops only the first equal entry, so a listener added twice remains
	 * registered once.
	 */
	public void removeBackPressedListeners(OnBackPressedListener onBackPressedListener) {
		this.onBackPressedListeners.remove(onBackPressedListener);
	}
	
	/**
	 * Returns true when the list is empty or every listener returns true. Example: with A, B and C
	 * registered and B returning false, A and B run, && skips C, and the result is false.
	 */
	public boolean onBackPressed() {
		// Listeners are asked in order until one of them does not consume the event
		boolean isAllab = true;
		for(OnBackPressedListener onBackPressedListener : onBackPressedListeners) {
			isAllab = isAllab && onBackPressedListener.onBackPressed();
		}
		return isAllab;
	}
	
	/**
	 * Appends to the progress list; each listener later gets both show and hide calls.
	 */
	public void setOnRequestProgressListener(OnRequestProgressListener onRequestProgressListener) {
		onRequestProgressListeners.add(onRequestProgressListener);
	}
	
	/**
	 * Sends hide to each progress listener; it is the counterpart of onLoadStart, which sends show
	 * to the same list.
	 */
	public void onLoadFinish() {
		for(OnRequestProgressListener onRequestProgressListener : onRequestProgressListeners) {
			onRequestProgressListener.onRequestProgressHide();
		}
	}
	
	public void onLoadStart() {
		for(OnRequestProgressListener onRequestProgressListener : onRequestProgressListeners) {
			onRequestProgressListener.onRequestProgressShow();
		}
	}
	
	/**
	 * HashMap.put replaces any listener already stored for the same cafe and article pair.
	 */
	public void setOnArticleEventListener(String cafeId, String articleId, OnArticleEventListener onArticleEventListener) {
		this.onArticleEventListeners.put(cafeId+articleId, onArticleEventListener);
	}
	
	/**
	 * Returns null when no listener is stored for the pair.
	 */
	public OnArticleEventListener getOnArticleEventListener(String cafeId, String articleId) {
		return this.onArticleEventListeners.get(cafeId+articleId);
	}
	
	/**
	 * Removing a pair that was never registered leaves the map unchanged.
	 */
	public void removeOnArticleEventListener(String cafeId, String articleId) {
		this.onArticleEventListeners.remove(cafeId+articleId);
	}
	
	/**
	 * This and the article methods after it look up the same joined key and do nothing when no
	 * listener is stored for it.
	 */
	public void onClickCommentCnt(String cafeId, String articleId) {
		OnArticleEventListener listener = this.onArticleEventListeners.get(cafeId+articleId);
		if(listener!=null) {
			listener.onClickCommentCnt();
		}
	}
	
	public void onRequestNewCommentAlarmState(String cafeId, String articleId) {
		OnArticleEventListener listener = this.onArticleEventListeners.get(cafeId+articleId);
		if(listener!=null) {
			listener.onRequestNewCommentAlarmState();
		}
	}
	
	public void onClickNewCommentAlarm(String cafeId, String articleId) {
		OnArticleEventListener listener = this.onArticleEventListeners.get(cafeId+articleId);
		if(listener!=null) {
			listener.onClickNewCommentAlarm();
		}
	}
	
	public void onClickCommentReload(String cafeId, String articleId) {
		OnArticleEventListener listener = this.onArticleEventListeners.get(cafeId+articleId);
		if(listener!=null) {
			listener.onClickCommentReload();
		}
	}
	
	public void onRequestHideCommentWrite(String cafeId, String articleId) {
		OnArticleEventListener listener = this.onArticleEventListeners.get(cafeId+articleId);
		if(listener!=null) {
			listener.onRequestHideCommentWrite();
		}
	}
	
	/**
	 * The attach type string reaches the article listener unchanged.
	 */
	public void onResultAttachPhoto(String cafeId, String articleId, String fileAttachType) {
		OnArticleEventListener listener = this.onArticleEventListeners.get(cafeId+articleId);
		if(listener!=null) {
			listener.onResultAttachPhoto(fileAttachType);
		}
	}
	
	/**
	 * Only the listener for this exact cafe and article pair is told; others in the map are left
	 * alone.
	 */
	public void onPageSelected(String cafeId, String articleId) {
		OnArticleEventListener listener = this.onArticleEventListeners.get(cafeId+articleId);
		if(listener!=null) {
			listener.onPageSelected();
		}
	}
	
	/**
	 * Replaces any previous navigation listener; passing null turns every onRequestGo call into a
	 * no-op.
	 */
	public void setOnRequestLocationChangeListener(
			OnRequestLocationChangeListener onRequestLocationChangeListener) {
		this.onRequestLocationChangeListener = onRequestLocationChangeListener;
	}
	
	/**
	 * Each navigation method below forwards only when a listener is set; otherwise the request is
	 * dropped without error.
	 */
	public void onRequestGoSearch() {
		if(this.onRequestLocationChangeListener != null)
			this.onRequestLocationChangeListener.onRequestGoSearch();
	}

	public void onRequestGoBoardSearch(String cafeId, Board board, String query, String searchBy) {
		if(this.onRequestLocationChangeListener != null)
			this.onRequestLocationChangeListener.onRequestGoBoardSearch(cafeId, board, query, searchBy);
	}
	
	public void onRequestGoMemoBoardSearch(String cafeId, Board board) {
		if(this.onRequestLocationChangeListener != null)
			this.onRequestLocationChangeListener.onRequestGoMemoBoardSearch(cafeId, board);
	}

	public void onRequestGoCafeProfile(CafeInfoModel cafeInfo) {
		if(this.onRequestLocationChangeListener != null)
			this.onRequestLocationChangeListener.onRequestGoCafeProfile(cafeInfo);
	}
	
	public void onRequestGoEditCafeHome() {
		if(this.onRequestLocationChangeListener != null)
			this.onRequestLocationChangeListener.onRequestGoEditCafeHome();
	}
	
	public void onRequestGoCafeHome(String cafeId) {
		if(this.onRequestLocationChangeListener != null)
			this.onRequestLocationChangeListener.onRequestGoCafeHome(cafeId);
	}
	
	public void onRequestGoBoard(Board board) {
		if(this.onRequestLocationChangeListener != null)
			this.onRequestLocationChangeListener.onRequestGoBoard(board);
	}
	
	/**
	 * Arguments arrive as cafe, board, article, query, but the listener takes article, cafe,
	 * board, query, so they are reordered here.
	 */
	public void onRequestGoComment(String cafeId, String boardId, String articleId, String query) {
		if(this.onRequestLocationChangeListener != null)
			this.onRequestLocationChangeListener.onRequestGoComment(articleId, cafeId, boardId, query);
	}
	
	public void onRequestGoComment(Article article) {
		if(this.onRequestLocationChangeListener != null)
			this.onRequestLocationChangeListener.onRequestGoComment(article);
	}

	/**
	 * Forwards to the listener's answer-comment method with the same article.
	 */
	public void onRequestGoAnswerComment(Article article) {
		if(this.onRequestLocationChangeListener != null)
			this.onRequestLocationChangeListener.onRequestGoAnswerCommment(article);
	}

	public void onRequestGoUserProfile(String cafeId, String userId, Long userCafeId) {
		if(this.onRequestLocationChangeListener != null)
			this.onRequestLocationChangeListener.onRequestGoUserProfile(cafeId, userId, userCafeId);
	}
	
	public void onRequestGoUserProfileSetting(String cafeId, String userId) {
		if(this.onRequestLocationChangeListener != null)
			this.onRequestLocationChangeListener.onRequestGoUserProfileSetting(cafeId, userId);
	}
	
	public void onRequestGoArticle(Article article) {
		if(this.onRequestLocationChangeListener != null)
			this.onRequestLocationChangeListener.onRequestGoArticle(article);
	}


	/**
	 * Goes to the listener's album-board article method, with articleId moved ahead of cafeId.
	 */
	public void onRequestGoArticle(String cafeId,String articleId,String boardId) {
		if(this.onRequestLocationChangeListener != null)
			this.onRequestLocationChangeListener.onRequestGoArticleFromAlbumBoard(articleId, cafeId, boardId);
	}
	
	public void onRequestGoQnaReply(Article article) {
		if(this.onRequestLocationChangeListener != null)
			this.onRequestLocationChangeListener.onRequestGoQnaReply(article);
	}

	public void onRequestGoJoin() {
		if(this.onRequestLocationChangeListener != null)
			this.onRequestLocationChangeListener.onRequestGoJoin();
	}

	public void onRequestGoChat() {
		if(this.onRequestLocationChangeListener != null)
			this.onRequestLocationChangeListener.onRequestGoChat();
	}

	public void onRequestGoManagement() {
		if(this.onRequestLocationChangeListener != null)
			this.onRequestLocationChangeListener.onRequestGoManagement();
	}
	
	public void onRequestGoManageArticle() {
		if(this.onRequestLocationChangeListener != null)
			this.onRequestLocationChangeListener.onRequestGoManageArticle();
	}
	
	public void onRequestGoKeywordNotiSetting(String cafeId, String from) {
		if(this.onRequestLocationChangeListener != null)
			this.onRequestLocationChangeListener.onRequestGoKeywordNotiSetting(cafeId, from);
	}

	/**
	 * The cafeId argument is not passed on; only the board reaches the listener.
	 */
	public void onRequestGoHotplaceNotiSetting(String cafeId, Board board) {
		if(this.onRequestLocationChangeListener != null)
			this.onRequestLocationChangeListener.onRequestGoHotplaceNotiSetting(board);
	}
	/**
	 * All five arguments are forwarded in the same order, including the dismissProgress flag.
	 */
	public void onRequestGoApplyWrite(String cafeId, String boardId,
		String title, String maxCount, boolean dismissProgress) {
		if(this.onRequestLocationChangeListener != null)
			this.onRequestLocationChangeListener.onRequestGoApplyWrite(cafeId, boardId, title,
				maxCount, dismissProgress);
		
	}
	 public void onRequestGoApplyModify(String cafeId, String boardId,String title, String maxCount, int currentCnt, boolean isShowArticle) {
		 if(this.onRequestLocationChangeListener != null)
			 this.onRequestLocationChangeListener.onRequestGoApplyModify(cafeId, boardId, title, maxCount, currentCnt, isShowArticle);
	 }
	public void onRequestGoApplyDetail(String cafeId, String boardId, int articleId,
			String boardName) {
		if(this.onRequestLocationChangeListener != null)
			this.onRequestLocationChangeListener.onRequestGoApplyDetail(cafeId, boardId, articleId, boardName);
	}
	
	/**
	 * The image list and position are handed over unchanged, with no bounds check here.
	 */
	public void onRequestOpenImageViewer(ArrayList<ImageItem> imageItems,int position,String cafeId,String boardId) {
		if(this.onRequestLocationChangeListener != null)
			this.onRequestLocationChangeListener.onRequestOpenImageViewer(imageItems, position, cafeId, boardId);
	}
	
	public void onRequestApplyListUpdate(String cafeId, String boardId) {
		if(this.onRequestLocationChangeListener != null)
			this.onRequestLocationChangeListener.onRequestApplyListUpdate(cafeId, boardId);
	}
	
	/**
	 * Replaces any previous drawer listener; passing null disables onRequestUpdateDrawer.
	 */
	public void setOnRequestUpdateDrawerListener(OnRequestUpdateDrawerListener onRequestUpdateDrawerListener){
		this.onRequestUpdateDrawerListener = onRequestUpdateDrawerListener;
	}

	public void onRequestUpdateDrawer(String cafeId, FolderType folderType) {
		if(this.onRequestUpdateDrawerListener != null)
			this.onRequestUpdateDrawerListener.onRequestUpdateDrawer(cafeId, folderType);
	}

	/**
	 * Holds a single pause listener; a later call replaces the earlier one.
	 */
	public void setOnPauseListener(OnPauseListener onPauseListener) {
		this.onPauseListener = onPauseListener;
	}
	
	/**
	 * Does nothing when no pause listener is set.
	 */
	public void onPause() {
		if(this.onPauseListener != null) {
			this.onPauseListener.onPause();
		}
	}

	/**
	 * Empties the lists and the article map and nulls the single slots; the mediator stays usable,
	 * and listeners can be registered again afterwards.
	 */
	public void clearAll() {
		onClickCloseDrawerListeners.clear();
		onClickButtonMenuListeners.clear();
		onRequestLockDrawerListeners.clear();
		onBackPressedListeners.clear();
		onArticleEventListeners.clear();
		onRequestProgressListeners.clear();
		onRequestUpdateDrawerListener = null;
		onRequestLocationChangeListener = null;
		onPauseListener = null;
	}

}
