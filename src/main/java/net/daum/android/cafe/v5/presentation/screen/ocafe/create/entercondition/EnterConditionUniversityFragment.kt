package net.daum.android.cafe.v5.presentation.screen.ocafe.create.entercondition

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import net.daum.android.cafe.v5.presentation.base.ComposeFragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.daum.android.cafe.v5.presentation.model.University

@AndroidEntryPoint
class EnterConditionUniversityFragment : ComposeFragment() {

    private val viewModel: EnterConditionUniversityViewModel by viewModels()

    @Composable
    override fun ComposeView() {
        // The state is collected with the lifecycle, so collection pauses while the view is
        // stopped.
        val uiState by viewModel.collectAsStateWithLifecycle()
        EnterConditionUniversityScreen(
            talkStudentId = uiState.talkStudentId,
            onBackClick = { Toast.makeText(requireContext(), "onBackClick", Toast.LENGTH_SHORT).show() },
            onStudentIdClick = { Toast.makeText(requireContext(), it.universityName, Toast.LENGTH_SHORT).show() },
            onUniversityLoginClick = ::showEnterConditionCredentialCategoryDialog,
            onTalkLoginClick = { viewModel.emit(EnterConditionUniversityEffect.HandleTalkLoginResult(uiState.talkStudentId)) },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val requestKey = "ENTER_CONDITION_STUDENT_TYPE_REQUEST_KEY"
        // A result whose university value University.of does not map to a University is dropped,
        // and no effect is emitted.
        val resultListener: (String, Bundle) -> Unit = { _, bundle ->
            val isTalkStudentId = bundle.getBoolean(EXTRA_IS_TALK_STUDENT_ID)
            University.of(bundle.getEnum(EXTRA_UNIVERSITY))?.also { safeUniversity ->
                if (isTalkStudentId) {
                    // A talk student ID leaves auth unrefreshed. Register and dues are refreshed
                    // only when the university is not an internal cafe.
                    val refreshAuth = false
                    val refreshRegister = !safeUniversity.isInternalCafe
                    val refreshDues = !safeUniversity.isInternalCafe
                    viewModel.emit(
                        EnterConditionUniversityEffect.AuthTalkStudentId(
                            refreshAuth,
                            refreshRegister,
                            refreshDues
                        )
                    )
                } else {
                    viewModel.emit(EnterConditionUniversityEffect.AuthUniversityStudent(safeUniversity))
                }
            }
        }
        // The ktx listener registers on parentFragmentManager, the same manager the dialog is
        // shown on, so a result set there under requestKey reaches this fragment while its
        // lifecycle is at least STARTED.
        setFragmentResultListener(requestKey, resultListener)
    }

    private fun showEnterConditionCredentialCategoryDialog(university: University) {
        // The university travels to the dialog under the "UNIVERSITY" argument key.
        EnterConditionCredentialCategoryDialog().apply { arguments = bundleOf("UNIVERSITY" to university) }
            .show(parentFragmentManager, EnterConditionCredentialCategoryDialog.TAG)
    }

    companion object {
        val TAG: String = EnterConditionUniversityFragment::class.java.simpleName
        const val REQUEST_KEY = "ENTER_CONDITION_UNIVERSITY_REQUEST_KEY"
    }
}
