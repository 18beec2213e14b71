/*
 * Shows the popular-articles screen: a ViewPager2 of three PopularListFragment pages under a
 * toolbar whose buttons are wired to listener classes that take this fragment. onViewCreated
 * starts a load only when the view model has no data, then collects loadState. A success state may
 * jump to a requested page and open an article, hides the error overlay and reveals first-run
 * guide buttons. An error state shows a lazily built error overlay with a retry, and network
 * errors are reported to Crashlytics. The overlay and toolbarBlocker are shown and hidden
 * together.
 */
package net.daum.android.cafe.activity.popular.view

import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import net.daum.android.cafe.activity.articleview.article.ArticleViewFragment
import net.daum.android.cafe.activity.homemain.HomeMainActivity
import net.daum.android.cafe.activity.homemain.HomeMainActivityViewModel
import unnamed.FragmentPopularBinding2
import net.daum.android.cafe.exception.ExceptionCode
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.model.popular.PopularCategoryType
import net.daum.android.cafe.activity.popular.view.popularpageselect.PopularPageSelectFragment
import net.daum.android.cafe.util.setting.DataStoreManager
import net.daum.android.cafe.v5.presentation.base.StatusBarType
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab
import net.daum.android.cafe.widget.errorlayout.ErrorLayout
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import androidx.activity.OnBackPressedCallback
import unnamed.BaseHiltFragment
import unnamed.CafePreferences
import unnamed.CafeTiaraLogger
import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics
import unnamed.CustomProps
import net.daum.android.cafe.util.UIUtil
import unnamed.PopularBackPressedCallback
import unnamed.PopularMainFragmentNextPageClickListener
import unnamed.PopularMainFragmentPageChangeCallback
import unnamed.PopularPageSelectClickListener
import unnamed.PreviousPageClickListener
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import net.daum.android.cafe.util.CafeStringUtil
import net.daum.android.cafe.R
import net.daum.android.cafe.util.autoCleared
import unnamed.doOnDrawerStateChanged
import unnamed.navigateSafely

class PopularMainFragment : BaseHiltFragment() {
    val viewModel: PopularFragmentViewModel by viewModels()
    private val homeMainViewModel: HomeMainActivityViewModel by activityViewModels()
    var binding: FragmentPopularBinding2 by autoCleared()
    private var pagerAdapter: FragmentStateAdapter? = null
    private lateinit var pageSelectButton: ImageView
    private lateinit var toolbarBlocker: View
    private var toast: Toast? = null
    /**
     * Stays null until getErrorLayout first needs it, and is reset to null whenever a new view is
     * inflated.
     */
    private var errorLayout: ErrorLayout? = null

