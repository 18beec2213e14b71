/*
 * Runs a cafe keyword search and shows its results through SearchCafeView. The view hands a typed
 * keyword to loadSearchResult, which resets paging to page 1 and runs the search command with the
 * query, page number and page size. Scrolling to the end of the list calls onRequestMoreData,
 * which asks for the next page of the same query. Every response, first page or later, passes
 * through one shared callback. That callback shows a progress dialog, forwards OK results to the
 * view, and turns failures into dialogs or the view's error layout.
 */
package net.daum.android.cafe.activity.search;

import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.EActivity;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeFragmentBaseActivity;
import net.daum.android.cafe.activity.cafe.CafeActivity_;
import net.daum.android.cafe.activity.search.listener.SearchCafeViewListener;
import net.daum.android.cafe.activity.search.view.SearchCafeView;
import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity_;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.base.IBaseCommand;
import net.daum.android.cafe.command.search.SearchCafeCommand;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.login.LoginCallback;
import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.login.LoginFacadeImpl;
import net.daum.android.cafe.login.LoginResult;
import net.daum.android.cafe.model.search.SearchCafe;
import net.daum.android.cafe.model.search.SearchCafeResult;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.view.listener.OnRequestMoreDataListener;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.cafe.widget.CafeProgressDialog;

@EActivity(R.layout.activity_search_cafe)
public class SearchCafeActivity extends CafeFragmentBaseActivity implements SearchCafeViewListener, OnRequestMoreDataListener {
	/**
	 * Rows requested per page, passed to every execute call together with the page number.
	 */
	private final int PAGING_SIZE = 30;
	private boolean hasMore;
	/**
	 * Page passed to the command. A new search resets it to 1 and each more-data request raises it
	 * by one, so a search followed by two scroll requests asks for pages 1, 2 and 3.
	 */
	private int requestPageNum;
	/**
	 * Query reused by paging requests; it changes only when a new search starts.
	 */
	private String requestQuery;

	public SearchCafeActivity() {
		requestPageNum = 1;
		requestQuery = "";
		
	}
	
	@Bean(LoginFacadeImpl.class)
	LoginFacade loginFacade;

	@Bean
	CafeProgressDialog progressDialog;

	@Bean(SearchCafeCommand.class)
	IBaseCommand<Object, SearchCafeResult> command;

	@Bean
	SearchCafeView view;

	/**
	 * Connects the view's listeners to this activity and attaches the shared callback to the
	 * command; both must be in place before the view can send a search.
	 */
	@AfterViews
	void doAfterViews() {
		initListener();
		initCallback();
	}

	private void initListener() {
		view.setOnRequestMoreDataListener(this);
		view.setViewClassListener(this);
	}

	private void initCallback() {
		command.setCallback(callback);
	}

