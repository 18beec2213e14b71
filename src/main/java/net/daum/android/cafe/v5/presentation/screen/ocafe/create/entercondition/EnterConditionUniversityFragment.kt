package net.daum.android.cafe.v5.presentation.screen.ocafe.create.entercondition

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.core.os.BundleCompat
import androidx.fragment.app.setFragmentResult
import net.daum.android.cafe.widget.popup.CafeComposeBottomSheetMenu
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.daum.android.cafe.v5.presentation.model.University

class EnterConditionUniversityFragment : CafeComposeBottomSheetMenu() {

    private val viewModel: EnterConditionUniversityViewModel by viewModels()

    @Composable
    override fun ComposeView() {
        // The state is collected with the lifecycle, so collection pauses while the view is
        // stopped.
        val uiState by viewModel.stateFlow.collectAsStateWithLifecycle(initialValue = viewModel.currentState)
        EnterConditionUniversityScreen(
            talkStudentId = uiState.talkStudentId,
            onBackClick = { dismiss() },
            onUniversityClick = viewModel::setUniversity,
            onCredentialCategoryClick = ::showEnterConditionCredentialCategoryDialog,
            onConfirmClick = {
                // The chosen university (with its enter condition) goes back to the caller.
                setFragmentResult(REQUEST_KEY, bundleOf(EXTRA_TALK_STUDENT_ID to uiState.talkStudentId))
                dismiss()
            },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The credential category sheet sends back the university with its chosen enter condition
        // (EnterConditionCredentialCategoryFragment.REQUEST_KEY); that university becomes the
        // selected one.
        val resultListener: (String, Bundle) -> Unit = { _, bundle ->
            BundleCompat.getParcelable(bundle, "UNIVERSITY", University::class.java)?.let { university ->
                viewModel.setUniversity(university)
            }
        }
        // The ktx listener registers on parentFragmentManager, the same manager the dialog is
        // shown on, so a result set there reaches this fragment while its lifecycle is at least
        // STARTED.
        setFragmentResultListener(EnterConditionCredentialCategoryFragment.REQUEST_KEY, resultListener)
    }

    private fun showEnterConditionCredentialCategoryDialog(university: University) {
        // The university travels to the dialog under the "UNIVERSITY" argument key.
        EnterConditionCredentialCategoryFragment().apply { arguments = bundleOf("UNIVERSITY" to university) }
            .show(parentFragmentManager, EnterConditionCredentialCategoryFragment.TAG)
    }

    companion object {
        val TAG: String = EnterConditionUniversityFragment::class.java.simpleName
        const val REQUEST_KEY = "ENTER_CONDITION_UNIVERSITY_REQUEST_KEY"
        const val EXTRA_TALK_STUDENT_ID = "TALK_STUDENT_ID"
    }
}