    override val statusBarType: StatusBarType = StatusBarType.DARK_THEME_LIGHT_ICONS
    /**
     * Handed to the host through getBackPressedCallback.
     */
    private val backStackHelper = PopularBackPressedCallback(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentPopularBinding2.inflate(inflater, container, false)
        // An overlay kept from an earlier view belongs to the old view tree, so clearing it makes
        // getErrorLayout build and attach a new one inside the new binding.
        errorLayout = null
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val props = CustomProps.CustomPropsBuilder()
            .popularViewType("thumbnail")
            .build()
        CafeTiaraLogger.pageViewWithQuery(Section.top, Page.hot_article, props)

        // Only the daily page is refreshed on resume; the weekly and monthly pages keep their
        // data.
        if (binding.fragmentPopularViewpager.currentItem == PopularCategoryType.CATEGORY_DAILY.index) {
            viewModel.refreshDailyList()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CafePreferences.getInstance().appHomePopularTabShowed()
        // Loading only when the view model is empty lets a recreated view reuse lists it already
        // fetched.
        if (viewModel.emptyPopularData()) {
            viewModel.loadListAll(true)
        }
        (requireActivity() as HomeMainActivity).drawerLayout.doOnDrawerStateChanged(true) {
            // The pages do not swipe while the page select drawer is open.
            binding.fragmentPopularViewpager.isUserInputEnabled = !it
        }
        (view.findViewById<View>(R.id.fragment_popular_toolbar).layoutParams as FrameLayout.LayoutParams).topMargin = UIUtil.getStatusBarHeight()
        // Makes accessibility services reach the left toolbar button before the pager's content.
        binding.fragmentPopularToolbar.fragmentPopularToolbarBtnLeft.setAccessibilityTraversalBefore(binding.fragmentPopularViewpager.id)
        // Puts a new page select fragment in the activity's left drawer each time the view is
        // created. commitAllowingStateLoss lets the commit go ahead even after the activity's
        // state is saved, instead of throwing.
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.drawer_left_popular, PopularPageSelectFragment(), PopularPageSelectFragment.TAG)
            .commitAllowingStateLoss()
        pageSelectButton = binding.fragmentPopularToolbar.fragmentPopularToolbarBtnLeft
        toolbarBlocker = binding.fragmentPopularToolbar.fragmentPopularToolbarBtnDisableArea
        // The daily, weekly and monthly pages: each page is told its index under "position",
        // which PopularListFragment reads as its category type.
        val pageClasses = listOf(
            PopularListFragment::class.java,
            PopularListFragment::class.java,
            PopularListFragment::class.java,
        )
        // createFragment builds each page through its no-argument constructor, so every listed
        // class must have one. getItemCount is the list size, three here.
        pagerAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = pageClasses.size

            override fun createFragment(position: Int): Fragment =
                pageClasses[position].getDeclaredConstructor().newInstance().apply { arguments = bundleOf("position" to position) }
        }
        binding.fragmentPopularViewpager.adapter = pagerAdapter
        binding.fragmentPopularViewpager.registerOnPageChangeCallback(PopularMainFragmentPageChangeCallback(this))
        binding.fragmentPopularAppbarLeftBtn.setOnClickListener(PreviousPageClickListener(this))
        binding.fragmentPopularAppbarRightBtn.setOnClickListener(PopularMainFragmentNextPageClickListener(this))
        pageSelectButton.setOnClickListener(PopularPageSelectClickListener(this))
        // Reselecting the popular main tab scrolls the visible page back to its top.
        homeMainViewModel.reselectMainTabEvent.launchWithLifecycle(this) { tab ->
            if (tab == MainTab.POPULAR)
                viewModel.scrollToTop(binding.fragmentPopularViewpager.currentItem)
        }

