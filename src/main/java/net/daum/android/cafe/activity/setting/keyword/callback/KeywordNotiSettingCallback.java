/*
 * Adapts the results of keyword-notification setting requests into calls on a single DataListener.
 * getInstance() builds a fresh object, and its construction creates one callback per request type.
 * Callers hand those callbacks out through the getters and can share a progress dialog through
 * setProgressDialog(). They must call setListener() before any request completes, since every
 * callback reports straight to the listener field. Each callback turns raw successes and failures
 * into either a typed listener call or an ExceptionCode passed to onException, and returns a
 * boolean to its BasicCallback base.
 */
package net.daum.android.cafe.activity.setting.keyword.callback;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.base.ICallback;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.model.Boards;
import net.daum.android.cafe.model.Cafes;
import net.daum.android.cafe.model.Keyword;
import net.daum.android.cafe.model.Keywords;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.SuggestedKeywords;
import net.daum.android.cafe.widget.CafeProgressDialog;

public class KeywordNotiSettingCallback {
	private Context context;
	
	/**
	 * Shared by all the inner callbacks; it stays null until setListener() is called.
	 */
	DataListener listener;

	GetKeywordCallback getkeywordCallback;
	
	AddKeywordsCallback addKeywordsCallback;
	
	DeleteKeywordsCallback deleteKeywordsCallback;
	
	GetCafeListCallBack getCafeListCallBack;
	
	GetboardListCallback getboardListCallback;
	
	GetSuggestKeywordsCallback getSuggestKeywordsCallback;
	
	/**
	 * Private, so instances come only from getInstance(); init() ends by running doAfterInject(),
	 * so the getters never return null.
	 */
	private KeywordNotiSettingCallback(Context context) {
		this.context = context;
		init();
	}

	void doAfterInject() {
		getkeywordCallback = new GetKeywordCallback();
		
		addKeywordsCallback = new AddKeywordsCallback();
		
		deleteKeywordsCallback = new DeleteKeywordsCallback();
		
		getCafeListCallBack = new GetCafeListCallBack();
		
		getboardListCallback = new GetboardListCallback();
		
		getSuggestKeywordsCallback = new GetSuggestKeywordsCallback();
	}

	/**
	 * Passes the same dialog instance to the five callbacks named here, so they share one progress
	 * indicator.
	 */
	public void setProgressDialog(CafeProgressDialog progressBar) {		
		getkeywordCallback.setProgressDialog(progressBar);
		
		addKeywordsCallback.setProgressDialog(progressBar);
		
		deleteKeywordsCallback.setProgressDialog(progressBar);
		
		getCafeListCallBack.setProgressDialog(progressBar);
		
		getboardListCallback.setProgressDialog(progressBar);
	}

	public ICallback<Keywords> getKeywordsCallback() {
		return getkeywordCallback;
	}

	public ICallback<Keyword> getAddKeywordsCallback() {		
		return addKeywordsCallback;
	}

	public ICallback<RequestResult> getDeleteKeywordsCallback() {
		return deleteKeywordsCallback;
	}
	
	public ICallback<Cafes> getCafeListCallback() {
		return getCafeListCallBack;
	}
	
	public ICallback<Boards> getboardListCallback() {
		return getboardListCallback;		
	}
	
	public ICallback<SuggestedKeywords> getSuggestKeywordsCallback() {
		return getSuggestKeywordsCallback;
	}
	
	public void setListener(DataListener listener) {
		this.listener = listener;
	}
	
	public void afterSetContentView() {
		if (!(context instanceof Activity)) {
			return;
		}
	}

	private void init() {
		if (context instanceof Activity) {
			Activity activity = (Activity) context;
		}

		doAfterInject();
	}

	/**
	 * Each call returns a new instance with its own callbacks; the listener set on an earlier
	 * instance is not carried over.
	 */
	public static KeywordNotiSettingCallback getInstance(Context context) {
		return new KeywordNotiSettingCallback(context);
	}

	class GetKeywordCallback extends BasicCallback<Keywords> {
		@Override
		public boolean onSuccess(Keywords keywords) {
			listener.onGetKeywords(keywords);			
			return false;
		}

		/**
		 * Any load failure maps to KEYWORD_LOAD_ERROR; unlike the add and delete callbacks, this
		 * one returns true after notifying.
		 */
		@Override
		public boolean onFailed(Exception e) {
			
			listener.onException(ExceptionCode.KEYWORD_LOAD_ERROR);
			return true;
		}
	}
	
	private class AddKeywordsCallback extends BasicCallback<Keyword> {
		@Override
		public boolean onSuccess(Keyword keyword) {
			listener.onAddKeyword(keyword);
			return false;
		}

		/**
		 * Only a NestedCafeException carries a server result code. Three codes map to specific add
		 * errors (invalid, duplicate, over the maximum). Everything else, including other result
		 * codes and other exception types, falls through to the generic KEYWORD_ADD_ERROR.
		 * Example: a NestedCafeException with code 44409 yields DUPLICATION_KEYWORD_ADD_ERROR.
		 */
		@Override
		public boolean onFailed(Exception e) {
			
			// Nested Cafe Exception: map server result codes for rejected keywords
			if(e instanceof NestedCafeException){
				String errCode = ((NestedCafeException) e).getNestException().getResultCode();
				if("44413".equals(errCode)){
					listener.onException(ExceptionCode.INVALID_KEYWORD_ADD_ERROR);
					return false;
				} else if ("44409".equals(errCode)){
					listener.onException(ExceptionCode.DUPLICATION_KEYWORD_ADD_ERROR);
					return false;
				} else if ("44410".equals(errCode)){
					listener.onException(ExceptionCode.MAX_KEYWORD_ADD_ERROR);
					return false;
				}
			}
			listener.onException(ExceptionCode.KEYWORD_ADD_ERROR);
			return false;
		}
	}
	
