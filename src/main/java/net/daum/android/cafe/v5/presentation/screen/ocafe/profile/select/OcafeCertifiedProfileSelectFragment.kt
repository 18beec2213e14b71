/*
 * Shows a public profile and a list of certified profiles, lets the user pick one, and hands the
 * pick back to the previous screen as a fragment result. In onViewCreated, list clicks go to the
 * view model, and three view-model flows drive the views: the public profile view, the count text
 * and list, and whether the OK button is enabled. The first fetch runs only after those collectors
 * are set up. Creating a new profile navigates away; when a "RESULT_FOR_OCAFE_PROFILE" result
 * comes back, the list is fetched again.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentOcafeCertifiedProfileSelectBinding
import decoration.DividerDecoration
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.extension.toHexColor
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.external.tiara.TiaraParams
import unnamed.CafeTextUtils
import net.daum.android.cafe.util.autoCleared
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment
import net.daum.android.cafe.v5.presentation.base.cafeViewModels
import net.daum.android.cafe.v5.presentation.model.OcafeProfileSelect
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.OcafeProfileCreateOrEditFragment
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.select.adapter.OcafeProfileSelectAdapter
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationBarTemplate
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType

@AndroidEntryPoint
class OcafeCertifiedProfileSelectFragment : CafeNewBaseFragment() {

    private val viewModel by cafeViewModels<OcafeCertifiedProfileSelectViewModel>()

    /**
     * Assigned in onViewCreated; no code reads it before that.
     */
    private var binding by autoCleared<FragmentOcafeCertifiedProfileSelectBinding>()

    private val tiaraPage: TiaraParams =
        TiaraParams(Section.table, Page.member_profile_select, isEnabledUsage = true)

    override fun getTiaraPage(): TiaraParams? = tiaraPage

    /**
     * A click only records the choice in the view model; nothing is sent until OK is pressed.
     */
    private fun onItemClick(item: OcafeProfileSelect.Item) {
        viewModel.selectProfile(item)
        clickCode(Layer.verify_profile_list)
    }

    /**
     * Leaves this screen for profile creation; on return, the listener registered in onViewCreated
     * refreshes the list.
     */
    private fun onNewClick() {
        OcafeProfileCreateOrEditFragment.navigateToProfileCreate(findNavController())
        clickCode(Layer.create_btn_2)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without a parent; onViewCreated binds to this root to fill the binding
        // property.
        return FragmentOcafeCertifiedProfileSelectBinding.inflate(inflater).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentOcafeCertifiedProfileSelectBinding.bind(view)

        val profileListAdapter = OcafeProfileSelectAdapter(::onItemClick, ::onNewClick)

        binding.navigationBar.apply {
            setTemplate(NavigationBarTemplate.OCAFE_PROFILE_SELECT)
            setMenuClickListener { type, _ ->
                when (type) {
                    // Only OK returns a result; every other button type navigates up without one.
                    NavigationButtonType.OK -> sendSelectedProfile()
                    else -> findNavController().navigateUp()
                }
            }
        }

        binding.rvCertifiedProfile.apply {
            adapter = profileListAdapter
            addItemDecoration(
                DividerDecoration(
                    this@OcafeCertifiedProfileSelectFragment.context,
                    R.drawable.divider_ocafe_profile_select
                )
            )
            // With no item animator, rows are not animated when submitList replaces them.
            itemAnimator = null
        }

        binding.tvDescription.text = CafeTextUtils.getTemplateMessage(
            context,
            R.string.OcafeProfileSelectFragment_description,
            ContextCompat.getColor(requireContext(), R.color.type_red).toHexColor(),
        )

        // The result bundle is ignored; any result under this key just triggers a fresh fetch of
        // the profile list.
        setFragmentResultListener("RESULT_FOR_OCAFE_PROFILE") { _, _ ->
            viewModel.fetchOcafeProfileList()
        }

        // Observers keep the binding of this view.
        val currentBinding = binding

        // Collection is tied to this fragment's lifecycle via launchWithLifecycle, and updates go
        // to the captured binding.
        viewModel.publicProfileFlow.launchWithLifecycle(this) {
            currentBinding.vPublicProfile.bind(it)
        }

        viewModel.certifiedProfileListFlow.launchWithLifecycle(this) {
            // Only Item entries are counted, so any other row type in the list is excluded; for
            // example, two Items plus one other row shows "2". The literal "4" is passed as the
            // last template argument.
            currentBinding.tvCertifiedProfileCount.text = CafeTextUtils.getTemplateMessage(
                currentBinding.tvCertifiedProfileCount.context,
                R.string.OcafeProfileSelectFragment_certified_profile_count,
                ContextCompat.getColor(currentBinding.tvCertifiedProfileCount.context, R.color.type_red).toHexColor(),
                it.count { item -> item is OcafeProfileSelect.Item }.toString(),
                "4"
            )
            profileListAdapter.submitList(it)
        }

        viewModel.selectedProfileFlow.launchWithLifecycle(this) {
            // The button is enabled only while the emitted selection is non-null; if the template
            // has no OK button, nothing happens.
            currentBinding.navigationBar.findButtonByType(NavigationButtonType.OK)?.apply {
                isEnabled = it != null
            }
        }

        // Called after the collectors are registered, so the first results reach the views.
        viewModel.fetchOcafeProfileList()
    }

    /**
     * The chosen profile goes back to the screen that asked (the table creation's step 2) under
     * [REQUEST_KEY], as "OCAFE_PROFILE"; without a choice nothing is sent.
     */
    private fun sendSelectedProfile() {
        // With no profile in the view model, the method returns early and the screen stays open.
        val profile = viewModel.ocafeProfile ?: return
        setFragmentResult(REQUEST_KEY, bundleOf("OCAFE_PROFILE" to profile))
        findNavController().navigateUp()
    }

    companion object {

        /**
         * The calling screen must listen under this key to receive the "OCAFE_PROFILE" bundle.
         */
        const val REQUEST_KEY = "OCAFE_PROFILE_SELECT_REQUEST_KEY"
    }
}
