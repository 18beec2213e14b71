/*
 * Runs the keyword notification settings screen: it loads the user's keywords, adds and deletes
 * them, and lets the user pick a cafe and board and get keyword suggestions. Each request is a
 * command whose result comes back through the shared callback helper to the DataListener methods
 * here, and the screen's view helper reports clicks and data requests through
 * OnActionViewListener. Loading waits for login and a push-setting check. When a cafe code or
 * keyword is passed in, the first list load is held back until that cafe's boards arrive, so the
 * list can be filtered to the given board.
 */
package net.daum.android.cafe.activity.setting.keyword;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import net.daum.android.cafe.R;
import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.CafeFragmentType;
import net.daum.android.cafe.activity.lock.LockScreenActivity;
import net.daum.android.cafe.activity.setting.keyword.callback.DataListener;
import net.daum.android.cafe.activity.setting.keyword.callback.KeywordNotiSettingCallback;
import net.daum.android.cafe.activity.setting.keyword.view.KeywordNotiSettingView;
import net.daum.android.cafe.activity.setting.keyword.view.OnActionViewListener;
import net.daum.android.cafe.command.GetBoardListCommand_;
import net.daum.android.cafe.command.GetMyCafeListCommand;
import net.daum.android.cafe.command.GetSuggestKeywordsCommand_;
import net.daum.android.cafe.command.keyword.AddKeywordCommand_;
import net.daum.android.cafe.command.keyword.DeleteKeywordCommand_;
import net.daum.android.cafe.command.keyword.GetKeywordsCommand_;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.login.LoginFacade;
import unnamed.BaseActivity;
import net.daum.android.cafe.login.LoginResult;
import net.daum.android.cafe.model.Boards;
import net.daum.android.cafe.model.CafeInitialData;
import net.daum.android.cafe.model.Cafes;
import net.daum.android.cafe.model.Keyword;
import net.daum.android.cafe.model.Keywords;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.SuggestedKeywords;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.util.ViewUtils;
import net.daum.android.cafe.util.setting.SettingManager;
import net.daum.android.cafe.view.listener.DefaultAlertListener;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public class KeywordNotiSettingFragment extends CafeBaseFragment implements DataListener, OnActionViewListener {

    public static final String TAG = "KeywordNotiSettingFragment";
    /************************* ARGUMENTS ***************************************/
    String fldId;
    String grpCode;
    String keyword;
    /**************************************************************************/
    private View contentView;
    /**
     * View helper that owns the widgets, progress dialog and error layout; it reports clicks and
     * data requests back here.
     */
    KeywordNotiSettingView view;
    /**
     * Shared helper that supplies a result callback for each command and forwards results and
     * exceptions to this fragment's DataListener methods.
     */
    KeywordNotiSettingCallback getKeywordsCallback;
    /**
     * Most recently loaded keywords, kept so the list can be redrawn with a board filter after
     * boards arrive.
     */
    private Keywords keywords;
    /**
     * Cafe id read from the loaded board info; it stays at its previous value when that info has
     * no cafe data.
     */
    private String grpId;

    /**
     * True while an argument-driven load is still waiting for its board list; it decides whether
     * the list is filtered or shown in full.
     */
    private boolean isFromArg;

    /**
     * The callback and view helpers are obtained before super.onCreate, so they already exist when
     * the view is created and wired.
     */
    private void init(Bundle savedInstanceState) {
        getKeywordsCallback = KeywordNotiSettingCallback.getInstance(getActivity());
        view = KeywordNotiSettingView.getInstance(getActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        init(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    /**
     * The callback and view helpers get their own after-view setup first, and only then does
     * doAfterViews wire them together and start loading.
     */
    private void afterSetContentView() {
        getKeywordsCallback.afterSetContentView();
        view.afterSetContentView();
        doAfterViews();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class may already supply a view; the keyword settings layout is inflated only
        // when it returns null.
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_noti_keyword_setting, container, false);
        }
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        afterSetContentView();
    }

    /**
     * Copies the three arguments into a new fragment, so
     * builder().grpCode("g").keyword("k").build() gives a fragment with only those two arguments
     * set.
     */
    public KeywordNotiSettingFragment build() {
        KeywordNotiSettingFragment fragment = new KeywordNotiSettingFragment();
        fragment.fldId = fldId;
        fragment.grpCode = grpCode;
        fragment.keyword = keyword;
        return fragment;
    }

    public KeywordNotiSettingFragment fldId(String fldId) {
        this.fldId = fldId;
        return this;
    }

    public KeywordNotiSettingFragment grpCode(String grpCode) {
        this.grpCode = grpCode;
        return this;
    }

    public KeywordNotiSettingFragment keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    /**
     * The order matters: the view gets this fragment as its listener and the callback gets the
     * view's progress dialog before login can start requests whose results need both.
     */
    void doAfterViews() {
        initView();
        initCallback();
        initAfterLogin();
    }

    public LoginCallback callback;

    /**
     * When the user is already logged in, loading starts at once; otherwise it starts only after a
     * login succeeds.
     */
    private void initAfterLogin() {
        callback = new LoginCallback();
        LoginFacade facade = LoginFacade.INSTANCE;
        if (!facade.isLoggedIn()) {
            // The stored login is tried first and the login screen after it; as with LoginCallback,
            // a failure shows the not-login toast and closes the screen.
            facade.startLogin(activity instanceof BaseActivity ? (BaseActivity) activity : null, this::initData, () -> {
                showToast(R.string.AlertDialog_toast_not_login);
                close();
            });
        } else {
            initData();
        }
    }

    /**
     * Disabled push only shows an alert; AlertListener still loads the data when it is confirmed
     * or cancelled, so the list is shown either way.
     */
    private void initData() {
        if (!isEnablePushKeyword()) {
            showAlert(R.string.KeyWordNotiSettingFragment_keyword_alert_not_allow_push, new AlertListener());
        } else {
            loadData();
        }
    }

    /**
     * The argument flag is computed before the request so that onGetKeywords knows whether to wait
     * for a board list.
     */
    private void loadData() {
        isFromArg = fromArg();
        getKeywordList();
    }

    private void initKeyword() {
        if (CafeStringUtil.isNotEmpty(keyword)) {
            view.setKeyword(keyword);
        }
    }

    protected void initView() {
        view.setListener(this);
    }

    private void initCallback() {
        getKeywordsCallback.setProgressDialog(view.getProgress());
        getKeywordsCallback.setListener(this);
    }

    /**
     * The keyword request always carries a fresh, empty CafeInitialData; its result arrives in
     * onGetKeywords.
     */
    private void getKeywordList() {
        GetKeywordsCommand_.getInstance_(activity).setContext(this)
                .setCallback(getKeywordsCallback.getKeywordsCallback())
                .execute(getAll());
    }


    private void addKeyword(Keyword keyword) {
        AddKeywordCommand_.getInstance_(activity).setContext(this)
                .setCallback(getKeywordsCallback.getAddKeywordsCallback())
                .execute(keyword);
    }

    /**
     * The server call takes the keyword id as a string; the result arrives in onDeleteKeyword.
     */
    private void deleteKeyword(Keyword keyword) {
        DeleteKeywordCommand_.getInstance_(activity).setContext(this)
                .setCallback(getKeywordsCallback.getDeleteKeywordsCallback())
                .execute(String.valueOf(keyword.getId()));
    }

    private void getCafeList() {
        new GetMyCafeListCommand(activity).setContext(this)
                .setCallback(getKeywordsCallback.getCafeListCallback())
                .execute();
    }

    /**
     * An empty cafe code sends no request. Otherwise the code is stored, so later retries,
     * rest-state unlock and the join screen use the cafe most recently chosen.
     */
    private void getBoardList(String grpCode) {
        if (CafeStringUtil.isNotEmpty(grpCode)) {
            this.grpCode = grpCode;
            GetBoardListCommand_.getInstance_(activity).setContext(this)
                    .setCallback(getKeywordsCallback.getboardListCallback())
                    .execute(grpCode);
        }
    }

    /**
     * Empty input sends no request, so clearing the text field produces no suggestions.
     */
    private void getSuggestKeywords(String keyword) {
        if (CafeStringUtil.isEmpty(keyword)) {
            return;
        }
        GetSuggestKeywordsCommand_.getInstance_(activity).setContext(this)
                .setCallback(getKeywordsCallback.getSuggestKeywordsCallback())
                .execute(keyword);
    }

    private CafeInitialData getAll() {
        return new CafeInitialData();
    }

    /**
     * Example with grpCode "g1": the passed keyword is put in the input, the boards for "g1" are
     * requested, the flag stays true and an empty list is shown until onGetBoardList filters it.
     * With only a keyword and no grpCode, the flag turns false and the full list is shown at once.
     */
    @Override
    public void onGetKeywords(Keywords keywords) {
        this.keywords = keywords;
        if (isFromArg) {
            initKeyword();
            getBoardList(grpCode);
            isFromArg = CafeStringUtil.isNotEmpty(grpCode);
        }
        // A null or empty result shows the no-keyword error layout, even while a board request is
        // still pending.
        if (keywords != null && keywords.getKeywords().size() > 0) {
            if (isFromArg) {
                view.setKeywordsListItem(new Keywords(), new ArrayList<>());
            } else {
                view.setKeywordsListItem(keywords, new ArrayList<>());
            }
        } else {
            view.showErrorView(ErrorLayoutType.ALARM_KEYWORD_NOT_EXIST);
        }
    }


    /**
     * Either a cafe code or a keyword counts as argument-driven.
     */
    private boolean fromArg() {
        return CafeStringUtil.isNotEmpty(grpCode) || CafeStringUtil.isNotEmpty(keyword);
    }

    @Override
    public void onAddKeyword(Keyword keyword) {
        getKeywordList();
    }

    @Override
    public void onDeleteKeyword(RequestResult result) {
        getKeywordList();
    }

    @Override
    public void onGetCafeList(Cafes cafes) {
        view.showCafeList(cafes);
    }

    @Override
    public void onGetBoardList(Boards boards) {
        // The board list is built first; the flag and fldId let the view preselect the passed
        // board on the argument-driven load.
        view.createBoardList(boards, isFromArg, fldId);

        if (isFromArg) {
            // The flag is cleared before filtering, so later board loads from cafe selection never
            // filter the keyword list again.
            isFromArg = false;

            setGrpId(boards);
            if (keywords != null) {
                // The filter comes from the cafe id in the board info and the passed board id.
                view.setKeywordsListItem(keywords, CafeStringUtil.createFilter(grpId, fldId));
            }
        }
    }

    private void setGrpId(Boards boards) {
        if (boards.getCafeInfo() != null) {
            grpId = boards.getCafeInfo().getGrpid();
        }
    }

    @Override
    public void onGetSuggestKeywords(SuggestedKeywords keywords) {
        view.setSuggestKeywords(keywords);
    }

    @Override
    public void onException(ExceptionCode exceptionCode) {
        if (ExceptionCode.CAFE_LIST_NOT_EXISTS.equals(exceptionCode)) {
            showToast(R.string.CAFE_LIST_NOT_EXISTS);
            resetList();
        } else if (ExceptionCode.BOARD_LIST_NOT_EXISTS.equals(exceptionCode)) {
            showToast(R.string.BOARD_LIST_NOT_EXISTS);
            resetList();
        } else if (ExceptionCode.KEYWORD_LOAD_ERROR.equals(exceptionCode)) {
            view.showErrorView(exceptionCode.getErrorLayoutType());
        } else if (ExceptionCode.KEYWORD_NOT_EXIST.equals(exceptionCode)) {
            view.showErrorView(exceptionCode.getErrorLayoutType());
        } else if (ExceptionCode.KEYWORD_ADD_ERROR.equals(exceptionCode)) {
            showAlert(R.string.KeyWordNotiSettingFragment_add_error, new DefaultAlertListener());
        } else if (ExceptionCode.KEYWORD_DEL_ERROR.equals(exceptionCode)) {
            showAlert(R.string.KeyWordNotiSettingFragment_del_error, new DefaultAlertListener());
        } else if (ExceptionCode.INVALID_KEYWORD_ADD_ERROR.equals(exceptionCode)) {
            showToast(R.string.KeyWordNotiSettingFragment_invalid_keyword_add_error);
        } else if (ExceptionCode.DUPLICATION_KEYWORD_ADD_ERROR.equals(exceptionCode)) {
            showToast(R.string.KeyWordNotiSettingFragment_duplication_keyword_add_error);
        } else if (ExceptionCode.MAX_KEYWORD_ADD_ERROR.equals(exceptionCode)) {
            showAlert(R.string.KeyWordNotiSettingFragment_max_keyword_add_error, new DefaultAlertListener());
        } else if (ExceptionCode.MCAFE_CAFE_RESTRICT.equals(exceptionCode)) {
            showToast(R.string.MCAFE_CAFE_RESTRICT);
            resetList();
        } else if (ExceptionCode.MCAFE_MEMBER_JOIN_NORMAL_NOTMEMBER.equals(exceptionCode)) {
            showAlert(R.string.MCAFE_MEMBER_JOIN_NORMAL_NOTMEMBER_REDIRECT, new NoMemberAlertListener());
        } else if (ExceptionCode.MCAFE_MEMBER_EXIT_FORCE_FORCE.equals(exceptionCode)) {
            showToast(R.string.ErrorLayout_description_cafe_ban);
            resetList();
        } else if (ExceptionCode.MPRIVATE.equals(exceptionCode)) {
            showToast(R.string.ErrorLayout_description_cafe_non_public);
            resetList();
        } else if (ExceptionCode.API_CAFE_NOT_EXISTS.equals(exceptionCode)) {
            showToast(R.string.ErrorLayout_description_cafe_not_exist);
            resetList();
        } else if (ExceptionCode.MCAFE_MEMBER_GRADE_MEMBER_ACCESS.equals(exceptionCode)) {
            showToast(R.string.ErrorLayout_description_cafe_stop);
            resetList();
        } else if (ExceptionCode.MCAFE_LONG_TIME_NO_VISIT.equals(exceptionCode)) {
            doUnRestChatMember();
        }
    }

    @Override
    public void OnReseultData(String type, Object result) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After the rest-state unlock succeeds, the board list for the stored cafe code is
        // requested again; result codes other than OK and CANCELED do nothing.
        if (requestCode == RequestCode.UNLOCK_REST_USER.getCode()) {
            if (resultCode == FragmentActivity.RESULT_OK) {
                getBoardList(grpCode);
            } else if (resultCode == FragmentActivity.RESULT_CANCELED) { //휴면해제 실패
                showToast(R.string.MCAFE_RESTRICTED_BECAUSE_FAILED_UNREST);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void doUnRestChatMember() {
        // Sends the stored cafe code to the lock screen; the outcome returns through
        // onActivityResult under the same request code.
        startActivityForResult(LockScreenActivity.getRestIntentNotiKeyword(getContext(), grpCode, 1677721600), RequestCode.UNLOCK_REST_USER.getCode());
    }

    /**
     * Only an argument-driven load still waiting for its boards is changed: the flag is cleared
     * and the stored keywords are shown without a filter.
     */
    private void resetList() {
        if (isFromArg) {
            isFromArg = false;
            view.setKeywordsListItem(keywords, new ArrayList<>());
        }
    }

    @Override
    public void OnClick(View view, Object obj) {
        switch (view.getId()) {
            case R.id.navigation_button_close:
                remove();
                break;
            case R.id.fragment_noti_keyword_setting_list_keyword:
                deleteKeyword((Keyword) obj);
                break;
            case R.id.view_setting_noti_keyword_button_add:
                addKeyword((Keyword) obj);
                break;
            case R.id.view_setting_noti_keyword_button_select_cafe:
            case R.id.view_setting_noti_keyword_button_select_cafe_arrow:
                getCafeList();
                break;
        }
    }

    @Override
    public void OnRequestData(String type, Object obj) {
        // The object is a cafe code for "BOARDS" and the typed text for "INPUT"; any other type,
        // null included, matches no branch and is ignored.
        if ("BOARDS".equals(type)) {
            getBoardList((String) obj);
        } else if ("INPUT".equals(type)) {
            getSuggestKeywords((String) obj);
        } else if ("LIST".equals(type)) {
            getKeywordList();
        }
    }

    @Override
    public void onDestroyView() {
        // The view helper is torn down before the fragment's own view is released.
        view.onDestroy();
        super.onDestroyView();
    }

    /**
     * Handles a login result the same way as the lambdas given to startLogin: success loads the
     * data, and failure shows the not-login toast and leaves the screen.
     */
    private class LoginCallback implements net.daum.android.cafe.login.LoginCallback {
        @Override
        public void onResult(LoginResult result) {
            if (result.isLoginSuccess()) {
                initData();
            } else {
                showToast(R.string.AlertDialog_toast_not_login);
                close();
            }
        }
    }

    /**
     * Confirming or cancelling the push alert both continue to loadData.
     */
    private class AlertListener extends DefaultAlertListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            loadData();
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            dialog.dismiss();
            loadData();
        }
    }

    /**
     * Confirming or cancelling the non-member alert both open the join screen for the stored cafe
     * code.
     */
    private class NoMemberAlertListener extends DefaultAlertListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            goJoinActivity();
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            dialog.dismiss();
            goJoinActivity();
        }
    }

    /**
     * When the activity cannot show a dialog, nothing is shown and the listener never runs, so no
     * follow-up such as loadData happens.
     */
    void showAlert(int titleResId, DefaultAlertListener listener) {
        if (!ViewUtils.isEnableToShowDialog(activity)) {
            return;
        }
        new CafeDialog.Builder(activity).setTitle(titleResId)
                .setPositiveButton(R.string.AlertDialog_select_button_ok, listener)
                .setOnCancelListener(listener)
                .setCancelable(true)
                .show();
    }

    private void showToast(int resId) {
        ToastUtil.showToast(activity, resId);
    }

    protected boolean isEnablePushKeyword() {
        // Keyword notifications need both the general push setting and the keyword feed setting
        // turned on.
        return SettingManager.isPushSetting() && SettingManager.isPushKeywordFeed();
    }

    private void goJoinActivity() {
        CafeActivity.intent(activity).startFragment(CafeFragmentType.JOIN_FROM_SCHEME).grpCode(grpCode).start();
    }

    /**
     * Leaves the screen through the activity's back handling; any exception it throws is ignored.
     */
    private void close() {
        try {
            activity.onBackPressed();
        } catch (Exception e) {
        }
    }

    /**
     * Starts the chain of argument setters that ends in build().
     */
    public static KeywordNotiSettingFragment builder() {
        return new KeywordNotiSettingFragment();
    }
}