	private class DeleteKeywordsCallback extends BasicCallback<RequestResult> {
		@Override
		public boolean onSuccess(RequestResult result) {
			listener.onDeleteKeyword(result);			
			return false;
		}

		@Override
		public boolean onFailed(Exception e) {
			listener.onException(ExceptionCode.KEYWORD_DEL_ERROR);
			return false;
		}
	}
	
	
	private class GetCafeListCallBack extends BasicCallback<Cafes> {

		/**
		 * A null result and a result with an empty list are both reported as CAFE_LIST_NOT_EXISTS
		 * rather than passed on, so onGetCafeList only ever sees at least one cafe.
		 */
		@Override
		public boolean onSuccess(Cafes cafes) {
			if (cafes != null &&  cafes.getList().size() > 0) {				
				listener.onGetCafeList(cafes);
			} else {
				listener.onException(ExceptionCode.CAFE_LIST_NOT_EXISTS);
			}
			
			return false;
		}
		/**
		 * An internal network error returns true without notifying the listener; every other
		 * failure is reported as CAFE_LIST_NOT_EXISTS.
		 */
		@Override
		public boolean onFailed(Exception e) {
			ExceptionCode exceptionCode = ExceptionCode.getExceptionCode(e);
			if (ExceptionCode.MCAFE_INTERNAL_NETWORK_ERROR.equals(exceptionCode)) {
				return true;
			}
			listener.onException(ExceptionCode.CAFE_LIST_NOT_EXISTS);
			return false;
		}

	}

	private class GetboardListCallback extends BasicCallback<Boards> {

		/**
		 * Checks run in order: a null or empty board list first, then guest membership. So a guest
		 * with no boards gets BOARD_LIST_NOT_EXISTS rather than the not-a-member code, and only a
		 * non-guest with at least one board reaches onGetBoardList.
		 */
		@Override
		public boolean onSuccess(Boards boards) {
			if (boards == null) {
				listener.onException(ExceptionCode.BOARD_LIST_NOT_EXISTS);
			} else {
				if (boards.getBoard().size() <= 0) {
					listener.onException(ExceptionCode.BOARD_LIST_NOT_EXISTS);
				} else if (boards.getMember().isGuest()) {
					listener.onException(ExceptionCode.MCAFE_MEMBER_JOIN_NORMAL_NOTMEMBER);
				} else {
					listener.onGetBoardList(boards);
				}
			}
			return false;
		}
		/**
		 * The nested result code is checked before the mapped ExceptionCode, so code 20005 always
		 * yields MCAFE_MEMBER_GRADE_MEMBER_ACCESS, whatever the mapping below would give.
		 */
		@Override
		public boolean onFailed(Exception e) {
			ExceptionCode exceptionCode = ExceptionCode.getExceptionCode(e);

			if (e instanceof NestedCafeException) {
				String msgCode = (((NestedCafeException) e).getNestException().getResultCode());
				if ("20005".equals(msgCode)) {
					listener.onException(ExceptionCode.MCAFE_MEMBER_GRADE_MEMBER_ACCESS);
					return false;
				}
			}

			// Network errors return true with no listener call. Five access-related codes are
			// forwarded unchanged, and anything else becomes BOARD_LIST_NOT_EXISTS.
			if (ExceptionCode.MCAFE_INTERNAL_NETWORK_ERROR.equals(exceptionCode)) {
				return true;
			} else if (ExceptionCode.MCAFE_CAFE_RESTRICT.equals(exceptionCode)) {
				listener.onException(ExceptionCode.MCAFE_CAFE_RESTRICT);
				return false;
			} else if (ExceptionCode.MCAFE_MEMBER_EXIT_FORCE_FORCE.equals(exceptionCode)) {
				listener.onException(ExceptionCode.MCAFE_MEMBER_EXIT_FORCE_FORCE);
				return false;
			} else if (ExceptionCode.MPRIVATE.equals(exceptionCode)) {
				listener.onException(ExceptionCode.MPRIVATE);
				return false;
			} else if (ExceptionCode.API_CAFE_NOT_EXISTS.equals(exceptionCode)) {
				listener.onException(ExceptionCode.API_CAFE_NOT_EXISTS);
				return false;
			} else if (ExceptionCode.MCAFE_LONG_TIME_NO_VISIT.equals(exceptionCode)) {
				listener.onException(ExceptionCode.MCAFE_LONG_TIME_NO_VISIT);
				return false;
			} else {
				listener.onException(ExceptionCode.BOARD_LIST_NOT_EXISTS);
			}

			return false;
		}
	}
	
	/**
	 * Passes the suggested keywords straight to the listener without inspecting them.
	 */
	private class GetSuggestKeywordsCallback extends BasicCallback<SuggestedKeywords> {

		@Override
		public boolean onSuccess(SuggestedKeywords suggestedKeywords) {
			listener.onGetSuggestKeywords(suggestedKeywords);
			return false;
		}
	}
	
}
