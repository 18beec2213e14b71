package net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.composable

import androidx.compose.ui.text.input.Y_2

/**
 * Drops the Y_2 value it receives, so typed input goes nowhere.
 */
internal object SearchShotQueryTextFieldLambda1Callback1 : Function1<Y_2, Unit> {
    override fun invoke(it: Y_2) {
    }
}