        viewModel.loadState.launchWithLifecycle(this) { uiState ->
            when (uiState) {
                is SuccessState -> {
                    // Args may be null, and then nothing is navigated. A non-empty categoryType
                    // picks the page without animation. An article opens only when grpcode, fldid
                    // and dataid are all non-empty.
                    viewModel.args()?.let { args ->
                        if (CafeStringUtil.isNotEmpty(args.categoryType)) {
                            val page = PopularCategoryType.byType(args.categoryType).index
                            binding.fragmentPopularViewpager.setCurrentItem(page, false)
                        }
                        if (CafeStringUtil.isNotEmpty(args.grpcode) && CafeStringUtil.isNotEmpty(args.fldid) && CafeStringUtil.isNotEmpty(args.dataid)) {
                            val navController = findNavController()
                            // Checking the destination keeps a later success state from navigating
                            // again once the article screen, or any other screen, is already
                            // showing.
                            if (navController.currentDestination?.id == R.id.popularMainFragment) {
                                val bundle = ArticleViewFragment.bundleForPopular(args)
                                navController.navigateSafely(R.id.popularArticleViewFragment, bundle)
                            }
                        }
                    }
                    hideErrorLayout()

                    // The guide buttons are shown only the first time the popular list loads
                    if (!DataStoreManager.getBooleanSync(POPULAR_LIST_SHOWN, false)) {
                        DataStoreManager.putSync(POPULAR_LIST_SHOWN, true)
                        binding.fragmentPopularAppbarGuideBtnWrapper.visibility = View.VISIBLE
                        binding.fragmentPopularAppbarLeftBtn.visibility = View.VISIBLE
                        binding.fragmentPopularAppbarRightBtn.visibility = View.VISIBLE
                    }

                    // Runs after all success handling; the retry path below also calls it before
                    // retrying.
                    viewModel.initUiState()
                }

                is PopularListUiState.Error -> {
                    val exceptionCode = ExceptionCode.getExceptionCode(uiState.exception).errorLayoutType
                    // Clicking the overlay button runs this listener.
                    showErrorLayout(exceptionCode) {
                        // The retry is read from this error state first, then initUiState runs,
                        // then the saved retry is invoked.
                        val retry = uiState.retry
                        viewModel.initUiState()
                        retry()
                    }
                    // Only MCAFE_INTERNAL_NETWORK_ERROR is reported. Any of the network,
                    // capabilities or link properties can be null, and toString on a null value in
                    // Kotlin gives "null", so the keys are still set.
                    if (ExceptionCode.getExceptionCode(uiState.exception) == ExceptionCode.MCAFE_INTERNAL_NETWORK_ERROR) {
                        val connectivityManager = requireContext().getSystemService(ConnectivityManager::class.java)
                        val currentNetwork: Network? = connectivityManager?.activeNetwork
                        val caps: NetworkCapabilities? = connectivityManager?.getNetworkCapabilities(currentNetwork)
                        val linkProperties: LinkProperties? = connectivityManager?.getLinkProperties(currentNetwork)
                        FirebaseCrashlytics.getInstance().setCustomKeys(
                            CustomKeysAndValues.Builder()
                                .putString("type", "net")
                                .putString("net", currentNetwork.toString())
                                .putString("net.cap", caps.toString())
                                .putString("net.link", linkProperties.toString())
                                .build()
                        )
                        FirebaseCrashlytics.getInstance().recordException(uiState.exception)
                    }
                }

                else -> {}
            }

        }
    }

    override fun getBackPressedCallback(): OnBackPressedCallback {
        return backStackHelper
    }

    /**
     * getErrorLayout is called twice but returns the same instance. Each call also makes the
     * overlay and toolbarBlocker visible.
     */
    fun showErrorLayout(errorLayoutType: ErrorLayoutType, onClickListener: View.OnClickListener) {
        getErrorLayout().setOnButtonClickListener(onClickListener)
        getErrorLayout().show(errorLayoutType)
    }

    /**
     * If the overlay was never built, only toolbarBlocker is hidden.
     */
    fun hideErrorLayout() {
        errorLayout?.visibility = View.GONE
        toolbarBlocker.visibility = View.GONE
    }

    /**
     * Cancelling the previous toast first makes a new message replace the one on screen rather
     * than queue behind it.
     */
    fun showToast(message: String) {
        toast?.cancel()
        toast = Toast.makeText(context, message, Toast.LENGTH_SHORT).apply { show() }
    }

    /**
     * Builds the overlay on first use, 54dp below the top of the drawer's main area and filling
     * the rest. isClickable lets it take touches so they do not reach the pager beneath. Later
     * calls only make the existing overlay visible again. Either way toolbarBlocker is shown.
     */
    fun getErrorLayout(): ErrorLayout {
        if (errorLayout == null) {
            errorLayout = ErrorLayout(requireContext()).apply { isClickable = true }
            val layoutParams = CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                setMargins(0, UIUtil.dp2px(54), 0, 0)
            }
            errorLayout?.layoutParams = layoutParams
            binding.fragmentPopularDrawerMain.addView(errorLayout)

        } else
            errorLayout?.visibility = View.VISIBLE
        toolbarBlocker.visibility = View.VISIBLE
        // Cannot be null here, since both branches above leave errorLayout set.
        return errorLayout!!
    }

    companion object {
        const val TAG = "PopularFragment"
        /**
         * DataStoreManager key for the flag that records whether the guide buttons have been
         * shown.
         */
        const val POPULAR_LIST_SHOWN = "POPULAR_LIST_SHOWN"
    }
}
