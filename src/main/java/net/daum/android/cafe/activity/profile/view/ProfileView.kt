/*
 * Drives the profile screen: navigation title, header, a ViewPager of profile tab fragments linked
 * to a TabLayout, the guide banner and the error layout. The activity calls bind with each
 * ProfileModel. The first call builds the pager adapter and attaches the tab mediator, with four
 * tabs for one's own profile and two otherwise. Later calls only refresh tab counts and
 * friend/block tab visibility. Both the error button and the join result end by either reloading
 * the profile through the activity view model or finishing the activity.
 */
package net.daum.android.cafe.activity.profile.view

import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import adapter.ProfilePagerAdapter
import databinding.ProfileBinding
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.join.JoinActivity
import net.daum.android.cafe.activity.profile.ProfileActivity
import net.daum.android.cafe.activity.profile.ProfileActivityViewModel
import net.daum.android.cafe.activity.profile.ProfileArticleFragment
import net.daum.android.cafe.activity.profile.ProfileBlockFragment
import net.daum.android.cafe.activity.profile.ProfileCommentArticleFragment
import net.daum.android.cafe.activity.profile.ProfileFriendFragment
import net.daum.android.cafe.activity.profile.entity.ProfileTab
import net.daum.android.cafe.extension.enforceSingleScrollDirection
import net.daum.android.cafe.extension.getRecyclerView
import net.daum.android.cafe.login.LoginFacade
import net.daum.android.cafe.model.profile.Profile
import net.daum.android.cafe.model.profile.ProfileModel
import net.daum.android.cafe.util.GuideManager
import net.daum.android.cafe.util.TabLayoutUtils
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType

