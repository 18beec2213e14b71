/*
 * Shows the screen for an already signed-in user as one list: a header describing the current
 * account with a logout or login button, one row per stored simple-login account, and a footer
 * with a direct-login link and a help link. Loader 0 reads the simple accounts off the main
 * thread, and onLoadFinished posts buildUiFromResult, which refills the adapter and refreshes the
 * header and footer. Row taps, the remove icons and the header button open confirmation dialogs
 * that start work through LoginUiHelper or LoginApiInternal; results come back through
 * onSuccessLoginUi or onFailureLoginUi, and results of started screens arrive in onActivityResult.
 * Both paths notify the host through LoginStatusChangedCallbacks and forward the outcome to the
 * ResultReceiver from the arguments, or to LoginListenerManager when there is none. The host
 * activity must implement LoginStatusChangedCallbacks, and the fragment must be created with an
 * arguments Bundle.
 */
package net.daum.mf.login.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import androidx.fragment.app.ListFragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;


import java.util.List;

import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.LoginStatus;
import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.R;
import net.daum.mf.login.impl.Constant;
import net.daum.mf.login.impl.LoginAccountManager;
import net.daum.mf.login.impl.LoginApiInternal;
import net.daum.mf.login.impl.LoginListenerManager;
import net.daum.mf.login.impl.LoginUiHelper;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.impl.core.LoginErrorResult;
import net.daum.mf.login.impl.tasks.AsyncLoader;
import net.daum.mf.login.util.AlertDialogUtils;
import net.daum.mf.login.util.CommonUtils;
import net.daum.mf.login.util.LoginCookieUtils;
import net.daum.mf.login.util.LoginUtil;
import net.daum.mf.login.util.WebviewUtils;

/**
 * Serves as its own loader callbacks, LoginUiHelper listener and click listener for the help link,
 * so loaded data, login outcomes and footer clicks all end in methods of this class.
 */
public class SimpleListLoggedInFragment extends ListFragment implements LoaderManager.LoaderCallbacks<List<LoginAccount>>, LoginUiHelper.LoginUiHelperListener, View.OnClickListener {

    /**
     * Rows for the loaded simple accounts. It is created in onViewCreated, and buildUiFromResult
     * runs only from a posted handler message, so the adapter exists by the time it is filled.
     */
    private SimpleAccountAdapter mAccountAdapter;
    /**
     * Read from "extra.finish_after_login". When true, finishActivityIfNeeded closes the host
     * after a status change instead of letting the list refresh.
     */
    private boolean mFinishAfterLogin;
    /**
     * True only when LoginUtil.isSimpleLoginAvailable returned 0. It is one of the conditions for
     * showing the add-as-simple row.
     */
    private boolean mSimpleLoginAvailable;

    /**
     * Starts as the no-op instance so status notifications sent before attach or after detach do
     * nothing.
     */
    private LoginStatusChangedCallbacks mCallbacks = sDummyCallbacks;

    /**
     * Created in onCreate on the main thread, so posted runnables run on the main looper.
     */
    private Handler mHandler;

    private TextView mTitleView;
    private TextView mSimpleLoginAccoutLabel;

    private View mFooterSwitchId;
    private View mFooterLinks;
    private TextView mDirectLoginBtn;
    private Button mLogoutBtn;
    private RelativeLayout mAddAsSimple;

    private ListView mListView;
    private AlertDialog mAlertDialog;
    private ViewGroup mHeaderView;
    /**
     * 로그인 리스트 하단에 추가되는 섹션
     */
    private ViewGroup mBottomSection;
    private TextView mLastLoggedInId;
    private TextView mLoginLabel;
    private View mSubLoggedInIdGroup;
    private TextView mSubLoggedInId;
    private ImageView mLastLoggedInIdBadge;
    private View mItgNotification;
    private View mStartIntegrationKakaoAccount;

    /**
     * Redirect target from the arguments. It is passed on to the login screens and stored in
     * LoginStatus before each delivery.
     */
    private String mBrowserRedirectUrl;
    /**
     * Remembered when a login starts so onFailureLoginUi can reopen LoginActivity with the same id
     * filled in.
     */
    private String mLastTryingLoginId;
    private boolean mLastTryingAccountIsSimpleAccount;
    /**
     * Optional receiver from the arguments. When it is null, deliverActionToResultReceiver falls
     * back to LoginListenerManager.
     */
    private ResultReceiver mResultReceiver;
    private View mMyInfo;

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHandler = new Handler();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Failing at attach time surfaces a host that lacks the interface at once, rather than at
        // the first status change.
        if (!(activity instanceof LoginStatusChangedCallbacks)) {
            throw new ClassCastException("Activity must implement fragment's callbacks.");
        }

