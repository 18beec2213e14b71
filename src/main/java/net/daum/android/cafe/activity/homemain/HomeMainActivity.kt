/*
 * Hosts the main screen: a navigation host with one fragment destination per main tab, a tab bar
 * whose state comes from an injected controller, and a start-side drawer driven by popular-drawer
 * events from the view model. onCreate builds the graph and attaches listeners and collectors, and
 * on a fresh launch chooses the first tab from the view model's start type, a notification, or the
 * default start tab. onNewIntent copies the new extras into both view models and runs the same
 * choice again. Tab switches go through two navigate helpers that differ only in the destination
 * they pop back to, and in both tab-choosing helpers my feed, my notice and my cafe are reached
 * from inside a LoginFacade callback. The companion builds intents for the three start types, each
 * carrying a HomeMainStartType under START_TYPE.
 */
package net.daum.android.cafe.activity.homemain

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import androidx.navigation.fragment.NavHostFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.daum.android.cafe.RequestCode
import net.daum.android.cafe.activity.cafe.CafeActivity
import net.daum.android.cafe.activity.cafe.CafeFragmentType
import net.daum.android.cafe.activity.myfeed.MyFeedFragment
import net.daum.android.cafe.activity.myhome.MyHomeFragment
import net.daum.android.cafe.activity.notice.MyNoticeFragment
import net.daum.android.cafe.activity.notice.MyNoticeTab
import net.daum.android.cafe.activity.popular.view.PopularFragment
import net.daum.android.cafe.activity.notice.MyNoticeViewModel
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.login.LoginFacade
import net.daum.android.cafe.model.ArticleInfo
import net.daum.android.cafe.model.push.NotiData
import net.daum.android.cafe.util.UpdateUtils
import net.daum.android.cafe.util.setting.AppSettings
import net.daum.android.cafe.util.setting.MyCafeTab
import net.daum.android.cafe.v5.domain.feature.MainTabBarController
import net.daum.android.cafe.v5.presentation.screen.home.HomeFragment
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab
import unnamed.Hilt_HomeMainActivity
import unnamed.CafeScheme
import unnamed.ClosePopularDrawer
import unnamed.DestinationChangeListener
import unnamed.BundleCompat
import unnamed.CallbackAdapter4
import unnamed.HomeMainBinding
import unnamed.HomeMainComponentManager
import unnamed.StartEvent
import unnamed.NavigationEvent
import unnamed.NavigationHelper
import unnamed.NotificationActionHandler
import unnamed.OpenPopularDrawerAction
import net.daum.android.cafe.R
import unnamed.SavedStateHandleUtil
import unnamed.ShortcutHelper
import unnamed.UriSchemeHandler

class HomeMainActivity : Hilt_HomeMainActivity() {
    /**
     * Kept as Lazy objects and read through .value, so each view model is created on its first
     * access.
     */
    private val homeMainViewModelLazy = viewModels<HomeMainActivityViewModel>()
    private val notificationViewModelLazy = viewModels<NotificationIntentViewModel>()
    /**
     * Used only to forward received notifications in onReceiveNotification.
     */
    private val myNoticeViewModelLazy = viewModels<MyNoticeViewModel>()

    @Inject
    lateinit var mainTabBarController: MainTabBarController

    @Inject
    lateinit var homeMainComponentManager: HomeMainComponentManager

    private lateinit var binding: HomeMainBinding

    /**
     * Fragment container searched for the NavHostFragment on every navController access.
     */
    private val contentViewId: Int = R.id.content_view

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HomeMainBinding.inflate(layoutInflater)
        // Paired with clear() in onDestroy.
        homeMainComponentManager.rebuildComponent()
        setContentView(binding.root)
        // Null when the init info, its version info or the code is missing, or when the code
        // string is not an integer, which skips the badge step.
        val newVersionCode = AppSettings.getInitInfoObjectSync()?.androidVersionInfo?.lastestVersionCode?.toIntOrNull()

