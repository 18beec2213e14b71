/*
 * Drives a login form screen: onCreateView reads the fragment arguments into mode flags, inflates
 * a LoginFormView and sets its button label, checkboxes and reason text from those flags, and each
 * onResume checks whether simple login can be offered, loading accounts in the background when it
 * can. When the form submits, onRequestLoginForDaumLogin validates the fields and doStartLogin
 * hands the credentials to a LoginUiHelper, which reports back through onSuccessLoginUi or
 * onFailureLoginUi. Success goes to a ResultReceiver from the arguments when one was given, or
 * else to LoginListenerManager. A pending account-manager request is answered, and the hosting
 * activity is finished with a result. Browser results come back through onActivityResult, and the
 * last stored dialog is dismissed in onDetach.
 */
package net.daum.mf.login.ui;

import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcelable;
import android.os.ResultReceiver;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.impl.Constant;
import net.daum.mf.login.LoginAccountLinkStatus;
import net.daum.mf.login.LoginStatus;
import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.R;
import net.daum.mf.login.impl.DaumCookieStore;
import net.daum.mf.login.impl.LoginAccountManager;
import net.daum.mf.login.impl.LoginListenerManager;
import net.daum.mf.login.impl.LoginUiHelper;
import net.daum.mf.login.impl.actor.LoginActorResult;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.impl.core.LoginErrorResult;
import net.daum.mf.login.impl.tasks.AsyncLoader;
import net.daum.mf.login.impl.tasks.TaskManager;
import net.daum.mf.login.util.AlertDialogUtils;
import net.daum.mf.login.util.CommonUtils;
import net.daum.mf.login.util.LoginCookieUtils;
import net.daum.mf.login.util.LoginUtil;
import net.daum.mf.login.util.WebviewUtils;

/** Fragment that has login form layout */
public class LoginFormFragment extends Fragment implements LoginFormView.LoginFormListener, LoginUiHelper.LoginUiHelperListener {
    /**
     * Created in onCreate and used by AccountsLoader.onLoadFinished to post its checkbox updates
     * as a separate runnable on this handler's thread.
     */
    private Handler mHandler;

    /**
     * Argument keys read by loadConfigFromBundle: the login ID prefills the ID field, and the
     * reason text is shown inline or as a dialog depending on the mode.
     */
    public static final String EXTRA_LOGIN_ID = "extra.login_id";
    public static final String EXTRA_REASON = "extra.reason";

    /**
     * The simple-login flag feeds isSimpleLogin directly. The converting and retry flags each
     * select a special mode, and both of those modes lock the login ID field.
     */
    public static final String EXTRA_SIMPLE_LOGIN = "extra.is_simple_account";
    public static final String EXTRA_CONVERT_TO_SIMPLE_ACCOUNT = "extra.convert_simple_account";
    public static final String EXTRA_INCORRECT_ACCOUNT_RETRY = "extra.incorrect_account_retry";

    /**
     * When true, a RESULT_OK from the browser in onActivityResult also delivers the current
     * LoginStatus before the activity finishes.
     */
    public static final String EXTRA_DIRECT_LOGIN = "extra.direct_login";

    /**
     * Key for saving the login type mode
     */
    private static final String EXTRA_LOGIN_TYPE_MODE_KEY = "extra.login.type.mode.key";

    public static final String EXTRA_REGIST_LINK_LIST = "extra.force.simple.login";

    /**
     * Mode flags filled by loadConfigFromBundle on each view creation. Add mode is on exactly when
     * an AccountAuthenticatorResponse came in the arguments.
     */
    private boolean mIsSimpleAccountAddMode;
    private boolean mIsSimpleAccountConvertingMode;
    private boolean mIncorrectAccountRetryMode;
    private boolean mIsSimpleAccount;
    private String mReason;
    private String mInitialLoginId;
    private String mLoginId;
    /**
     * Direct account link hides the option checkboxes, forces the simple-login box off and routes
     * success through account-link delivery. mIsAccountLink is handed to the helper with every
     * normal login.
     */
    private boolean mIsDirectAccountLink;
    private boolean mIsAccountLink;

    // View elements
    private LoginFormView mLoginFormView;
    /**
     * Holds the most recently shown dialog. Each new dialog overwrites it, so onDetach can only
     * dismiss the latest one stored here.
     */
    private AlertDialog mAlertDialog;

    // Loader variables
    private boolean mHasOldAccount = false;
    private Boolean mIsAutoLoginCheckShown = false;