        mCallbacks = (LoginStatusChangedCallbacks) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Swapping back to the no-op callbacks keeps late login results from calling into the
        // departed activity. Dismissing the dialog keeps it from outliving its window.
        mCallbacks = sDummyCallbacks;
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
    }

    /**
     * Rebuilds the list from loaded accounts. When the current login is a simple account, its id
     * is left out of the rows because the header already shows it. For a non-simple login, the
     * method records whether the same id is among the simple accounts. Example: current simple "a"
     * with loaded [a, b] gives rows [b]; current non-simple "c" with loaded [b, c] gives rows [b,
     * c] and sets the found flag, which hides the add-as-simple row.
     */
    public void buildUiFromResult(List<net.daum.mf.login.LoginAccount> simpleLoginAccounts) {
        // getString and getResources below need an attached activity, so a result that arrives
        // after detach is ignored.
        if (getActivity() == null) {
            return;
        }
        updateCurrentAccount();
        /**
         * 로그인 되어 있는 계정
         */
        LoginStatus loginStatus = MobileLoginLibrary.getInstance().getLoginStatus();

        String dupliatedLoginId = "";
        String loginId = loginStatus.getLoginId();
        boolean currentLoginAccountIsSimpleAccount = loginStatus.isSimpleAccount();
        // Only a simple current account is excluded from the rows; for a non-simple one this id
        // stays unused in the equality check.
        if (currentLoginAccountIsSimpleAccount) {
            dupliatedLoginId = loginId;
        }
        mAccountAdapter.clear();
        boolean findCurrentLoggedInAccount = false;

        for (net.daum.mf.login.LoginAccount simpleLoginAccount : simpleLoginAccounts) {
            if (!simpleLoginAccount.getLoginId().equals(dupliatedLoginId)) {
                mAccountAdapter.add(simpleLoginAccount);
            }
            // The found flag is only ever set for a non-simple current account. A simple current
            // account skips the add-as-simple row in setupAddSimpleIdBtn anyway.
            if (!currentLoginAccountIsSimpleAccount
                    && simpleLoginAccount.getLoginId().equals(loginId)) {
                findCurrentLoggedInAccount = true;
            }
        }

        mFooterLinks.setVisibility(View.VISIBLE);
        mBottomSection.findViewById(R.id.footer_divider).setVisibility(View.VISIBLE);
        mLoginLabel.setText(getString(R.string.mf_mlex_login_label_normal));

        LoginStatus status = MobileLoginLibrary.getInstance().getLoginStatus();
        // Passes the count of all loaded accounts, including one skipped from the rows, so the
        // five-account limit counts every stored simple account.
        setupAddSimpleIdBtn(status.isSimpleAccount(), simpleLoginAccounts.size(),
                findCurrentLoggedInAccount, status.getLoginAccount());
        // Starts a background check each rebuild. The button text and listener change when that
        // task finishes, not within this call.
        setupLogoutBtn();

        // The extra top padding is applied only when rows exist and is not taken back when the
        // list later empties.
        if (mAccountAdapter.getCount() != 0) {
            mSimpleLoginAccoutLabel.setVisibility(View.VISIBLE);
            float mFooterSwitchIdPaddingTop = getResources().getDimension(R.dimen.footer_switch_padding_top);
            mFooterSwitchId.setPadding(mFooterSwitchId.getPaddingLeft(), (int) mFooterSwitchIdPaddingTop, mFooterSwitchId.getPaddingRight(), mFooterSwitchId.getPaddingBottom());
        }else {
            mSimpleLoginAccoutLabel.setVisibility(View.GONE);
        }

        mAccountAdapter.notifyDataSetChanged();
    }

    /**
     * Refreshes the header from the library's current LoginStatus. It is called once from
     * onViewCreated, before any accounts load, and again at the start of each rebuild.
     */
    private void updateCurrentAccount() {
        final LoginAccount loggedInAccount = MobileLoginLibrary.getInstance().getLoginStatus().getLoginAccount();
        alignBottomSectionLayout(loggedInAccount);
        updateLoggedInInfoView(loggedInAccount);
    }

    /**
     * isKakaoItgAccount is tested before isKakaoAccount, so an account matching both gets the
     * integrated view. The second-line group is hidden first, so only the linked view ends up
     * showing it.
     */
    private void updateLoggedInInfoView(LoginAccount loggedInAccount) {
        mSubLoggedInIdGroup.setVisibility(View.GONE);
        if (loggedInAccount.isKakaoItgAccount()) {
            setItgAccountInfoView(loggedInAccount);
        } else if (loggedInAccount.isKakaoAccount()) {
            setLinkedAccountInfoView(loggedInAccount);
        } else {
            setDaumAccountInfoView(loggedInAccount);
        }
    }

    private void setDaumAccountInfoView(LoginAccount loggedInAccount) {
        // A non-empty getKakaoEmailId hands the account to the linked view, which shows the
        // associated id plus the email line.
        if (TextUtils.isEmpty(loggedInAccount.getKakaoEmailId())) {
            mLastLoggedInIdBadge.setImageResource(R.drawable.aos_badge_daum);
            mLastLoggedInId.setText(loggedInAccount.getLoginId());
            mItgNotification.setVisibility(View.VISIBLE);
            // The notification is made visible and then hidden again unless isItgReleased is true,
            // so the description text is set only when it will be shown.
            if (loggedInAccount.isItgReleased()) {
                ((TextView) mItgNotification.findViewById(R.id.itgNotification_desc)).setText(R.string.kakao_account_itg_desc);
            } else {
                mItgNotification.setVisibility(View.GONE);
            }
        } else {
            setLinkedAccountInfoView(loggedInAccount);
        }
    }

    private void setItgAccountInfoView(LoginAccount loggedInAccount) {
        mLastLoggedInIdBadge.setImageResource(R.drawable.aos_badge_kakao);
        mLastLoggedInId.setText(loggedInAccount.getLoginId());
        mItgNotification.setVisibility(View.GONE);
    }

    /**
     * The main line shows getAssociatedDaumId and the second line shows the email id. This differs
     * from the other two views, which show getLoginId.
     */
    private void setLinkedAccountInfoView(LoginAccount loggedInAccount) {
        mLastLoggedInIdBadge.setImageResource(R.drawable.aos_badge_daum);
        mLastLoggedInId.setText(loggedInAccount.getAssociatedDaumId());

        mSubLoggedInId.setText(loggedInAccount.getKakaoEmailId());
        mSubLoggedInIdGroup.setVisibility(View.VISIBLE);

        mItgNotification.setVisibility(View.VISIBLE);
        if (loggedInAccount.isItgReleased()) {
            ((TextView) mItgNotification.findViewById(R.id.itgNotification_desc)).setText(R.string.kakao_account_linked_desc);
        } else {
            mItgNotification.setVisibility(View.GONE);
        }
    }

    /**
     * Converts 30 dp to pixels and rounds. At density 2.0 that is 60 px; at 2.625 it is 78.75,
     * which rounds to 79. The account argument does not change the result.
     */
    private void alignBottomSectionLayout(LoginAccount loggedInAccount) {
        View loginView = mBottomSection.findViewById(R.id.login_direct);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) loginView.getLayoutParams();
        int bottomMargin = Math.round(30 * getResources().getDisplayMetrics().density);
        lp.bottomMargin = bottomMargin;
        loginView.setLayoutParams(lp);
    }

    /**
     * Used to keep accounts of either of these kinds from being offered conversion to a simple
     * account.
     */
    private boolean isLoggedInByKakaoAccount(LoginAccount loggedInAccount) {
        return loggedInAccount.isKakaoAccount() || loggedInAccount.isKakaoItgAccount();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The header is inflated with a null parent because ListView.addHeaderView in
        // onViewCreated attaches it. Its children are looked up here so updateCurrentAccount can
        // fill them.
        final ViewGroup view = (ViewGroup) inflater.inflate(
                R.layout.sso_fragment_simple_login_with_logined, container, false);

        mHeaderView = (ViewGroup) inflater.inflate(R.layout.sso_mf_mlex_view_login_account, null, false);

        mTitleView = (TextView) view.findViewById(R.id.mf_mlex_custom_title_bar_title);
        mTitleView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.login_logo), null, null, null);
        view.findViewById(R.id.mf_mlex_btn_back).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().finish();
                    }
                });

        mLastLoggedInIdBadge = (ImageView) mHeaderView.findViewById(R.id.loggedInId_badge);
        mLastLoggedInId = (TextView) mHeaderView.findViewById(R.id.loggedInId);
        mLoginLabel = (TextView) mHeaderView.findViewById(R.id.loginLabel);
        mSubLoggedInIdGroup = mHeaderView.findViewById(R.id.sub_loggedInId_group);
        mSubLoggedInId = (TextView) mHeaderView.findViewById(R.id.sub_loggedInId);
        mItgNotification = mHeaderView.findViewById(R.id.itgNotification);
        mStartIntegrationKakaoAccount = mHeaderView.findViewById(R.id.startIntegrationKakaoAccount);
        mAddAsSimple = (RelativeLayout) mHeaderView.findViewById(R.id.addAsSimpleLoginAccount);
        mLogoutBtn = (Button) mHeaderView.findViewById(R.id.logout);
        mSimpleLoginAccoutLabel = (TextView) mHeaderView.findViewById(R.id.simpleLoginAccoutLabel);
        mSimpleLoginAccoutLabel.setVisibility(View.GONE);

        // getArguments must not be null here, or the lookups below throw.
        Bundle bundle = getArguments();
        mFinishAfterLogin = bundle.getBoolean("extra.finish_after_login");
        mBrowserRedirectUrl = bundle.getString("extra.key.redirect.url");
        mResultReceiver = (ResultReceiver) bundle.getParcelable("extra.single.callback.result.receiver");

        // Only registers the loader. The accounts arrive later through onLoadFinished and a
        // handler post.
        getLoaderManager().initLoader(0, null, this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Destroying loader 0 with the view keeps a pending load from delivering into released
        // views. The next onCreateView registers it again.
        getLoaderManager().destroyLoader(0);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mListView = getListView();
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // 헤더 뷰만큼 위치를 보정한다.
                position--;
                // Subtracting one for the header also rejects the footer. With two accounts, the
                // footer sits at index 3, becomes 2, and fails the bound check.
                if (position >= 0 && position < mAccountAdapter.getCount()) {
                    LoginAccount selectedAccount = mAccountAdapter.getItem(position);
                    showLoginAccountChangeDialog(selectedAccount);
                }
            }
        });
        // The header and footer are added before setAdapter, which older ListView versions
        // require.
        mListView.addHeaderView(mHeaderView);

        // LoginUtil.isSimpleLoginAvailable returns a status code, and only 0 counts as available.
        mSimpleLoginAvailable = (LoginUtil.isSimpleLoginAvailable(getActivity()) == 0);

        mBottomSection = (ViewGroup) LayoutInflater.from(view.getContext()).inflate(R.layout.sso_footer_simple_login_list, null);
        TextView customerCenter = (TextView) mBottomSection.findViewById(R.id.mf_mlex_customer_help_text);
        if (customerCenter != null) {
            customerCenter.setOnClickListener(this);
        }
        mListView.addFooterView(mBottomSection);

        mFooterSwitchId = mBottomSection.findViewById(R.id.mf_mlex_footer_switch_id);

        mDirectLoginBtn = (TextView) mBottomSection.findViewById(R.id.login_direct);
        mDirectLoginBtn.setOnClickListener(_directLoginListener);

        mFooterLinks = mBottomSection.findViewById(R.id.footer_links);

        mAccountAdapter = new SimpleAccountAdapter(getActivity(),
                R.layout.sso_mf_mlex_login_item_black_text);

        mListView.setAdapter(mAccountAdapter);

        mStartIntegrationKakaoAccount.setOnClickListener(v -> WebviewUtils.startEmbeddedBrowserActivityForItg(getActivity(), Constant.WEB_KAKAO_ACCOUNT_DAUM_SIDE_INTEGRATION_URL + "?rtnUrl=https%3A%2F%2Fm.daum.net", null, Constant.ITG_LOGIN_TYPE.ITG_DEFAULT, null));
        // Fills the header right away from the current status, so it is populated before the first
        // loader result.
        updateCurrentAccount();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up accounts changed on other screens. It also re-enables
        // the direct-login link, which its listener disables after a tap.
        getLoaderManager().restartLoader(0, null, this);
        if (mDirectLoginBtn != null) {
            mDirectLoginBtn.setEnabled(true);
        }
    }

    /**
     * Shows the add-as-simple row only when the current account is not simple, is not a Kakao-type
     * login, simple login is available, its id is not already stored, and fewer than 5 simple
     * accounts exist. Example: 4 stored accounts not matching the current id show it; 5 hide it.
     */
    private void setupAddSimpleIdBtn(boolean currentLoggedInAccountIsSimpleAccount,
            int entireSimpleAccountNumber, boolean findCurrentLoggedInAccount,
            LoginAccount lastTimeLoginAccount) {
        // Hiding first makes each rebuild start from a hidden row, since any early return leaves
        // it that way.
        mAddAsSimple.setVisibility(View.GONE);
        if (currentLoggedInAccountIsSimpleAccount) {
            return;
        }
        if (isLoggedInByKakaoAccount(lastTimeLoginAccount)) {
            return;
        }
        if (mSimpleLoginAvailable
                && !findCurrentLoggedInAccount
                && entireSimpleAccountNumber < 5) {
            mAddAsSimple.setVisibility(View.VISIBLE);
            mAddAsSimple.setOnClickListener(_convertToSimpleListener);

        }
    }

    @SuppressLint("StaticFieldLeak")
    private void setupLogoutBtn() {
        // The token check runs in the background, and the results touch views in onPostExecute on
        // the main thread.
        new AsyncTask<Void, Void, Boolean>() {

            private LoginAccount _currentAccount;

            @Override
            protected Boolean doInBackground(Void... args) {
                LoginAccountManager manager = LoginAccountManager.getInstance();
                _currentAccount = manager.getLastLoginAccount();
                // Counts as valid when a last account exists and either it is not an auto-login
                // account or its token passes isTokenValid.
                return _currentAccount != null && (!_currentAccount.isAutoLogin() || manager.isTokenValid(_currentAccount));
            }

            @Override
            protected void onPostExecute(Boolean valid) {
                // Both the stored account check and the login cookie must agree for the button to
                // act as logout. Otherwise it becomes a login button with the "connected id"
                // label.
                if (valid && LoginCookieUtils.isLoggedIn()) {
                    mLoginLabel.setText(R.string.mf_mlex_login_label_normal);
                    mLogoutBtn.setText(R.string.mf_mlex_logout);
                    mLogoutBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog is chosen from the login status at click time, not from
                            // the state when the listener was set.
                            boolean isSimpleAccount = MobileLoginLibrary.getInstance().getLoginStatus().isSimpleAccount();
                            if (isSimpleAccount) {
                                showSimpleAccountLogoutDialog();
                            } else {
                                showNormalAccountLogoutDialog();
                            }
                        }
                    });
                } else {
                    mLogoutBtn.setText(R.string.mf_mlex_login);
                    mLoginLabel.setText(R.string.mf_mlex_current_connected_id);
                    mLogoutBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // This branch is also reached when no last login account was found;
                            // the login screen is opened then.
                            LoginAccount account = LoginAccountManager.getInstance().getLastLoginAccount();
                            if (account == null) {
                                _directLoginListener.onClick(v);
                                return;
                            }
                            // The retry path depends on the account kind: an isKakaoAccount
                            // account starts the auth-token flow, an isKakaoItgAccount account
                            // opens LoginHomeActivity restricted to web login, and any other
                            // account logs in again through LoginUiHelper.
                            if (account.isKakaoAccount()) {
                                new LoginApiInternal().startKakaoAuthtoken(getActivity(), SimpleListLoggedInFragment.this, Constant.ITG_LOGIN_TYPE.ITG_DEFAULT, Constant.SDK_AUTH_TYPE.KAKAO_TALK);
                            } else if (account.isKakaoItgAccount()) {
                                Intent intent = new Intent(getActivity(), LoginHomeActivity.class);
                                Bundle args = new Bundle();
                                args.putBoolean("extra.finish_after_login", mFinishAfterLogin);
                                args.putString("extra.key.redirect.url", mBrowserRedirectUrl);
                                intent.putExtras(args);
                                intent.putExtra("extra.use.only.kakao.weblogin", true);
                                startActivityForResult(intent, Constant.REQUEST_DIRECT_LOGIN);
                             } else {
                                final LoginUiHelper loginHelper = new LoginUiHelper(SimpleListLoggedInFragment.this);
                                DialogInterface.OnCancelListener listener = new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                        loginHelper.cancelTask();
                                    }
                                };
                                // Canceling the indicator cancels the helper's task through the
                                // listener, so the login does not keep running unseen.
                                LoadingIndicator.getInstance().startLoadingIndicator(getActivity(), null, getResources().getString(R.string.mf_mlex_login_message), false, listener);
                                loginHelper.startLogin(account);
                                // Stored after starting, for onFailureLoginUi to build its retry
                                // screen.
                                mLastTryingLoginId = account.getLoginId();
                                mLastTryingAccountIsSimpleAccount = account.isSimpleAccount();
                            }
                        }
                    });
                }
                super.onPostExecute(valid);
            }
        }.execute();
    }

    /**
     * @return 액티비티를 종료했는지 여부
     */
    private boolean finishActivityIfNeeded(boolean loginStatusChanged) {
        // Always sets the result when attached: RESULT_OK for a status change, RESULT_CANCELED
        // otherwise. It returns true only when it also finished the activity, which lets callers
        // skip notifying or reloading a closing screen.
        Activity activity = getActivity();
        if (activity != null) {
            activity.setResult(loginStatusChanged ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
            if (mFinishAfterLogin) {
                activity.finish();
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK outcomes act. Direct login, the redirect request, 9029 and
        // REQUEST_MY_HOME finish the host or notify it. Conversion to a simple account only
        // notifies, whatever mFinishAfterLogin holds.
        if (requestCode == Constant.REQUEST_DIRECT_LOGIN) {
            if (resultCode == Activity.RESULT_OK) {
                if (!finishActivityIfNeeded(true)) {
                    mCallbacks.onLoginStatusChanged();
                }
                // Forwards action 0 instead of a LoginClientResult action, with the stored
                // redirect URL attached to the status.
                deliverActionToResultReceiver(0);
            }
        } else if (requestCode == Constant.REQUEST_CONVERT_TO_SIMPLE) {
            // 일반계정으로 로그인->간편로그인 사용하기 선택 -> 간편계정으로 변경
            if (resultCode == Activity.RESULT_OK) {
                mCallbacks.onLoginStatusChanged();
                deliverActionToResultReceiver(0);
            }
        } else if (requestCode == Constant.REQUEST_REDIRECT_URL) {
            // This branch notifies the host but sends nothing to the result receiver.
            if (resultCode == Activity.RESULT_OK) {
                if (!finishActivityIfNeeded(true)) {
                    mCallbacks.onLoginStatusChanged();
                }
            }
        } else if ((requestCode == 9029) || (requestCode == Constant.REQUEST_MY_HOME)) {
            if (resultCode == Activity.RESULT_OK) {
                if (!finishActivityIfNeeded(true)) {
                    mCallbacks.onLoginStatusChanged();
                }
                deliverActionToResultReceiver(0);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public Loader<List<net.daum.mf.login.LoginAccount>> onCreateLoader(final int id, Bundle args) {
        // Returns the empty list when the library is not activated or old-format accounts remain.
        // Otherwise it returns the stored simple accounts.
        return new AsyncLoader<List<net.daum.mf.login.LoginAccount>>(getActivity()) {

            @Override
            public List<net.daum.mf.login.LoginAccount> loadInBackground() {
                if (MobileLoginLibrary.getInstance().isActivated()) {
                    LoginAccountManager manager = LoginAccountManager.getInstance();
                    // 이전 방식의 로그인 계정이 남아 있으면 빈 목록을 반환한다.
                    if (manager.getOldLoginAccounts().size() > 0) {
                        return LoginAccountManager.EMPTY_ACCOUNTS;
                    }
                    return manager.getSimpleLoginAccounts();
                } else {
                    return LoginAccountManager.EMPTY_ACCOUNTS;
                }
            }
        };
    }

    @Override
    public void onLoadFinished(Loader<List<LoginAccount>> loader,
            final List<net.daum.mf.login.LoginAccount> simpleLoginAccounts) {
        // The rebuild is posted instead of run inside the loader callback, and activation is
        // checked again when the runnable executes.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (MobileLoginLibrary.getInstance().isActivated()) {
                    buildUiFromResult(simpleLoginAccounts);
                }
            }
        });
    }

    @Override
    public void onLoaderReset(Loader<List<LoginAccount>> loader) {
    }

    /**
     * Handles only the help link; any other view id does nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mf_mlex_customer_help_text) {
            WebviewUtils.startEmbeddedBrowserActivity(getActivity(), "https://cs.daum.net/m/faq/site/297");
        }
    }

    @Override
    public void onSuccessLoginUi(LoginClientResult result) {
        int action = result.getLoginAction();
        final Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        LoadingIndicator.getInstance().stopLoadingIndicator();

        switch (action) {
            // After logout the host is finished or notified, and the logout action is delivered.
            case LoginClientResult.LOGIN_ACTION_LOGOUT: {
                if (!finishActivityIfNeeded(true)) {
                    mCallbacks.onLoginStatusChanged();
                }
                deliverActionToResultReceiver(action);
                break;
            }
            case LoginClientResult.LOGIN_ACTION_LOGIN:
            case LoginClientResult.LOGIN_ACTION_KAKAO_AUTHTOKEN:
            case LoginClientResult.LOGIN_ACTION_KAKAO_ITGSSO: {
                // A plain LOGIN does not notify the host; the list reload below refreshes the
                // screen. The Kakao actions also notify the host.
                if (action != LoginClientResult.LOGIN_ACTION_LOGIN) {
                    mCallbacks.onLoginStatusChanged();
                }

                if (!finishActivityIfNeeded(true)) {
                    getLoaderManager().restartLoader(0, null, this);
                }
                deliverActionToResultReceiver(action);
                break;
            }
            // Token deletion only reloads the list and delivers nothing.
            case LoginClientResult.LOGIN_ACTION_DELETE_TOKEN: {
                getLoaderManager().restartLoader(0, null, this);
                break;
            }
            default:
                break;
        }
        String redirectUrl = result.getRedirectUrl();
        // Any non-empty redirect URL that LoginUtil.isExitUrl rejects opens in the embedded
        // browser, whichever action ran.
        if (!TextUtils.isEmpty(redirectUrl) && !LoginUtil.isExitUrl(redirectUrl)) {
            WebviewUtils.startEmbeddedBrowserActivityForRedirect(this, redirectUrl);
        }
    }

    /**
     * Receivers get every action code with the LoginStatus as "extra.login.status". Without a
     * receiver, only the three login actions and logout reach LoginListenerManager, and any other
     * code is dropped.
     */
    private void deliverActionToResultReceiver(int action) {
        LoginStatus loginStatus = MobileLoginLibrary.getInstance().getLoginStatus();
        loginStatus.setRedirectUrl(mBrowserRedirectUrl);

        if (mResultReceiver != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra.login.status", loginStatus);
            mResultReceiver.send(action, bundle);
        } else {
            switch (action) {
                case LoginClientResult.LOGIN_ACTION_LOGIN:
                case LoginClientResult.LOGIN_ACTION_KAKAO_AUTHTOKEN:
                case LoginClientResult.LOGIN_ACTION_KAKAO_ITGSSO:
                    LoginListenerManager.getInstance().deliverLoginSuccess(loginStatus);
                    break;
                case LoginClientResult.LOGIN_ACTION_LOGOUT:
                    LoginListenerManager.getInstance().deliverLogoutSuccess(loginStatus);
                    break;
            }
        }
    }

    @Override
    public void onFailureLoginUi(LoginErrorResult result) {
        // Same guard as onSuccessLoginUi: nothing is shown for a closing activity.
        final Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        LoadingIndicator.getInstance().stopLoadingIndicator();

        String redirectUrl = result.redirectUrl;
        // A redirect URL takes priority over the error code. An auth-token failure opens a
        // cookie-login browser for Kakao-type accounts; any other action opens a plain redirect.
        if (!TextUtils.isEmpty(redirectUrl)) {
            if (result.action == LoginClientResult.LOGIN_ACTION_KAKAO_AUTHTOKEN) {
                WebviewUtils.startEmbeddedBrowserActivityForCookieLogin(this, redirectUrl, LoginAccount.LOGIN_ACCOUNT_TYPE_KAKAO);
            } else {
                WebviewUtils.startEmbeddedBrowserActivityForRedirect(this, redirectUrl);
            }
            return;
        }

        final int errorCode = result.errorCode;
        String message = result.errorMessage;
        // Codes 2, 5 and 6 only show the server message. Every other code reopens LoginActivity
        // for a retry, using the last tried id and simple flag and a fixed incorrect-token reason.
        switch (errorCode) {
            case 2:
            case 5:
            case 6:
                AlertDialogUtils.showSimpleAlertDialog(getActivity(), message);
                break;
            default:
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("extra.incorrect_account_retry", true);
                intent.putExtra("extra.login_id", mLastTryingLoginId);
                intent.putExtra("extra.is_simple_account",
                        mLastTryingAccountIsSimpleAccount);
                intent.putExtra("extra.reason",
                        getString(R.string.login_error_incorrect_token_message));
                startActivityForResult(intent, Constant.REQUEST_DIRECT_LOGIN);
                break;
        }

    }

    private void showSimpleAccountLogoutDialog() {
        // Only the positive button acts; the negative button just closes the dialog. The dialog is
        // kept in mAlertDialog so onDetach can dismiss it.
        mAlertDialog = AlertDialogUtils.showSimpleAlertDialog(getActivity(),
                R.string.mf_mlex_logout, R.string.mf_mlex_logout_question_simple,
                android.R.string.yes, android.R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE: {
                                final LoginUiHelper loginHelper = new LoginUiHelper(SimpleListLoggedInFragment.this);
                                /* Positive button */
                                DialogInterface.OnCancelListener listener = new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                        loginHelper.cancelTask();
                                    }
                                };
                                // The indicator's cancel listener cancels the logout task. The
                                // outcome comes back as LOGIN_ACTION_LOGOUT in onSuccessLoginUi.
                                LoadingIndicator.getInstance().startLoadingIndicator(getActivity(), null,
                                        getResources().getString(R.string.mf_mlex_logout_message), false, listener);
                                // simple
                                loginHelper.startLogout();
                            }
                                break;
                        }
                    }
                });
    }

    private void showNormalAccountLogoutDialog() {
        // Same flow as the simple-account dialog, using the normal-account question text.
        mAlertDialog = AlertDialogUtils.showSimpleAlertDialog(getActivity(),
                R.string.mf_mlex_logout, R.string.mf_mlex_logout_question_normal,
                android.R.string.yes, android.R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE: {
                                // not simple
                                final LoginUiHelper loginHelper = new LoginUiHelper(SimpleListLoggedInFragment.this);
                                /* Positive button */
                                DialogInterface.OnCancelListener listener = new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                        loginHelper.cancelTask();
                                    }
                                };
                                LoadingIndicator.getInstance().startLoadingIndicator(getActivity(), null,
                                        getResources().getString(R.string.mf_mlex_logout_message), false, listener);
                                loginHelper.startLogout();
                            }
                                break;
                        }
                    }
                });
    }

    protected void showRemoveSimpleLoginAccountDialog(final LoginAccount account) {
        // Returns while any tracked dialog is still showing, so repeated taps on remove icons open
        // one dialog.
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            return;
        }
        mAlertDialog = AlertDialogUtils.showSimpleAlertDialog(getActivity(),
                R.string.mf_mlex_remove_simple_login_account_title,
                R.string.mf_mlex_remove_simple_login_account_question, android.R.string.yes,
                android.R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE: {
                                // Stops if the fragment was detached while the dialog was open,
                                // since getActivity and getResources are needed below.
                                if (isDetached()) {
                                    return;
                                }
                                LoadingIndicator.getInstance().startLoadingIndicator(getActivity(), null,
                                        getResources().getString(R.string.mf_mlex_remove_simpmle_login_account_progress),
                                        false, null);
                                /* Positive button */
                                final LoginUiHelper loginHelper = new LoginUiHelper(
                                        SimpleListLoggedInFragment.this);
                                // Removal runs by login id. This indicator has no cancel listener,
                                // and the result comes back through the LoginUiHelperListener
                                // methods.
                                loginHelper.startRemoveSimpleAccount(account.getLoginId());
                            }
                        }
                    }
                });
    }

    private void showLoginAccountChangeDialog(final LoginAccount selectedAccount) {
        // Asks before switching accounts, with the selected login id in the question text.
        mAlertDialog = AlertDialogUtils.showSimpleAlertDialog(getActivity(),
                getString(R.string.mf_mlex_change_account_title),
                getString(R.string.mf_mlex_login_question_simple, selectedAccount.getLoginId()),
                android.R.string.yes, android.R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE: {
                                if (isDetached()) {
                                    return;
                                }
                                LoadingIndicator.getInstance().startLoadingIndicator(getActivity(), null,
                                        getResources().getString(R.string.mf_mlex_login_change_message),
                                        false, null);
                                /* Positive button */
                                if (selectedAccount.getAccountType() == 5) {
                                    new LoginApiInternal().startItgLogin(getActivity(), selectedAccount, Constant.ITG_LOGIN_TYPE.ITG_DEFAULT, SimpleListLoggedInFragment.this);
                                } else {
                                    new LoginUiHelper(SimpleListLoggedInFragment.this).startLogin(selectedAccount);
                                    // The tried id is updated only on the LoginUiHelper path,
                                    // while the simple flag below is set to true on both paths.
                                    mLastTryingLoginId = selectedAccount.getLoginId();
                                }
                                mLastTryingAccountIsSimpleAccount = true;
                            }
                                break;
                        }
                    }
                });
    }

    /**
     * Shared no-op callbacks used whenever no activity is attached.
     */
    private static LoginStatusChangedCallbacks sDummyCallbacks = new LoginStatusChangedCallbacks() {

        @Override
        public void onLoginStatusChanged() {
        }
    };

    /**
     * 간편 로그인계정으로 전환
     */
    View.OnClickListener _convertToSimpleListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("extra.reason",
                    getString(R.string.convert_to_simple_account));
            intent.putExtra("extra.convert_simple_account", true);
            intent.putExtra("extra.reason",
                    getString(R.string.mf_mlex_add_simple_login_desc));
            intent.putExtra("extra.login_id",
                    MobileLoginLibrary.getInstance().getLoginStatus().getLoginId());

        	startActivityForResult(intent, Constant.REQUEST_CONVERT_TO_SIMPLE);
        }
    };

    /**
     * Opens LoginHomeActivity with the finish flag and redirect URL, then disables the link to
     * block repeat taps until onResume enables it again.
     */
    View.OnClickListener _directLoginListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(getActivity(), LoginHomeActivity.class);
            Bundle args = new Bundle();
            args.putBoolean("extra.finish_after_login", mFinishAfterLogin);
            args.putString("extra.key.redirect.url", mBrowserRedirectUrl);
            intent.putExtras(args);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivityForResult(intent, Constant.REQUEST_DIRECT_LOGIN);
            if (mDirectLoginBtn != null) {
                mDirectLoginBtn.setEnabled(false);
            }
        }

    };

    /**
     * Reads the adapter position that updateView stored in the remove view's tag. That position
     * needs no header offset, unlike the one in onItemClick.
     */
    public View.OnClickListener mRemoveAccountItemClickListner = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            int pos = (Integer) view.getTag();
            LoginAccount target = mAccountAdapter.getItem(pos);
            showRemoveSimpleLoginAccountDialog(target);
        }
    };

    /**
     * Row adapter that inflates mResource itself in getView, which is why the superclass gets
     * resource 0.
     */
    private class SimpleAccountAdapter extends ArrayAdapter<net.daum.mf.login.LoginAccount> {

        private LayoutInflater mInflater;
        private int mResource;

        public SimpleAccountAdapter(Context context, int textViewResourceId) {
            super(context, 0);
            mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mResource = textViewResourceId;
        }

        @Override
        public int getCount() {
            return super.getCount();
        }

        class ViewHolder {
            TextView _loginId;

            ImageView badge;
            View _remove;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Reuses recycled rows through a ViewHolder kept in the view tag, so findViewById runs
            // only when a row is first inflated.
            if (convertView == null) {
                convertView = mInflater.inflate(mResource, parent, false);
                holder = new ViewHolder();
                holder._loginId = (TextView) convertView.findViewById(R.id.loginId);
                holder._remove = convertView.findViewById(R.id.remove);
                holder.badge = (ImageView) convertView.findViewById(R.id.loginId_badge);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder = updateView(holder, position);
            return convertView;
        }

        /**
         * Sets the badge by isKakaoItgAccount, the id text, and an accessibility description that
         * appends the button wording to the id. The tag is rewritten on every bind because
         * recycled rows move between positions.
         */
        private ViewHolder updateView(ViewHolder holder, int position) {
            net.daum.mf.login.LoginAccount item = getItem(position);
            if (item.isKakaoItgAccount()) {
                holder.badge.setImageResource(R.drawable.aos_badge_kakao);
            } else {
                holder.badge.setImageResource(R.drawable.aos_badge_daum);
            }
            holder._loginId.setText(item.getLoginId());
            holder._loginId.setContentDescription(item.getLoginId() + " " + CommonUtils.getResourceString(R.string.accessability_desc_button));
            holder._remove.setTag(position);
            holder._remove.setOnClickListener(mRemoveAccountItemClickListner);
            // A focusable child in a ListView row blocks the row's item click, so the remove icon
            // is made non-focusable to keep onItemClick working.
            holder._remove.setFocusable(false);
            return holder;
        }

    }
}
