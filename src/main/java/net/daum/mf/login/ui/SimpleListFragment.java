/*
 * Shows the saved simple-login accounts as a list, and logs in with an account or removes it when
 * the user taps a row or that row's remove control. Accounts are read off the main thread by a
 * loader that starts in onActivityCreated and restarts on every resume and after a token deletion;
 * each result is posted through a Handler to refill the adapter. Login and removal run through
 * LoginUiHelper, or through LoginApiInternal for one account type, with this fragment as the
 * listener that receives onSuccessLoginUi or onFailureLoginUi. On success the fragment sets the
 * activity result and may finish the activity. It passes the login status either to a
 * ResultReceiver taken from the arguments or to the shared listener manager. The host activity
 * must implement LoginStatusChangedCallbacks; before attach and after detach a no-op callback is
 * used.
 */
package net.daum.mf.login.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.widget.ImageView;
import android.widget.ListView;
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
import net.daum.mf.login.impl.actor.LoginActorResult;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.impl.core.LoginErrorResult;
import net.daum.mf.login.impl.tasks.AsyncLoader;
import net.daum.mf.login.util.AlertDialogUtils;
import net.daum.mf.login.util.CommonUtils;
import net.daum.mf.login.util.LoginUtil;
import net.daum.mf.login.util.WebviewUtils;

