/*
 * Edits the table's description in a screen reached from the creation flow. The initial text comes
 * from the DESCRIPTION argument. Every text change sends the whole current text to the parent
 * fragment manager under REQUEST_KEY, so the calling screen always holds the latest value without
 * a save button. The navigation bar's back button hands off to the activity's back handling.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import com.kakao.kphotopicker.widget.isAccessibilityEnabled
import dagger.hilt.android.AndroidEntryPoint
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.CafeBaseFragment
import net.daum.android.cafe.databinding.FragmentOcafeCreateOtableEditDescriptionBinding
import net.daum.android.cafe.util.autoCleared
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationBarTemplate
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType

@AndroidEntryPoint
class OcafeCreateOtableEditDescriptionFragment : CafeBaseFragment() {
    private var binding: FragmentOcafeCreateOtableEditDescriptionBinding by autoCleared()

    /**
     * The keyboard service, taken from the context: the app's Hilt module provides the same system
     * service, but no generated injector fills this fragment's fields.
     */
    private val inputManager: InputMethodManager by lazy {
        // The !! makes this throw if the service is unavailable. Because the value is lazy, that
        // would happen on first use in initView, not when the fragment is created.
        requireContext().getSystemService(InputMethodManager::class.java)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOcafeCreateOtableEditDescriptionBinding.inflate(
            inflater,
            container,
            false
        )

        initView()
        observeViewModel()
        // setData runs after initView has installed the change listener, so filling in the
        // argument text can already count as a change.
        setData()

        return binding.root
    }

    private fun initView() {
        binding.navigationBar.setTemplate(NavigationBarTemplate.OCAFE_CREATE_OTABLE_EDIT)
        binding.navigationBar.setMenuClickListener { type, _ ->
            when (type) {
                NavigationButtonType.BACK -> {
                    requireActivity().onBackPressed()
                }

                else -> {}
            }
        }
        binding.inputText.enableWebLinkUrls()
        binding.inputText.showKeyboard(inputManager)
        binding.inputText.setMaxInputCount(MAX_DESCRIPTION_COUNT)
        // Each call replaces any pending result for REQUEST_KEY, so the listener receives only the
        // latest text, not one result per keystroke.
        binding.inputText.doAfterTextChanged { editable ->
            setActivityResult(editable.toString())
            false
        }
    }

    private fun observeViewModel() {
    }

    private fun setActivityResult(text: String) {
        parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(DESCRIPTION to text))
    }

    private fun setData() {
        // Without the argument, the field keeps its empty initial text.
        arguments?.getString(DESCRIPTION)?.let {
            binding.inputText.setText(it)
        }
        binding.inputText.setDesc(R.string.OcafeCreateOtableActivity_guide_for_create_table_description)
        // The hint is set only when accessibility is on, and it reuses the navigation bar's title
        // string.
        if (requireContext().isAccessibilityEnabled()) {
            binding.inputText.setHint(R.string.NavigationBar_string_title_otable_edit)
        }
        // The input grows to at most four lines high.
        binding.inputText.setMaxInputHeightWithLines(4)
        binding.navigationBar.setTitleText(R.string.NavigationBar_string_title_otable_edit)
    }

    companion object {
        const val REQUEST_KEY = "OCAFE_CREATE_OTABLE_EDIT_DESCRIPTION_REQUEST_KEY"
        const val DESCRIPTION = "DESCRIPTION"
        /**
         * This is the character limit passed to setMaxInputCount in initView.
         */
        const val MAX_DESCRIPTION_COUNT = 80
    }
}
