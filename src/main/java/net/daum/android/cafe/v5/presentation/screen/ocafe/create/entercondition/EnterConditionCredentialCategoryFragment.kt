/*
 * Shows a bottom-sheet picker for a university's entry condition and returns the choice through
 * the fragment result API, keyed by REQUEST_KEY.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.create.entercondition

import androidx.compose.runtime.Composable
import androidx.fragment.app.setFragmentResult
import androidx.core.os.bundleOf
import unnamed.requireParcelableCompat
import net.daum.android.cafe.v5.presentation.model.University
import net.daum.android.cafe.widget.popup.CafeComposeBottomSheetMenu

class EnterConditionCredentialCategoryFragment : CafeComposeBottomSheetMenu() {
    @Composable
    override fun ComposeView() {
        val university = requireArguments().requireParcelableCompat("UNIVERSITY", University::class.java)

        EnterConditionCredentialCategoryScreen(
            university = university,
            onBackClick = { dismiss() },
            onConfirmClick = { credentialCategory ->
                university.enterCondition = credentialCategory
                setFragmentResult(REQUEST_KEY, bundleOf("UNIVERSITY" to university))
                dismiss()
            },
        )
    }

    companion object {
        val TAG: String = EnterConditionCredentialCategoryFragment::class.java.simpleName
        /**
         * Callers register their result listener with this key.
         */
        const val REQUEST_KEY = "ENTER_CONDITION_STUDENT_TYPE_REQUEST_KEY"
    }
}
