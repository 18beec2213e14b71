/*
 * Runs the second step of creating a table: a Compose screen driven by OcafeCreateOtableViewModel,
 * plus dialogs for the profile image and the year-of-birth condition. Each recomposition reads the
 * view model's state, which feeds the screen and enables or disables the navigation bar's OK
 * button. Taps go either to the view model's toggle methods or to fragment methods that open
 * dialogs or the photo picker. Results come back through four fragment result listeners and a
 * photo result handler, all registered in onViewCreated. Navigation has two sources: the view
 * model's event flow inside composition, and the injected navigator's events, collected in
 * observeViewModel.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.create

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.photo.PickPhotoProcessor
import net.daum.android.cafe.activity.photo.PickPhotoProcessorFactory
import unnamed.navigateSafely
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.external.tiara.TiaraParams
import net.daum.android.cafe.v5.presentation.base.cafeActivityViewModels
import net.daum.android.cafe.extension.collectAsEventWithLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.daum.android.cafe.v5.presentation.model.CertifiedTableYearOfBirth
import net.daum.android.cafe.v5.presentation.screen.composable.util.LocalNavigator
import net.daum.android.cafe.v5.presentation.screen.composable.util.Navigator
import net.daum.android.cafe.v5.presentation.screen.ocafe.create.viewmodel.OcafeCreateOtableViewModel
import net.daum.android.cafe.v5.presentation.screen.ocafe.create.viewmodel.OcafeCreateOtableEvent
import net.daum.android.cafe.v5.presentation.screen.ocafe.create.viewmodel.DraftErrorType
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationBarTemplate
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType
import net.daum.android.cafe.v5.presentation.screen.ocafe.create.entercondition.EnterConditionYearOfBirthFragment
import net.daum.android.cafe.widget.CafeDialog
import androidx.navigation.NavDirections
import unnamed.NavigationMenuClickListener

class OcafeCreateOtableStep2InputInfoFragment : Hilt_OcafeCreateOtableStep2InputInfoFragment() {

    lateinit var navigator: Navigator

    lateinit var pickPhotoProcessorFactory: PickPhotoProcessorFactory

    /**
     * Lazy, so the lateinit factory is only read on first use; reading it before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    private val pickPhotoProcessor: PickPhotoProcessor by lazy {
        pickPhotoProcessorFactory.create(fragment = this)
    }

    val activityViewModel: OcafeCreateOtableViewModel by cafeActivityViewModels()

    /**
     * Created once per fragment instance; the override returns this same callback on every read.
     */
    private val backPressedCallback = BackPressedCallback(fragment = this)
    override val onBackPressedDispatcher: OnBackPressedCallback
        get() = backPressedCallback

    override val tiaraParams: TiaraParams = TiaraParams(
        section = Section.table,
        page = Page.table_create,
    )

    @Composable
    override fun ComposeView() {
        // Seeding with currentState lets the first composition draw the present draft instead of
        // waiting for the flow's first emission.
        val uiState = activityViewModel.stateFlow.collectAsStateWithLifecycle(initialValue = activityViewModel.currentState)

        activityViewModel.eventFlow.collectAsEventWithLifecycle { effect ->
            // With the user's certified info known, the certified table is created with a
            // certified profile, chosen on the profile select screen.
            if (effect is OcafeCreateOtableEvent.ShowCreateResult.ShowTableCertifyInfo) {
                findNavController().navigateSafely(
                    R.id.action_ocafeCreateOtableStep2InputInfoFragment_to_ocafeProfileSelectFragment,
                )
            }
        }

        // This reads uiState.value, so it runs again on each recomposition: OK is enabled only
        // while draftErrorType is None, and any other error type disables it.
        binding.navigationBar.findButtonByType(NavigationButtonType.OK)?.isEnabled = uiState.value.draftErrorType == DraftErrorType.None

        // Nested composables in the screen can reach the injected navigator through LocalNavigator
        // without passing it as a parameter.
        CompositionLocalProvider(LocalNavigator provides navigator) {
            OcafeCreateOtableStep2InputInfoScreen(
                uiState = uiState.value,
                onTableProfileClick = ::onTableProfileClick,
                onGenderClick = activityViewModel::toggleGender,
                onYearOfBirthClick = { activityViewModel.toggleYearOfBirth() },
                onYearOfBirthButtonClick = ::showEnterConditionYearOfBirthDialog,
                onTableTypeClick = activityViewModel::toggleTableType,
            )
        }
    }

    /**
     * Shows a dialog listing the entries of the ocafe_select_profile_image string array, with this
     * fragment handed to the click listener, then logs a click on the camera_btn layer.
     */
    private fun onTableProfileClick() {
        val items = resources.getStringArray(R.array.ocafe_select_profile_image)
        CafeDialog.Builder(requireContext())
            .setTitle(R.string.OcafeCreateOtableActivity_guide_for_changing_profile_alert_title)
            .setItems(items, ProfileImageItemClickListener(this, 2))
            .show()

        clickCode(layer = Layer.camera_btn)
    }

    /** Opens the photo picker for the table's profile image (one square photo, resized). */
    fun startPickProfilePhoto() {
        pickPhotoProcessor.startPickPhoto(pickCount = 1, needResize = true, cropRatio = 1f)
    }

    /**
     * The current condition is passed as an argument under CERTIFIED_TABLE_YEAR_OF_BIRTH, and the
     * dialog is shown on parentFragmentManager, the same manager the result listeners in
     * onViewCreated listen on.
     */
    private fun showEnterConditionYearOfBirthDialog(certifiedTableYearOfBirth: CertifiedTableYearOfBirth) {
        EnterConditionYearOfBirthFragment()
            .apply {
                arguments = bundleOf(
                    "CERTIFIED_TABLE_YEAR_OF_BIRTH" to certifiedTableYearOfBirth,
                )
            }
            .show(parentFragmentManager, EnterConditionYearOfBirthFragment.TAG)
    }

    /**
     * Collection is scoped to viewLifecycleOwner, so it must start only once a view exists, as it
     * does from onViewCreated. A new collection begins for each new view.
     */
    fun observeViewModel() {
        navigator.launchWithLifecycle(
            owner = viewLifecycleOwner,
        ) { navigationEvent ->
            if (navigationEvent is NavDirections) {
                // Only navigation directions are acted on here; other destinations are ignored by
                // this fragment.
                findNavController().navigate(navigationEvent)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The template is set first, so the menu listener is attached to the step-2 buttons that
        // ComposeView later enables or disables.
        binding.navigationBar.setTemplate(NavigationBarTemplate.OCAFE_CREATE_OTABLE_STEP_2)
        binding.navigationBar.setMenuClickListener(NavigationMenuClickListener(this, 3))

        observeViewModel()

        // Each key gets its own OcafeCreateResultListener, built from this fragment and a distinct
        // index (0 to 3).
        setFragmentResultListener("OCAFE_CREATE_OTABLE_EDIT_DESCRIPTION_REQUEST_KEY", OcafeCreateResultListener(this, 0))
        setFragmentResultListener("OCAFE_CREATE_OTABLE_EDIT_NAME_REQUEST_KEY", OcafeCreateResultListener(this, 1))
        setFragmentResultListener("OCAFE_PROFILE_SELECT_REQUEST_KEY", OcafeCreateResultListener(this, 2))
        setFragmentResultListener("ENTER_CONDITION_YEAR_OF_BIRTH_REQUEST_KEY", OcafeCreateResultListener(this, 3))

        // Photos picked through startPickProfilePhoto come back through this handler.
        pickPhotoProcessor.setPickPhotoResultListener(OcafeCreatePickPhotoResultHandler(fragment = this))
    }
}
