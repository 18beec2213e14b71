/*
 * Shows the profile screen of one table. The fragment reads the table id from the activity-scoped
 * OtableViewModel, builds an OtableDetailsViewModel for that id, and redraws every view each time
 * that view model emits details. Taps on buttons go to the view model, which answers through event
 * flows collected in onViewCreated; these open dialogs, navigate, launch the report page or open
 * the customer-center browser. Whenever the details or the favorite state change, the fragment
 * publishes both as a fragment result under REQUEST_KEY. All collectors are registered before
 * fetchOtableDetails is requested at the end of onViewCreated.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.details

import databinding.FragmentOtableDetailsBinding
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.getFormattedCountWithMaxAppendUnit
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.extension.setGone
import unnamed.setTextWithCafeLinkify
import net.daum.android.cafe.extension.setVisible
import net.daum.android.cafe.extension.setVisibleOrGone
import unnamed.updateMargins
import net.daum.android.cafe.external.imageload.ImageLoadOption
import net.daum.android.cafe.external.imageload.loadImage
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.external.tiara.TiaraParams
import net.daum.android.cafe.favorite.FavoriteState
import net.daum.android.cafe.util.DateUtil
import net.daum.android.cafe.util.autoCleared
import net.daum.android.cafe.util.linkable.CafeLinkMovementMethod
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment
import net.daum.android.cafe.v5.presentation.base.cafeViewModels
import net.daum.android.cafe.v5.presentation.model.OtableDetails
import net.daum.android.cafe.v5.presentation.model.OtableHome
import net.daum.android.cafe.v5.presentation.model.TableType
import net.daum.android.cafe.v5.presentation.screen.otable.OcafeFavoriteViewModel
import net.daum.android.cafe.v5.presentation.screen.otable.OtableViewModel
import net.daum.android.cafe.widget.FavoriteButton
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationBarTemplate
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType
import net.daum.android.cafe.v5.presentation.report.OcafeReportHelper
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import java.util.Date
import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity
import net.daum.android.cafe.activity.webbrowser.WebBrowserType
import net.daum.android.cafe.dao.base.CafeServerSettings
import unnamed.dpToPixels
import net.daum.android.cafe.v5.presentation.screen.otable.details.modify.OtableModifyFragment
import unnamed.navigateSafely

@AndroidEntryPoint
class OtableDetailsFragment : CafeNewBaseFragment() {
    private val activityViewModel: OtableViewModel by activityViewModels()
    /**
     * The details view model is created through its factory with the table id read from the
     * activity-scoped view model, so that id has to be set by the time this property is first
     * accessed.
     */
    private val viewModel: OtableDetailsViewModel by cafeViewModels(
        creationCallback = { factory: OtableDetailsViewModel.Factory ->
            factory.create(activityViewModel.tableId)
        },
    )
    /**
     * Owns the favorite toggle; its change events are forwarded to viewModel in onViewCreated so
     * the details screen keeps one favorite state.
     */
    private val ocafeFavoriteViewModel: OcafeFavoriteViewModel by cafeViewModels()

    override fun getTiaraPage(): TiaraParams? = TiaraParams(Section.table, Page.table_profile, null, true)
    private var binding: FragmentOtableDetailsBinding by autoCleared()
    /**
     * Groups digits by thousands with the default locale's separator, e.g. 1234567 becomes
     * 1,234,567 in an English locale; used for the post and favorite counts.
     */
    private val decimalFormat: DecimalFormat = DecimalFormat("#,###")

    /**
     * Runs again for every new details value, so each view's visibility is set both ways with
     * setVisibleOrGone and click listeners are reassigned, rather than only turned on once.
     */
    private fun bind(otableDetails: OtableDetails) {
        val otableHome = otableDetails.table

        binding.ivOtableIcon.loadImage(
            otableDetails.table.image.medium,
            ImageLoadOption.borderCircle
                .placeholder(R.drawable.img_placeholder_table_oval_75_75),
        )
        val otableTitle = otableHome.tableName(requireContext())
        binding.navigationBar.setTitleText(otableTitle)
        binding.tvOtableName.text = otableTitle
        binding.tvOtableDescription.setTextWithCafeLinkify(otableHome.description)

        // Only modifiable tables show the modify button.
        binding.btnOtableModify.setVisibleOrGone(otableDetails.table.modifiable)

        // A null join condition becomes an empty string through orEmpty, and the blank checks
        // below then hide both condition rows.
        val genderAndYearCondition = otableHome.joinCondition
            ?.toGenderYearString(requireContext())
            .orEmpty()
        val banedUniversity = otableHome.joinCondition
            ?.toUniversityString(requireContext())
            .orEmpty()
        binding.tvEnterConditionDescription.text = genderAndYearCondition
        binding.tvEnterConditionUniversityDescription.text = banedUniversity
        binding.tvEnterConditionDescription.setVisibleOrGone(genderAndYearCondition.isNotBlank())
        binding.tvEnterConditionUniversityDescription.setVisibleOrGone(banedUniversity.isNotBlank())
        // The creation time is converted through an Instant into a Date because DateUtil formats
        // Date values.
        binding.tvCreatedAtDescription.text = DateUtil.defaultMobileDate(Date.from(otableHome.createdAt.toInstant()))
        binding.tvCreatorDescription.text = otableHome.creator.nickname
        binding.tvPostCountDescription.text = decimalFormat.format(otableHome.totalPostCount)
        binding.tvFavoriteDescription.text = decimalFormat.format(otableHome.favoriteCount)
        // The guest count is formatted by the extension with 9_999_999 passed as its max, unlike
        // the two counts above, which use the thousands format.
        binding.tvGuestDescription.text =
            otableHome.guestCount.getFormattedCountWithMaxAppendUnit(max = 9_999_999)

        // Certified tables get a 15dp top margin above the created-at row, all others 19dp,
        // converted to pixels for the current display.
        binding.tvCreatedAt.updateMargins(top = requireContext().dpToPixels(if (otableHome.tableType.isCertified) 15 else 19))
        // The certified and non-certified groups are toggled with opposite values, so exactly one
        // of the two is visible.
        val canShowWriteCondition = otableHome.tableType.isCertified

        binding.groupIsCertifiedToVisible.setVisibleOrGone(canShowWriteCondition)
        binding.groupIsCertifiedToGone.setVisibleOrGone(!canShowWriteCondition)
        // The change link needs modify rights and a non-certified table; a certified table shows
        // neither the link nor this row group.
        binding.tvEditWriteCondition.setVisibleOrGone(otableDetails.table.modifiable && !canShowWriteCondition)
        binding.tvEditWriteCondition.onClick {
            viewModel.onSelectWriteConditionEdit()
        }
        // The suspended-profile row and its link are shown only to users who may modify the table.
        binding.tvGoToSuspendProfileList.setVisibleOrGone(otableDetails.table.modifiable)
        binding.tvSuspendProfileList.setVisibleOrGone(otableDetails.table.modifiable)
        binding.tvGoToSuspendProfileList.onClick {
            viewModel.onClickButtonSeeProfileSuspensionList()
        }
        // Only Personal gets the personal label; every other type, Public included, shows the none
        // label, matching the two labels offered in showWriteConditionDialog.
        binding.tvWriteConditionDescription.text =
            if (otableDetails.table.tableType == TableType.Personal) {
                getString(R.string.OtableDetailsFragment_write_condition_personal)
            } else {
                getString(R.string.OtableDetailsFragment_write_condition_none)
            }
        binding.btnOtableClose.setVisibleOrGone(otableHome.closeable)
    }

    /**
     * Publishes the table home and favorite state under TABLE_HOME and IS_FAVORITE. otableHome can
     * be null when the favorite state arrives before any details have been loaded.
     */
    private fun setResult(
        otableHome: OtableHome?,
        isFavorite: FavoriteState,
    ) {
        setFragmentResult(
            REQUEST_KEY,
            bundleOf(
                "TABLE_HOME" to otableHome,
                "IS_FAVORITE" to isFavorite,
            ),
        )
    }

    /**
     * Switches the bottom area between the report and customer-center buttons and the close guide,
     * adjusting its minimum height to the dimension for each case.
     */
    private fun updateBottomInfo(bottomType: OtableDetailsViewModel.BottomInfoType) {
        when (bottomType) {
            OtableDetailsViewModel.BottomInfoType.REPORT_INFO -> {
                binding.clBottomLabel.setMinHeight(
                    resources.getDimensionPixelSize(R.dimen.otable_details_bottom_height_report_and_cs),
                )
                binding.grpReportAndCs.setVisible()
                binding.tvGuideMessageForClose.setGone()

                // These listeners are set only in the REPORT_INFO case, when the report group is
                // visible.
                binding.btnReport.onClick {
                    viewModel.onReport()
                }
                binding.btnCustomerCenter.onClick {
                    viewModel.onCustomerCenter()
                }
            }

            OtableDetailsViewModel.BottomInfoType.CLOSE_INFO -> {
                binding.clBottomLabel.setMinHeight(
                    resources.getDimensionPixelSize(R.dimen.otable_details_bottom_height_for_close_guide),
                )
                // The report group is hidden here, so its buttons keep any earlier listeners but
                // cannot be tapped.
                binding.grpReportAndCs.setGone()
                binding.tvGuideMessageForClose.setVisible()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflates the layout without a parent; onViewCreated then binds the same root view again.
        binding = FragmentOtableDetailsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentOtableDetailsBinding.bind(view)

        with(binding) {
            navigationBar.setTemplate(NavigationBarTemplate.OTABLE_DETAILS)
            navigationBar.setTitleVisibility(false)

            // BACK goes through the dispatcher so that registered back callbacks run. FAVORITE
            // toggles using the table id and the view model's current state. Every other button
            // type opens the report flow.
            navigationBar.setMenuClickListener { type, _ ->
                when (type) {
                    NavigationButtonType.BACK -> requireActivity().onBackPressedDispatcher.onBackPressed()
                    NavigationButtonType.FAVORITE -> ocafeFavoriteViewModel.toggleFavorite(activityViewModel.tableId, viewModel.favoriteState)
                    else -> viewModel.onClickReport()
                }
            }
            // Lets the links added by setTextWithCafeLinkify in bind respond to taps.
            tvOtableDescription.movementMethod = CafeLinkMovementMethod.getInstance(requireContext())

            btnOtableModify.onClick { viewModel.onFixTable() }
            btnOtableClose.onClick { viewModel.onCloseTable() }

            // The scroll listener is handed the binding so it can change views as the details
            // scroll.
            svOtableDetails.setOnScrollChangeListener(OtableScrollListener(binding))

            // Underlines the whole label, from index 0 to its length, so it reads as a link.
            val editWriteConditionText = getString(R.string.change)
            tvEditWriteCondition.text =
                SpannableString(editWriteConditionText).apply {
                    setSpan(UnderlineSpan(), 0, editWriteConditionText.length, 0)
                }

            // The suspended-profile link is underlined the same way.
            val seeProfileSuspensionListText = getString(R.string.ok_only_kor)
            tvGoToSuspendProfileList.text =
                SpannableString(seeProfileSuspensionListText).apply {
                    setSpan(UnderlineSpan(), 0, seeProfileSuspensionListText.length, 0)
                }

            viewModel.bottomInfoType.launchWithLifecycle(this@OtableDetailsFragment) { bottomType ->
                updateBottomInfo(bottomType)
            }

            ocafeFavoriteViewModel.favoriteStateChangedEvent.launchWithLifecycle(this@OtableDetailsFragment) { info ->
                viewModel.onFavoriteStateChanged(info.favoriteState)
            }

            // Null details are skipped. A non-null value is drawn and then published together with
            // the current favorite state.
            viewModel.otableDetailsFlow.launchWithLifecycle(this@OtableDetailsFragment) { otableDetails ->
                val nonNullOtableDetails = otableDetails ?: return@launchWithLifecycle
                bind(nonNullOtableDetails)
                setResult(
                    otableHome = nonNullOtableDetails.toOtableHome(),
                    isFavorite = viewModel.favoriteState,
                )
            }

            // isFavorite maps to UnSubscribed on the nav bar button and anything else to None. The
            // lookup is a safe cast, so if the template has no FavoriteButton the button is left
            // alone but the result is still published.
            viewModel.favoriteStateLiveData.launchWithLifecycle(this@OtableDetailsFragment) { favoriteSubscribable ->
                val button = binding.navigationBar.findButtonByType(NavigationButtonType.FAVORITE) as? FavoriteButton
                button?.state =
                    if (favoriteSubscribable.isFavorite) FavoriteState.Favorite.UnSubscribed else FavoriteState.None
                setResult(viewModel.otableDetails?.toOtableHome(), favoriteSubscribable)
            }

            viewModel.reportEvent.launchWithLifecycle(this@OtableDetailsFragment) { reportType ->
                OcafeReportHelper.openReportPage(
                    activity = requireActivity(),
                    reportData = reportType,
                )
            }

            // The view model passes the current table type, which the dialog uses to pre-check an
            // item.
            viewModel.showWriteConditionSelectEvent.launchWithLifecycle(this@OtableDetailsFragment) { tableType ->
                showWriteConditionDialog(tableType)
            }
            viewModel.goToSuspendProfileListEvent.launchWithLifecycle(this@OtableDetailsFragment) {
                findNavController().navigateSafely(R.id.otableSuspendProfileListFragment)
            }
            viewModel.goToModifyEvent.launchWithLifecycle(this@OtableDetailsFragment) {
                // The modify screen receives the table held by the activity-scoped view model, not
                // the details held here.
                findNavController().navigateSafely(R.id.otableModifyFragment, OtableModifyFragment.bundle(activityViewModel.table))
            }
            viewModel.openCustomerCenterEvent.launchWithLifecycle(this@OtableDetailsFragment) {
                // Opens the server's report URL in the in-app browser with the Default type.
                WebBrowserActivity.intent(requireContext())
                    .type(WebBrowserType.Default)
                    .url(CafeServerSettings.INSTANCE.cafeServer.reportUrl)
                    .start()
            }
            // Only the positive button calls close; cancel dismisses the dialog and leaves the
            // table unchanged.
            viewModel.showCloseAlertEvent.launchWithLifecycle(this@OtableDetailsFragment) {
                AlertDialog.Builder(requireContext())
                    .setMessage(R.string.OtableDetailsFragment_alert_message_for_close)
                    .setPositiveButton(R.string.OtableDetailsFragment_close) { _, _ -> viewModel.close() }
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
            }

            // Requested last, after every flow above is being collected.
            viewModel.fetchOtableDetails()
        }
    }

    /** Public tables take posts from anyone, personal tables only from their creator. */
    private fun showWriteConditionDialog(current: TableType) {
        // types and labels are parallel arrays: index 0 is Public with the none label, index 1 is
        // Personal with the personal label. indexOf gives -1 for any other type, which leaves no
        // item checked.
        val types = arrayOf(TableType.Public, TableType.Personal)
        val labels = arrayOf(
            getString(R.string.OtableDetailsFragment_write_condition_none),
            getString(R.string.OtableDetailsFragment_write_condition_personal),
        )
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.OtableDetailsFragment_write_condition)
            .setSingleChoiceItems(labels, types.indexOf(current)) { dialog, which ->
                viewModel.changeTableType(types[which])
                // Picking an item calls changeTableType and dismisses the dialog, even when the
                // current type is picked again.
                dialog.dismiss()
            }
            .show()
    }

    companion object {
        /**
         * Key for the result sent by setResult; a screen that wants the table home and favorite
         * state listens for this key.
         */
        const val REQUEST_KEY = "OTABLE_DETAILS_REQUEST_KEY"
    }
}
