/*
 * Full-screen host that shows a LoginHomeFragment set up for account linking. onCreate copies the
 * launching intent's data and extras into the fragment's arguments and adds the direct-login and
 * account-link flags. The activity closes with RESULT_OK when a child activity returns OK or when
 * onLoginStatusChanged fires.
 */
package net.daum.mf.login.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import net.daum.mf.login.R;

public class LoginAccountLinkActivity extends AppCompatActivity implements LoginStatusChangedCallbacks {

  public static final String EXTRA_ACCOUNT_LINK = "extra.account_link";
  public static final String EXTRA_FINISH_AFTER_LOGIN = "extra.finish_after_login";
  public static final String EXTRA_DIRECT_ACCOUNT_LINK = "extra.direct_account_link";

  public Fragment contentFragment;

  /**
   * Tag used both to add the fragment and to find it again after recreation.
   */
  public static final String SINGLE_PANE = "single_pane";

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    requestWindowFeature(Window.FEATURE_NO_TITLE);
    if (getSupportActionBar() != null) {
      getSupportActionBar().hide();
    }

    setContentView(R.layout.activity_singlepane_empty);

    // On first creation the fragment is added; after recreation the fragment manager restores it,
    // so only the field is re-bound by tag and no duplicate is added.
    if (null == savedInstanceState) {
      Fragment previous = contentFragment;
      Bundle arguments = intentToFragmentArguments(getIntent());
      Fragment newFragment = new LoginHomeFragment();
      // intentToFragmentArguments always returns a Bundle, so these flags are always set.
      if (arguments != null) {
        arguments.putBoolean("extra.direct_login", true);
        arguments.putBoolean(EXTRA_DIRECT_ACCOUNT_LINK, true);
        arguments.putBoolean(EXTRA_ACCOUNT_LINK, true);
        newFragment.setArguments(arguments);
      }
      contentFragment = newFragment;
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      if (previous != null) {
        transaction.remove(previous);
      }
      transaction.add(R.id.root_container, contentFragment, SINGLE_PANE);
      transaction.commit();
    } else {
      contentFragment = getSupportFragmentManager().findFragmentByTag(SINGLE_PANE);
    }
  }

  /**
   * Returns an empty Bundle for a null intent; otherwise the intent's URI goes under _uri and all
   * extras are copied, so the caller's extras reach the fragment. Flags put in afterwards
   * overwrite extras that use the same keys.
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
      arguments.putAll(intent.getExtras());
    }

    return arguments;
  }

  /**
   * Any result other than OK leaves this activity open.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (Activity.RESULT_OK == resultCode) {
      setResult(resultCode);
      finish();
    }
  }

  /**
   * A login status change ends this flow as a success.
   */
  @Override public void onLoginStatusChanged() {
    setResult(Activity.RESULT_OK);
    finish();
  }
}
