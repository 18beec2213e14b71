/*
 * Runs the screen for creating or editing a profile, hosted either in its own activity or in a
 * navigation graph. Text inputs, the terms checkbox and the photo picker push changes into the
 * view model. The view model sends back the draft, nickname validity, terms visibility and a
 * success event, which this fragment draws onto the views. `onViewCreated` builds the views before
 * it starts observing, so the first draft emission overwrites the default title set in `initView`.
 * A successful save returns the profile id as a fragment result, then closes the screen.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.photo.PickPhotoProcessor
import net.daum.android.cafe.activity.photo.PickPhotoProcessorFactory
import net.daum.android.cafe.databinding.FragmentOcafeProfileCreateBinding
import net.daum.android.cafe.extension.launchWithLifecycle
import unnamed.navigateSafely
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.extension.setVisibleOrGone
import net.daum.android.cafe.external.imageload.ImageLoadOption
import net.daum.android.cafe.external.imageload.loadImage
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.external.tiara.TiaraParams
import net.daum.android.cafe.util.autoCleared
import net.daum.android.cafe.v5.presentation.base.cafeViewModels
import net.daum.android.cafe.v5.presentation.model.OcafeCreateProfileDraft
import net.daum.android.cafe.v5.presentation.model.OcafeEditProfileDraft
import net.daum.android.cafe.v5.presentation.model.OcafeProfileInfo
import net.daum.android.cafe.v5.presentation.model.ProfileType
import net.daum.android.cafe.v5.presentation.model.isNotEmpty
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.OcafeProfileCreateOrEditViewModel.NicknameValidity
import net.daum.android.cafe.v5.presentation.screen.view.NicknameInputFilter
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationBarTemplate
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType

@AndroidEntryPoint
class OcafeProfileCreateOrEditFragment : Hilt_OcafeProfileCreateOrEditFragment() {

    companion object {
        /**
         * Key of the profile id inside the result bundle sent under `RESULT_FOR_OCAFE_PROFILE`.
         */
        const val EXTRA_OCAFE_PROFILE_ID = "EXTRA_OCAFE_PROFILE_ID"
        const val RESULT_FOR_OCAFE_PROFILE = "RESULT_FOR_OCAFE_PROFILE"

        /**
         * Limits passed to the nickname and description inputs through `setMaxInputCount`.
         */
        const val MAX_COUNT_PROFILE_NICK_NAME = 15
        const val MAX_COUNT_PROFILE_DESCRIPTION = 50
        /**
         * Opens the screen in create mode with the CERTIFIED profile type, from the profile-select
         * destination.
         */
        fun navigateToProfileCreate(navController: NavController) {
            navController.navigateSafely(
                R.id.action_ocafeProfileSelectFragment_to_ocafeProfileCreateOrEditFragment,
                bundleOf(
                    "EXTRA_TYPE" to OcafeProfileCreateOrEditViewModel.Type.Create,
                    "EXTRA_PROFILE_TYPE" to ProfileType.CERTIFIED
                )
            )
        }

        /**
         * Opens the screen in edit mode from the profile-info destination, putting the existing
         * profile into the arguments under "EXTRA_PROFILE".
         */
        fun navigateToProfileEdit(navController: NavController, ocafeProfileInfo: OcafeProfileInfo) {
            navController.navigateSafely(
                R.id.action_ocafeProfileInfoFragment_to_ocafeProfileCreateOrEditFragment,
                bundleOf(
                    "EXTRA_TYPE" to OcafeProfileCreateOrEditViewModel.Type.Edit,
                    "EXTRA_PROFILE" to ocafeProfileInfo.toOcafeProfile()
                )
            )
        }
    }

    internal val viewModel: OcafeProfileCreateOrEditViewModel by cafeViewModels()

    private var binding: FragmentOcafeProfileCreateBinding by autoCleared()

    @Inject
    lateinit var pickPhotoProcessorFactory: PickPhotoProcessorFactory
    /**
     * Lazy, so the Hilt-injected factory is read only on first use, which comes after injection
     * has run.
     */
    private val pickPhotoProcessor: PickPhotoProcessor by lazy {
        pickPhotoProcessorFactory.create(fragment = this)
    }

    /**
     * Sets up the static parts of the inputs and wires text changes to the view model; the title
     * set here is only a default.
     */
    fun initView() {
        binding.navigationBar.apply {
            setTemplate(NavigationBarTemplate.OCAFE_PROFILE_CREATE)
            setTitleText(R.string.OcafeCreateProfileActivity_create_public_profile)
        }

        binding.inputNickName.apply {
            setHint(R.string.OcafeCreateProfileActivity_nick_name)
            setHintTextColor(R.color.type_4)
            setDesc(R.string.OcafeCreateProfileActivity_guide_for_nick_name, R.color.type_3, true)
            setMaxInputCount(MAX_COUNT_PROFILE_NICK_NAME)
            addFilter(NicknameInputFilter())
            // The name is only sent to the view model once typing has settled
            onTextChangedWithDebounce(onChanged = {
                binding.navigationBar.findButtonByType(NavigationButtonType.OK)?.isEnabled = false
            }).subscribe { viewModel.updateDraftProfileName(it.toString()) }.addToDispose()
        }

        binding.inputDescription.apply {
            setHint(R.string.OcafeCreateProfileActivity_introduce_me_optional)
            setHintTextColor(R.color.type_4)
            setMaxInputCount(MAX_COUNT_PROFILE_DESCRIPTION)
            setMaxInputLines(2)
            setDisabledEnter()
            // The description goes to the view model on every change, with no debounce, since it
            // doesn't affect whether OK is enabled here.
            doAfterTextChanged { viewModel.updateDescription(it.toString()) }
        }
    }

    /**
     * Every collector is tied to this fragment's lifecycle through `launchWithLifecycle`.
     */
    fun observeViewModel() {
        viewModel.isCafeTermsVisibleEvent.launchWithLifecycle(this) {
            binding.ctlCafeTerms.setVisibleOrGone(it)
        }

        // Every draft emission redraws the title, the image and both inputs from the draft's
        // values.
        viewModel.profileDraftFlow.launchWithLifecycle(this) { draft ->
            when (draft) {
                is OcafeCreateProfileDraft -> {
                    // Create drafts pick the title by profile type; any other type keeps whatever
                    // title is already shown.
                    when (draft.profileType) {
                        ProfileType.PUBLIC -> {
                            binding.navigationBar.setTitleText(R.string.table)
                        }

                        ProfileType.CERTIFIED -> {
                            binding.navigationBar.setTitleText(R.string.NavigationBar_string_title_ocafe_certified_profile_create)
                        }

                        else -> {}
                    }
                }

                is OcafeEditProfileDraft -> {
                    binding.navigationBar.setTitleText(R.string.NavigationBar_string_title_ocafe_edit_profile)
                }
            }
            val image = draft.toProfileImage()
            // An empty profile image shows the default drawable; otherwise the medium-size URL
            // loads, with the same drawable as placeholder.
            if (image.isNotEmpty()) {
                binding.sivImage.loadImage(image.medium, ImageLoadOption.borderCropKeepRatio.placeholder(R.drawable.image_default))
            } else {
                binding.sivImage.setImageResource(R.drawable.image_default)
            }

            binding.inputNickName.setText(draft.name)
            binding.inputDescription.setText(draft.description)
        }

        // The nickname branch chooses the hint text under the input: none for available or empty,
        // a red error for a duplicate.
        viewModel.draftValidityEvent.launchWithLifecycle(this) { validity ->
            when (validity.nicknameValidity) {
                NicknameValidity.AvailableNicknameValidity -> {
                    binding.inputNickName.clearDesc()
                    binding.navigationBar.findButtonByType(NavigationButtonType.OK)?.isEnabled = true
                }

                NicknameValidity.EmptyNicknameValidity -> {
                    binding.inputNickName.clearDesc()
                    binding.navigationBar.findButtonByType(NavigationButtonType.OK)?.isEnabled = false
                }

                NicknameValidity.DuplicateNicknameValidity -> {
                    binding.inputNickName.setDesc(
                        R.string.ocafe_error_message_for_nickname_already_exists,
                        R.color.type_red
                    )
                    binding.navigationBar.findButtonByType(NavigationButtonType.OK)?.isEnabled = false
                }
            }
            // This line runs after the branch, so the OK button ends up enabled exactly when
            // `isValid()` is true, whatever the branch set.
            binding.navigationBar.findButtonByType(NavigationButtonType.OK)?.isEnabled = validity.isValid()
        }

        // Sends the new or edited profile id back to the caller before the screen closes.
        viewModel.onSuccessEvent.launchWithLifecycle(this) { profileId ->
            setFragmentResult(RESULT_FOR_OCAFE_PROFILE, bundleOf(EXTRA_OCAFE_PROFILE_ID to profileId))
            // Hosted by its own activity, the whole activity finishes; inside another host's
            // navigation graph, only this destination is popped.
            if (activity is OcafeProfileCreateOrEditActivity) {
                activity?.finish()
            } else {
                findNavController().popBackStack()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOcafeProfileCreateBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Listeners are attached before `observeViewModel`, so the views are ready when the first
     * events arrive.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        binding.navigationBar.setMenuClickListener { type, _ ->
            when (type) {
                // Reads the text straight from the inputs rather than from the draft, so a
                // debounced name not yet sent is still included.
                NavigationButtonType.OK -> viewModel.requestCreateProfile(
                    binding.inputNickName.getInputText(),
                    binding.inputDescription.getInputText()
                )

                else -> {}
            }
        }

        binding.flChangeProfile.onClick {
            // One photo, resized and cropped square, as the profile image
            pickPhotoProcessor.startPickPhoto(pickCount = 1, needResize = true, cropRatio = 1f)
        }

        // The view model's answer comes back through `isCafeTermsVisibleEvent`, which shows or
        // hides the terms block.
        binding.cbCafeTermsAgree.listener = { viewModel.updateCafeTermAgree(it) }

        binding.tvBtnSeeCafeTerms.onClick {
            OcafeProfileCreateOrEditActivity.navigateToCafeTerm(requireActivity())
        }

        // Picked photos come back through this listener, which gets a reference to this fragment.
        pickPhotoProcessor.setPickPhotoResultListener(PickPhotoResultListener(this))

        observeViewModel()
    }

    /**
     * Reports a page view only while the current draft is a create draft; for edit drafts it
     * returns null, so no page is reported.
     */
    override fun getTiaraPage(): TiaraParams? = run {
            val draft = viewModel.profileDraftFlow.value
            if (draft.isCreate) {
                TiaraParams(
                    section = Section.table,
                    page = Page.member_profile_create,
                    isEnabledPV = true
                )
            } else null
        }
}
