package net.daum.mf.login.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import net.daum.mf.login.R;

/**
 * Single-pane host of the login home (Kakao login, Daum login and sign-up choices) (LoginHomeFragment); the intent's extras are the fragment's arguments, and a change of
 * login status that the fragment reports ends the screen with RESULT_OK.
 */
public class LoginHomeActivity extends AppCompatActivity implements LoginStatusChangedCallbacks {

    public static final String SINGLE_PANE = "single_pane";

    public Fragment contentFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        setContentView(R.layout.activity_singlepane_empty);

        if (savedInstanceState == null) {
            contentFragment = new LoginHomeFragment();
            contentFragment.setArguments(SimpleLoginActivity.intentToFragmentArguments(getIntent()));
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.root_container, contentFragment, SINGLE_PANE)
                    .commit();
        } else {
            contentFragment = getSupportFragmentManager().findFragmentByTag(SINGLE_PANE);
        }
    }

    @Override
    public void onLoginStatusChanged() {
        setResult(Activity.RESULT_OK);
        finish();
    }
}
