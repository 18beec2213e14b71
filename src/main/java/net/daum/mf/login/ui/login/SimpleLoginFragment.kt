/*
 * Shows a list of login items and turns view-model state into actions on the hosting activity.
 * After the view is inflated, a RecyclerView is wired to SimpleLoginAdapter, and three collectors
 * run on uiState, each scoped to the view lifecycle. One toggles the host's loading indicator, one
 * dispatches pending results, and one feeds the item list or falls back to the login bridge.
 * Browser screens open through two activity-result launchers whose callbacks hand their results
 * back to the view model.
 */
package net.daum.mf.login.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import net.daum.mf.login.databinding.SimpleLoginBinding
import net.daum.mf.login.ui.browser.BrowserActivity
import net.daum.mf.login.util.UiAlertHelper
import net.daum.mf.login.util.kakaosdk.kakaoSdkLoginWithBrowser

class SimpleLoginFragment : Fragment() {
    companion object {
        fun newInstance(): SimpleLoginFragment = SimpleLoginFragment()
    }

    private var binding: SimpleLoginBinding? = null
    private val viewModel: SimpleLoginViewModel by viewModels()
    private var listener: LoginBridgeCallback? = null
    private var adapter: SimpleLoginAdapter? = null
    /**
     * Registered as field initializers because the Activity Result API needs registration before
     * the fragment is started. Keeping two launchers lets the view model tell a login-browser
     * result from a redirect result.
     */
    private val browserLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result: ActivityResult ->
        viewModel.onBrowserActivityResult(result)
    }
    private val redirectLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result: ActivityResult ->
        viewModel.onRedirectBrowserActivityResult(result)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SimpleLoginBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Binding and listener are cleared because the fragment can outlive its view, and holding them
     * would keep the old view and activity alive.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewBinding = binding ?: return
        // The as? cast yields null when the activity does not implement LoginBridgeCallback, so
        // every listener call below then does nothing.
        listener = requireActivity() as? LoginBridgeCallback
        viewBinding.list.apply {
            itemAnimator = DefaultItemAnimator().apply {
                // Turning off change animations stops the cross-fade on items whose content
                // changes between submitted lists.
                supportsChangeAnimations = false
            }
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Inside apply, adapter names the RecyclerView property, so the qualified this@ is
            // needed to keep a fragment reference for submitList later.
            adapter = SimpleLoginAdapter(viewLifecycleOwner).also { simpleAdapter ->
                this@SimpleLoginFragment.adapter = simpleAdapter
            }
            addItemDecoration(ListItemDecoration(this))
        }

        // flowWithLifecycle pauses collection while the view is below STARTED. With
        // distinctUntilChanged, the states true, true, false call showLoading once and hideLoading
        // once.
        viewModel.uiState.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .map { uiState: SimpleLoginUiState ->
                uiState.isLoading
            }
            .distinctUntilChanged()
            .onEach { isLoading: Boolean ->
                if (isLoading) {
                    listener?.showLoading()
                } else {
                    listener?.hideLoading()
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // States without a pending result are skipped by filterNotNull, so only states that carry
        // a result reach the dispatch below.
        viewModel.uiState.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .map { uiState: SimpleLoginUiState ->
                uiState.result
            }
            .filterNotNull()
            .onEach { event: SimpleLoginResult ->
                when (event) {
                    LoginSuccess -> listener?.onLoginSuccess()
                    LogoutSuccess -> listener?.onLogoutSuccess()
                    is OpenLoginBrowser -> {
                        val activity = activity
                        // The browser is launched only from an activity that is neither finishing
                        // nor destroyed.
                        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                            val intent: Intent = BrowserActivity.newIntent(activity, event.url)
                            browserLauncher.launch(intent)
                        }
                    }
                    is OpenRedirectBrowser -> {
                        val activity = activity
                        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                            val intent: Intent = BrowserActivity.newIntent(activity, event.url)
                            redirectLauncher.launch(intent)
                        }
                    }
                    is ShowAlert -> {
                        val activity = activity
                        // Showing an alert checks only that the activity is non-null, not whether
                        // it is finishing.
                        if (activity != null) {
                            UiAlertHelper.showAlert(activity, event.alert)
                        }
                    }
                    is KakaoLogin -> {
                        val activity = activity
                        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                            activity.kakaoSdkLoginWithBrowser(
                                loginHint = event.loginHint,
                                isTalkLoginVisible = event.isTalkLoginVisible,
                                success = event.success,
                            )
                        }
                    }
                    ShowLoginBridge -> listener?.showLoginBridge(true)
                }
                // This runs after every branch, even when a branch did nothing because the
                // activity was unavailable.
                viewModel.consumeResult()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Unlike the loading collector, this one has no distinctUntilChanged, so the list is
        // resubmitted on each uiState emission.
        viewModel.uiState.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .map { uiState: SimpleLoginUiState ->
                uiState.isInit to uiState.itemUiStateList
            }
            .onEach { (isInit: Boolean, itemUiStateList) ->
                if (!isInit || itemUiStateList.isNotEmpty()) {
                    adapter?.submitList(itemUiStateList)
                } else {
                    listener?.showLoginBridge(false)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
