/*
 * Hosts the cafe home screen and hands view building and most screen updates to a delegate that
 * onCreate picks from the activity's cafe info. onCreate also passes write or join requests from
 * the fragment arguments to the activity view model, and records a home visit when a group code is
 * present. Once the view exists, it connects article-view results, navigation bar listeners and
 * events from both view models to the delegate, to toasts or to a promotion web page. The delegate
 * must be set in onCreate, because onCreateView and every later step call into it.
 */
package net.daum.android.cafe.activity.cafe.home.base

import net.daum.android.cafe.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.fragment.app.setFragmentResultListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.daum.android.cafe.activity.cafe.CafeActivityViewModel
import net.daum.android.cafe.activity.cafe.home.FanCafeHomeDelegate
import net.daum.android.cafe.activity.cafe.home.GeneralCafeHomeDelegate
import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity
import net.daum.android.cafe.activity.webbrowser.WebBrowserType
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.model.CafeDataModel
import net.daum.android.cafe.model.PromotionWebview
import net.daum.android.cafe.v5.domain.feature.MainTabBarController
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment
import net.daum.android.cafe.v5.presentation.base.StatusBarType
import net.daum.android.cafe.activity.cafe.home.CafeHomeDelegate
import unnamed.SwitchingListener
import unnamed.DataStoreEventPolicy
import unnamed.NavigationButtonClickHandler
import net.daum.android.cafe.util.ToastUtil

@AndroidEntryPoint
class CafeHomeFragment : Hilt_CafeHomeFragment() {

    /**
     * Injected and handed to whichever delegate onCreate builds.
     */
    @Inject
    lateinit var mainTabBarController: MainTabBarController

    override val statusBarType: StatusBarType = StatusBarType.DARK_THEME_LIGHT_ICONS

    /**
     * Scoped to the host activity, so its cafe info and events are shared with the activity rather
     * than owned by this fragment.
     */
    internal val activityViewModel: CafeActivityViewModel by activityViewModels()
    internal val viewModel: CafeHomeViewModel by viewModels<CafeHomeViewModel>()

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var cafeHomeDelegate: CafeHomeDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val cafeInfo: CafeDataModel? = activityViewModel.cafeInfoFlow.value.invoke()
        // The delegate is picked once here from the cafe info, which CafeActivity has loaded before it
        // shows the home; without it (the info could not be loaded) the general home is used.
        cafeHomeDelegate = if (cafeInfo?.cafeInfo?.useCheerWidget() == true) {
            FanCafeHomeDelegate(this, mainTabBarController)
        } else {
            GeneralCafeHomeDelegate(this, mainTabBarController)
        }
        // A join request is only handled when no write request came in; both only on the first
        // creation, as a recreated fragment gets its arguments again.
        if (savedInstanceState == null && !writeFromScheme()) {
            joinFromScheme()
        }
        handleIntentData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The view comes entirely from the delegate, and the result of the super call is
        // discarded.
        return cafeHomeDelegate.onCreateView(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        cafeHomeDelegate.onViewCreated(view)

        // Bundles posted under this key are passed to the delegate unchanged; the key must match
        // the one the sender uses.
        setFragmentResultListener("CAFE_ARTICLE_VIEW_REQUEST_KEY") { _, bundle ->
            cafeHomeDelegate.onCafeArticleViewResult(bundle)
        }

        onSetOnClickyNavigationBar()

        activityViewModel.checkPromotionAndLaunchWebViewEvent.launchWithLifecycle(this) {
            checkPromotionAndLaunchWebView(it)
        }

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not register a second one.
        activityViewModel.cafeHomeBoardChangedEvent.observe(viewLifecycleOwner) {
            cafeHomeDelegate.updateBoardName(it)
        }

        activityViewModel.requestRefreshListEvent.observe(viewLifecycleOwner) {
            cafeHomeDelegate.onRefreshList()
        }

        // Each home event type maps to exactly one reaction: a guest-only toast, a delegate
        // refresh, a banner ad refresh, or an unblock failure toast.
        viewModel.cafeHomeEvent.launchWithLifecycle(this) { cafeHomeEventType ->
            when (cafeHomeEventType) {
                CafeHomeEventType.ReachLimitedHeartCount -> onReachLimitedHeartCount()

                CafeHomeEventType.Refresh -> cafeHomeDelegate.refresh()

                CafeHomeEventType.RefreshBannerAd -> cafeHomeDelegate.refreshBannerAd()

                CafeHomeEventType.UnblockFailure -> ToastUtil.showToast(
                    requireContext(),
                    R.string.Toast_unblock_failure,
                )
            }
        }
    }

    /**
     * Returns true when the argument was set and forwarded, which makes onCreate skip the join
     * check.
     */
    private fun writeFromScheme(): Boolean {
        if (arguments?.getBoolean("WRITEFROMSCHEME") == true) {
            activityViewModel.onRequestWriteFromScheme()
            return true
        }
        return false
    }

    private fun joinFromScheme() {
        if (arguments?.getBoolean("JOINFROMSCHEME") == true) {
            activityViewModel.onRequestJoinFromScheme()
        }
    }

    private fun handleIntentData() {
        // With no group code, no home visit is recorded.
        val grpCode: String? = activityViewModel.grpCode
        grpCode?.let { viewModel.visitHome(it) }
    }

    private fun onSetOnClickyNavigationBar() {
        cafeHomeDelegate.setOnClickNavigationBarMenuListener(NavigationButtonClickHandler(this, 7))

        cafeHomeDelegate.setOnClickNavigationBarTitleListener(SwitchingListener(this, 11))

        cafeHomeDelegate.setOnClickTabBarButtonListener { _, _ ->
        }
    }

    private fun checkPromotionAndLaunchWebView(nav: CafeDataModel) {
        // Cafe data with no promotion web view opens nothing.
        val promotionWebview: PromotionWebview = nav.promotionWebview ?: return
        val link: String? = promotionWebview.permlink
        val type: WebBrowserType = promotionWebview.getTypeForWebBrowser()

        // The browser opens only when the event policy allows the link and the link is non-null;
        // otherwise the event is dropped silently.
        if (DataStoreEventPolicy.getInstance().isEventOpenAllowed(link) && link != null) {
            WebBrowserActivity.intent(requireActivity())
                .url(link)
                .type(type)
                .start()
        }
    }

    private fun onReachLimitedHeartCount() {
        val cafeInfo: CafeDataModel? = activityViewModel.cafeInfoFlow.value.invoke()
        // Returns early for members and also when the cafe info is missing, because only an
        // explicit isGuest of true gets past this check.
        if (cafeInfo?.isGuest != true) return
        ToastUtil.showToast(
            context,
            R.string.CafeHomeView_fancafe_cheerup_reach_limited_guest_toast,
        )
    }

    companion object {
        const val CAFE_HOME_START_TAB = "CAFE_HOME_START_TAB"
        /**
         * Set to the fully qualified class name, which gives callers a stable tag for this
         * fragment.
         */
        @JvmField
        val TAG: String = CafeHomeFragment::class.java.name
    }
}
