/*
 * Hosts one login fragment in root_container under the SINGLE_PANE tag and swaps it as login
 * status changes. showLoginFragment picks the logged-in list when the user is logged in or auto
 * login is set; otherwise it shows the direct login home, or, when
 * LoginUtil.isSimpleLoginAvailable returns 0, starts a background loader that checks the stored
 * accounts. The loader result goes through the main-thread handler, which picks the simple account
 * list or the direct login home. The choice runs on a fresh creation, on each onResumeFragments
 * and on each login status change, and isSameFragment stops it from replacing a fragment with one
 * of the same type.
 */
package net.daum.mf.login.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.util.List;

import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.LoginStatus;
import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.R;
import net.daum.mf.login.impl.LoginAccountManager;
import net.daum.mf.login.impl.tasks.AsyncLoader;
import net.daum.mf.login.util.LoginCookieUtils;
import net.daum.mf.login.util.LoginUtil;

public class SimpleLoginActivity extends AppCompatActivity implements LoginStatusChangedCallbacks,
        LoaderManager.LoaderCallbacks<Boolean> {
    public static final String SINGLE_PANE = "single_pane";

    /**
     * Id of the account check loader, shared by initLoader, onCreateLoader and destroyLoader.
     */
    private static final int LOADER_SIMPLE = 9074;
    /**
     * Runs fragment swaps on the main thread; message 32 is the one onLoadFinished sends, with the
     * loader's Boolean as its object. True selects SimpleListFragment, false LoginHomeFragment
     * marked as direct login; login status is not rechecked here.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 32:
                    boolean hasSimpleLogin = (Boolean) msg.obj;
                    SimpleLoginActivity activity = SimpleLoginActivity.this;
                    Bundle arguments = intentToFragmentArguments(activity.getIntent());
                    Fragment fragment;
                    if (hasSimpleLogin) {
                        fragment = new SimpleListFragment();
                    } else {
                        fragment = new LoginHomeFragment();
                        arguments.putBoolean("extra.direct_login", true);
                    }
                    // Same replace steps as showLoginFragment: remove the previous fragment, add
                    // the new one under SINGLE_PANE, and allow state loss so a commit after
                    // onSaveInstanceState does not throw.
                    if (!activity.isSameFragment(fragment)) {
                        fragment.setArguments(arguments);
                        Fragment oldFragment = activity.currentFragment;
                        activity.currentFragment = fragment;
                        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                        if (oldFragment != null) {
                            transaction.remove(oldFragment);
                        }
                        transaction.add(R.id.root_container, activity.currentFragment, SINGLE_PANE);
                        transaction.commitAllowingStateLoss();
                    }
                    break;
            }
        }
    };
    public Fragment currentFragment;
    /**
     * True between onPause and onResume; onLoadFinished drops its result while it is set, and
     * onResumeFragments runs the choice again on return.
     */
    public boolean paused;
    /**
     * Read once from EXTRA_CURRENT_LOGGED_IN in onCreate; false makes the first
     * showLoginFragment(true) log out an existing login.
     */
    public boolean currentLoggedIn;

    public SimpleLoginActivity() {
    }

    public static final String EXTRA_FINISH_AFTER_LOGIN = "extra.finish_after_login";
    public static final String EXTRA_IS_ITG_FLOW = "extra.is_itg_flow";
    public static final String EXTRA_CURRENT_LOGGED_IN = "extra.current_logged_in";

    /**
     * Inverse of intentToFragmentArguments: the "_uri" entry becomes the intent data and is
     * removed from the extras; null arguments give an empty intent.
     */
    public static Intent fragmentArgumentsToIntent(Bundle arguments) {
        Intent intent = new Intent();
        if (arguments == null) {
            return intent;
        }
        Uri data = arguments.getParcelable("_uri");
        if (data != null) {
            intent.setData(data);
        }
        intent.putExtras(arguments);
        intent.removeExtra("_uri");
        return intent;
    }

    /**
     * Copies the intent's data under "_uri" and all its extras into a new bundle; a null intent
     * gives an empty bundle, so callers can add keys without a null check.
     */
    public static Bundle intentToFragmentArguments(Intent intent) {
        Bundle arguments = new Bundle();
        if (intent == null) {
            return arguments;
        }
        final Uri data = intent.getData();
        if (data != null) {
            arguments.putParcelable("_uri", data);
        }
        final Bundle extras = intent.getExtras();
        if (extras != null) {
            arguments.putAll(extras);
        }
        return arguments;
    }

    /**
     * Compares only the class of the new fragment with what the manager holds under SINGLE_PANE,
     * so two SimpleListFragment instances count as the same, while a missing previous fragment
     * never matches.
     */
    public final boolean isSameFragment(Fragment newFragment) {
        Fragment previous = getSupportFragmentManager().findFragmentByTag(SINGLE_PANE);
        if (newFragment instanceof LoginHomeFragment && previous instanceof LoginHomeFragment) {
            return true;
        } else if (newFragment instanceof SimpleListFragment && previous instanceof SimpleListFragment) {
            return true;
        } else if (newFragment instanceof SimpleListLoggedInFragment && previous instanceof SimpleListLoggedInFragment) {
            return true;
        }
        return false;
    }

    /**
     * Example: opened with checkSimple true and no EXTRA_CURRENT_LOGGED_IN while a login exists,
     * the auth cookie is removed and the status set to logged out; then, with no auto login and
     * simple login available, only the loader starts and the handler chooses later. Every path
     * returns true.
     */
    public final boolean showLoginFragment(Boolean checkSimple) {

        final LoginStatus loginStatus = MobileLoginLibrary.getInstance()
                .getLoginStatus();

        if (checkSimple && loginStatus.isLoggedIn() && (currentLoggedIn == false)) {
            LoginCookieUtils.removeAuthCookie();
            loginStatus.setLoggedIn(false);
        }

        final Fragment oldFragment = currentFragment;
        final Bundle b = intentToFragmentArguments(getIntent());
        Fragment f;
        if ((loginStatus.isAutoLogin() || loginStatus.isLoggedIn()) == false) {
            // The loader path returns before isSameFragment, so the current fragment stays until
            // the handler decides.
            if (LoginUtil.isSimpleLoginAvailable(this) == 0) {
                // the loader result decides between the simple and the direct login screen
                getSupportLoaderManager().initLoader(LOADER_SIMPLE, null, SimpleLoginActivity.this);
                return true;
            }
            f = new LoginHomeFragment();
            b.putBoolean("extra.direct_login", true);
        } else {
            // The logged-in list shows a valid login and offers to log in again when the token of
            // the account is no longer valid.
            f = new SimpleListLoggedInFragment();
        }

        if (isSameFragment(f)) {
            return true;
        }

        f.setArguments(b);
        currentFragment = f;

        final FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        if (oldFragment != null) {
            transaction.remove(oldFragment);
        }

        transaction.add(R.id.root_container, currentFragment, SINGLE_PANE);
        transaction.commitAllowingStateLoss();

        return true;
    }

    @Override
    public void finish() {
        super.finish();

    }

    @Override
    public void finishActivity(int requestCode) {
        super.finishActivity(requestCode);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature is requested before setContentView, as the framework requires
        // features to be set before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        setContentView(R.layout.activity_singlepane_empty);

        final Intent intent = getIntent();
        currentLoggedIn = intent.getBooleanExtra(EXTRA_CURRENT_LOGGED_IN, false);
        // On a fresh start the fragment is chosen here; after recreation the fragment manager has
        // restored it, so only the reference is picked up by tag.
        if (savedInstanceState == null) {
            showLoginFragment(true);
        } else {
            currentFragment = getSupportFragmentManager().findFragmentByTag(
                    SINGLE_PANE);
        }
    }

    @Override
    public Loader<Boolean> onCreateLoader(int id, Bundle args) {
        switch (id) {
            case LOADER_SIMPLE:
                // The result is true only when at least one simple login account exists and the
                // old-account list is present and empty; a null list of either kind gives false.
                return new AsyncLoader<Boolean>(this) {
                    @Override
                    public Boolean loadInBackground() {
                        LoginAccountManager loginManager = LoginAccountManager.getInstance();
                        List<LoginAccount> simple = loginManager
                                .getSimpleLoginAccounts();
                        List<LoginAccount> old = loginManager.getOldLoginAccounts();
                        if (simple != null && simple.size() > 0 && old != null
                                && old.size() == 0) {
                            return true;
                        }
                        return false;
                    }
                };
        }
        // Any other loader id gets no loader.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onLoginStatusChanged() {
        showLoginFragment(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
    }

    @Override
    public void onResumeFragments() {
        super.onResumeFragments();
        // Rechecks on each resume with checkSimple false, so no logout happens here.
        showLoginFragment(false);
    }

    @Override
    public void onLoadFinished(Loader<Boolean> loader, Boolean data) {
        // Destroying the loader makes the next initLoader create a fresh one and run the account
        // check again instead of returning this result.
        getSupportLoaderManager().destroyLoader(LOADER_SIMPLE);
        // The result goes to the handler instead of swapping fragments inside the loader callback;
        // a result arriving while paused or finishing is dropped.
        if (!isFinishing() && !paused) {
            Message msg = handler.obtainMessage(32, data.booleanValue());
            handler.sendMessage(msg);
        }
    }

    @Override
    public void onLoaderReset(Loader<Boolean> loader) {

    }

}