        // The badge is raised once per new version. Example: stored 100, server 105 and
        // isNeedUpdate true gives badge on and stored 105; on the next launch, 105 < 105 is false.
        if (newVersionCode != null && UpdateUtils.isNeedUpdate(newVersionCode) && AppSettings.getAppLatestVersionCode() < newVersionCode) {
            mainTabBarController.setBadgeOn(MainTab.HOME, true)
            AppSettings.setSettingBadgeOn(true)
            AppSettings.setAppLatestVersionCode(newVersionCode)
        }

        // These steps run on every creation, including recreation, so listeners and collectors are
        // attached again; only the start navigation below is skipped.
        initDrawer()
        initNavGraph()
        registerOnDestinationChangedListener()
        initTabBar()
        initEventFlow()
        initPopularEvent()
        // A non-null saved state means recreation, where the fragment state is restored;
        // navigating again would push the start tab over it.
        val isRedelivery = savedInstanceState != null

        if (isRedelivery) {
            return
        }

        navigateToStartDestination()
    }

    override fun onDestroy() {
        super.onDestroy()
        homeMainComponentManager.clear()
    }

    private fun initDrawer() {
        // Lock mode only blocks user gestures, so initPopularEvent can still open and close the
        // drawer from code.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.START)
    }

    /**
     * One destination per main tab, starting at the tab chosen in the settings.
     */
    private fun initNavGraph() {
        // Does nothing while no NavHostFragment is found. The start destination is read once here,
        // and navigateToTab pops back to it.
        navController?.let { controller ->
            controller.graph = controller.createGraph(startDestination = homeMainViewModel.getStartTab().navId) {
                // Destination ids are the MainTab navIds, so the navigate helpers pass
                // mainTab.navId as the target.
                fragment<HomeFragment>(MainTab.HOME.navId)
                fragment<MyHomeFragment>(MainTab.MY_CAFE.navId)
                fragment<PopularFragment>(MainTab.POPULAR.navId)
                fragment<MyFeedFragment>(MainTab.MY_FEED.navId)
                fragment<MyNoticeFragment>(MainTab.MY_NOTICE.navId)
            }
        }
    }

    private fun registerOnDestinationChangedListener() {
        navController?.addOnDestinationChangedListener(DestinationChangeListener(this, 1))
    }

    private fun initTabBar() {
        binding.mainTabBar.buttonClickHandler = CallbackAdapter4(this, 5)

        // Each new controller state replaces the whole tab bar state while the activity's
        // lifecycle allows collection.
        mainTabBarController.stateFlow.launchWithLifecycle(this) {
            binding.mainTabBar.state = it
        }
    }

    private fun initEventFlow() {
        // Launched directly in lifecycleScope, so unlike the other flows this collection is not
        // bound to a lifecycle state and lasts until destroy.
        lifecycleScope.launch {
            homeMainViewModel.eventFlow.collect { event ->
                when (event) {
                    is NavigationEvent.MoveToTab -> navigateToCafeTab(event.tab)
                }
            }
        }
    }

    private fun initPopularEvent() {
        homeMainViewModel.popularEvent.launchWithLifecycle(this) { popularDrawerAction ->
            when (popularDrawerAction) {
                is OpenPopularDrawerAction -> binding.drawerLayout.openDrawer(GravityCompat.START)
                is ClosePopularDrawer -> binding.drawerLayout.closeDrawer(GravityCompat.START)
            }
        }
    }

    val homeMainViewModel get() = homeMainViewModelLazy.value
    val drawerLayout: DrawerLayout get() = binding.drawerLayout
    /**
     * Looked up on each access and null when no NavHostFragment sits in contentViewId, so every
     * caller uses ?. and does nothing in that case.
     */
    internal val navController: NavController?
        get() {
            val navHostFragment =
                supportFragmentManager.findFragmentById(contentViewId) as? NavHostFragment
            return navHostFragment?.navController
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results go on; for a comment screen result, the returned ArticleInfo
        // opens that article in CafeActivity, and null data or a missing extra ends the chain.
        if (resultCode != Activity.RESULT_OK) return

        if (requestCode == RequestCode.COMMENT_ACTIVITY.code) {
            data?.let { BundleCompat.getSerializableExtraCompat(it, "return_article_info", ArticleInfo::class.java) }
                ?.let { articleInfo ->
                    val grpCode = articleInfo.grpcode
                    val fldId = articleInfo.fldid
                    val dataId = articleInfo.dataid

                    CafeActivity
                        .intent(this)
                        .flags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .startFragment(CafeFragmentType.ARTICLE)
                        .grpCode(grpCode)
                        .fldId(fldId)
                        .dataId(dataId)
                        .start()
                }
        }
    }

    /**
     * Used by start-up paths. Unlike navigateToCafeTab, home and popular pop to the graph's start
     * destination, my notice gets the given notice tab and my cafe gets a null start tab; uri
     * reaches only popular.
     */
    private fun navigateToNoticeTab(mainTab: MainTab, uri: Uri? = null, tab: MyNoticeTab? = null) {
        when (mainTab) {
            MainTab.HOME -> navigateToTab(mainTab)
            MainTab.POPULAR -> navigateToTab(mainTab, bundleOf("URI" to uri))
            MainTab.MY_FEED -> LoginFacade.startLoginWithShowDialogWhenError(this, { navigateToTabPopToStart(mainTab) })
            MainTab.MY_NOTICE -> LoginFacade.startLoginWithShowDialogWhenError(this, { navigateToTabPopToStart(mainTab, bundleOf("NOTICE_TAB" to tab)) })
            MainTab.MY_CAFE -> LoginFacade.startLoginWithShowDialogWhenError(this, { navigateToTab(mainTab, bundleOf("MY_CAFE_START_TAB" to null)) })
        }
    }

    /**
     * Pops back to the graph's start destination without removing it, saves the popped tabs'
     * state, restores the target's saved state and reuses it when on top. Example: stack
     * HOME>MY_FEED, navigate POPULAR gives HOME>POPULAR with MY_FEED's state saved.
     */
    fun navigateToTab(mainTab: MainTab, args: Bundle? = null) {
        navController?.run {
            val navOptions =
                NavOptions
                    .Builder()
                    .setLaunchSingleTop(true)
                    .setRestoreState(true)
                    .setPopUpTo(graph.startDestinationId, false, true)
                    .build()

            NavigationHelper.navigateSafely(
                controller = this,
                resId = mainTab.navId,
                args = args,
                navOptions = navOptions,
            )
        }
    }

    /**
     * Like navigateToTab, but pops to the start tab the view model returns now rather than the
     * start destination fixed in initNavGraph.
     */
    fun navigateToTabPopToStart(mainTab: MainTab, args: Bundle? = null) {
        navController?.run {
            val navOptions =
                NavOptions
                    .Builder()
                    .setLaunchSingleTop(true)
                    .setRestoreState(true)
                    .setPopUpTo(homeMainViewModel.getStartTab().navId, false, true)
                    .build()

            NavigationHelper.navigateSafely(
                controller = this,
                resId = mainTab.navId,
                args = args,
                navOptions = navOptions,
            )
        }
    }

    @JvmOverloads
    fun navigateToCafeTab(mainTab: MainTab, uri: Uri? = null, tab: MyCafeTab? = null) {
        when (mainTab) {
            MainTab.HOME -> navigateToTabPopToStart(mainTab)
            MainTab.POPULAR -> navigateToTabPopToStart(mainTab, bundleOf("URI" to uri))
            MainTab.MY_FEED -> LoginFacade.startLoginWithShowDialogWhenError(this, { navigateToTabPopToStart(mainTab) })
            MainTab.MY_NOTICE -> LoginFacade.startLoginWithShowDialogWhenError(this, { navigateToTabPopToStart(mainTab, bundleOf("NOTICE_TAB" to null)) })
            MainTab.MY_CAFE -> LoginFacade.startLoginWithShowDialogWhenError(this, { navigateToTabPopToStart(mainTab, bundleOf("MY_CAFE_START_TAB" to tab)) })
        }
    }

    /**
     * Priority: start type from the view model, then notification, then the default start tab.
     * Each typed branch returns, so notification handling runs only when the start type is null.
     */
    private fun navigateToStartDestination() {
        val homeMainStartType = homeMainViewModel.getStartType()
        val homeStartTab = homeMainViewModel.getStartTab()

        when (homeMainStartType) {
            is HomeMainStartType.UserSelectedTab -> {
                val mainTab = homeMainStartType.mainTab
                val myCafeTab = homeMainStartType.myCafeTab

                navigateToCafeTab(mainTab, homeMainStartType.uri, myCafeTab)
                return
            }

            is HomeMainStartType.Shortcut -> {
                // The group code goes to ShortcutHelper, and the tab selected is the default start
                // tab.
                ShortcutHelper.takeShortcut(this, homeMainStartType.grpCode)
                navigateToNoticeTab(homeStartTab)
                return
            }

            is HomeMainStartType.Scheme -> {
                val scheme = CafeScheme.getCafeScheme(homeMainStartType.uri)

                // A UriSchemeHandler names its own start tab; any other scheme falls back to the
                // default start tab.
                navigateToNoticeTab(if (scheme is UriSchemeHandler) scheme.startTab else homeStartTab, homeMainStartType.uri)
                // Runs after the tab has been selected.
                scheme.startActivityByScheme(this)
                return
            }

            null -> {}
        }

        // Selects the tab and notice sub-tab held by the notification view model, then runs
        // NotificationActionHandler with that view model.
        if (notificationViewModelLazy.value.fromNotification) {
            with(notificationViewModelLazy.value) {
                navigateToNoticeTab(mainTab, tab = noticeTab)
            }
            NotificationActionHandler().invoke(this@HomeMainActivity, notificationViewModelLazy.value)
        } else {
            navigateToNoticeTab(homeStartTab)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Copies the new intent's extras into both view models before navigateToStartDestination
        // reads them again.
        SavedStateHandleUtil.updateHandleToBundle(homeMainViewModel, intent.extras)
        SavedStateHandleUtil.updateHandleToBundle(notificationViewModelLazy.value, intent.extras)
        navigateToStartDestination()
    }

    override fun onReceiveNotification(data: NotiData) {
        // Forwarded whatever tab is showing.
        myNoticeViewModelLazy.value.onNotificationReceived(data)
    }

    val isNavigationEnabled: Boolean = true

    override fun onStart() {
        super.onStart()
        // Sent on every onStart, including returns from the background, not only at creation.
        homeMainViewModel.myFeedEvent(StartEvent)
    }

    /**
     * The default CLEAR_TOP with SINGLE_TOP brings an existing instance forward, and the intent
     * arrives through onNewIntent instead of creating a second instance.
     */
    class IntentBuilder(private val context: Context) {
        private val intent =
            Intent(context, HomeMainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }

        fun flags(flags: Int): IntentBuilder {
            // Replaces the defaults rather than adding to them, so CLEAR_TOP and SINGLE_TOP are
            // lost unless they are included.
            intent.flags = flags
            return this
        }

        fun get(): Intent = intent

        fun start() {
            context.startActivity(intent)
        }
    }

    companion object {
        /**
         * Extra key for the HomeMainStartType that each factory below puts.
         */
        const val START_TYPE = "START_TYPE"

        @JvmStatic
        fun intent(context: Context) = IntentBuilder(context)

        @JvmStatic
        fun newIntentForUserSelectedTab(
            context: Context,
            mainTab: MainTab,
            myCafeTab: MyCafeTab? = null,
            uri: Uri? = null,
        ) =
            intent(context).get().apply {
                // navigateToStartDestination passes mainTab, uri and myCafeTab on to
                // navigateToCafeTab.
                putExtra(START_TYPE, HomeMainStartType.UserSelectedTab(mainTab, myCafeTab, uri))
            }

        @JvmStatic
        fun newIntentForShortcut(context: Context, grpCode: String, flags: Int) =
            intent(context).get().apply {
                putExtra(START_TYPE, HomeMainStartType.Shortcut(grpCode))
                // The caller's flags replace the default CLEAR_TOP with SINGLE_TOP.
                this.flags = flags
            }

        @JvmStatic
        fun newIntentForScheme(context: Context, uri: Uri?) =
            intent(context).get().apply {
                putExtra(START_TYPE, HomeMainStartType.Scheme(uri))
                // CLEAR_TASK with NEW_TASK clears the task and creates a fresh instance, so a
                // scheme start goes through onCreate rather than onNewIntent.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
    }
}