    /**
     * Non-null only while an account-manager request is waiting for an answer.
     * postAddSimpleAccount answers it and clears it.
     */
    private AccountAuthenticatorResponse _accountAuthenticatorResponse;

    private boolean mIsDirectLogin;
    /**
     * Redirect URL from the arguments. It is copied into the LoginStatus delivered on success.
     */
    private String mBrowserRedirectUrl;

    private LoginUiHelper mLoginUiHelper = null;

    /**
     * When present, both login and link successes are sent to this receiver instead of
     * LoginListenerManager.
     */
    private ResultReceiver mResultReceiver;

    /**
     * True when the view was rebuilt from saved state. onSuccessLoginUi then returns direct-link
     * status in the activity result instead of calling back.
     */
    private boolean mRestored = false;

    /**
     * No-op callbacks used whenever no suitable activity is attached, so mCallbacks is never null.
     */
    private static LoginStatusChangedCallbacks sDummyCallbacks = new LoginStatusChangedCallbacks() {
        @Override
        public void onLoginStatusChanged() {
        }
    };

    private LoginStatusChangedCallbacks mCallbacks = sDummyCallbacks;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must exist before onResume starts the loader, because onLoadFinished posts through it.
        mHandler = new Handler();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // An activity that does not implement the interface keeps the no-op callbacks.
        if (!(activity instanceof LoginStatusChangedCallbacks)) {
            // just ignore
            return;
        }
        mCallbacks = (LoginStatusChangedCallbacks) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Resets to the no-op callbacks so later status changes do not reach the detached
        // activity.
        mCallbacks = sDummyCallbacks;
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Any saved state counts as a restore. This only affects how a direct account-link success
        // is returned.
        mRestored = savedInstanceState != null;
        // Arguments must be present, since loadConfigFromBundle reads from them without a null
        // check.
        loadConfigFromBundle(getArguments());

        mLoginFormView = (LoginFormView) inflater.inflate(R.layout.fragment_login_form, container, false);
        mLoginFormView.setLoginFormListener(this);
        mLoginFormView.setLoginFormTitleBar();
        mLoginFormView.setBackButtonClickListener(mBackButtonListener);
        // Runs after inflation because it writes to mLoginFormView. In add or converting mode the
        // reason is shown inline; otherwise it appears in a dialog.
        setLoginReasonDesc(mReason);
        // 9: simple login service is not available
        if (LoginUtil.isSimpleLoginAvailable(getActivity()) == 9) {
            mLoginFormView.setCheckedSimpleLoginInvisible();
        }

        // A fresh helper is made for each view, with this fragment as its listener for success and
        // failure.
        mLoginUiHelper = MobileLoginLibrary.getInstance().newLoginUiHelper(this);

        if (!TextUtils.isEmpty(mInitialLoginId)) {
            mLoginFormView.setLoginId(mInitialLoginId);
        }
        // Special modes hide the option checkboxes and relabel the button. Add mode takes
        // precedence over converting mode, and retry or direct link get the plain login label.
        if (mIsSimpleAccountAddMode || mIsSimpleAccountConvertingMode || mIncorrectAccountRetryMode || mIsDirectAccountLink) {
            mLoginFormView.setOptionCheckBoxesVisibility(View.GONE);
            if (mIsSimpleAccountAddMode) {
                mLoginFormView.setLoginButtonText(R.string.add_simple_login);
            } else if (mIsSimpleAccountConvertingMode) {
                mLoginFormView.setLoginButtonText(R.string.mf_mlex_add_as_simple_login);
            } else {
                mLoginFormView.setLoginButtonText(R.string.mf_mlex_login);
            }
        }

        if (mIsSimpleAccountConvertingMode || mIncorrectAccountRetryMode) {
            mLoginFormView.setLoginIdEnabled(false);
        }

        // Defaults to mode 1. A saved mode is restored only when no login ID was passed in, so a
        // prefilled ID always starts in mode 1.
        int loginTypeMode = 1;
        if (TextUtils.isEmpty(mInitialLoginId) && savedInstanceState != null) {
            loginTypeMode = savedInstanceState.getInt(EXTRA_LOGIN_TYPE_MODE_KEY, 1);
        }
        mLoginFormView.setLoginTypeMode(loginTypeMode);

