/*
 * Builds an open-cafe profile screen: a header with image, nickname, introduction and
 * certification buttons, above a tab pager whose tabs come from the view model. onCreateView
 * inflates the binding, wires click handlers and a fragment-result listener, then subscribes to
 * view model streams with launchWithLifecycle, so each emission redraws one part of the screen. A
 * profileLookup emission calls fetchProfileInfo, and the fetched data arrives through profileInfo,
 * which redraws the header and the navigation bar. Both certification activities return through
 * one launcher that hands control back to the view model.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import androidx.activity.result.contract.ActivityResultContracts
import net.daum.android.cafe.R
import net.daum.android.cafe.databinding.FragmentOcafeProfileInfoBinding
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.extension.onClick
import unnamed.setTextWithCafeLinkify
import net.daum.android.cafe.extension.setVisible
import net.daum.android.cafe.extension.setVisibleOrGone
import net.daum.android.cafe.external.imageload.ImageLoadOption
import net.daum.android.cafe.external.imageload.loadImage
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.external.tiara.TiaraParams
import net.daum.android.cafe.util.FragmentClassPagerAdapter
import net.daum.android.cafe.activity.webbrowser.WebBrowserLauncher
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.certified.OcafeProfileCertifiedActivity
import net.daum.android.cafe.util.autoCleared
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment
import net.daum.android.cafe.v5.presentation.base.cafeActivityViewModels
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.OcafeProfileCreateOrEditFragment
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.imageviewer.ProfileImageViewerActivity
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.articles.OcafeProfilePostsFragment
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.blocked.OcafeProfileBlockedFragment
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.comments.OcafeProfileCommentsFragment
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.createdtables.OcafeProfileCreatedTablesFragment
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.joined.OcafeProfileJoinedTablesFragment
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationBarTemplate
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType

class OcafeProfileInfoFragment : CafeNewBaseFragment() {

    /**
     * Page-view tracking parameters, handed to the base class through getTiaraPage.
     */
    private val tiaraParams = TiaraParams(
        section = Section.table,
        page = Page.member_profile_2,
        isEnabledPV = true,
    )

    override fun getTiaraPage(): TiaraParams? = tiaraParams

    var binding by autoCleared<FragmentOcafeProfileInfoBinding>()

    val activityViewModel: OcafeProfileViewModel by cafeActivityViewModels()

    private val lazyTabs by lazy {
        lazy {
            listOf(
                getString(R.string.OcafeProfileInfoFragment_tab_joined),
                getString(R.string.OcafeProfileInfoFragment_tab_created_tables),
                getString(R.string.OcafeProfileInfoFragment_tab_comments),
                getString(R.string.OcafeProfileInfoFragment_tab_articles),
                getString(R.string.OcafeProfileInfoFragment_tab_blocked),
            )
        }
    }

    /**
     * Registered as a property initializer, so registration happens before the fragment starts, as
     * registerForActivityResult requires. The callback ignores the result code and data, so every
     * return from a launched activity triggers handleRealNameCertificationResult.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        activityViewModel.handleRealNameCertificationResult()
    }

    /**
     * Kept between emissions of visibleTabListEvent so the previous mediator can be detached
     * before a new one is attached.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOcafeProfileInfoBinding.inflate(inflater, container, false)
        // Initial template only; profileInfo replaces it with the MY or OTHERS template once data
        // arrives.
        binding.navigationBar.setTemplate(NavigationBarTemplate.OCAFE_PROFILE_INFO_MY)

        binding.ctlHeaderView.addOnLayoutChangeListener(HeaderLayoutChangeListener(binding, this))
        // Clips the view's contents to its background outline, so children cannot draw past the
        // shaped edge.
        binding.flBtnEdit.setClipToOutline(true)
        binding.flWrapperBtnCertification.setClipToOutline(true)

        // Only SHOW_ALL and BACK are handled here; any other button type, REPORT included, does
        // nothing in this listener.
        binding.navigationBar.setMenuClickListener { type, _ ->
            when (type) {
                // The user's own profiles: choose another one to show.
                NavigationButtonType.SHOW_ALL ->
                    findNavController().navigate(OcafeProfileInfoFragmentDirections.toFindProfile())

                NavigationButtonType.BACK -> requireActivity().onBackPressedDispatcher.onBackPressed()
                else -> Unit
            }
        }

        // Both certification buttons share activityResultLauncher, so returning from either screen
        // goes through the same view model call.
        binding.flBtnRealNameCheck.onClick {
            activityResultLauncher.launch(WebBrowserLauncher.newIntent(requireContext()))
            clickCode(net.daum.android.cafe.external.tiara.Layer.verify_btn)
        }

        binding.flBtnMyCertifiedInfo.onClick {
            activityResultLauncher.launch(OcafeProfileCertifiedActivity.newIntent(requireContext()))
            clickCode(net.daum.android.cafe.external.tiara.Layer.my_verify_btn)
        }

        // A bundle posted under this key by the profile selection screen is passed to the view
        // model unchanged.
        setFragmentResultListener("OCAFE_PROFILE_SELECT_REQUEST_KEY") { _, bundle ->
            activityViewModel.handleSelectResult(bundle)
        }

        // TabLayout과 ViewPager2 연동
        activityViewModel.visibleTabListEvent.launchWithLifecycle(this) {
            // Each tab type maps to a title and a fragment class, and the emitted order sets the
            // tab order. For example, [Post, Block] gives two pages titled with the articles and
            // blocked strings.
            val visibleTabs = it.map {
                when (it) {
                    OcafeProfileTabType.Post -> getString(R.string.OcafeProfileInfoFragment_tab_articles) to OcafeProfilePostsFragment::class.java
                    OcafeProfileTabType.Comment -> getString(R.string.OcafeProfileInfoFragment_tab_comments) to OcafeProfileCommentsFragment::class.java
                    OcafeProfileTabType.Block -> getString(R.string.OcafeProfileInfoFragment_tab_blocked) to OcafeProfileBlockedFragment::class.java
                    OcafeProfileTabType.Created -> getString(R.string.OcafeProfileInfoFragment_tab_created_tables) to OcafeProfileCreatedTablesFragment::class.java
                    OcafeProfileTabType.Joined -> getString(R.string.OcafeProfileInfoFragment_tab_joined) to OcafeProfileJoinedTablesFragment::class.java
                }
            }
            val fragments = visibleTabs.map { it.second  }

            // A new adapter is built on every emission, so the pager's pages are replaced whenever
            // the tab list changes.
            binding.vpProfileContent.adapter = FragmentClassPagerAdapter(this, fragments, emptyArray<Pair<String, Class<*>>>())

            // Listeners are cleared and the old mediator detached first. Without this, each
            // emission would stack another TabSelectedListener, and two mediators would drive the
            // same TabLayout.
            binding.tabLayout.clearOnTabSelectedListeners()
            tabLayoutMediator?.detach()
            TabLayoutMediator(binding.tabLayout, binding.vpProfileContent, TabConfigurationStrategy(visibleTabs))
                .also { tabLayoutMediator = it }
                .attach()

            binding.tabLayout.addOnTabSelectedListener(TabSelectedListener(this))
        }

        // The emitted value is ignored; any lookup change just triggers a fresh fetch, and its
        // result arrives through profileInfo.
        activityViewModel.profileLookup.launchWithLifecycle(this) {
            activityViewModel.fetchProfileInfo()
        }

        activityViewModel.profileInfo.launchWithLifecycle(this) {
            // A null profile is skipped, so the previous header stays on screen.
            if (it == null) return@launchWithLifecycle

            binding.sivProfileIcon.loadImage(it.image.medium, ImageLoadOption.borderCropKeepRatio.placeholder(R.drawable.image_default))
            binding.tvProfileName.text = it.nickname
            binding.tvProfileDescription.setTextWithCafeLinkify(it.introduction)

            val isMyProfile = it.isMine
            val isCertified = it.isCertified
            // Own profile: MY template with SHOW_ALL visible. Another user's profile: OTHERS
            // template, with REPORT disabled when the profile is admin-deleted. The safe call
            // leaves nothing to disable if that template has no REPORT button.
            if (isMyProfile) {
                binding.navigationBar.setTemplate(NavigationBarTemplate.OCAFE_PROFILE_INFO_MY)
                binding.navigationBar.findButtonByType(NavigationButtonType.SHOW_ALL).setVisible()
            } else {
                binding.navigationBar.setTemplate(NavigationBarTemplate.OCAFE_PROFILE_INFO_OTHERS)
                binding.navigationBar.findButtonByType(NavigationButtonType.REPORT)?.isEnabled = !it.status.isAdminDeleted
            }
            // The title depends on ownership first. Another user's profile always gets the generic
            // title, even if certified. Only an own profile picks between the certified and public
            // titles.
            binding.navigationBar.setTitleText(
                when {
                    !isMyProfile -> R.string.NavigationBar_string_title_ocafe_profile_info
                    isCertified -> R.string.NavigationBar_string_title_ocafe_profile_info_certified
                    else -> R.string.NavigationBar_string_title_ocafe_profile_info_public
                }
            )
            binding.ivBadgeCertified.setVisibleOrGone(isCertified)

            // Handlers are reassigned on every emission, so each click uses the most recently
            // emitted profile.
            binding.flBtnEdit.onClick {
                val navController = findNavController()
                OcafeProfileCreateOrEditFragment.navigateToProfileEdit(navController, it)
                clickCode(
                    layer = net.daum.android.cafe.external.tiara.Layer.member_edit_btn_2
                )
            }

            binding.sivProfileIcon.onClick {
                // The viewer opens only when notDefaultImage accepts the original image URL;
                // otherwise the tap does nothing.
                if (ProfileImageViewerActivity.notDefaultImage(it.image.origin)) {
                    val intent = ProfileImageViewerActivity.newIntent(requireContext(), it.image)
                    startActivity(intent)
                }
            }
        }

        // Edit-button visibility comes from this separate event, not from isMine above.
        activityViewModel.showProfileEditIconEvent.launchWithLifecycle(this) {
            binding.flBtnEdit.setVisibleOrGone(it)
        }

        // The wrapper shows for any type other than None, and at most one inner button is visible.
        // For example, RealNameCheck shows the wrapper and the real-name button and hides the
        // certified-info button, while None hides all three.
        activityViewModel.certifyIconTypeEvent.launchWithLifecycle(this) {
            binding.flWrapperBtnCertification.setVisibleOrGone(it != OcafeProfileViewModel.CertifyIconType.None)
            binding.flBtnRealNameCheck.setVisibleOrGone(it == OcafeProfileViewModel.CertifyIconType.RealNameCheck)
            binding.flBtnMyCertifiedInfo.setVisibleOrGone(it == OcafeProfileViewModel.CertifyIconType.MyCertifiedInfo)
        }

        return binding.root
    }
}
