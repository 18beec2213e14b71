/*
 * First step of creating a table. It offers a public or a certified table type, shows a guide
 * dialog on request, and passes the chosen type to a view model kept in the parent Activity's
 * ViewModelStore, so later steps see the same state. It then moves to the next step when that view
 * model emits the certified-info event. In onCreateView the view is built, the back menu is wired,
 * event observation starts, and only then may the public type be requested without user input.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import net.daum.android.cafe.R
import net.daum.android.cafe.databinding.FragmentOcafeCreateOtableStep1SelectTypeBinding
import unnamed.navigateSafely
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.external.tiara.TiaraParams
import net.daum.android.cafe.util.autoCleared
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.v5.presentation.model.TableType
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment
import net.daum.android.cafe.v5.presentation.screen.ocafe.create.viewmodel.OcafeCreateOtableEvent.ShowCreateResult.ShowTableCertifyInfo
import net.daum.android.cafe.widget.CafeDialog
import net.daum.android.cafe.v5.presentation.screen.ocafe.create.viewmodel.OcafeCreateOtableViewModel
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationBarTemplate
import kotlin.jvm.internal.Ref

class OcafeCreateOtableStep1SelectTypeFragment() : CafeNewBaseFragment() {

    private var binding: FragmentOcafeCreateOtableStep1SelectTypeBinding by autoCleared()

    /**
     * A fresh Ref per fragment instance caches the lazy here, while the view model itself lives in
     * the Activity's store and outlives this fragment.
     */
    private val activityViewModel: OcafeCreateOtableViewModel by ActivityViewModelDelegate(Ref.ObjectRef(), this)

    private val tiaraMeta: TiaraParams = TiaraParams(
        section = Section.table,
        page = Page.table_create
    )

    override fun getTiaraPage(): TiaraParams? = tiaraMeta

    private fun initView() {
        with(binding) {
            navigationBar.setTemplate(NavigationBarTemplate.OCAFE_CREATE_OTABLE_STEP_1)

            llPublicTable.apply {
                // The description text and the type title are joined so a screen reader announces
                // both for the whole row.
                contentDescription =
                    "${getString(R.string.OcafeCreateOtableActivity_guide_public_table_desc_1)}, ${getString(R.string.OcafeCreateOtableActivity_guide_public_table)}"

                // Tapping only forwards the type; the view model's event decides whether
                // navigation happens.
                onClick {
                    activityViewModel.requestToCreateTableWithTableType(TableType.Public)
                }
            }

            llCertifiedTable.apply {
                contentDescription =
                    "${getString(R.string.OcafeCreateOtableActivity_guide_certified_table_desc_1)}, ${getString(R.string.OcafeCreateOtableActivity_guide_certified_table)}"

                onClick {
                    activityViewModel.requestToCreateTableWithTableType(TableType.Certified)
                }
            }

            tvQuestionForTable.onClick {
                showCertifiedTableGuide()
            }

            activityViewModel.withState { }
        }
    }

    /** What a certified table is: who can join it, and that its conditions stay as created. */
    private fun showCertifiedTableGuide() {
        CafeDialog.Builder(requireContext())
            .setTitle(R.string.OcafeCreateOtableActivity_guide_certified_table)
            .setMessage(
                "${getString(R.string.OcafeCreateOtableActivity_guide_certified_table_desc_1)}\n" +
                    getString(R.string.OcafeCreateOtableActivity_guide_certified_table_desc_2),
            )
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun observeViewModel() {
        // Only ShowTableCertifyInfo is acted on here, and every other event is ignored by this
        // step.
        activityViewModel.eventFlow.launchWithLifecycle(this) { state ->
            when (state) {
                // The user's certified info is known: go on to the table's information.
                is ShowTableCertifyInfo -> {
                    findNavController().navigateSafely(R.id.action_ocafeCreateOtableStep1SelectType_to_ocafeCreateOtableFragment)
                }

                else -> Unit
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The base view returned by super is discarded; this fragment's root comes from the
        // inflated binding.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentOcafeCreateOtableStep1SelectTypeBinding.inflate(inflater, container, false)

        initView()

        with(binding.navigationBar) {
            // Routing the menu tap through the dispatcher applies any back callbacks the Activity
            // registered, instead of just finishing it.
            setMenuClickListener { _, _ ->
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

        observeViewModel()

        // When the public type is fixed, the choice is skipped and requested at once. This runs
        // after observeViewModel so event collection is already set up.
        if (activityViewModel.isPublicFixed) {
            activityViewModel.requestToCreateTableWithTableType(TableType.Public)
        }

        return binding.root
    }
}
