/*
 * Hosts the my-feed fragment under the main tab bar and connects it to the app's tab state. The
 * tab bar's state comes from the injected MainTabBarController's flow. New intents, onStart and
 * reselects of this screen's own tab are forwarded to a view model. That view model lives in the
 * injected ViewModelStoreOwner's store, not this activity's, so the first access must come after
 * injection.
 */
package net.daum.android.cafe.activity.myfeed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import javax.inject.Inject
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.util.setting.MyFeedTab
import net.daum.android.cafe.v5.domain.feature.MainTabBarController
import unnamed.ActivityMyFeedBinding
import unnamed.InjectableActivity
import unnamed.MainTabClickListener
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab
import androidx.lifecycle.ViewModelStoreOwner

class MyFeedActivity : InjectableActivity() {
    private lateinit var binding: ActivityMyFeedBinding

    @Inject
    lateinit var mainTabBarController: MainTabBarController

    @Inject
    lateinit var viewModelStoreOwner: ViewModelStoreOwner

    // Created from the injected store owner and registered for events on first access
    private val viewModel: MyFeedViewModel by lazy {
        // Reading value creates or fetches the view model with this activity's default factory and
        // extras; lazy makes registerEvent run only once.
        ViewModelLazy(
            MyFeedViewModel::class,
            { viewModelStoreOwner.viewModelStore },
            { defaultViewModelProviderFactory },
            { defaultViewModelCreationExtras },
        ).value.also { registerEvent(it) }
    }
    val hasMainTabBar = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMyFeedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The feed pages: the same fragment as the home screen's my feed tab, in this screen's container.
        if (savedInstanceState == null) {
            // After recreation the fragment manager restores the fragment itself, so adding it
            // again would stack a duplicate.
            supportFragmentManager.beginTransaction().add(binding.fragmentContainer.id, MyFeedFragment()).commit()
        }

        // Only a reselect of this screen's own tab is consumed; it goes to this screen's view model.
        binding.mainTabBar.buttonClickHandler = MainTabClickListener { _, tab, isReselected ->
            if (isReselected && tab == MainTab.MY_FEED) {
                viewModel.onReselect()
                true
            } else {
                false
            }
        }
        // Each emitted state replaces the whole tab bar state.
        mainTabBarController.stateFlow.launchWithLifecycle(this) { state ->
            binding.mainTabBar.state = state
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // With CLEAR_TOP and SINGLE_TOP, a running instance is reused and the new start tab
        // arrives here instead of through onCreate.
        viewModel.onNewIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    companion object {
        fun newIntent(context: Context, startTab: MyFeedTab? = null): Intent {
            return Intent(context, MyFeedActivity::class.java).apply {
                // Stored as the enum's ordinal, so a reader must map it back by position; no start
                // tab stores null.
                putExtra("MY_FEED_START_TAB", startTab?.ordinal)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
        }

        fun newIntentForMainTab(context: Context, startTab: MyFeedTab? = null) =
            newIntent(context, startTab).apply {
                // CLEAR_TOP alone would recreate an existing instance; adding SINGLE_TOP keeps it
                // and delivers onNewIntent.
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
    }
}