        mLoginFormView.removeFocuseLoginEditText();
        return mLoginFormView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so the next onCreateView can restore the chosen login type mode.
        outState.putInt(EXTRA_LOGIN_TYPE_MODE_KEY, mLoginFormView.getLoginTypeMode());
    }

    private void loadConfigFromBundle(Bundle bundle) {
        Bundle arguments = bundle;
        // Must run first, because add mode below is derived from the response it stores.
        handleAccountAuthenticatorResponse(arguments);

        // account links
        mIsDirectAccountLink = arguments.getBoolean("extra.direct_account_link", false);
        mIsAccountLink = arguments.getBoolean("extra.account_link", false);

        mIsSimpleAccountAddMode = _accountAuthenticatorResponse != null;
        mIsSimpleAccountConvertingMode = arguments.getBoolean(EXTRA_CONVERT_TO_SIMPLE_ACCOUNT, false);
        mIncorrectAccountRetryMode = arguments.getBoolean(EXTRA_INCORRECT_ACCOUNT_RETRY, false);
        mIsSimpleAccount = arguments.getBoolean(EXTRA_SIMPLE_LOGIN, false);
        mReason = arguments.getString(EXTRA_REASON);
        mInitialLoginId = arguments.getString(EXTRA_LOGIN_ID);
        mBrowserRedirectUrl = arguments.getString("extra.key.redirect.url");
        mIsDirectLogin = arguments.getBoolean(EXTRA_DIRECT_LOGIN, false);

        mResultReceiver = arguments.getParcelable("extra.single.callback.result.receiver");
    }

    private void handleAccountAuthenticatorResponse(Bundle arguments) {
        _accountAuthenticatorResponse = arguments.getParcelable(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE);
        if (_accountAuthenticatorResponse != null) {
            // Initializes the library with the application context, then tells the account manager
            // the request is continuing.
            MobileLoginLibrary.getInstance().initialize(getActivity().getApplicationContext(), "DaumApps");
            _accountAuthenticatorResponse.onRequestContinued();
        }
    }

    /**
     * Applies the account load to the simple-login box. Direct account link always forces it off.
     * With old accounts, the box is unchecked and tapping it prompts to launch the other app; add
     * or converting mode shows that prompt at once. Without old accounts, the click listener is
     * cleared and the box is unchecked when account changes are disabled.
     */
    private void updateLoginCheckState(boolean hasOldAccounts) {
        if (mIsDirectAccountLink) {
            mLoginFormView.setCheckedSimpleLogin(false);
            return;
        }

        if (hasOldAccounts) {
            mLoginFormView.setCheckedSimpleLogin(false);
            mLoginFormView.setCheckedSimpleLoginClickListener(mCheckedSimpleLoginDaumAppStartListener);
            if (mIsSimpleAccountConvertingMode || mIsSimpleAccountAddMode) {
                showUpdateNeedDialog();
            }
            mHasOldAccount = true;
        } else {
            // Only a change from having old accounts to having none calls onLoginStatusChanged.
            // Repeated loads that find none stay silent.
            if (mHasOldAccount) {
                mCallbacks.onLoginStatusChanged();
            }

            mLoginFormView.setCheckedSimpleLoginClickListener(null);
            if (CommonUtils.shouldDisableModifyAccounts(getActivity())) {
                mLoginFormView.setCheckedSimpleLogin(false);
            }

            mHasOldAccount = false;
        }
    }

    /**
     * Called from onResume and from the suggest listener. Status 0 starts loader id 0. initLoader
     * reuses an existing loader with that id and redelivers its last result rather than creating
     * another.
     */
    private void updateSimpleLoginCheckboxStatus() {
        int available = LoginUtil.isSimpleLoginAvailable(getActivity());
        // 0: simple login is available
        if (available == 0) {
            getLoaderManager().initLoader(0, null, new AccountsLoader());
        } else {
            // For any other status the box is unchecked, and tapping it explains the status
            // through the suggest listener.
            mLoginFormView.setCheckedSimpleLogin(false);
            mLoginFormView.setCheckedSimpleLoginClickListener(mCheckedSimpleLoginDaumAppSuggestListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        updateSimpleLoginCheckboxStatus();
    }

    private void setLoginReasonDesc(String reason) {
        if (!TextUtils.isEmpty(reason)) {
            if (mIsSimpleAccountAddMode || mIsSimpleAccountConvertingMode) {
                mLoginFormView.setLoginReason(reason, View.VISIBLE);
            } else {
                mLoginFormView.setLoginReason(reason, View.GONE);
                mAlertDialog = AlertDialogUtils.showSimpleAlertDialog(getActivity(), reason);
            }
        } else {
            mLoginFormView.setLoginReason(reason, View.GONE);
        }
    }

    /**
     * Finds a hyphen by comparing lengths before and after removing all hyphens. For example,
     * "ab-c" gives 4 against 3, so true; null or empty gives false.
     */
    private boolean containHyphen(String id) {
        if (TextUtils.isEmpty(id)) {
            return false;
        } else if (id.replace("-", "").length() == id.length()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * True only for non-empty input that is not a plain int once hyphens are stripped. For
     * example, "user" gives true, while "010-1234" becomes "0101234", which parses, so false.
     * "12345678901" overflows int and gives true, and "---" becomes an empty string that fails to
     * parse, also giving true.
     */
    private boolean isValidInputForNormalLogin(String accountString) {
        if (TextUtils.isEmpty(accountString)) {
            return false;
        }
        String strWithoutHyphen = accountString.replace("-", "");
        try {
            Integer.parseInt(strWithoutHyphen);
        } catch (NumberFormatException nfe) {
            return true;
        }
        return false;
    }

    /**
     * Records the submitted ID and shows a cancelable loading indicator whose cancel stops the
     * helper's task. It then starts either an add-simple-account request or a normal login
     * carrying the auto-login, simple-login and account-link choices.
     */
    private void doStartLogin(String accountString, String password, boolean isAutoLogin) {
        mLoginId = accountString;

        DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                mLoginUiHelper.cancelTask();
            }
        };

        if (mIsSimpleAccountAddMode) {
            LoadingIndicator.getInstance().startLoadingIndicator(getActivity(), null, getString(R.string.mf_mlex_login_message), true, cancelListener);
            mLoginUiHelper.startAddSimpleLoginAccount(accountString, password);
        } else {
            LoadingIndicator.getInstance().startLoadingIndicator(getActivity(), null, getString(R.string.mf_mlex_login_message), true, cancelListener);
            // The account-link flag is set on the helper and also passed to startLogin in the next
            // call.
            mLoginUiHelper.seAccountLink(mIsAccountLink);
            mLoginUiHelper.startLogin(accountString, password, isAutoLogin, isSimpleLogin(), mIsAccountLink);
        }
    }

    /**
     * Starts from the mode flags, then uses the checkbox in normal mode (not add, converting or
     * retry). In retry mode the checkbox is ignored, so the start value is mIsSimpleAccount. The
     * result is then forced to false when the service status is not 0 or when the loader found too
     * many simple accounts. It is evaluated again on failure, so it reflects the form at that
     * moment.
     */
    private boolean isSimpleLogin() {
        boolean isSimpleLogin = mIsSimpleAccountAddMode || mIsSimpleAccount || mIsSimpleAccountConvertingMode;

        if ((!mIsSimpleAccountAddMode && !mIsSimpleAccountConvertingMode && !mIncorrectAccountRetryMode)) {
            isSimpleLogin = mLoginFormView.isCheckedSimpleLogin();
        }

        // Simple login needs the simple login service to be available
        if (isSimpleLogin == true && LoginUtil.isSimpleLoginAvailable(getActivity()) != 0) {
            isSimpleLogin = false;
        }

        // Set by onLoadFinished and never reset, so once five or more simple accounts are seen,
        // simple login stays off for this fragment.
        if (haveTooManySimpleLoginAccounts) {
            isSimpleLogin = false;
        }

        return isSimpleLogin;
    }

    /**
     * Hides the keyboard before finishing. Does nothing more if the fragment is no longer
     * attached.
     */
    private void finishActivity(boolean isSuccess) {
        hideSoftKeyboard();

        Activity activity = getActivity();
        if (activity != null) {
            activity.setResult(isSuccess ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
            activity.finish();
        }
    }

    /**
     * Same as the overload above, but attaches data to the result; used for link status and the
     * redirect URL.
     */
    private void finishActivity(boolean isSuccess, Intent data) {
        hideSoftKeyboard();

        Activity activity = getActivity();
        if (activity != null) {
            activity.setResult(isSuccess ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
            activity.finish();
        }
    }

    /**
     * Each missing piece (activity, root view, window token) ends the method quietly. The root
     * view's token identifies the window to hide input from.
     */
    private void hideSoftKeyboard() {
        Context context = getActivity();
        if (context == null) {
            return;
        }

        View focusedField = getView();
        if (focusedField == null) {
            return;
        }

        IBinder lToken = focusedField.getWindowToken();
        if (lToken == null) {
            return;
        }

        InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        // Hides input only when the input method manager reports it is active.
        if (im.isActive()) {
            im.hideSoftInputFromWindow(lToken, 0);
        }
    }

    /**
     * Ignored once the activity is gone or finishing. Login action 2 first delivers login success,
     * and in direct-link mode builds link status from the result. A restored fragment finishes
     * with that status in the activity result and skips every step below; otherwise the status
     * goes through callBackLinkSuccess. Then a pending account-manager request is answered, a
     * redirect URL opens the embedded browser, and the activity finishes with RESULT_OK. Other
     * login actions deliver no success callback here.
     */
    @Override
    public void onSuccessLoginUi(LoginClientResult clientResult) {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        LoadingIndicator.getInstance().stopLoadingIndicator();

        String redirecUrl = clientResult.getRedirectUrl();

        // 2: account link login action
        if (clientResult.getLoginAction() == 2) {
            postLoginSuccess();

            if (mIsDirectAccountLink) {
                LoginAccountLinkStatus lAccountLinkStatus = new LoginAccountLinkStatus(clientResult.getLoginId(), clientResult.getAssociatedDaumId(), clientResult.getToken(), false, clientResult.getUserId(), clientResult.getKakaoEmailId());

                if (mRestored) {
                    finishWhenRestored(lAccountLinkStatus);
                    return;
                } else {
                    callBackLinkSuccess(lAccountLinkStatus);
                }
            }
        }

        if (_accountAuthenticatorResponse != null) {
            postAddSimpleAccount(clientResult);
        }

        if (!TextUtils.isEmpty(redirecUrl)) {
            WebviewUtils.startEmbeddedBrowserActivityForRedirect(this, redirecUrl);
        }

        finishActivity(true);
    }

    /**
     * Finishes with RESULT_OK, carrying the redirect URL under the same key the arguments use.
     */
    private void postSuccessDirectLoginForLinkInSimpleList(String redirecUrl) {
        Intent data = new Intent();
        data.putExtra("extra.key.redirect.url", redirecUrl);
        finishActivity(true, data);
    }

    /**
     * Wraps the single status in a list because the extra is a parcelable list. The cast holds
     * because the list is built as an ArrayList.
     */
    private void finishWhenRestored(LoginAccountLinkStatus lAccountLinkStatus) {
        List<LoginAccountLinkStatus> lAccountLinks = new ArrayList<LoginAccountLinkStatus>();
        lAccountLinks.add(lAccountLinkStatus);

        Intent data = new Intent();
        data.putExtra("extra.login.account.link.status", (ArrayList<? extends Parcelable>) lAccountLinks);
        finishActivity(true, data);
    }

    /**
     * Returns the account name and fixed account type to the account manager. It then clears the
     * response so the null check in onSuccessLoginUi stops a second answer.
     */
    private void postAddSimpleAccount(LoginClientResult clientResult) {
        Intent localIntent = new Intent();
        localIntent.putExtra(AccountManager.KEY_ACCOUNT_NAME, clientResult.getLoginId());
        localIntent.putExtra(AccountManager.KEY_ACCOUNT_TYPE, "net.daum.android.account");
        _accountAuthenticatorResponse.onResult(localIntent.getExtras());
        _accountAuthenticatorResponse = null;
    }

    /**
     * Takes the library's current login status and attaches the argument redirect URL before
     * delivering it. onActivityResult repeats these steps for direct login.
     */
    private void postLoginSuccess() {
        LoginStatus ls = MobileLoginLibrary.getInstance().getLoginStatus();
        ls.setRedirectUrl(mBrowserRedirectUrl);
        callbackLoginSuccessStatus(ls);
    }

    /**
     * A receiver gets the status with result code LOGIN_ACTION_LOGIN; without a receiver, the
     * registered listeners get it.
     */
    private void callbackLoginSuccessStatus(LoginStatus ls) {
        if (mResultReceiver != null) {
            Bundle lBundle = new Bundle();
            lBundle.putParcelable("extra.login.status", ls);
            mResultReceiver.send(LoginClientResult.LOGIN_ACTION_LOGIN, lBundle);
        } else {
            LoginListenerManager.getInstance().deliverLoginSuccess(ls);
        }
    }

    /**
     * Mirrors callbackLoginSuccessStatus, using result code LOGIN_ACTION_GET_LINK_TOKEN and the
     * link-status key.
     */
    private void callBackLinkSuccess(LoginAccountLinkStatus accountLinkStatus) {
        if (mResultReceiver != null) {
            Bundle lBundle = new Bundle();
            lBundle.putParcelable("extra.login.account.link.status", accountLinkStatus);
            mResultReceiver.send(LoginClientResult.LOGIN_ACTION_GET_LINK_TOKEN, lBundle);
        } else {
            LoginListenerManager.getInstance().deliverLoginAccountLinkSuccess(accountLinkStatus);
        }
    }

    /**
     * Ignored once the activity is gone or finishing. A redirect URL in the error sends the user
     * to the embedded browser for a cookie login, and nothing else happens. Otherwise, known
     * messages clear the password field or focus the ID field, and a dialog shows the error.
     */
    @Override
    public void onFailureLoginUi(final LoginErrorResult loginErrorResult) {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        LoadingIndicator.getInstance().stopLoadingIndicator();

        String redirecUrl = loginErrorResult.redirectUrl;

        if (!TextUtils.isEmpty(redirecUrl)) {
            // 0: full login, 1: auto login, 2: simple login
            int loginType = 0;

            // Simple login takes precedence over auto login: with both chosen, the type is 2.
            if (isSimpleLogin()) {
                loginType = 2;

            } else if (mLoginFormView.isCheckedAutoLogin()) {
                loginType = 1;
            }

            WebviewUtils.startEmbeddedBrowserActivityForCookieLogin(this, redirecUrl, loginType);
            return;
        }

        String errorMessage = loginErrorResult.errorTitle;
        String descriptionMessage = loginErrorResult.errorMessage;

        // A null descriptionMessage matches neither string below. Matching is against localized
        // strings, so it only works if the error text comes from the same resources.
        if (getString(R.string.login_error_incorrect_pwd_message).equals(descriptionMessage)) {
            mLoginFormView.removePWEditText();
        } else if (getString(R.string.login_error_incorrect_id_message).equals(descriptionMessage)) {
            mLoginFormView.moveFocuseToLoginEditText();
        }

        // No dialog appears without a description, even when a title exists.
        if (!TextUtils.isEmpty(descriptionMessage)) {
            mAlertDialog = AlertDialogUtils.showSimpleAlertDialog(getActivity(), errorMessage, descriptionMessage, loginErrorResult.buttons, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int which) {
                    // Button order follows dialog position: positive uses the first button and
                    // neutral the second. A negative click leaves button null, so nothing opens.
                    if (loginErrorResult.buttons != null && loginErrorResult.buttons.size() > 0) {
                        LoginActorResult.Button button = null;

                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                button = loginErrorResult.buttons.get(0);
                                break;
                            case DialogInterface.BUTTON_NEUTRAL:
                                button = loginErrorResult.buttons.get(1);
                                break;
                        }

                        if (button != null) {
                            String redirectUrl = button.getRedirectUrl();
                            if (!TextUtils.isEmpty(redirectUrl)) {
                                WebviewUtils.startEmbeddedBrowserActivity(getActivity(), redirectUrl);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Asks whether to launch the app package named below. Yes launches it in a new task and
     * dismisses the dialog; no adds nothing here.
     */
    private void showUpdateNeedDialog() {
        mAlertDialog = AlertDialogUtils.showSimpleAlertDialog(getActivity(), R.string.mf_mlex_simple_login, R.string.mf_mlex_need_to_start_daumapp, android.R.string.yes, android.R.string.no
                , new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage("net.daum.android.daum");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);

                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Attached when simple login is unavailable, and re-checks the status at tap time. Status 9
     * explains the service is unavailable, 1 and 2 offer the store page, and any other value,
     * including 0, reruns updateSimpleLoginCheckboxStatus. In every case the box ends unchecked.
     */
    private View.OnClickListener mCheckedSimpleLoginDaumAppSuggestListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int status = LoginUtil.isSimpleLoginAvailable(getActivity());
            switch (status) {
                case 9: // simple login service not available
                    mAlertDialog = AlertDialogUtils.showSimpleAlertDialog(getActivity(), R.string.simple_login_service_not_available);
                    break;
                case 1: // Daum app needs to be installed
                    mAlertDialog = AlertDialogUtils.showSimpleAlertDialog(getActivity(), R.string.mf_mlex_simple_login, R.string.mf_mlex_need_to_install_continue, android.R.string.yes,
                            android.R.string.no, _onInstallOrUpdateListener);
                    break;
                case 2: // Daum app needs to be updated
                    mAlertDialog = AlertDialogUtils.showSimpleAlertDialog(getActivity(), R.string.mf_mlex_simple_login, R.string.mf_mlex_need_to_update_continue, android.R.string.yes,
                            android.R.string.no, _onInstallOrUpdateListener);
                    break;
                default:
                    updateSimpleLoginCheckboxStatus();
                    break;
            }
            mLoginFormView.setCheckedSimpleLogin(false);
        }
    };

    /**
     * Attached when old accounts exist. If the box reads unchecked, the launch prompt shows; if it
     * reads checked, it is unchecked again, so it cannot stay checked through this listener.
     */
    private View.OnClickListener mCheckedSimpleLoginDaumAppStartListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            boolean isSimpleLoginCheck = mLoginFormView.isCheckedSimpleLogin();

            if (isSimpleLoginCheck == false) {
                showUpdateNeedDialog();
            } else {
                mLoginFormView.setCheckedSimpleLogin(false);
            }
        }
    };

    /**
     * Yes opens the store page for the app through a market URI in a new task, with a toast if no
     * activity handles it. Other buttons do nothing.
     */
    DialogInterface.OnClickListener _onInstallOrUpdateListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    Intent intentForPlayStore = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=net.daum.android.daum"));
                    intentForPlayStore.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(intentForPlayStore);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getActivity(), "'Play 스토어'가 설치되지 않았습니다.", Toast.LENGTH_SHORT).show();
                    }
                    dialog.dismiss();
                    break;
            }
        }
    };

    /**
     * Both request codes are handled the same way. On RESULT_OK in direct-link mode, it clears the
     * logged-in flag and writes the current login cookies for the last account. It then passes a
     * synthesized action-2 result to the helper's onSucceeded and returns without finishing here.
     * If no cookies are found, it returns without doing anything else.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == Constant.REQUEST_REDIRECT_URL || requestCode == 9029) {
            if (resultCode == Activity.RESULT_OK) {
                if (mIsDirectAccountLink) {
                    TaskManager.getInstance().setLoggedIn(false);

                    LoginAccount loginAccount = LoginAccountManager.getInstance().getLastLoginAccount();
                    String login_cookie = LoginCookieUtils.getLoginCookies();

                    if (login_cookie != null) {
                        DaumCookieStore.writeDaumCookieStore(loginAccount.getLoginId(), login_cookie);

                        LoginClientResult loginClientResult = new LoginClientResult();
                        loginClientResult.setLoginAction(2);
                        loginClientResult.setLoginId(loginAccount.getLoginId());
                        loginClientResult.setAssociatedDaumId(loginAccount.getAssociatedDaumId());
                        loginClientResult.setToken(LoginAccountManager.getInstance().getTokenFromAccount(loginAccount));

                        mLoginUiHelper.onSucceeded(loginClientResult);
                    }
                    return;
                } else if (mIsDirectLogin) {
                    LoginStatus loginStatus = MobileLoginLibrary.getInstance().getLoginStatus();
                    loginStatus.setRedirectUrl(mBrowserRedirectUrl);
                    callbackLoginSuccessStatus(loginStatus);
                }
                finishActivity(true);
            } else if (resultCode == Activity.RESULT_CANCELED && intent != null) {
                String cookieLoginErrorMessage = intent.getStringExtra("extra.key.error.message");

                if (!TextUtils.isEmpty(cookieLoginErrorMessage)) {
                    AlertDialogUtils.showSimpleAlertDialog(getActivity(), cookieLoginErrorMessage);
                }
            }
        }
        // The superclass is called for every request code, including the two handled above.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Declared here but read by isSimpleLogin. It is set only by the loader and only outside retry
     * mode.
     */
    private boolean haveTooManySimpleLoginAccounts = false;

    /**
     * Lengths are trimmed, so whitespace-only input counts as empty, and one message is picked:
     * both empty, ID only, or password only. Next, add or converting mode with old accounts shows
     * the launch prompt instead of logging in. A detached or finishing activity then stops it;
     * otherwise the login starts.
     */
    @Override
    public void onRequestLoginForDaumLogin(String accountString, String password) {
        boolean isAutoLogin = mLoginFormView.isCheckedAutoLogin();
        boolean accountStringIsEmpty = TextUtils.getTrimmedLength(accountString) <= 0;
        boolean passwordIsEmpty = TextUtils.getTrimmedLength(password) <= 0;
        String emptyMessage = "";

        if (accountStringIsEmpty && passwordIsEmpty) {
            emptyMessage = getString(R.string.mf_mlex_account_edit_text_empty_notification);
        } else if (accountStringIsEmpty) {
            emptyMessage = getString(R.string.mf_mlex_account_edit_text_empty_field_for_login_id);
        } else if (passwordIsEmpty) {
            emptyMessage = getString(R.string.mf_mlex_account_edit_text_empty_field_for_password);
        }

        if (!TextUtils.isEmpty(emptyMessage)) {
            mAlertDialog = AlertDialogUtils.showSimpleAlertDialog(getActivity(), emptyMessage);
            return;
        }

        if (mHasOldAccount && (mIsSimpleAccountConvertingMode || mIsSimpleAccountAddMode)) {
            showUpdateNeedDialog();
            return;
        }
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        doStartLogin(accountString, password, isAutoLogin);
    }

    @Override
    public void onRequestBrowser(String webUrl) {
        WebviewUtils.startEmbeddedBrowserActivity(getActivity(), webUrl);
    }

    @Override
    public void onRequestBrowserForResult(String webUrl) {
        // Unlike onRequestBrowser, this uses the embedded-browser variant meant for a login
        // result.
        WebviewUtils.startEmbeddedBrowserActivityForLoginResult(getActivity(), webUrl);
    }

    @Override
    public void onRequestAlert(int resID) {
        mAlertDialog = AlertDialogUtils.showSimpleAlertDialog(getActivity(), resID);
    }

    /**
     * The caller picks the request code. onActivityResult acts only on its two known codes and
     * passes every result to the superclass.
     */
    @Override
    public void onRequestActivity(Class clazz, int requestCode) {
        Intent localIntent = new Intent(getActivity(), clazz);
        startActivityForResult(localIntent, requestCode);
    }

    /**
     * At most one field is filled: old accounts when any exist, otherwise the simple account
     * names, which may still be null.
     */
    class AccountsLoadResult {
        public List<LoginAccount> oldAccounts;
        public List<String> simpleAccountNames;
    }

    /**
     * Callbacks for loader id 0. The background load asks for old accounts first and fetches
     * simple account names only when there are none.
     */
    class AccountsLoader implements LoaderManager.LoaderCallbacks<AccountsLoadResult> {

        @Override
        public Loader<AccountsLoadResult> onCreateLoader(int id, Bundle args) {
            return new AsyncLoader<AccountsLoadResult>(getActivity()) {
                @Override
                public AccountsLoadResult loadInBackground() {
                    LoginAccountManager lam = LoginAccountManager.getInstance();
                    List<LoginAccount> oldAccounts = lam.getOldLoginAccounts();

                    AccountsLoadResult result = new AccountsLoadResult();
                    if (oldAccounts != null && oldAccounts.size() != 0) {
                        result.oldAccounts = oldAccounts;
                    } else {
                        List<String> simpleAccountNames = lam.getSimpleAccountNames();
                        result.simpleAccountNames = simpleAccountNames;
                    }
                    return result;
                }
            };
        }

        /**
         * The result is applied in a runnable posted through mHandler and skipped if the activity
         * is gone by then. Outside retry mode, with no old accounts, five or more simple names
         * hide the box and block simple login. For example, 5 names hide it while 4 leave it.
         */
        @Override
        public void onLoadFinished(Loader<AccountsLoadResult> loader, final AccountsLoadResult result) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null || getActivity().isFinishing()) {
                        return;
                    }

                    List<LoginAccount> oldAccounts = result.oldAccounts;
                    if (oldAccounts != null && oldAccounts.size() > 0) {
                        updateLoginCheckState(true);
                    } else {
                        updateLoginCheckState(false);
                        List<String> simpleAccountNames = result.simpleAccountNames;
                        if (mIncorrectAccountRetryMode == false) {
                            if (simpleAccountNames != null && simpleAccountNames.size() >= 5) {
                                mLoginFormView.setCheckedSimpleLoginInvisible();
                                haveTooManySimpleLoginAccounts = true;
                            }
                        }
                    }
                }
            });
        }

        @Override
        public void onLoaderReset(Loader<AccountsLoadResult> loader) {
        }

    }

    /**
     * Finishes the activity directly, without setting a result or hiding the keyboard as
     * finishActivity does.
     */
    private View.OnClickListener mBackButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getActivity().finish();
        }
    };
}
