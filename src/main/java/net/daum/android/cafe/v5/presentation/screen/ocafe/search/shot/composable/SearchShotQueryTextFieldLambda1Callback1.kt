package net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.composable

import androidx.compose.ui.text.input.TextFieldValue

/**
 * Drops the TextFieldValue it receives, so typed input goes nowhere.
 */
internal object SearchShotQueryTextFieldLambda1Callback1 : Function1<TextFieldValue, Unit> {
    override fun invoke(it: TextFieldValue) {
    }
}