public class SimpleListFragment extends ListFragment implements LoaderManager.LoaderCallbacks<List<LoginAccount>>,
        LoginUiHelper.LoginUiHelperListener, View.OnClickListener {

  /**
   * Created in onCreate on the main thread. onLoadFinished posts through it, so the adapter is
   * rebuilt in a later main-thread message rather than inside the loader callback.
   */
  private Handler mHandler;
  /**
   * Kept so that a second remove dialog is not opened while one is showing, and so that onDetach
   * can dismiss it.
   */
  private AlertDialog mAlertDialog;
  private SimpleAccountAdapter mAccountAdapter;
  private TextView mDirectLoginBtn;
  private TextView mTitleView;
  private ListView mListView;
  /**
   * Comes from the arguments. It is passed on to the direct-login screen and written into the
   * login status before delivery.
   */
  private String mBrowserRedirectUrl;
  /**
   * When it is non-null, success is sent to it instead of to LoginListenerManager.
   */
  private ResultReceiver mResultReceiver;
  /**
   * Login id of the last account whose login or removal was started, used to prefill the retry
   * login screen. The account type sent through LoginApiInternal does not update it, so in that
   * case it keeps the earlier id.
   */
  private String _lastTryingDaumId;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mHandler = new Handler();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Loader id 0 is the only loader this fragment uses, and the fragment itself supplies the
    // callbacks.
    getLoaderManager().initLoader(0, null, this);
  }

  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Activity가 콜백을 구현하고 있는지 우선 확인한다.
    if (!(activity instanceof LoginStatusChangedCallbacks)) {
      throw new ClassCastException("Activity must implement fragment's callbacks.");
    }

    mCallbacks = (LoginStatusChangedCallbacks) activity;
  }

  public void onDetach() {
    super.onDetach();

    // 콜백을 더미 콜백으로 되돌린다.
    mCallbacks = sDummyCallbacks;

    // Closed here so that the dialog is not left showing after the fragment has left its activity.
    if (mAlertDialog != null && mAlertDialog.isShowing()) {
      mAlertDialog.dismiss();
    }
  }

  /**
   * LoginStatusChangedCallbacks로 들어오는 이벤트를 모두 무시하는 기본 콜백.
   */
  private static LoginStatusChangedCallbacks sDummyCallbacks = new LoginStatusChangedCallbacks() {
    public void onLoginStatusChanged() {
    }
  };

  /**
   * Starts as the no-op instance, so calls made before onAttach have no effect.
   */
  private LoginStatusChangedCallbacks mCallbacks = sDummyCallbacks;

  /**
   * Replaces the adapter contents with the loaded list. It does nothing when the fragment has no
   * activity. An empty result means no saved account is left, so the host is notified.
   * mAccountAdapter must already exist, which onViewCreated ensures.
   */
  public void buildUiFromResult(List<LoginAccount> loginAccounts) {
    if (getActivity() == null) {
      return;
    }

    mAccountAdapter.clear();
    for (LoginAccount account : loginAccounts) {
      mAccountAdapter.add(account);
    }
    mAccountAdapter.notifyDataSetChanged();
    if (mAccountAdapter.getCount() == 0) {
      mCallbacks.onLoginStatusChanged();
      return;
    }
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    final ViewGroup layoutRoot = (ViewGroup) inflater.inflate(
        R.layout.sso_fragment_simple_login, container, false);
    mTitleView = (TextView) layoutRoot.findViewById(R.id.mf_mlex_custom_title_bar_title);
    mTitleView.setCompoundDrawablesWithIntrinsicBounds(
        getResources().getDrawable(R.drawable.login_logo), null, null, null);

    // The back button finishes the whole host activity, not just this fragment.
    layoutRoot.findViewById(R.id.mf_mlex_btn_back).setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        getActivity().finish();
      }
    });
    // Without arguments, mFinishAfterLogin stays false and mBrowserRedirectUrl and mResultReceiver
    // stay null.
    Bundle bundle = getArguments();
    if (bundle != null) {
      mFinishAfterLogin = bundle.getBoolean("extra.finish_after_login");
      mBrowserRedirectUrl = bundle.getString("extra.key.redirect.url");
      mResultReceiver = (ResultReceiver) bundle.getParcelable("extra.single.callback.result.receiver");
    }
    return layoutRoot;
  }

  /**
   * Opens the direct-login screen with the same finish and redirect options. Its RESULT_OK comes
   * back through onActivityResult.
   */
  View.OnClickListener _directLoginBtnListener = new View.OnClickListener() {

    @Override
    public void onClick(View v) {
      Intent intent = new Intent(getActivity(), LoginHomeActivity.class);
      Bundle bundle = new Bundle();
      bundle.putBoolean("extra.finish_after_login", mFinishAfterLogin);
      bundle.putString("extra.key.redirect.url", mBrowserRedirectUrl);
      intent.putExtras(bundle);
      startActivityForResult(intent, Constant.REQUEST_DIRECT_LOGIN);
    }
  };

  /**
   * When true, a successful login finishes the host activity instead of notifying mCallbacks.
   */
  boolean mFinishAfterLogin = false;

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mListView = getListView();
    mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final LoginUiHelper loginHelper = new LoginUiHelper(SimpleListFragment.this);
        // The footer is the only extra row, so its position equals getCount and this check leaves
        // it out. For example, with 2 accounts, positions 0 and 1 are accounts and position 2 is
        // the footer.
        if (position < mAccountAdapter.getCount()) {
          // Cancelling the loading indicator cancels the helper's task.
          DialogInterface.OnCancelListener listener = new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
              loginHelper.cancelTask();
            }
          };

          // The indicator is stopped again in onSuccessLoginUi or onFailureLoginUi.
          LoadingIndicator.getInstance().startLoadingIndicator(getActivity(), null,
              getResources().getString(R.string.mf_mlex_login_message), true, listener);

          LoginAccount account = mAccountAdapter.getItem(position);

          /**
           * 계정 유형 5는 통합 로그인으로 처리한다.
           */
          if (account.getAccountType() == 5) {
            LoginApiInternal loginApi = new LoginApiInternal();
            loginApi.startItgLogin(SimpleListFragment.this.getActivity(), account,
                Constant.ITG_LOGIN_TYPE.ITG_DEFAULT, SimpleListFragment.this);
          } else {
            loginHelper.startLogin(account);
            _lastTryingDaumId = account.getLoginId();
          }
        }
      }
    });

    // The footer holds the customer-help link and the direct-login button.
    ViewGroup footer = (ViewGroup) LayoutInflater.from(view.getContext()).inflate(
        R.layout.sso_footer_simple_login_list, null);
    TextView customerHelpTextView = (TextView) footer.findViewById(R.id.mf_mlex_customer_help_text);
    if (customerHelpTextView != null) {
      customerHelpTextView.setOnClickListener(this);
    }

    // The footer is added before setAdapter, which older platform versions require.
    mListView.addFooterView(footer);

    mDirectLoginBtn = (TextView) footer.findViewById(R.id.login_direct);
    mDirectLoginBtn.setOnClickListener(_directLoginBtnListener);

    // The adapter starts empty; the loader fills it through buildUiFromResult.
    mAccountAdapter = new SimpleAccountAdapter(getActivity(),
        R.layout.sso_mf_mlex_login_item_black_text);
    mListView.setAdapter(mAccountAdapter);
  }

  @Override
  public void onResume() {
    super.onResume();
    // On first start this runs after initLoader as well, so the list is read again every time the
    // fragment returns to the foreground.
    getLoaderManager().restartLoader(0, null, this);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only RESULT_OK is handled, and it is handled the same way for every request code. Action 0
    // is delivered before the activity may be finished, which is the reverse of the order used in
    // onSuccessLoginUi.
    if (resultCode == Activity.RESULT_OK) {
      deliverActionToResultReceiver(0);

      if (!finishActivityIfNeeded(true)) {
        mCallbacks.onLoginStatusChanged();
      }
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public Loader<List<LoginAccount>> onCreateLoader(int id, Bundle args) {
    // Reads the saved accounts on a background thread.
    return new AsyncLoader<List<LoginAccount>>(getActivity()) {

      @Override
      public List<LoginAccount> loadInBackground() {
        return LoginAccountManager.getInstance().getSimpleLoginAccounts();
      }
    };
  }

  @Override
  public void onLoadFinished(Loader<List<LoginAccount>> loader,
      final List<LoginAccount> loginAccounts) {
    // Posting moves buildUiFromResult out of the loader callback and into a later main-thread
    // message.
    mHandler.post(new Runnable() {

      @Override
      public void run() {
        buildUiFromResult(loginAccounts);
      }
    });
  }

  @Override
  public void onLoaderReset(Loader<List<LoginAccount>> loader) {
  }

  private class SimpleAccountAdapter extends ArrayAdapter<LoginAccount> {

    /**
     * Caches the row's views so that recycled rows skip findViewById.
     */
    class ViewHolder {

      TextView loginId;
      View remove;
      ImageView badge;
    }

    private LayoutInflater mInflater;
    private int mResource;

    public SimpleAccountAdapter(Context context, int resource) {

      // Passes resource 0 to the superclass because getView inflates mResource itself.
      super(context, 0);
      this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      this.mResource = resource;
    }

    @Override
    public int getCount() {
      return super.getCount();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      ViewHolder holder;

      if (convertView == null) {
        convertView = mInflater.inflate(mResource, parent, false);
        holder = new ViewHolder();
        holder.loginId = (TextView) convertView.findViewById(R.id.loginId);
        holder.remove = convertView.findViewById(R.id.remove);
        holder.badge = (ImageView) convertView.findViewById(R.id.loginId_badge);
        convertView.setTag(holder);
      } else {
        holder = (ViewHolder) convertView.getTag();
      }

      updateView(holder, position);

      return convertView;
    }

    /**
     * The badge depends on isKakaoItgAccount. The content description adds the accessibility
     * button text after the login id.
     */
    private void updateView(ViewHolder holder, final int position) {
      LoginAccount item = getItem(position);
      if (item.isKakaoItgAccount()) {
        holder.badge.setImageResource(R.drawable.aos_badge_kakao);
      } else {
        holder.badge.setImageResource(R.drawable.aos_badge_daum);
      }

      holder.loginId.setText(item.getLoginId());
      holder.loginId.setContentDescription(item.getLoginId()
          + " "
          + CommonUtils.getResourceString(R.string.accessability_desc_button));
      // The row position is stored on the remove view so that the single shared listener can find
      // the account.
      holder.remove.setTag(Integer.valueOf(position));
      holder.remove.setOnClickListener(mRemoveAccountItemClickListner);
      // Keeping the child unfocusable lets taps on the row still reach the list's item click
      // listener.
      holder.remove.setFocusable(false);
    }
  }

  public View.OnClickListener mRemoveAccountItemClickListner = new View.OnClickListener() {

    @Override
    public void onClick(View v) {
      // Reads the position that updateView stored as the tag.
      int index = (Integer) v.getTag();
      final LoginAccount account = mAccountAdapter.getItem(index);
      showRemoveSimpleLoginAccountDialog(account);
    }
  };

  @Override
  public void onClick(View v) {
    // Only the footer help text is registered with this listener; it opens the support page in the
    // embedded browser.
    if (v.getId() == R.id.mf_mlex_customer_help_text) {
      WebviewUtils.startEmbeddedBrowserActivity(getActivity(), "https://support.example/m/faq/site/297");
    }
  }

  /**
   * Returns without doing anything while a dialog is showing, so repeated taps do not stack
   * dialogs. Only the positive button starts the removal.
   */
  protected void showRemoveSimpleLoginAccountDialog(final LoginAccount account) {
    if (mAlertDialog != null && mAlertDialog.isShowing()) {
      return;
    }
    mAlertDialog = AlertDialogUtils.showSimpleAlertDialog(getActivity(),
        R.string.mf_mlex_remove_simple_login_account_title,
        R.string.mf_mlex_remove_simple_login_account_question, android.R.string.yes,
        android.R.string.no, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
              doStartRemoveSimpleAccount(account);
            }
          }
        });
  }

  private void doStartRemoveSimpleAccount(LoginAccount account) {
    final LoginUiHelper loginHelper = new LoginUiHelper(this);

    // Stops here when the fragment is not attached, before getActivity or getResources are used.
    if (!isAdded()) {
      return;
    }
    // Unlike the login indicator, this one cannot be cancelled and has no cancel listener.
    LoadingIndicator.getInstance().startLoadingIndicator(getActivity(), null,
        getResources().getString(R.string.mf_mlex_remove_simpmle_login_account_progress), false,
        null);

    loginHelper.startRemoveSimpleAccount(account.getLoginId());
    _lastTryingDaumId = account.getLoginId();
  }

  /**
   * Activity가 종료되어야 하는 경우엔 종료시키고 true를 리턴한다. 종료되지 않아도 되는 경우엔 false를
   * 리턴한다.
   */
  private boolean finishActivityIfNeeded(boolean isLoggedIn) {
    Activity activity = getActivity();
    if (activity != null) {
      // The result is set on every call, but the activity is finished only when mFinishAfterLogin
      // is set. With no activity the method returns false.
      activity.setResult(isLoggedIn ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
      if (mFinishAfterLogin) {
        activity.finish();
        return true;
      }
    }

    return false;
  }

  @Override
  public void onSuccessLoginUi(final LoginClientResult result) {
    Activity activity = getActivity();
    // Callbacks that arrive after the activity is gone or finishing are dropped, and the indicator
    // is not stopped.
    if (activity == null || activity.isFinishing()) {
      return;
    }

    LoadingIndicator.getInstance().stopLoadingIndicator();

    final int loginAction = result.getLoginAction();
    final String redirectUrl = result.getRedirectUrl();
    // A redirect that is not an exit URL opens the embedded browser, and handling then continues
    // with the action below.
    if (!TextUtils.isEmpty(redirectUrl)) {
      if (!LoginUtil.isExitUrl(redirectUrl))
        WebviewUtils.startEmbeddedBrowserActivityForRedirect(this, redirectUrl);
    }

    // A token deletion only reloads the list. The three login actions go on to finish the activity
    // or notify the host and then deliver the result. Any other action stops here.
    switch (loginAction) {
    case LoginClientResult.LOGIN_ACTION_DELETE_TOKEN:
      getLoaderManager().restartLoader(0, null, this);
      return;
    case LoginClientResult.LOGIN_ACTION_LOGIN:
    case LoginClientResult.LOGIN_ACTION_KAKAO_AUTHTOKEN:
    case LoginClientResult.LOGIN_ACTION_KAKAO_ITGSSO:
      break;
    default:
      return;
    }

    if (!finishActivityIfNeeded(true)) {
      mCallbacks.onLoginStatusChanged();
    }

    // The login action becomes the result code that the receiver gets.
    deliverActionToResultReceiver(loginAction);
  }

  /**
   * Takes the status from the library singleton and overwrites its redirect URL with this
   * fragment's, which may be null. The receiver gets the status under "extra.login.status".
   */
  private void deliverActionToResultReceiver(final int loginAction) {
    LoginStatus loginStatus = MobileLoginLibrary.getInstance().getLoginStatus();
    loginStatus.setRedirectUrl(mBrowserRedirectUrl);

    if (mResultReceiver != null) {
      Bundle resultData = new Bundle();
      resultData.putParcelable("extra.login.status", loginStatus);
      mResultReceiver.send(loginAction, resultData);
    } else {
      LoginListenerManager.getInstance().deliverLoginSuccess(loginStatus);
    }
  }

  @Override
  public void onFailureLoginUi(final LoginErrorResult loginErrorResult) {
    Activity activity = getActivity();
    if (activity == null || activity.isFinishing()) {
      return;
    }

    LoadingIndicator.getInstance().stopLoadingIndicator();

    final String redirectUrl = loginErrorResult.redirectUrl;
    // A redirect URL takes precedence over the error code. The Kakao auth-token action opens a
    // cookie-login browser with the Kakao account type.
    if (!TextUtils.isEmpty(redirectUrl)) {
      if (loginErrorResult.action == LoginClientResult.LOGIN_ACTION_KAKAO_AUTHTOKEN) {
        WebviewUtils.startEmbeddedBrowserActivityForCookieLogin(this, redirectUrl, LoginAccount.LOGIN_ACCOUNT_TYPE_KAKAO);
      } else {
        WebviewUtils.startEmbeddedBrowserActivityForRedirect(this, redirectUrl);
      }
      return;
    }

    final int errorCode = loginErrorResult.errorCode;
    final String message = loginErrorResult.errorMessage;

    switch (errorCode) {
    // These five codes open LoginActivity to retry the last-tried id with an incorrect-token
    // message. Its RESULT_OK returns through onActivityResult.
    case 3:
    case 10:
    case 13:
    case 12:
    case 11:
      final Intent intent = new Intent(getActivity(), LoginActivity.class);
      intent.putExtra("extra.login_id", _lastTryingDaumId);
      intent.putExtra("extra.reason",
          getString(R.string.login_error_incorrect_token_message));
      intent.putExtra("extra.is_simple_account", true);
      intent.putExtra("extra.incorrect_account_retry", true);
      startActivityForResult(intent, Constant.REQUEST_DIRECT_LOGIN);
      break;
    default:
      // Any other code shows an alert built from the title, message and buttons in the error
      // result.
      AlertDialogUtils.showSimpleAlertDialog(getActivity(), loginErrorResult.errorTitle, message,
          loginErrorResult.buttons, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              // The positive button maps to the first button and the neutral button to the second;
              // any other choice does nothing. For example, with two buttons, tapping neutral
              // opens the redirect URL of buttons.get(1) if that URL is not empty.
              if (loginErrorResult.buttons != null && loginErrorResult.buttons.size() > 0) {
                LoginActorResult.Button button = null;
                if (which == DialogInterface.BUTTON_POSITIVE) {
                  button = loginErrorResult.buttons.get(0);
                } else if (which == DialogInterface.BUTTON_NEUTRAL) {
                  button = loginErrorResult.buttons.get(1);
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
  };

}
