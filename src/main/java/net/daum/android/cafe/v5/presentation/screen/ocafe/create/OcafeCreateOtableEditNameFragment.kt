/*
 * A fragment screen for choosing a table name, where the view model decides everything and the
 * fragment reflects what it reports. Typed text disables the OK button at once, and after a
 * debounce it goes to requestSuggestNames. The view model's flows then fill the suggestion list,
 * write the draft back into the input, re-enable OK when the draft is available, and show or clear
 * the error line. OK calls finishEditName, whose event returns the name as a fragment result and
 * pops this screen. Tapping a suggestion routes its name through updateRecommendTableName.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import net.daum.android.cafe.databinding.FragmentOcafeCreateOtableEditNameBinding
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.extension.setVisibleOrInVisible
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.external.tiara.TiaraParams
import net.daum.android.cafe.util.autoCleared
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment
import net.daum.android.cafe.v5.presentation.base.cafeViewModels
import net.daum.android.cafe.v5.presentation.screen.ocafe.create.adapter.OcafeCreateOtableNameAdapter
import net.daum.android.cafe.v5.presentation.screen.ocafe.create.viewmodel.EmptyOrUnchangedDraft
import net.daum.android.cafe.v5.presentation.screen.ocafe.create.viewmodel.OcafeCreateOtableEditNameViewModel
import net.daum.android.cafe.v5.presentation.screen.ocafe.create.viewmodel.TrailingSpaceError
import net.daum.android.cafe.v5.presentation.screen.ocafe.create.viewmodel.ValidDraftName
import net.daum.android.cafe.v5.presentation.screen.view.DuplicateHeaderBlockFilter
import net.daum.android.cafe.v5.presentation.screen.view.TrimActionFilter
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationBarTemplate
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType

@AndroidEntryPoint
class OcafeCreateOtableEditNameFragment : CafeNewBaseFragment() {
    /**
     * Assigned in onCreateView before initView, observeViewModel or setData read it, so those
     * methods must not run earlier.
     */
    private var binding by autoCleared<FragmentOcafeCreateOtableEditNameBinding>()
    val tiaraParams = TiaraParams(Section.table, Page.table_create)

    override fun getTiaraPage(): TiaraParams? = tiaraParams

    /**
     * The keyboard service, taken from the context: the app's Hilt module provides the same system
     * service, but no generated injector fills this fragment's fields.
     */
    private val inputManager: InputMethodManager by lazy {
        // The !! makes a missing service fail here, when the field is first read in initView,
        // rather than later inside showKeyboard.
        requireContext().getSystemService(InputMethodManager::class.java)!!
    }

    private val viewModel: OcafeCreateOtableEditNameViewModel by cafeViewModels()

    /**
     * A tapped suggestion is not written into the input here; only its name goes to the view
     * model, and the input changes only if draftTableNameFlow later emits it.
     */
    private val recommendTableAdapter =
        OcafeCreateOtableNameAdapter { item ->
            viewModel.updateRecommendTableName(item.name)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        binding = FragmentOcafeCreateOtableEditNameBinding.inflate(inflater, container, false)
        initView()
        observeViewModel()
        // All three calls touch binding, so they run after inflation; setData comes last, so the
        // hint and title it sets are in place when the view is returned.
        setData()

        return binding.root
    }

    fun initView() {
        binding.navigationBar.setTemplate(NavigationBarTemplate.OCAFE_CREATE_OTABLE_EDIT)
        binding.navigationBar.setMenuClickListener { type, _ ->
            when (type) {
                NavigationButtonType.OK -> viewModel.finishEditName()

                else -> {}
            }
        }
        binding.rcvRecommendTables.adapter = recommendTableAdapter
        binding.inputText.setDesc(R.string.OcafeCreateProfileActivity_hint_for_table_name, R.color.type_3, true)
        binding.inputText.setHintTextColor(R.color.type_5_disable)
        binding.inputText.showKeyboard(inputManager)
        // Caps the input at 15 characters (MAX_NAME_COUNT).
        binding.inputText.setMaxInputCount(MAX_NAME_COUNT)
        binding.inputText.addFilter(TrimActionFilter())
        binding.inputText.addFilter(DuplicateHeaderBlockFilter())

        // The OK button stays disabled until the debounced check reports the draft as available.
        binding.inputText.onTextChangedWithDebounce(
            onChanged = {
                binding.navigationBar.findButtonByType(NavigationButtonType.OK)?.isEnabled = false
            },
        )
            .subscribe {
                // The raw text is sent, including any trailing spaces, so the view model sees
                // exactly what was typed.
                viewModel.requestSuggestNames(it.toString())
            }
    }

    fun observeViewModel() {
        viewModel.suggestedItemsFlow.launchWithLifecycle(this) { otable ->
            val targetSuggestionList = otable.getDuplicateTableList(viewModel.initName) + otable.recommendTables
            recommendTableAdapter.submitList(targetSuggestionList)
            // An empty combined list hides the suggestion list instead of showing an empty box.
            binding.rcvRecommendTables.setVisibleOrInVisible(targetSuggestionList.isNotEmpty())
        }

        viewModel.draftTableNameFlow.launchWithLifecycle(this) {
            binding.inputText.setText(it.string, true)
        }

        viewModel.finishEditNameEvent.launchWithLifecycle(this) { name ->
            val bundle = Bundle().apply { putString("EDIT_NAME", name) }
            setFragmentResult(REQUEST_KEY, bundle)
            // The result is set before navigating up, so the previous destination can receive it
            // when it becomes active again.
            findNavController().navigateUp()
        }

        // This is the only place the OK button is enabled again after the text listener disables
        // it.
        viewModel.isAvailableDataFlow.launchWithLifecycle(this) { isAvailable ->
            binding.navigationBar.findButtonByType(NavigationButtonType.OK)?.isEnabled = isAvailable
        }

        // Only a name already in use shows a red message; an empty, unchanged, valid or
        // trailing-space draft clears any message that was shown.
        viewModel.nameDraftErrorTypeEvent.launchWithLifecycle(this) { nameDraftErrorType ->
            when (nameDraftErrorType) {
                is EmptyOrUnchangedDraft -> {
                    binding.inputText.clearDesc()
                }

                is OcafeCreateOtableEditNameViewModel.NameDraftErrorType.SuggestedNameError -> {
                    binding.inputText.setDesc(
                        R.string.ocafe_error_message_for_table_name_already_in_use,
                        R.color.type_red,
                    )
                }

                is ValidDraftName -> {
                    binding.inputText.clearDesc()
                }

                is TrailingSpaceError -> {
                    binding.inputText.clearDesc()
                }
            }
        }
    }

    fun setData() {
        // The create-mode guide is shown as a hint only when isEditMode is false.
        if (viewModel.isEditMode.not()) {
            binding.inputText.setHint(R.string.OcafeCreateOtableActivity_guide_for_create_table_name)
        }
        binding.navigationBar.setTitleText(R.string.OcafeCreateOtableActivity_table_name)
    }

    companion object {
        const val REQUEST_KEY = "OCAFE_CREATE_OTABLE_EDIT_NAME_REQUEST_KEY"
        const val NAME = "NAME"
        const val IS_EDIT = "IS_EDIT"
        const val MAX_NAME_COUNT = 15
    }
}
