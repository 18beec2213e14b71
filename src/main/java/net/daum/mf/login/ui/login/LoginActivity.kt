/*
 * Runs the login flow in one activity, either for an ordinary caller or for an AccountManager
 * authenticator request passed in the intent. onCreate styles the window, picks the first fragment
 * from the mode extra, and then either checks simple-login availability for the authenticator or
 * starts account migration and shows view-model alerts. The LoginListener callbacks swap the
 * bridge and simple-login fragments and toggle the loading overlay together with the back
 * callback. Results go to the authenticator response or to setResult, and cancelPending decides
 * whether onDestroy reports a cancellation.
 */
package net.daum.mf.login.ui.login

import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.daum.mf.login.DaumLoginSdk
import net.daum.mf.login.R
import net.daum.mf.login.data.login.LoginStateHolder
import net.daum.mf.login.util.SimpleLoginChecker
import databinding.LoginLayoutBinding
import state.LoggedInState
import alert.AlertMessage
import alert.UiAlert
import alert.UiAlertHelper

internal class LoginActivity : AppCompatActivity(), LoginListener {
    private var accountResponse: AccountAuthenticatorResponse? = null
    private val viewModel: LoginViewModel by viewModels()

    // when true, finishing the activity reports a user cancellation to the authenticator
    // cleared once a result has been delivered
    private var cancelPending = true
    private lateinit var binding: LoginLayoutBinding
    /**
     * Only RESULT_OK from the help screen counts as a completed login; any other result code is
     * ignored.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            onLoginSuccess()
        }
    }
    /**
     * Starts disabled and is kept enabled exactly while the loading overlay is shown, through
     * showLoading, hideLoading and the sync at the end of onCreate.
     */
    private val backPressedCallback = LoginBackPressedCallback(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        window.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.daum_login_sdk_background))
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.daum_login_sdk_background)
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = resources.getBoolean(R.bool.daum_login_sdk_light_status_bar)
        if (DaumLoginSdk.useWebViewTimer) {
            lifecycle.addObserver(WebViewTimerObserver(this))
        }
        binding = LoginLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (DaumLoginSdk.useDevMode) {
            binding.header.daumLogo.setOnLongClickListener {
                startActivity(Intent(this, DevModeActivity::class.java))
                true
            }
        }
        // The mode travels as an enum ordinal and defaults to BRIDGE, so an extra of 1 selects
        // SIMPLE and a missing extra selects BRIDGE.
        val mode = ActivityMode.values()[intent.getIntExtra(EXTRA_ACTIVITY_MODE, ActivityMode.BRIDGE.ordinal)]
        accountResponse = IntentCompat.getParcelableExtra(intent, KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, AccountAuthenticatorResponse::class.java)

        // A fragment restored after recreation is kept; a new one is added only on a fresh start
        // or when the container is empty.
        if (savedInstanceState == null || supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_container, when (mode) {
                    ActivityMode.BRIDGE -> LoginBridgeFragment.newInstance(intent.getStringExtra(EXTRA_KAKAO_LOGIN_ID))
                    else -> SimpleLoginFragment.newInstance()
                }
                )
                .commit()
        }

        // With no enabled back callback the activity just finishes; otherwise back is dispatched
        // only while the loading overlay is hidden.
        binding.header.backButton.setOnClickListener {
            if (!onBackPressedDispatcher.hasEnabledCallbacks()) {
                finish()
            }
            else if (binding.loading.visibility != View.VISIBLE) {
                onBackPressedDispatcher.onBackPressed()
            }
        }
        binding.footer.help.setOnClickListener {
            resultLauncher.launch(HelpActivity.newIntent(this, LoginHelpActivity::class.java))
        }
        ViewCompat.setAccessibilityHeading(binding.header.daumLogo, true)

        // The overlay is set directly here rather than through showLoading, so the back callback
        // is not enabled during this check. The alert's positive action clears cancelPending
        // before reporting error code 4, so onDestroy does not also report a cancellation.
        if(accountResponse != null) {
            lifecycleScope.launch {
                binding.loading.visibility = View.VISIBLE
                if(SimpleLoginChecker.isAvailable()) {
                    accountResponse?.onRequestContinued()
                } else {
                    UiAlertHelper.showAlert(this@LoginActivity, UiAlert(message = AlertMessage.maxSimpleAccount, positiveAction = {
                        cancelPending = false
                        accountResponse?.onError(4, "You can register up to 5 simple IDs.")
                        finish()
                    }))
                }
                binding.loading.visibility = View.GONE
            }
        }
        else if(!DaumLoginSdk.isMailSdk) {
            // Reached only without an authenticator request and outside the mail SDK; null alerts
            // are skipped and alerts are collected only while the activity is at least STARTED.
            viewModel.migrateDaumAccounts()
            viewModel.alert.filterNotNull()
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .onEach { alert ->
                    UiAlertHelper.showAlert(this, alert)
                }
                .launchIn(lifecycleScope)
        }
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        // Makes the initial callback state match whatever overlay visibility onCreate left behind.
        backPressedCallback.isEnabled = binding.loading.visibility == View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        // isFinishing excludes configuration-change destruction, and cancelPending stays true only
        // if no result or error was delivered.
        if(isFinishing && cancelPending) {
            accountResponse?.onError(4, "User Canceled")
        }
    }

    /**
     * With an authenticator request and no LoggedInState, this returns early without finishing or
     * clearing cancelPending. If the activity later finishes, the request is reported as
     * cancelled.
     */
    override fun onLoginSuccess() {
        if(accountResponse != null) {

            // retrieve logged in account info
            val account = (LoginStateHolder.loginStateFlow.value as? LoggedInState)?.account ?: return

            // set cancel pending to false and call onResult with account info
            cancelPending = false
            accountResponse?.onResult(Bundle().apply {
                putString(AccountManager.KEY_ACCOUNT_NAME, account.loginId)
                // The account type is a fixed string, independent of the login id.
                putString(AccountManager.KEY_ACCOUNT_TYPE, "net.daum.android.account")
            })
        }
        else {
            setResult(Activity.RESULT_OK)
        }
        finish()
    }

    /**
     * Does not finish the activity; clearing cancelPending stops a later finish from reporting a
     * cancellation to the authenticator.
     */
    override fun onLogoutSuccess() {
        cancelPending = false
        setResult(Activity.RESULT_OK)
    }

    override fun showLoading() {
        backPressedCallback.isEnabled = true
        binding.loading.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        backPressedCallback.isEnabled = false
        binding.loading.visibility = View.GONE
    }

    /**
     * When canBack is true, the transaction is added to the back stack, so back returns to the
     * fragment being replaced. The new bridge fragment is created without a login id.
     */
    override fun showLoginBridge(canBack: Boolean) {
        supportFragmentManager.beginTransaction().run {
            if(canBack) {
                addToBackStack(LoginBridgeFragment::class.simpleName)
            }
            replace(R.id.fragment_container, LoginBridgeFragment.newInstance())
            commit()
        }
    }

    override fun showSimpleLogin() {
        // Clears every back-stack entry first, so back cannot return to an earlier bridge screen.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, SimpleLoginFragment.newInstance())
            .commit()
    }

    companion object {
        const val KEY_ACCOUNT_AUTHENTICATOR_RESPONSE = "accountAuthenticatorResponse"

        const val EXTRA_ACTIVITY_MODE = "activity_mode"
        const val EXTRA_KAKAO_LOGIN_ID = "kakao_login_id"
    }

    /**
     * Values are passed by ordinal (BRIDGE 0, SIMPLE 1), so reordering them changes how existing
     * intents are read.
     */
    enum class ActivityMode {
        BRIDGE, SIMPLE
    }
}