class ProfileView(
    val activity: ProfileActivity,
    val binding: ProfileBinding,
    val viewModel: ProfileActivityViewModel,
    onClickUserInfoListener: OnClickUserInfoListener,
) {
    val headerView = HeaderView(
        activity,
        binding,
        viewModel,
        onClickUserInfoListener
    )

    companion object {
        // Chooses the error button's action: a bad network reloads the profile, a non-member goes
        // through login and then the join screen, whose result joinLauncher handles, and any other
        // error closes the activity.
        fun onErrorButtonClick(
            errorLayoutType: ErrorLayoutType,
            view: ProfileView,
        ) {
            when (errorLayoutType) {
                ErrorLayoutType.BAD_NETWORK -> {
                    view.viewModel.loadProfile(true)
                }
                ErrorLayoutType.MEMBER_NOT_JOIN_MEMBER -> {
                    val grpCode = view.viewModel.getGrpCode()
                    LoginFacade.startLoginWithShowDialogWhenError(
                        view.activity,
                        {
                            view.joinLauncher.launch(
                                JoinActivity.newIntent(
                                    view.activity,
                                    grpCode
                                )
                            )
                        },
                    )
                }
                else -> {
                    view.activity.finish()
                }
            }
        }

        // The when is exhaustive over ProfileTab, so adding a tab needs a case here.
        private fun getTabCount(
            tab: ProfileTab,
            profile: Profile,
        ): Int {
            return when (tab) {
                ProfileTab.ARTICLE -> profile.articleCnt
                ProfileTab.COMMENT_ARTICLE -> profile.commentCnt
                ProfileTab.FRIEND -> profile.getFriendCount()
                ProfileTab.BLOCK -> profile.blockCnt
            }
        }
    }

    private val guideManager: GuideManager by lazy { GuideManager.getInstance() }
    /**
     * Created on first access; it names tabs through configureTab, which reads the view model's
     * required profile model, so a profile model must be available when it is attached.
     */
    private val tabLayoutMediator by lazy {
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            configureTab(tab, position)
        }
    }
    var pagerAdapter: ProfilePagerAdapter? = null

    /**
     * registerForActivityResult must be called before the activity reaches STARTED, so this view
     * has to be constructed early in the activity's lifecycle; a successful join reloads the
     * profile, any other result closes the screen.
     */
    private val joinLauncher = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.loadProfile(true)
        } else {
            activity.finish()
        }
    }

    init {
        binding.cafeLayout.setOnClickNavigationBarMenuListener(
            NavigationBarMenuClickListener(this)
        )
        headerView.initView()
        binding.guideCloseButton.setOnClickListener(GuideCloseClickListener(this))
        // With at most four tabs and a limit of three, every created tab page stays alive while
        // switching tabs.
        binding.viewPager.offscreenPageLimit = 3
        enforceSingleScrollDirection(binding.viewPager.getRecyclerView())
        binding.viewPager.registerOnPageChangeCallback(
            ProfilePageChangeCallback(this)
        )
    }

    fun bind(profileModel: ProfileModel) {
        updateNavigationTitle(profileModel)
        headerView.bind(profileModel)

        // The mediator's attached state marks whether the pager has been set up, so the tab list
        // is fixed by isMyProfile on the first bind only.
        if (!tabLayoutMediator.isAttached) {
            val fragmentClazzList: List<Class<out androidx.fragment.app.Fragment>>
            if (profileModel.isMyProfile) {
                fragmentClazzList = listOf(
                    ProfileArticleFragment::class.java,
                    ProfileCommentArticleFragment::class.java,
                    ProfileFriendFragment::class.java,
                    ProfileBlockFragment::class.java,
                )
            } else {
                fragmentClazzList = listOf(
                    ProfileArticleFragment::class.java,
                    ProfileCommentArticleFragment::class.java,
                )
            }
            pagerAdapter = ProfilePagerAdapter(activity, fragmentClazzList, profileModel)
            binding.viewPager.adapter = pagerAdapter
            tabLayoutMediator.attach()
        } else {
            // Every ProfileTab is refreshed, but updateTabLayoutCount returns early for a tab that
            // is not present, so a two-tab profile skips the friend and block counts.
            ProfileTab.values().forEach { updateTabLayoutCount(it, getTabCount(it, profileModel.profile)) }
            setFriendAndBlockTabVisible(profileModel.isFriendAndBlockTabVisible)
        }
    }

    private fun updateNavigationTitle(model: ProfileModel?) {
        if (model != null) {
            val cafeInfo = model.cafeInfo
            // Falls back to the generic profile title when there is no cafe info or its name is
            // null or empty.
            if (cafeInfo != null && !TextUtils.isEmpty(model.cafeInfo.name)) {
                binding.cafeLayout.setNavigationBarTitle(model.cafeInfo.name)
            } else {
                binding.cafeLayout.setNavigationBarTitle(R.string.ProfileSettingProfileResetView_profile)
            }
        } else {
            binding.cafeLayout.setNavigationBarTitle(R.string.ProfileSettingProfileResetView_profile)
        }
    }

    // The guide is shown only on the article tabs of one's own profile until it has been closed.
    fun setGuideLayoutVisible(position: Int) {
        binding.guideLayout.visibility =
            if (ProfileTab.isArticleOrCommentArticle(position) &&
                viewModel.requireProfileModel().isMyProfile &&
                !guideManager.isMyProfileArticleClosed()
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    fun hideError() {
        binding.errorLayout.hide()
    }

    fun setFriendAndBlockTabVisible(visible: Boolean) {
        if (visible) {
            pagerAdapter?.setFriendAndBlockTabVisible(true)
        } else {
            // Moves to the article tab first if a friend or block tab is showing, so the current
            // item does not point at a page being removed.
            if (!ProfileTab.isArticleOrCommentArticle(binding.viewPager.currentItem)) {
                binding.viewPager.currentItem = ProfileTab.ARTICLE.ordinal
            }
            pagerAdapter?.setFriendAndBlockTabVisible(false)
        }
    }

    fun showError(errorLayoutType: ErrorLayoutType) {
        updateNavigationTitle(viewModel.getProfileModel())
        binding.errorLayout.show(errorLayoutType)
        // The listener is replaced on every call, so the button always acts on the latest error
        // type.
        binding.errorLayout.setOnButtonClickListener {
            onErrorButtonClick(errorLayoutType, this)
        }
    }

    fun updateTabLayoutCount(
        profileTab: ProfileTab,
        loadingCount: Int,
    ) {
        // Tabs are looked up by enum ordinal, so ProfileTab order must match the pager's tab
        // order.
        val tab = binding.tabLayout.getTabAt(profileTab.ordinal) ?: return
        TabLayoutUtils.updateTabLayoutCount(tab, loadingCount)
    }

    private fun configureTab(
        tab: TabLayout.Tab,
        position: Int,
    ) {
        // Names follow ProfileTab order; any position past 2 is named as the block tab.
        val tabName = when (position) {
            0 -> activity.getString(R.string.ProfileView_article)
            1 -> activity.getString(R.string.ProfileView_comment_article)
            2 -> activity.getString(R.string.friends)
            else -> activity.getString(R.string.block)
        }
        TabLayoutUtils.setTabLayoutWithCount(
            activity, tab, tabName,
            getTabCount(ProfileTab[position], viewModel.requireProfileModel().profile)
        )
    }
}