	/**
	 * One callback serves both new searches and more-data requests, so every OK result reaches
	 * view.onUpdateData, which appends rows to the list.
	 */
	BasicCallback<SearchCafeResult> callback = new BasicCallback<SearchCafeResult>() {
		@Override
		public boolean onStart() {
			progressDialog.show();
			return super.onStart();
		}

		@Override
		public boolean onSuccess(SearchCafeResult result) {
			// A response that arrives but is not OK shows the server message as a toast and leaves
			// the list unchanged.
			if (result.isResultOk()) {
				view.onUpdateData(result);
			} else {
				Toast.makeText(SearchCafeActivity.this, result.getResultMessage(), Toast.LENGTH_SHORT).show();
			}
			return false;
		}

		@Override
		public boolean onFailed(Exception exception) {
			// Nested exceptions carry a code that selects the dialog. Other exceptions are mapped
			// to a code, and only the internal network error is shown, as the view's error layout.
			if (exception instanceof NestedCafeException) {
				if (ExceptionCode.MCAFE_REALNAMEFAIL.equals(((NestedCafeException) exception).getExceptionCode())) {
					// On a real-name check failure, a logged-out user is offered the login screen
					// and a logged-in user is offered a name-check web page.
					if (!loginFacade.isLoggedIn()) {
						new CafeDialog.Builder(SearchCafeActivity.this)
								.setMessage(R.string.AlertDialog_toast_need_login)
								.setPositiveButton(R.string.AlertDialog_select_button_ok, new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
										// The login callback ignores its result, so nothing is
										// reloaded here after logging in.
										loginFacade.startSimpleLoginActivity(SearchCafeActivity.this, new LoginCallback() { @Override public void onResult(LoginResult result) {} });
										dialog.dismiss();
									}
								})
								.setNegativeButton(R.string.AlertDialog_select_button_cancel, new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
										dialog.dismiss();
									}
								})
								.show();
					} else {
						new CafeDialog.Builder(SearchCafeActivity.this)
								.setMessage(R.string.MSEARCH_REALNAMEFAIL)
								.setPositiveButton(R.string.AlertDialog_select_button_ok, new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
										WebBrowserActivity_.intent(SearchCafeActivity.this)
												.url("https://member.portal.example/m/namecheck?svcCode=2&rtnUrl=http://m.portal.example&cancelUrl=http://m.portal.example")
												.returnUrl("http://m.portal.example/").start();
										dialog.dismiss();
									}
								})
								.setNegativeButton(R.string.AlertDialog_select_button_cancel, new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
										dialog.dismiss();
									}
								})
								.show();
					}
				} else if (ExceptionCode.MSEARCH_FORBIDDEN_ADULT.equals(((NestedCafeException) exception).getExceptionCode()) || ExceptionCode.MSEARCH_FORBIDDEN.equals(((NestedCafeException) exception).getExceptionCode())) {
					return true;
				} 
			} else {
				ExceptionCode code = ExceptionCode.getExceptionCode(exception);
				if (ExceptionCode.MCAFE_INTERNAL_NETWORK_ERROR.equals(code)) {
					view.showErrorLayout(code.getErrorLayoutType());
					
				}
				
			}
			return false;
		}

		@Override
		public boolean onFinish() {
			progressDialog.dismiss();
			return super.onFinish();
		}
	};

	/**
	 * Starts a fresh search from page 1; the view has already cleared its adapter in sendQuery
	 * before calling this.
	 */
	@Override
	public void loadSearchResult(String query) {
		hideSoftKeyboard();
		initParameter(query);
		command.execute(requestQuery, requestPageNum, PAGING_SIZE);
	}

	private void initParameter(String query) {
		requestPageNum = 1;
		requestQuery = query;
	}

	@Override
	public void goSearchCafe(SearchCafe cafe) {
		if (cafe != null) {
			hideSoftKeyboard();
			CafeActivity_.intent(this).grpCode(cafe.getGrpcode()).start();
		}
	}

	/**
	 * Opens a cafe from a code typed into the group-code box; unlike goSearchCafe, there is no
	 * null check here.
	 */
	public void goCafe(String grpcode) {
		hideSoftKeyboard();
		CafeActivity_.intent(this).grpCode(grpcode).start();
	}

	/**
	 * Fetches the next page of the current query; the result goes through the same callback and
	 * the view appends it.
	 */
	@Override
	public void onRequestMoreData(Object... params) {
		requestPageNum++;
		command.execute(requestQuery, requestPageNum, PAGING_SIZE);
	}

	/**
	 * getCurrentFocus() can return null when no view has focus, and then nothing is hidden.
	 */
	private void hideSoftKeyboard() {
		InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		View focused = getCurrentFocus();
		if (focused != null) {
			inputManager.hideSoftInputFromWindow(focused.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Logs a page view every time the screen resumes, including on return from a cafe.
		TiaraUtil.pageView(this, "TOP|SEARCH_ALL", "SEARCH_PAGE");
	}

	/**
	 * Returns true only when the logged-in id equals a fixed literal; the view then shows the
	 * group-code box.
	 */
	public boolean isCafeManager() {
		return "demoId".equals(loginFacade.getDaumId());
	}
}
