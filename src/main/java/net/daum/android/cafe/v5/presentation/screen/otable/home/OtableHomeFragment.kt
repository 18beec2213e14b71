/*
 * Shows an open table's home screen: a header with the table's description and name, a navigation
 * bar, a bottom tab bar, and a two-page pager of latest and popular posts. State is shared by
 * three view models: an activity-scoped OtableViewModel with the table id, table and a cached
 * favorite state; an activity-scoped OcafeFavoriteViewModel for favorite and notice toggles; and a
 * fragment-scoped OtableHomeViewModel built from that table id. Clicks call into these view
 * models. Their events and flows, collected in onCreateView, update the views, open share or
 * report screens, or start the write activity.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.home

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayoutMediator
import hometab.MoreTabAction
import hometab.OtableHomeTabAction
import hometab.OtableHomeTabBar
import hometab.QuickMenuTabAction
import hometab.RefreshTabAction
import hometab.SearchTabAction
import hometab.WriteTabAction
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.share.ShareType
import net.daum.android.cafe.databinding.FragmentOtableHomeBinding
import net.daum.android.cafe.extension.applyAccessibilityInfo
import unnamed.RecyclerViewScrollUtils
import unnamed.ViewPagerUtils
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.v5.presentation.screen.otable.details.modify.OtableModifyFragment
import unnamed.navigateSafely
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.external.tiara.TiaraParams
import net.daum.android.cafe.external.tiara.TiaraTracker
import net.daum.android.cafe.favorite.FavoriteState
import net.daum.android.cafe.util.FragmentClassPagerAdapter
import net.daum.android.cafe.util.autoCleared
import net.daum.android.cafe.v5.domain.feature.MainTabBarController
import net.daum.android.cafe.v5.presentation.model.OtableHome
import net.daum.android.cafe.v5.presentation.screen.otable.OcafeFavoriteViewModel
import net.daum.android.cafe.v5.presentation.screen.otable.OtableActivity
import net.daum.android.cafe.v5.presentation.screen.otable.enter.OtableEnterEvent
import net.daum.android.cafe.v5.presentation.screen.otable.OtableViewModel
import net.daum.android.cafe.v5.presentation.screen.otable.home.latest.OtableLatestPostFragment
import net.daum.android.cafe.v5.presentation.screen.otable.home.popular.OtablePopularPostFragment
import net.daum.android.cafe.v5.presentation.screen.otable.home.view.OtableBottomSheetMenu
import net.daum.android.cafe.v5.presentation.screen.otable.write.OtableWriteActivity
import net.daum.android.cafe.v5.presentation.screen.view.ProfileIconLayout
import net.daum.android.cafe.widget.FavoriteButton
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationBarTemplate
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType
import net.daum.android.cafe.v5.presentation.report.OcafeReportHelper
import share.ShareSelector

@AndroidEntryPoint
class OtableHomeFragment : Hilt_OtableHomeFragment() {
    /**
     * Uses the activity's store, so toggles made here and in the drawer reach the same instance.
     */
    private val ocafeFavoriteViewModelDelegate = CafeActivityViewModelDelegate(this)
    private val ocafeFavoriteActivityViewModel: OcafeFavoriteViewModel by ocafeFavoriteViewModelDelegate

    /**
     * Scoped to this fragment. The Hilt assisted factory receives tableViewModel.tableId, so the
     * activity's OtableViewModel must be reachable on the first read, which happens in onCreate.
     */
    private val homeViewModelDelegate = CafeViewModelDelegate(
        this,
        { this },
        callback = { factory: OtableHomeViewModel.Factory -> factory.create(tableViewModel.tableId) },
    )
    val viewModel: OtableHomeViewModel by homeViewModelDelegate

    private val tableViewModelDelegate = activityViewModels<OtableViewModel>()
    private val tableViewModel by tableViewModelDelegate

    private var binding: FragmentOtableHomeBinding by autoCleared()

    /**
     * Registered as a field initializer, so registration happens while the fragment is being
     * created. Only RESULT_OK refreshes the tab; a cancelled write leaves the list as it is.
     */
    private val writeActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.otableHomeTabRefreshed()
            }
        }

    private val tiaraHomePage = TiaraParams(Section.table, Page.table_home, isEnabledUsage = true)
    override fun getTiaraPage(): TiaraParams? = tiaraHomePage

    @Inject
    lateinit var mainTabBarController: MainTabBarController

    // Profile button of the navigation bar, if it is shown
    private val profileIconLayout: ProfileIconLayout?
        get() = binding.navigationBar.findButtonByType(NavigationButtonType.PROFILE)?.let { ProfileIconLayout(it) }

    private fun clickHomeTabTracking(layer: Layer) {
        TiaraTracker.click(Section.table, Page.table_home_tab, layer)
    }

    companion object {
        /**
         * Packs the table home under the "TABLE_HOME" key.
         */
        fun bundle(tableHome: OtableHome): Bundle = bundleOf("TABLE_HOME" to tableHome)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment creation, not on each view recreation. It is also the first read
        // of viewModel, which builds it.
        viewModel.visitOcafeHome()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentOtableHomeBinding.inflate(inflater, container, false)
        binding.navigationBar.setTemplate(NavigationBarTemplate.OTABLE_HOME)

        // Every bottom-bar action is routed to onOtableHomeTabAction.
        binding.bottomTabBar.setContent(mainTabBarController) {
            OtableHomeTabBar(onAction = ::onOtableHomeTabAction)
        }

        // Runs on every layout pass of the header: the pager is shown and the empty text is
        // hidden.
        binding.ctlHeaderView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            binding.vpTableContent.isVisible = true
            binding.tvContentEmpty.isVisible = false
        }

        // The list order sets tab positions, 0 for latest and 1 for popular. The tab labels and
        // the click tracking below rely on this order.
        val pages = listOf(OtableLatestPostFragment::class.java, OtablePopularPostFragment::class.java)
        binding.vpTableContent.adapter = FragmentClassPagerAdapter(this, pages)
        RecyclerViewScrollUtils.enforceSingleScrollDirection(ViewPagerUtils.getRecyclerView(binding.vpTableContent))

        TabLayoutMediator(binding.tabLayout, binding.vpTableContent) { tab, position ->
            val stringId = when (position) {
                0 -> R.string.otable_latest_post
                1 -> R.string.otable_popular_post
                else -> return@TabLayoutMediator
            }
            tab.text = getString(stringId)
        }.attach()

        binding.tabLayout.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Position 0, latest, logs table_home_tab_t. Any other position logs
                // table_home_tab_h.
                val layer = if (tab.position == 0) Layer.table_home_tab_t else Layer.table_home_tab_h
                clickHomeTabTracking(layer)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // Not Supported
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // Not Supported
            }

        })

        binding.tvTableDescription.setLinksClickable(false)

        // NOTICE toggles the new-post notice before the profile check; everything after this runs
        // only once the viewer has a profile (checkProfile asks for a login or a profile first).
        binding.navigationBar.setMenuClickListener { type, _ ->
            if (type == NavigationButtonType.NOTICE) {
                // Uses the favoriteState cached on tableViewModel, which the favoriteStateFlow
                // collector below keeps current.
                ocafeFavoriteActivityViewModel.toggleNewPostAlim(tableViewModel.tableId, tableViewModel.favoriteState)
            }
            tableViewModel.checkProfile {
                // Types without an action, NOTICE among them, map to null, so nothing else runs.
                // WRITE checks the profile a second time, inside the first check, before starting
                // the write screen.
                val nextAction = when (type) {
                    // Nothing happens unless the host is an OtableActivity.
                    NavigationButtonType.PROFILE -> ({ (activity as? OtableActivity)?.checkPublicProfile2() })
                    NavigationButtonType.WRITE -> ({ tableViewModel.checkProfile { startOtableWriteActivity() } })
                    NavigationButtonType.FAVORITE -> ({ ocafeFavoriteActivityViewModel.toggleFavorite(tableViewModel.tableId, tableViewModel.favoriteState) })
                    NavigationButtonType.SHARE -> ({ viewModel.shareTableUrl() })
                    NavigationButtonType.REPORT -> ({ viewModel.reportTable() })

                    else -> null
                }

                nextAction?.invoke()
            }
        }

        binding.ctlProfileInfo.onClick {
            // Navigates first, then logs the table_profile click.
            findNavController().navigateSafely(R.id.action_otableHomeFragment_to_otableDetailsFragment)
            clickCode(Layer.table_profile)
        }

        binding.ctlProfileInfo.applyAccessibilityInfo(
            Button::class,
            null,
            getString(R.string.acc_otable_move_to_table_info)
        )

        binding.btnGoToModify.onClick {
            // The modify screen receives the table currently held by tableViewModel.
            findNavController().navigateSafely(R.id.otableModifyFragment, OtableModifyFragment.bundle(tableViewModel.table))
        }

        // The details and modify screens' results reload the table home.
        setFragmentResultListener("OTABLE_DETAILS_REQUEST_KEY") { _, _ ->
            tableViewModel.fetchOtableHome()
        }

        // The reload happens only when IS_MODIFIED is true. A bundle without that key reads as
        // false, so it causes no reload.
        setFragmentResultListener("OTABLE_MODIFY_REQUEST_KEY") { _, arg ->
            if (arg.getBoolean("IS_MODIFIED")) tableViewModel.fetchOtableHome()
        }

        // A post deleted on the post screen (PostDeletedCollector) reloads the list.
        setFragmentResultListener("OTABLE_POST_REQUEST_KEY") { _, result ->
            if (result.getBoolean("IS_DELETED")) viewModel.otableHomeTabRefreshed()
        }

        (activity as? OtableActivity)?.selectProfileResultListener?.let {
            // Registered on the parent manager with this fragment as lifecycle owner. It is
            // skipped when the host is not an OtableActivity or has no listener.
            parentFragmentManager.setFragmentResultListener("OCAFE_PROFILE_SELECT_REQUEST_KEY", this, it)
        }

        // Goes through the same profile check as the navigation bar's WRITE button.
        viewModel.tryWriteEvent.launchWithLifecycle(this) {
            tableViewModel.checkProfile { startOtableWriteActivity() }
        }

        // Observed with the fragment lifecycle, not the view lifecycle, unlike the other
        // collectors here. The drawer toggles other tables too: only this table's change applies.
        ocafeFavoriteActivityViewModel.favoriteStateChangedEvent.launchWithLifecycle(lifecycle) {
            viewModel.onDrawerFavoriteStateChanged(it.tableId, it.favoriteState)
        }

        // Only Entered is used; other table events are ignored on this screen.
        tableViewModel.otableEnterEvent.launchWithLifecycle(this) {
            when (it) {
                is OtableEnterEvent.Entered -> {
                    viewModel.setOtableHome(it.otableHome)
                }

                else -> Unit //다른 이벤트는 관심 없음
            }
        }

        // The profile button may be absent from the bar, in which case the image load is skipped
        // but profile data is still requested (after the collector, as the restricted home does).
        tableViewModel.representProfileFlow.launchWithLifecycle(this) {
            profileIconLayout?.loadProfileImage(it)
        }
        tableViewModel.requestPublicProfile()

        // Tied to the view lifecycle. Each new home value rewrites the description and the bar
        // title.
        viewModel.otableHomeLiveData.observe(viewLifecycleOwner) { otableHome ->
            binding.tvTableDescription.text = otableHome.table.description
            binding.navigationBar.setTitleText(otableHome.table.tableName(requireContext()))
        }
        viewModel.favoriteStateFlow.launchWithLifecycle(this) {
            // Cached first, so later bar clicks toggle against the latest state. For example,
            // isFavorite true with isSubscribed false shows the favorite button as
            // Favorite.UnSubscribed and leaves NOTICE unselected. isFavorite false shows
            // FavoriteState.None.
            tableViewModel.favoriteState = it
            (binding.navigationBar.findButtonByType(NavigationButtonType.FAVORITE) as? FavoriteButton)
                ?.state = if (it.isFavorite) FavoriteState.Favorite.UnSubscribed else FavoriteState.None
            binding.navigationBar.findButtonByType(NavigationButtonType.NOTICE)?.isSelected = it.isSubscribed
        }
        viewModel.sendToKakaoLinkEvent.launchWithLifecycle(this) {
            // Invites go to the Kakao link platform. URL sharing below uses ETC instead.
            ShareSelector(requireActivity(), it).selectPlatform(ShareType.KAKAO_LINK)
        }
        viewModel.shareTableUrlEvent.launchWithLifecycle(this) {
            ShareSelector(requireActivity(), it).selectPlatform(ShareType.ETC)
        }
        viewModel.reportEvent.launchWithLifecycle(this) {
            OcafeReportHelper.openReportPage(requireActivity(), it)
        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // The drawer stays closed while this screen is paused and is unlocked again in onResume.
        tableViewModel.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    override fun onResume() {
        super.onResume()
        tableViewModel.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    /**
     * Each branch performs its action and then logs a click. QuickMenu only logs.
     */
    private fun onOtableHomeTabAction(action: OtableHomeTabAction) {
        when (action) {
            QuickMenuTabAction -> clickHomeTabTracking(Layer.quickmenu_btn)

            SearchTabAction -> {
                findNavController().navigateSafely(R.id.action_otableHomeFragment_to_otableSearchFragment)
                clickHomeTabTracking(Layer.search_btn)
            }

            WriteTabAction -> {
                // The write screen is not opened directly here; the request goes to the view
                // model.
                viewModel.requestWrite()
                clickHomeTabTracking(Layer.write_btn)
            }

            RefreshTabAction -> {
                viewModel.otableHomeTabRefreshed()
                clickHomeTabTracking(Layer.refresh_btn_3)
            }

            MoreTabAction -> {
                val bottomSheet = OtableBottomSheetMenu()
                // The callbacks are set before show, so the menu's choices call back into this
                // fragment.
                bottomSheet.onSelectInviteToKakaoTalk = ::inviteTableViaKakaoTalk
                bottomSheet.onSelectShareUrl = ::shareTableUrl
                bottomSheet.onSelectReportTestNotAllowed = ::reportTestNotAllowedUser
                bottomSheet.show(childFragmentManager, OtableBottomSheetMenu.TAG)
                clickHomeTabTracking(Layer.more_btn_3)
            }
        }
    }

    private fun inviteTableViaKakaoTalk() {
        viewModel.inviteTableViaKakaoTalk()
    }

    /**
     * Only URL sharing logs a click. The invite and report callbacks do not.
     */
    private fun shareTableUrl() {
        viewModel.shareTableUrl()
        clickHomeTabTracking(Layer.share_btn)
    }

    private fun reportTestNotAllowedUser() {
        viewModel.reportTestNotAllowedUser()
    }

    private fun startOtableWriteActivity() {
        // Launched through writeActivityLauncher, so a successful write refreshes the home tab.
        OtableWriteActivity.newIntentForWriteWithTable(
            requireContext(), tableViewModel.tableId, tableViewModel.table.tableName(requireContext()), viewModel.getTableType()
        ).also { writeActivityLauncher.launch(it) }
    }

}
