/*
 * Lets the user pick an Ocafe profile, either the single public profile or one of a list of
 * certified profiles, and hands the choice back to the opening screen. The view model supplies the
 * public profile, whether the certified group shows, and the certified list as flows; the fragment
 * collects each into its views and then asks for the data. Either kind of pick goes through
 * finishWithProfile, which posts the fragment result and pops this screen.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.list

import databinding.FragmentOcafeProfileListBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import decoration.DividerDecoration
import net.daum.android.cafe.R
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.external.tiara.TiaraParams
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.extension.setVisibleOrGone
import net.daum.android.cafe.extension.toHexColor
import unnamed.CafeTextUtils
import net.daum.android.cafe.util.autoCleared
import net.daum.android.cafe.v5.presentation.base.cafeViewModels
import net.daum.android.cafe.v5.presentation.model.OcafeProfile
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationBarTemplate
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.list.adapter.OcafeProfileListAdapter

@AndroidEntryPoint
class OcafeProfileListFragment : CafeNewBaseFragment() {

    val viewModel by cafeViewModels<OcafeProfileListViewModel>()

    /**
     * Given to the base class through getTiaraPage, marking this screen as the member profile page
     * of the table section with page views on.
     */
    private val tiaraParams =
        TiaraParams(
            section = Section.table,
            page = Page.member_profile_all,
            isEnabledPV = true,
        )

    override fun getTiaraPage(): TiaraParams? = tiaraParams

    /**
     * Set only in onViewCreated, so nothing before that point may read it.
     */
    private var binding by autoCleared<FragmentOcafeProfileListBinding>()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflated without the container; onViewCreated binds the returned root again to reach its
        // views.
        return FragmentOcafeProfileListBinding.inflate(inflater).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentOcafeProfileListBinding.bind(view)

        // A tap on a certified row ends the screen the same way a tap on the public profile does.
        val listAdapter = OcafeProfileListAdapter { profile ->
            finishWithProfile(profile = profile)
        }

        with(binding) {
            navigationBar.setTemplate(NavigationBarTemplate.OCAFE_PROFILE_LIST)
            navigationBar.setMenuClickListener { _, _ ->
                // Back leaves the list without a choice: to the screen that opened it, or out of
                // the activity when the list is its first screen.
                if (!findNavController().popBackStack()) requireActivity().finish()
            }
            pllPublicProfile.onClick = { profile ->
                finishWithProfile(profile = profile)
            }
            rcvCertifiedProfile.adapter = listAdapter
            // Draws the divider drawable between certified rows.
            rcvCertifiedProfile.addItemDecoration(
                DividerDecoration(context, R.drawable.divider_ocafe_profile_select),
            )
        }

        // The collectors keep the binding of this view.
        val binding = this.binding
        with(viewModel) {
            publicProfileFlow.launchWithLifecycle(this@OcafeProfileListFragment) {
                binding.pllPublicProfile.bind(it)
            }
            showCertifiedProfileListEvent.launchWithLifecycle(this@OcafeProfileListFragment) {
                binding.groupCertifiedProfile.setVisibleOrGone(it)
            }
            certifiedProfileListFlow.launchWithLifecycle(this@OcafeProfileListFragment) {
                binding.tvProfileCount.apply {
                    // Template arguments in order: the red text colour as hex, the list size, and
                    // the constant "4"; three profiles give the colour, "3" and "4".
                    val args = arrayOf(
                        ContextCompat.getColor(context, R.color.type_red).toHexColor(),
                        it.size.toString(),
                        4.toString(),
                    )
                    text = CafeTextUtils.getTemplateMessage(
                        context,
                        R.string.OcafeProfileSelectFragment_certified_profile_count,
                        *args,
                    )
                }
                // The count text is updated before the adapter gets the new list.
                listAdapter.submitList(it)
            }
        }

        // Called after all three collectors are registered.
        viewModel.fetchOcafeProfileList()
    }

    /**
     * Returns the chosen profile under the key "OCAFE_PROFILE", as a fragment result for
     * REQUEST_KEY, to the screen that opened the list.
     */
    fun finishWithProfile(profile: OcafeProfile) {
        val bundle = Bundle().apply {
            putParcelable("OCAFE_PROFILE", profile)
        }
        // The result is set before the pop, so the opener finds it once this screen is gone.
        setFragmentResult(REQUEST_KEY, bundle)
        findNavController().popBackStack()
    }

    companion object {
        /**
         * The opener must listen under this same key to receive the profile.
         */
        const val REQUEST_KEY = "OCAFE_PROFILE_SELECT_REQUEST_KEY"
    }
}
