/*
 * Shows a bottom sheet for picking a year-of-birth condition and returns the chosen pair through
 * the fragment result API. The current year of birth comes in the fragment arguments and is passed
 * to the screen. On confirm, the pair is posted under REQUEST_KEY before the sheet closes.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.create.entercondition

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import unnamed.requireParcelableCompat
import net.daum.android.cafe.v5.presentation.model.CertifiedTableYearOfBirth
import net.daum.android.cafe.widget.popup.CafeComposeBottomSheetMenu

class EnterConditionYearOfBirthFragment : CafeComposeBottomSheetMenu() {
    @Composable
    override fun ComposeView() {
        // requireArguments throws IllegalStateException when the fragment was shown without
        // arguments.
        val arguments = requireArguments()
        val yearOfBirth = arguments.requireParcelableCompat(
            "CERTIFIED_TABLE_YEAR_OF_BIRTH",
            CertifiedTableYearOfBirth::class.java
        )

        // The result is set before dismiss, so a listener for REQUEST_KEY gets the pair under
        // CERTIFIED_TABLE_YEAR_PAIR. Back only dismisses and sets no result.
        EnterConditionYearOfBirthScreen(
            yearOfBirth = yearOfBirth,
            onBackClick = { dismiss() },
            onConfirmClick = { yearPair ->
                setFragmentResult(REQUEST_KEY, bundleOf("CERTIFIED_TABLE_YEAR_PAIR" to yearPair))
                dismiss()
            }
        )
    }

    companion object {
        /**
         * The simple class name, usable as the fragment tag when showing the sheet.
         */
        val TAG: String = EnterConditionYearOfBirthFragment::class.java.simpleName
        const val REQUEST_KEY = "ENTER_CONDITION_YEAR_OF_BIRTH_REQUEST_KEY"
    }
}
